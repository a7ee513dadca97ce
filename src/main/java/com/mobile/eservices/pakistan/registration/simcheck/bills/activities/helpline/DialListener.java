package com.mobile.eservices.pakistan.registration.simcheck.bills.activities.helpline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/**
 * Call button of an old helpline dialog: hands the number shown beside it to the dialer.
 */
public class DialListener implements View.OnClickListener {
    private final Activity activity;
    private final TextView phone;

    public DialListener(Activity activity, TextView phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(phone.getText().toString()))));
    }
}
