package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels;

import android.view.View;

/** OK button of the year alert: closes the activity's dialog. */
class YearAlertListener implements View.OnClickListener {
    final BilalTravelActivity activity;

    YearAlertListener(BilalTravelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
