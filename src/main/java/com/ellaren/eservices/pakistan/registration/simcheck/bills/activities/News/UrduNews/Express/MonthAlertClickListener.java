package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Express;

import android.view.View;

/** OK button of the month alert: closes the activity's dialog. */
class MonthAlertClickListener implements View.OnClickListener {
    final ExpressActivity activity;

    MonthAlertClickListener(ExpressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
