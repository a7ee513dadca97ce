/*
 * Builds a Call Courier tracking link from the typed reference number and opens
 * CallCourierResultActivity with it under the extra key CALLC, or shows a toast when the field is
 * empty. Back and the toolbar up arrow both return to CouriersActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CallCourier;

import android.content.Intent;
import android.os.Bundle;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;
import helpers.EditTextValidator;

public class CallCourierActivity extends androidx.appcompat.app.AppCompatActivity {

    public android.widget.EditText refNoInput;
    public android.widget.Button generateButton;
    /**
     * Prefix of the tracking link; the reference number is appended as typed, e.g. 12345 gives a
     * link ending in tc=12345.
     */
    public String baseTrackingUrl = "https://callcourier.com.pk/tracking/?tc=";
    public String trackingUrl;

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with NEW_TASK brings up the couriers list, and finishAffinity closes this
        // screen and those under it that share its affinity.
        Intent i = new Intent(CallCourierActivity.this, CouriersActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_courier);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        app.ads.banner.AdLoader.loadBanner((android.widget.FrameLayout) findViewById(R.id.ad_view_container), this);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        generateButton = (android.widget.Button) findViewById(R.id.btn_generate);
        refNoInput = (android.widget.EditText) findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // EditTextValidator decides emptiness; only a non-empty field builds and sends the
                // link.
                if (!EditTextValidator.isEmpty(refNoInput)) {
                    trackingUrl = baseTrackingUrl + refNoInput.getText().toString();
                    Intent intent = new Intent(CallCourierActivity.this, CallCourierResultActivity.class);
                    // The key CALLC must match the one CallCourierResultActivity passes to
                    // WebPageActivity.
                    intent.putExtra("CALLC", trackingUrl);
                    startActivity(intent);
                    // Cleared after the launch, so the link lives on only in the started intent.
                    trackingUrl = "";
                } else {
                    android.widget.Toast.makeText(CallCourierActivity.this, "Please enter tracking number", android.widget.Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The up arrow goes through onBackPressed so it behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
