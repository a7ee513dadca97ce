/*
 * Click listener for the day alert's button that dismisses whatever dialog JangActivity's
 * alertDialog field holds at click time. It keeps the activity reference for as long as the
 * listener lives.
 */
package com.app.eservices.pakistan.registration.simcheck.bills.activities.news.urdunews.jang;

import android.view.View;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Jang.JangActivity;

/** OK button of the day alert: closes the activity's dialog. */
public class DayAlertClickListener implements View.OnClickListener {
    final JangActivity activity;

    public DayAlertClickListener(JangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The field is read on each click, so the dialog closed is the one most recently assigned,
        // not one captured at construction.
        activity.alertDialog.dismiss();
    }
}
