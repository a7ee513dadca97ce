/*
 * Adds no behaviour of its own: the constructor passes the activity and phone TextView unchanged
 * to DialListener, which supplies all the handling.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList;

import android.app.Activity;
import android.widget.TextView;

import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.DialListener;

public class OldAgeBenefitsCallListener extends DialListener {
    public OldAgeBenefitsCallListener(Activity activity, TextView phone) {
        super(activity, phone);
    }
}
