/*
 * Takes a tracking number from the user and opens PAKPOSTResultActivity with a tracking URL built
 * from that number. The URL is the fixed baseUrl with the number appended exactly as typed, and no
 * network request is made on this screen. Back and Up both return to CouriersActivity and close
 * the activities in this affinity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.PAKPOST;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;

public class PAKPOSTActivity extends AppCompatActivity {

    /**
     * Ends with the ArticleID query parameter, so the typed number becomes its value; for example,
     * "AB123" gives baseUrl + "AB123".
     */
    public String baseUrl = "https://ep.gov.pk/emtts/EPTrack_Live.aspx?ArticleID=";
    public String trackingUrl;
    public Button generateButton;
    public EditText trackingInput;


    @Override
    public void onBackPressed() {
        Intent intent1 = new Intent(this, CouriersActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pak_post);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // View Container for Banner Ads
        FrameLayout adViewContainer = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adViewContainer, this);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        generateButton = findViewById(R.id.btn_generate);
        trackingInput = findViewById(R.id.etRefNo);

        // Each tap with a non-empty field starts a new result screen for the current text.
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!helpers.EditTextValidator.isEmpty(trackingInput))
                {
                    // Built again on every tap from the current text of the field.
                    trackingUrl = baseUrl + trackingInput.getText().toString();
                    Intent intent = new Intent(PAKPOSTActivity.this, PAKPOSTResultActivity.class);
                    // The result screen reads this URL under the "PAKPOST" key.
                    intent.putExtra("PAKPOST", trackingUrl);
                    startActivity(intent);
                    // Cleared once the intent has been started, because the intent already carries
                    // the URL.
                    trackingUrl = "";
                }
                else
                {
                    // An empty field only shows a long toast and opens nothing.
                    Toast.makeText(PAKPOSTActivity.this, "Please enter tracking number", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up does the same as Back: it returns to CouriersActivity and closes the
                // activities in this affinity.
                Intent intent = new Intent(this, CouriersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
