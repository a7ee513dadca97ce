/*
 * Builds a bill URL from a 14-digit reference number and a U/R choice, then opens
 * LESCOBillActivity with it. Every spinner selection is written to two preference files. onCreate
 * reads one of them to restore the spinner, and the click handler reads the other to get the
 * letter for the query. The click handler splits the typed number into batch, sub-division and
 * reference parts, then appends them and the stored letter to baseUrl. Back and the toolbar's up
 * arrow both return to BillActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LESCO;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

import java.util.ArrayList;
import java.util.List;

public class LESCOActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public String subDivCode, refNumber, batchNo, tailUrl, billUrl, subDivParam, refNoParam, selectedItem;
    public SharedPreferences prefs, selectedItemPrefs;
    public SharedPreferences.Editor prefsEditor, selectedItemEditor;
    public EditText refNoInput;
    public Button generateButton;
    public String baseUrl = "http://www.lesco.gov.pk:36235/Default1.aspx?BatchNo=";
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LESCOActivity.this, BillActivity.class);
        // If BillActivity is already in the task, CLEAR_TOP closes the activities above it instead
        // of stacking a new copy. finishAffinity then finishes this activity and those below it
        // that share its affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lesco);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainer, LESCOActivity.this);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Two files hold the choice: mydata keeps the letter the click handler reads, and myitem
        // keeps the spinner text used to restore the selection.
        prefs = getSharedPreferences("LESCOPref", MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("LESCOselectedItemPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        List<String> categories = new ArrayList<String>();
        categories.add("U");
        categories.add("R");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(LESCOActivity.this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The restored value is applied only after setAdapter, because setSelection needs the
        // spinner's adapter in place.
        selectedItem = selectedItemPrefs.getString("myitem", null);
        spinner.setAdapter(dataAdapter);
        if (selectedItem != null) {
            int spinnerPosition = dataAdapter.getPosition(selectedItem);
            spinner.setSelection(spinnerPosition);
        }
        generateButton = findViewById(R.id.btn_generate);
        refNoInput = findViewById(R.id.etRefNo1);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = prefs.getString("mydata", null);
                subDivParam = "&SubDiv=";
                refNoParam = "&RefNo=";
                // s is the letter onItemSelected last stored, U or R, and it becomes the RU query
                // value.
                tailUrl = "&RU=" + s + "&Exec=941N7";
                if (refNoInput.getText().toString().isEmpty()) {
                    Toast.makeText(LESCOActivity.this, "Please enter reference number", Toast.LENGTH_LONG).show();
                } else {
                    String ref_no = refNoInput.getText().toString();
                    try {
                        // reference number: batch (2 digits), sub-division (5 digits), reference (7 digits)
                        if (ref_no.length() > 0) {
                            // An entry such as 12345671234567 gives batch 12, sub-division 34567
                            // and reference 1234567. Anything shorter than 14 characters makes
                            // substring throw, and the catch turns that into a toast. Characters
                            // past the fourteenth are dropped.
                            batchNo = ref_no.substring(0, 2);
                            subDivCode = ref_no.substring(2, 7);
                            refNumber = ref_no.substring(7, 14);
                        }
                    } catch (Exception e) {
                        Toast.makeText(LESCOActivity.this, "Please Enter A 14-Digits Reference Number", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // With that example and U chosen, the query reads
                    // BatchNo=12&SubDiv=34567&RefNo=1234567&RU=U, followed by the fixed Exec
                    // parameter.
                    billUrl = baseUrl + batchNo + subDivParam + subDivCode + refNoParam + refNumber + tailUrl;
                    Intent bill = new Intent(LESCOActivity.this, LESCOBillActivity.class);
                    // LESCOBillActivity reads the URL back under this same key, so the two keys
                    // must match.
                    bill.putExtra("Lahoreectricbill", billUrl);
                    startActivity(bill);
                    billUrl = null;
                }
            }
        });
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        // Positions follow the order of categories in onCreate, so 0 is U and 1 is R; other
        // positions are ignored. commit returns after the write, so the value is stored before a
        // later tap reads it.
        switch (position) {
            case 0:
                prefsEditor.putString("mydata", "U");
                prefsEditor.commit();
                selectedItemEditor.putString("myitem", item);
                selectedItemEditor.commit();
                break;
            case 1:
                prefsEditor.putString("mydata", "R");
                prefsEditor.commit();
                selectedItemEditor.putString("myitem", item);
                selectedItemEditor.commit();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow does the same as onBackPressed.
        if (id == android.R.id.home) {
            Intent intent = new Intent(LESCOActivity.this, BillActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
