/*
 * Passes its activity and phone TextView straight to DialListener and adds no behaviour of its
 * own.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;
import android.widget.TextView;

public class UnicefCallListener extends DialListener {
    public UnicefCallListener(Activity activity, TextView phone) {
        super(activity, phone);
    }
}
