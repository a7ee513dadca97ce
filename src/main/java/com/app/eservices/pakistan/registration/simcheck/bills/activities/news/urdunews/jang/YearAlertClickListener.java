/*
 * Click listener for the year alert's button that closes the dialog stored in JangActivity's
 * alertDialog field. It shares that one field with the day and month listeners.
 */
package com.app.eservices.pakistan.registration.simcheck.bills.activities.news.urdunews.jang;

import android.view.View;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Jang.JangActivity;

/** OK button of the year alert: closes the activity's dialog. */
public class YearAlertClickListener implements View.OnClickListener {
    final JangActivity activity;

    public YearAlertClickListener(JangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Looks up the dialog at click time, so it always closes the most recently assigned
        // dialog, not a captured one.
        activity.alertDialog.dismiss();
    }
}
