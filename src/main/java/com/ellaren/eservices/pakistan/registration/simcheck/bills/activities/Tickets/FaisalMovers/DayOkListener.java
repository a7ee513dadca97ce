package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.FaisalMovers;

import android.view.View;

/** OK button of the day alert: closes the activity's dialog. */
class DayOkListener implements View.OnClickListener {
    final FaisalMoverActivity activity;

    DayOkListener(FaisalMoverActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
    }
}
