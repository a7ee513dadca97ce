package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels;

import android.view.View;

/** OK button of the month alert: closes the activity's dialog. */
class MonthAlertListener implements View.OnClickListener {
    final BilalTravelActivity activity;

    MonthAlertListener(BilalTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
