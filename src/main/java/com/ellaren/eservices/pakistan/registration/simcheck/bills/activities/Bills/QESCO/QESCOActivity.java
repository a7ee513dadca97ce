/*
 * Builds a bill URL from a reference number typed by the user and opens QESCOBillActivity to show
 * it. The number is appended as typed to a base URL that ends in a query parameter, and the full
 * URL travels to the next screen as the "QESCObill" extra. Back and the toolbar home button return
 * to BillActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.QESCO;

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

public class QESCOActivity extends AppCompatActivity {

    /**
     * Ends with a parameter name and an equals sign. A reference such as 123 therefore becomes
     * that parameter's value at the end of the URL.
     */
    public String baseUrl = "https://dbill.pitc.com.pk/qescobill/general?refno=";
    public String billUrl;
    public Button generateButton;
    public EditText refNumberField;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BillActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qesco);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerView, QESCOActivity.this);


        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        generateButton = findViewById(R.id.btn_generate);
        refNumberField = findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field shows a long toast, and no screen is opened.
                if (helpers.EditTextValidator.isEmpty(refNumberField)) {
                    Toast.makeText(QESCOActivity.this, "Please enter reference number", Toast.LENGTH_LONG).show();
                } else {
                    billUrl = baseUrl + refNumberField.getText().toString();

                    Intent intent = new Intent(QESCOActivity.this, QESCOBillActivity.class);
                    intent.putExtra("QESCObill", billUrl);
                    startActivity(intent);
                    // The intent already carries the URL, so the field is cleared and holds the
                    // value for only one click.
                    billUrl = null;
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Starts BillActivity with NEW_TASK and CLEAR_TOP. finishAffinity then closes this
                // screen and those below it that share its affinity.
                Intent intent = new Intent(this, BillActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

}
