/*
 * Passes its activity and phone TextView unchanged to DialListener and adds no behaviour of its
 * own.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;
import android.widget.TextView;

public class PunjabPoliceFsdCallListener extends DialListener {
    public PunjabPoliceFsdCallListener(Activity activity, TextView phone) {
        super(activity, phone);
    }
}
