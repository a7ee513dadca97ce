/*
 * Builds a bill page address from a base URL that the launching intent supplies and a reference
 * number typed by the user, then opens BillDetailsActivity on it. onCreate loads a banner ad,
 * reads up to ten base URLs, each from its own extra key, and wires the Generate button. On a tap
 * with a non-empty reference, openBillDetails runs once for each base URL that was supplied,
 * appending the reference and sending the result as the "data" extra. Back and the up arrow return
 * to MainActivity with a "key_bill" extra.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BillsActivity extends AppCompatActivity {

    /**
     * Each Bill field holds a base URL prefix read from its own extra key, or null when that key
     * was absent; billUrl holds the most recently built address only until openBillDetails resets
     * it.
     */
    public String iescoBill,gepcoBill,hescoBill,fescoBill,mepcoBill,qescoBill,tescoBill,pescoBill,sepcoBill,rwpWasaBill,billUrl;
    public Button generateButton;
    public EditText refNoInput;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bills);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests a banner ad for the layout's AdView as soon as the screen is created,
        // independent of any bill input.
        adView.loadAd(adRequest);


        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without extras every base URL stays null, so Generate accepts the reference but opens
        // nothing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
           iescoBill = extras.getString("iescoBill");
           fescoBill = extras.getString("fescoBill");
           gepcoBill = extras.getString("gepcoBill");
           hescoBill = extras.getString("hescoBill");
           pescoBill = extras.getString("pescoBill");
           mepcoBill = extras.getString("mepcoBill");
           qescoBill = extras.getString("qescoBill");
           sepcoBill = extras.getString("sepcoBill");
           tescoBill = extras.getString("tescoBill");
           rwpWasaBill = extras.getString("rwpWasaBill");
        }

        generateButton = (Button) findViewById(R.id.btn_generate);
        refNoInput = (EditText) findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a zero-length reference is rejected; input made of spaces counts as
                // non-empty and is appended as typed.
                if (!refNoInput.getText().toString().isEmpty()) {
                    // Every supplied base URL opens its own detail screen, so an intent carrying
                    // two bill keys starts two BillDetailsActivity instances on one tap.
                    if (iescoBill != null){
                        openBillDetails(iescoBill);
                    }
                    if (fescoBill != null){
                        openBillDetails(fescoBill);
                    }
                    if (gepcoBill != null){
                        openBillDetails(gepcoBill);
                    }
                    if (hescoBill != null){
                        openBillDetails(hescoBill);
                    }
                    if (pescoBill != null){
                        openBillDetails(pescoBill);
                    }
                    if  (mepcoBill != null){
                        openBillDetails(mepcoBill);
                    }
                    if  (qescoBill != null){
                        openBillDetails(qescoBill);
                    }
                    if  (sepcoBill != null){
                        openBillDetails(sepcoBill);
                    }
                    if  (tescoBill != null){
                        openBillDetails(tescoBill);
                    }
                    if  (rwpWasaBill != null){
                        openBillDetails(rwpWasaBill);
                    }
                } else {
                    Toast.makeText(BillsActivity.this, "Please enter reference number", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Appends the current input text directly to the base with no separator, so the base must
     * already end in its query prefix; for example base "…?refno=" and input 123 give
     * "…?refno=123". Callers pass only non-null bases.
     */
    public void openBillDetails(String utilityUrl){

        billUrl = new StringBuilder().append(utilityUrl).append(refNoInput.getText().toString()).toString();
        Intent bill = new Intent(BillsActivity.this, BillDetailsActivity.class);
        bill.putExtra("data", billUrl);
        startActivity(bill);
        // The intent already holds the built String, so resetting the field does not change the
        // screen just started.
        billUrl = "";
    }

    @Override
    public void onBackPressed() {
        // Returns to MainActivity with CLEAR_TOP and NEW_TASK, adds a "key_bill" extra of
        // "bill_item", then finishAffinity closes this task's activities.
        Intent back = new Intent(this, MainActivity.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        back.putExtra("key_bill", "bill_item");
        startActivity(back);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow repeats the onBackPressed route, including the "key_bill" extra.
        if (id == android.R.id.home) {
            Intent back = new Intent(this, MainActivity.class);
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            back.putExtra("key_bill", "bill_item");
            startActivity(back);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
