/*
 * Collects a reference number and opens GEPCOBillActivity on a bill URL made by appending that
 * number to baseUrl. No network work happens in this screen. The URL goes in the "GEPCObill"
 * extra, and the bill screen loads it. Empty input only shows a toast. Back and Up return to
 * BillActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.GEPCO;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import helpers.EditTextValidator;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

public class GEPCOActivity extends AppCompatActivity {

    /**
     * For example, typing 12345 gives baseUrl followed by 12345, ending in "?refno=12345".
     */
    public String baseUrl = "https://dbill.pitc.com.pk/gepcobill/general?refno=";
    public String billUrl;

    public EditText referenceInput;
    public Button generateButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gepco);
        Toolbar toolbar = findViewById(R.id.toolbar);

        AdLoader.loadBanner(findViewById(R.id.ad_view_container), this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        generateButton = findViewById(R.id.btn_generate);
        referenceInput = findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!EditTextValidator.isEmpty(referenceInput)){
                    // The text is appended as typed, with no trimming or URL encoding.
                    billUrl = baseUrl + referenceInput.getText().toString();
                    Intent gepcoBillIntent = new Intent(GEPCOActivity.this, GEPCOBillActivity.class);
                    gepcoBillIntent.putExtra("GEPCObill", billUrl);
                    startActivity(gepcoBillIntent);
                    // Clearing the field is harmless at this point because the Intent extra
                    // already holds the built string.
                    billUrl = "";

                }else{
                    // Shown when the input is empty; nothing is started.
                    Toast.makeText(GEPCOActivity.this, "Please enter reference number", Toast.LENGTH_LONG).show();

                }
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up and back both clear the task back to BillActivity and finish this screen's
                // affinity.
                Intent intent = new Intent(this, BillActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BillActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

}
