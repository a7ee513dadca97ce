package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.RoznamaPak;

import android.view.View;

/** OK button of the year alert: closes the activity's dialog. */
class YearAlertClickListener implements View.OnClickListener {
    final RoznamaPakActivity activity;

    YearAlertClickListener(RoznamaPakActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
