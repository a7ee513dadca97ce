/*
 * Builds an address by appending the entered number to verificationUrlPrefix and opens it in
 * KpkDrivingResultActivity. This screen makes no network call itself. An empty field shows a toast
 * instead, and back or the up arrow reopen DrivingLicenseActivity as a fresh task with this task's
 * screens closed.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.KpkDriving;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingLicenseActivity;

public class KpkDrivingActivity extends AppCompatActivity {

    public EditText refNoField;
    public Button generateButton;
    public String verificationUrl;

    /**
     * Ends in the query parameter nic=, so the typed text becomes that parameter's value.
     */
    public String  verificationUrlPrefix = "http://ptpkp.gov.pk/license-authentication/?nic=";

    /**
     * Same navigation as the up arrow handled in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed(){
        Intent driving_intent = new Intent(KpkDrivingActivity.this, DrivingLicenseActivity.class);
        driving_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(driving_intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kpk_driving);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout drivingContainer = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(drivingContainer,this);

        generateButton = findViewById(R.id.btn_generate);
        refNoField = findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!helpers.EditTextValidator.isEmpty(refNoField)){

                    // The text is appended as typed; for input 12345 the address ends in
                    // "?nic=12345".
                    verificationUrl = verificationUrlPrefix + refNoField.getText().toString();

                    Intent driving_Intent = new Intent(KpkDrivingActivity.this, KpkDrivingResultActivity.class);
                    // The key "kpkDriving" must match the key KpkDrivingResultActivity reads.
                    driving_Intent.putExtra("kpkDriving", verificationUrl);
                    startActivity(driving_Intent);
                    // Reset once the intent already holds the address, so the field keeps no
                    // address between taps.
                    verificationUrl = "";

                } else {
                    Toast.makeText(KpkDrivingActivity.this, "Please enter cnic number", Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        // The up arrow does the same as onBackPressed: CLEAR_TOP and NEW_TASK, then
        // finishAffinity.
        if (item.getItemId() == android.R.id.home) {
            Intent back_intent = new Intent(KpkDrivingActivity.this, DrivingLicenseActivity.class);
            back_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back_intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
