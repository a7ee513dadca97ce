/*
 * Menu screen with a toolbar Up arrow and a banner ad, where each of two cards starts its regional
 * vehicle lookup screen on top of this one. Back and Up both go to MainActivity on a fresh task
 * and close this task's activities, rather than returning to whatever screen came before.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad.IslamabadVehicleActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.KPK.KpkVehicleActivity;

/**
 * Menu of vehicle record screens, one card per region.
 */
public class VehicleInfoActivity extends AppCompatActivity {

    public CardView btnKpk, btnIslamabad;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_info);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar shows no title text, only the Up arrow, which onOptionsItemSelected handles.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The banner ad is placed in the ad_view_container frame of this layout.
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        btnKpk = findViewById(R.id.btn_vehicle_kpk);
        btnIslamabad = findViewById(R.id.btn_vehicle_islamabad);
        // Each card starts its screen with no flags, keeping this menu beneath it in the task.
        btnKpk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VehicleInfoActivity.this, KpkVehicleActivity.class));
            }
        });
        btnIslamabad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VehicleInfoActivity.this, IslamabadVehicleActivity.class));
            }
        });
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(VehicleInfoActivity.this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity instance in the stack, and finishAffinity then
        // closes this activity and those below it that share its affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow routes through onBackPressed, so both paths reach MainActivity the same
        // way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
