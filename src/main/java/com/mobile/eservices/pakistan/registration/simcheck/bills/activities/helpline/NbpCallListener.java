/*
 * Plain DialListener subclass: each click opens the dialer with whatever number the TextView
 * currently shows.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;
import android.widget.TextView;

public class NbpCallListener extends DialListener {
    public NbpCallListener(Activity activity, TextView phone) {
        super(activity, phone);
    }
}
