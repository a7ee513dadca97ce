/*
 * Takes a reference number from a text field and opens MEPCOBillActivity on baseUrl followed by
 * that number. The only check is that the field is not empty. Back and the toolbar's up arrow
 * return to BillActivity and finish this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.MEPCO;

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

public class MEPCOActivity extends AppCompatActivity {
    public String billUrl;
    public Button generateButton;
    public EditText refNoInput;
    public String baseUrl = "https://dbill.pitc.com.pk/mepcobill/general?refno=";
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MEPCOActivity.this, BillActivity.class);
        // If BillActivity is already in the task, CLEAR_TOP reuses it rather than stacking
        // another. finishAffinity then closes this activity and those below it that share its
        // affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mepco);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainer, MEPCOActivity.this);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        generateButton = findViewById(R.id.btn_generate);
        refNoInput = findViewById(R.id.etRefNo);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected. The text goes into the query as typed, spaces
                // included: "0123" becomes the refno value.
                if (refNoInput.getText().toString().isEmpty()) {
                    Toast.makeText(MEPCOActivity.this, "Please enter reference number", Toast.LENGTH_LONG).show();
                } else {
                    String ref_no = refNoInput.getText().toString();
                    // Input 1234 gives baseUrl with 1234 appended, ending the refno parameter.
                    billUrl = baseUrl + ref_no;
                    Intent bill = new Intent(MEPCOActivity.this, MEPCOBillActivity.class);
                    // MEPCOBillActivity reads the URL under this key; if one side is renamed, that
                    // screen's billUrl is left null.
                    bill.putExtra("MEPCObill", billUrl);
                    startActivity(bill);
                    // The extra already holds the URL, so resetting the field does not affect the
                    // screen just started.
                    billUrl = "";
                }
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This is the same navigation as onBackPressed, for the toolbar's up arrow.
        if (id == android.R.id.home) {
            Intent intent = new Intent(MEPCOActivity.this, BillActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
