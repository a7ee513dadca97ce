package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.PehnjiAkhbar;

import android.view.View;

/** OK button of the day alert: closes the activity's dialog. */
class DayAlertListener implements View.OnClickListener {
    final PehnjiAkhbaarActivity activity;

    DayAlertListener(PehnjiAkhbaarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.alertDialog.dismiss();
    }
}
