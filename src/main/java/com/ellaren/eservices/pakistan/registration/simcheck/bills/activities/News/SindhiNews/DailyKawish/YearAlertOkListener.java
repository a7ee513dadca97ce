package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyKawish;

import android.view.View;

/** OK button of the year alert: closes the activity's dialog. */
class YearAlertOkListener implements View.OnClickListener {
    final DailyKawishActivity activity;

    YearAlertOkListener(DailyKawishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
