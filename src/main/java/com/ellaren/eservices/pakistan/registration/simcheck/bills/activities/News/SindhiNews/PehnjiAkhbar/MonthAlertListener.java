package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.PehnjiAkhbar;

import android.view.View;

/** OK button of the month alert: closes the activity's dialog. */
class MonthAlertListener implements View.OnClickListener {
    final PehnjiAkhbaarActivity activity;

    MonthAlertListener(PehnjiAkhbaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
