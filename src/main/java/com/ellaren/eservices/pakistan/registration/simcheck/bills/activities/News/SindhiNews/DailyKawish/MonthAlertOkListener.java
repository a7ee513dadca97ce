package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyKawish;

import android.view.View;

/** OK button of the month alert: closes the activity's dialog. */
class MonthAlertOkListener implements View.OnClickListener {
    final DailyKawishActivity activity;

    MonthAlertOkListener(DailyKawishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
