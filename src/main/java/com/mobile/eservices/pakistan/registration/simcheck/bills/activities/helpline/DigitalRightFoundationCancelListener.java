/*
 * Inherits the dismiss-on-click behaviour whole; the activity argument is only forwarded to
 * DismissListener, which keeps just the dialog.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class DigitalRightFoundationCancelListener extends DismissListener {
    public DigitalRightFoundationCancelListener(Activity activity, AlertDialog dialog) {
        super(activity, dialog);
    }
}
