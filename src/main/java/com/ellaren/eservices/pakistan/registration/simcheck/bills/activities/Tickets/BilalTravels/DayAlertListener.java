package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels;

import android.view.View;

/** OK button of the day alert: closes the activity's dialog. */
class DayAlertListener implements View.OnClickListener {
    final BilalTravelActivity activity;

    DayAlertListener(BilalTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
