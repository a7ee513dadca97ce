package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Ummat;

import android.view.View;

/** OK button of the year alert: closes the activity's dialog. */
class YearAlertListener implements View.OnClickListener {
    final UmmatActivity activity;

    YearAlertListener(UmmatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
