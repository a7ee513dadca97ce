package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNews;

import android.view.View;

/** OK button of the day alert: closes the activity's dialog. */
class DayAlertListener implements View.OnClickListener {
    final TheNewsActivity activity;

    DayAlertListener(TheNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
