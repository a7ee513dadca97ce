/*
 * Collects a DHL waybill number and passes a complete tracking URL to DHLResultActivity under the
 * extra key "DHL". onCreate binds the toolbar, ad banner, input field and button. The button's
 * listener validates the field, then joins the base URL, the typed number and trackingSuffix
 * before starting the result screen. The back key and the toolbar home arrow both relaunch
 * CouriersActivity and close the current stack.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.DHL;

import android.content.Intent;
import android.os.Bundle;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;
import helpers.EditTextValidator;

public class DHLActivity extends androidx.appcompat.app.AppCompatActivity {


    public android.widget.EditText refNoInput;
    public android.widget.Button generateButton;
    public String baseTrackingUrl = "https://www.dhl.com/en/express/tracking.html?AWB=";
    /**
     * The typed number sits between the base and this suffix. Input 12345 yields the AWB parameter
     * 12345, followed by the brand parameter set to DHL.
     */
    public String trackingSuffix = "&brand=DHL";
    public String trackingUrl;

    @Override
    public void onBackPressed() {
        Intent i = new Intent(DHLActivity.this, CouriersActivity.class);
        // The clear-top and new-task flags plus finishAffinity restart CouriersActivity rather
        // than returning to whatever lies below this screen.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dhl);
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
                // Input that EditTextValidator.isEmpty reports as empty shows a long toast and
                // launches nothing.
                if (!EditTextValidator.isEmpty(refNoInput)) {

                    trackingUrl = baseTrackingUrl + refNoInput.getText().toString() + trackingSuffix;

                    Intent intent = new Intent(DHLActivity.this, DHLResultActivity.class);
                    // DHLResultActivity reads the URL back with this same "DHL" key.
                    intent.putExtra("DHL", trackingUrl);
                    startActivity(intent);

                    // The intent keeps its own reference to the built string, so this reset does
                    // not affect the launched screen.
                    trackingUrl = "";
                } else {
                    android.widget.Toast.makeText(DHLActivity.this, "Please enter tracking number", android.widget.Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow follows the same path as onBackPressed. All other items go to the
            // default handler.
            case android.R.id.home:
                Intent i = new Intent(DHLActivity.this, CouriersActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
