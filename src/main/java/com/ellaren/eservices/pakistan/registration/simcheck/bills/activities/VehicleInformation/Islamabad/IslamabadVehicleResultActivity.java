/*
 * Fetches registration details for one Islamabad vehicle over HTTP with Volley and shows them in
 * the result layout. onCreate reads the number from the "data" extra, shows a non-cancelable
 * progress dialog, binds the TextViews, and queues a GET request whose outcome goes to
 * VehicleResponseListener or VehicleErrorListener, each given this activity. A ten-second timer
 * separately reveals the no-data layout if the dialog is still up by then. onDestroy stops the
 * request queue and dismisses the dialog, and both back paths return to the entry screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class IslamabadVehicleResultActivity extends AppCompatActivity {

    /**
     * Vehicle number from the intent; it stays null when the activity starts without extras or
     * without a "data" entry.
     */
    public String vehicleData;
    public ProgressDialog progressDialog;
    public ScrollView trackingDetail;
    public AdView adView;
    /**
     * All of these views are bound in onCreate before the request is queued, so they are already
     * set when a response listener runs.
     */
    public TextView regId,maker,chassisNo,engineNo,vehicleColor,tokenTaxPaidUpto,ownerName,vehicleCategory,yearOfMenu,engineCapacity,vehicleStatus,vehicleBody,ownerSrNo;
    public RelativeLayout noDataLayout ;
    private RequestQueue queue;

    @Override
    public void onBackPressed() {
        SessionCleaner.clear();
        Intent intent = new Intent(IslamabadVehicleResultActivity.this, IslamabadVehicleActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_islamabad_vehicle_result);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        trackingDetail = findViewById(R.id.tracking_detail);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Getting data from intent
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            vehicleData = mBundle.getString("data");

        }

        // Progress dialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Not cancelable, so the back key and outside taps do not close it; only a dismiss() call
        // does, such as the timeout below or onDestroy.
        progressDialog.setCancelable(false);
        progressDialog.show();

        regId = findViewById(R.id.tv_reg_id);
        maker= findViewById(R.id.tv_maker);
        chassisNo = findViewById(R.id.tv_chassis_no);
        engineNo = findViewById(R.id.tv_engine_no);
        vehicleColor = findViewById(R.id.tv_vehicle_color);
        tokenTaxPaidUpto= findViewById(R.id.tv_token_tax_paid_upto);
        ownerName = findViewById(R.id.tv_owner_name);
        noDataLayout = findViewById(R.id.rl_no_data);
        vehicleCategory = findViewById(R.id.tv_vehicle_category);
        yearOfMenu = findViewById(R.id.tv_year_of_menu);
        engineCapacity = findViewById(R.id.tv_engine_capacity);
        vehicleStatus = findViewById(R.id.tv_vehicle_status);
        vehicleBody = findViewById(R.id.tv_vehicle_body);
        ownerSrNo = findViewById(R.id.tv_owner_sr_no);




        // Success listener
        Response.Listener<String> success = new VehicleResponseListener(this);

        // Error listener
        Response.ErrorListener error = new VehicleErrorListener(this);

        // End point
        String url = "https://api.example/vehicle/index.php?reg_area=islamabad&reg_no="+ Uri.encode(vehicleData);
        // The logged URL already has the number percent-escaped by Uri.encode, so for example "ABC
        // 123" appears as ABC%20123 in the query string.
        Log.i("val",url);
        // Making string request
        StringRequest request = new StringRequest(Request.Method.GET,url, success, error);
        // Add the request to the RequestQueue.
        queue = Volley.newRequestQueue(this);
        // The queue is kept in a field so onDestroy can stop it; each visit to this screen creates
        // a new queue.
        queue.add(request);

        // Dismissing progress dialog after a timeout
        final Handler handler = new Handler(Looper.getMainLooper());
        // Runs on the main looper after 10000 ms, that is 10 seconds. If the dialog is still
        // showing then, the result is treated as absent and the no-data layout is revealed; if it
        // was already dismissed, nothing happens.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    noDataLayout.setVisibility(View.VISIBLE);

                }
            }
        },10000);

    }



    @Override
    public void onDestroy() {
        super.onDestroy();

        if (queue != null) {
            // Stopping the queue halts its cache and network dispatchers once the activity is
            // going away.
            queue.stop();
        }

        if(progressDialog.isShowing()){
            if(progressDialog!=null)
                progressDialog.dismiss();
        }

    }




    // Toolbar back button handler
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int currentItem = item.getItemId();
        switch (currentItem) {
            // The up arrow goes back to IslamabadVehicleActivity with the same flags and
            // finishAffinity as onBackPressed, but without calling SessionCleaner.clear().
            case android.R.id.home:
                Intent intent = new Intent(IslamabadVehicleResultActivity.this, IslamabadVehicleActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

}
