/*
 * Same as DialListener: reads the phone TextView at click time and opens the dialer with it.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;
import android.widget.TextView;

public class DhaCallListener extends DialListener {
    public DhaCallListener(Activity activity, TextView phone) {
        super(activity, phone);
    }
}
