/*
 * DialListener as is: the number read from the TextView goes through Uri.encode before reaching
 * the dialer.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;
import android.widget.TextView;

public class MinistryOfHumanRightsCallListener extends DialListener {
    public MinistryOfHumanRightsCallListener(Activity activity, TextView phone) {
        super(activity, phone);
    }
}
