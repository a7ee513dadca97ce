package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNews;

import android.view.View;

/** OK button of the month alert: closes the activity's dialog. */
class MonthAlertListener implements View.OnClickListener {
    final TheNewsActivity activity;

    MonthAlertListener(TheNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
