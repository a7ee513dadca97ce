package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Ummat;

import android.view.View;

/** OK button of the month alert: closes the activity's dialog. */
class MonthAlertListener implements View.OnClickListener {
    final UmmatActivity activity;

    MonthAlertListener(UmmatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
