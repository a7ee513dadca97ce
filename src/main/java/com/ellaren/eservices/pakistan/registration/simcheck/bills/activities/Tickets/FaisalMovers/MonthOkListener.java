package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.FaisalMovers;

import android.view.View;

/** OK button of the month alert: closes the activity's dialog. */
class MonthOkListener implements View.OnClickListener {
    final FaisalMoverActivity activity;

    MonthOkListener(FaisalMoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
