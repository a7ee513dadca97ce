/*
 * Passes its activity and dialog straight to DismissListener, adding no fields, overrides or other
 * behaviour.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class PunjabPoliceCancelListener extends DismissListener {
    public PunjabPoliceCancelListener(Activity activity, AlertDialog dialog) {
        super(activity, dialog);
    }
}
