package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.PehnjiAkhbar;

import android.view.View;

/** OK button of the year alert: closes the activity's dialog. */
class YearAlertListener implements View.OnClickListener {
    final PehnjiAkhbaarActivity activity;

    YearAlertListener(PehnjiAkhbaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
