package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.RoznamaPak;

import android.view.View;

/** OK button of the day alert: closes the activity's dialog. */
class DayAlertClickListener implements View.OnClickListener {
    final RoznamaPakActivity activity;

    DayAlertClickListener(RoznamaPakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
