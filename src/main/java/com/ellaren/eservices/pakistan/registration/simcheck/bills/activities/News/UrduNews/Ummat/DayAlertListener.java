package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Ummat;

import android.view.View;

/** OK button of the day alert: closes the activity's dialog. */
class DayAlertListener implements View.OnClickListener {
    final UmmatActivity activity;

    DayAlertListener(UmmatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
