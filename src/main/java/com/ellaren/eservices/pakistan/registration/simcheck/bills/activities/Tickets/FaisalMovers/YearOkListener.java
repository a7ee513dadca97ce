package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.FaisalMovers;

import android.view.View;

/** OK button of the year alert: closes the activity's dialog. */
class YearOkListener implements View.OnClickListener {
    final FaisalMoverActivity activity;

    YearOkListener(FaisalMoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
