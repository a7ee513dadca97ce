/*
 * Passes its activity and dialog unchanged to DismissListener and adds no behaviour of its own.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class SecpCancelListener extends DismissListener {
    public SecpCancelListener(Activity activity, AlertDialog dialog) {
        super(activity, dialog);
    }
}
