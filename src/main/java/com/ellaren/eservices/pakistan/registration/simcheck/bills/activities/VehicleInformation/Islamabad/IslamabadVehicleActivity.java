/*
 * Takes a vehicle registration number from a text field and opens IslamabadVehicleResultActivity
 * with it, or shows a toast when the field is blank. The trimmed number travels in the intent
 * extra "data", which the result screen reads back under the same key. The system back key and the
 * toolbar up arrow both return to VehicleInfoActivity in the same way, but only the back key first
 * calls SessionCleaner.clear().
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.VehicleInfoActivity;

public class IslamabadVehicleActivity extends AppCompatActivity {

    public Button viewButton;
    public EditText vehicleNoInput;
    public String vehicleNo;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        Intent intent = new Intent(IslamabadVehicleActivity.this, VehicleInfoActivity.class);
        // NEW_TASK with CLEAR_TOP starts the menu screen, and finishAffinity then finishes this
        // activity and the ones beneath it in the task, so pressing back there does not return
        // here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamabad_vehicle);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdLoader.loadBanner((FrameLayout)
                findViewById(R.id.ad_view_container), this);


        viewButton = findViewById(R.id.btn_view);
        vehicleNoInput = findViewById(R.id.edtVehicleNo);

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before the emptiness test, so a field holding only spaces
                // counts as empty; for example "  ABC 123 " is sent on as "ABC 123".
                if(!vehicleNoInput.getText().toString().trim().isEmpty()){
                    vehicleNo = vehicleNoInput.getText().toString().trim();
                    Intent intent = new Intent(IslamabadVehicleActivity.this,IslamabadVehicleResultActivity.class);
                    intent.putExtra("data",vehicleNo);
                    startActivity(intent);

                }else
                    Toast.makeText(IslamabadVehicleActivity.this,"Please enter vehicle number",Toast.LENGTH_LONG).show();
            }
        });
    }


    // Toolbar back button handler
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int currentItem = item.getItemId();
        switch (currentItem) {
            // android.R.id.home is the toolbar up arrow enabled in onCreate; any other item falls
            // through to the superclass.
            case android.R.id.home:
                Intent intent = new Intent(IslamabadVehicleActivity.this, VehicleInfoActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

}
