package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNews;

import android.view.View;

/** OK button of the year alert: closes the activity's dialog. */
class YearAlertListener implements View.OnClickListener {
    final TheNewsActivity activity;

    YearAlertListener(TheNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
