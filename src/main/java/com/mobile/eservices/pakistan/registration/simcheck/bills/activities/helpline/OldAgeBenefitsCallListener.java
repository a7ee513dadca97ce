/*
 * Inherits everything from DialListener: a tap opens the dialer with the number in the supplied
 * TextView.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;
import android.widget.TextView;

public class OldAgeBenefitsCallListener extends DialListener {
    public OldAgeBenefitsCallListener(Activity activity, TextView phone) {
        super(activity, phone);
    }
}
