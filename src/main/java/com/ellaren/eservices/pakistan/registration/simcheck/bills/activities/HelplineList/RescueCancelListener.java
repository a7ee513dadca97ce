/*
 * Adds no behaviour of its own: the constructor forwards the activity and dialog unchanged to
 * DismissListener, which supplies all the handling.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline.DismissListener;

public class RescueCancelListener extends DismissListener {
    public RescueCancelListener(Activity activity, AlertDialog dialog) {
        super(activity, dialog);
    }
}
