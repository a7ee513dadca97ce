/*
 * A shared form screen for bill lookups. A subclass constructor fixes the URL parts, the allowed
 * length range, the error text, the extra key and the target activity. On a tap, the listener
 * checks the typed reference number and, if it is valid, starts billActivity with the built URL
 * under extraKey. The toolbar home button only finishes this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

/**
 * Takes a reference number and opens the bill screen with the bill URL built from it, passed under
 * extraKey.
 */
public class RefBillActivity extends AppCompatActivity {
    final String baseUrl, urlSuffix, lengthMessage, extraKey;
    final int minLength, maxLength;
    final Class<?> billActivity;
    public Button generateButton;
    public EditText refNoInput;

    /**
     * minLength and maxLength are both inclusive; RWPWasaActivity passes 1 and Integer.MAX_VALUE
     * so that any non-empty input is accepted.
     */
    public RefBillActivity(String baseUrl, String urlSuffix, int minLength, int maxLength, String lengthMessage, String extraKey, Class<?> billActivity) {
        this.baseUrl = baseUrl;
        this.urlSuffix = urlSuffix;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.lengthMessage = lengthMessage;
        this.extraKey = extraKey;
        this.billActivity = billActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_form);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdLoader.loadBanner(findViewById(R.id.ad_view_container), this);

        generateButton = findViewById(R.id.btn_generate);
        refNoInput = findViewById(R.id.etRefNo);
        generateButton.setOnClickListener(v -> {
            // The text is used as typed, without trimming, so spaces count toward the length and
            // go into the URL.
            String refNo = refNoInput.getText().toString();
            if (refNo.isEmpty()) {
                Toast.makeText(this, "Please enter reference number", Toast.LENGTH_LONG).show();
            } else if (refNo.length() < minLength || refNo.length() > maxLength) {
                Toast.makeText(this, lengthMessage, Toast.LENGTH_LONG).show();
            } else {
                Intent bill = new Intent(this, billActivity);
                // For SUINORTHActivity the consumer number sits between the base URL and its
                // "&proc=..." suffix; every other subclass here passes an empty suffix, so the
                // number ends the URL.
                bill.putExtra(extraKey, baseUrl + refNo + urlSuffix);
                startActivity(bill);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
