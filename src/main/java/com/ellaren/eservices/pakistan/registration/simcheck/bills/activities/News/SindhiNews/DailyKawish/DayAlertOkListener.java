package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyKawish;

import android.view.View;

/** OK button of the day alert: closes the activity's dialog. */
class DayAlertOkListener implements View.OnClickListener {
    final DailyKawishActivity activity;

    DayAlertOkListener(DailyKawishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
