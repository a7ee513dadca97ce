/*
 * Collects a reference number for a FESCO bill, appends it to a fixed base URL and opens
 * FESCOBillActivity with the result under the "FESCObill" extra. onCreate sets up the toolbar,
 * loads a banner through AdLoader and wires the Generate button, which shows a toast instead when
 * the input is empty. Back and the toolbar up arrow both restart BillActivity and close this
 * task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FESCO;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

public class FESCOActivity extends AppCompatActivity {

    public Button generateButton;
    /**
     * Must end in "=" because the reference number is appended directly. For example, input 123
     * gives this base followed by 123.
     */
    public String fescoBaseUrl = "https://dbill.pitc.com.pk/fescobill/general?refno=";
    public EditText refNoInput;
    /**
     * Holds the address built on the last Generate tap only until it has been put into the intent.
     */
    public String billUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fesco);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // show an ad in the ad container
        AdLoader.loadBanner(adContainerView, this);

        generateButton = (Button) findViewById(R.id.btn_generate);
        refNoInput = (EditText) findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty field is rejected; spaces or any other characters are appended
                // unchanged.
                if (!refNoInput.getText().toString().isEmpty()) {
                    billUrl = fescoBaseUrl + refNoInput.getText().toString();
                    Intent bill = new Intent(FESCOActivity.this, FESCOBillActivity.class);
                    // The key "FESCObill" must match the key FESCOBillActivity reads, or the bill
                    // screen receives no URL.
                    bill.putExtra("FESCObill", billUrl);
                    startActivity(bill);
                    // Clearing the field after startActivity does not affect the intent, which
                    // already holds the built String.
                    billUrl = "";
                } else {
                    Toast.makeText(FESCOActivity.this, "Please enter reference number", Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Starts BillActivity with CLEAR_TOP and NEW_TASK, then finishAffinity closes this
        // activity and those below it sharing its affinity.
        Intent back = new Intent(this, BillActivity.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(back);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow repeats the onBackPressed route and returns true to consume the event.
        if (id == android.R.id.home) {
            Intent back = new Intent(this, BillActivity.class);
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back);
            finishAffinity();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
