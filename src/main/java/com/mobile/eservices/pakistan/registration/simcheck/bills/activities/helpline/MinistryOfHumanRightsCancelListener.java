/*
 * Behaves exactly like DismissListener; the constructor forwards the activity and dialog, and
 * clicks close that dialog if it is shown.
 */
package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

public class MinistryOfHumanRightsCancelListener extends DismissListener {
    public MinistryOfHumanRightsCancelListener(Activity activity, AlertDialog dialog) {
        super(activity, dialog);
    }
}
