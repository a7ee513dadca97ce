/*
 * Lets the user type a shipment tracking number and sends it to a courier tracking endpoint
 * through a Retrofit service, with a loading dialog shown while the request is pending. onCreate
 * binds the toolbar, the search box, the result views and the service, then wires two click
 * handlers: one starts the lookup, and the other swaps the result panel back for the search box.
 * The response goes to a TcsTrackingCallback that is given this activity. The view fields are
 * public, so any code holding the activity can reach them. Back and up both return to
 * CouriersActivity and finish this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.TCS;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import helpers.EditTextValidator;

import app.services.core.base.common.shared.module.network.couriers.tcs.TcsApi;
import app.services.core.base.common.shared.module.network.couriers.tcs.TcsTrackingCallback;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;

import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TCSActivity extends AppCompatActivity
{
    /**
     * Built once in onCreate, and every lookup reuses this same instance.
     */
    public TcsApi trackingApi;
    /**
     * Holds the last number sent, trimmed. It stays null until the first lookup and is not changed
     * when the field is empty.
     */
    public String trackingNumber;
    public Button btnVerifyParam;
    public EditText etParamValue;
    public LinearLayout searchingMode;
    public TextView txtVUCC;
    public TextView txtReferenceNo;
    public TextView txtOrigin;
    public TextView txtOriginCountry;
    public TextView txtDestination;
    public TextView txtOrderDate;
    public TextView txtShipper;
    public TextView txtConsignee;
    public TextView txtStatus;
    /**
     * Created in onCreate and shown by the lookup handler. onDestroy dismisses it if it is still
     * up, so it does not outlive the activity's window.
     */
    public ProgressDialog progressDialog;
    public TextView txtDeliveredDate;
    public TextView txtDeliveredBy;

    // layout for showing details
    public ScrollView trackingDetailLayout;
    public ImageView btnCross;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tcs);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // requireNonNull fails at once with a NullPointerException if no action bar was set up
        // from the toolbar. The two calls below reuse the same bar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");

        trackingDetailLayout = (ScrollView) findViewById(R.id.tracking_detail);
        btnCross = (ImageView) findViewById(R.id.btnCross);
        searchingMode = (LinearLayout) findViewById(R.id.ll_box);
        btnVerifyParam = (Button) findViewById(R.id.btn_generate);
        etParamValue = (EditText) findViewById(R.id.etRefNo);
        txtVUCC = (TextView) findViewById(R.id.txt_tracking_id);
        txtReferenceNo = (TextView) findViewById(R.id.txt_ref_no);
        txtOrigin = (TextView) findViewById(R.id.txt_origin);
        txtOriginCountry = (TextView) findViewById(R.id.txt_origin_country);
        txtDestination = (TextView) findViewById(R.id.txt_destination);
        txtOrderDate = (TextView) findViewById(R.id.txt_booking_date);
        txtShipper = (TextView) findViewById(R.id.txt_shipper);
        txtConsignee = (TextView) findViewById(R.id.txt_consignee);
        txtStatus = (TextView) findViewById(R.id.txt_current_status);
        txtDeliveredDate = (TextView) findViewById(R.id.txt_delivered_on);
        txtDeliveredBy = (TextView) findViewById(R.id.txt_signed_by);

        // building the retrofit service for the tracking API
        trackingApi = new Retrofit.Builder().baseUrl("https://www.tcsexpress.com/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(TcsApi.class);


        btnVerifyParam.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The request is sent only when the field is not empty. Otherwise a toast
                // asks for the number and nothing is sent.
                if(!EditTextValidator.isEmpty(etParamValue))
                {
                    // Trimmed so that stray spaces are not sent; for example "  AB12 " goes out as
                    // "AB12".
                    trackingNumber = etParamValue.getText().toString().trim();
                    // enqueue returns at once and runs the request in the background, so the
                    // dialog shown next covers the time the call is pending.
                    trackingApi.getTrackingDetails(trackingNumber).enqueue(new TcsTrackingCallback(TCSActivity.this));
                    progressDialog.show();
                }
                else
                {
                    // Only a toast is shown here. No request is made and trackingNumber keeps its
                    // earlier value.
                    Toast.makeText(TCSActivity.this, "Please enter tracking number", Toast.LENGTH_LONG).show();
                }
            }
        });

        // close button hides the details and shows the search box
        btnCross.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                trackingDetailLayout.setVisibility(View.GONE);
                searchingMode.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dismissing only when the dialog is visible avoids acting on a dialog that is already
        // closed.
        if(progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed()
    {
        // TrackingDetails.reset() is called first, before the details panel is hidden and the
        // activity leaves.
        TrackingDetails.reset();
        // hiding scrollview
        trackingDetailLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this, CouriersActivity.class);
        // CLEAR_TOP reuses an existing CouriersActivity in the task and removes anything above it.
        // finishAffinity then finishes this activity and those beneath it that share its affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // Unlike onBackPressed, the up button does not call TrackingDetails.reset(). It only
            // hides the panel and navigates.
            trackingDetailLayout.setVisibility(View.GONE);
            Intent intent = new Intent(this, CouriersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        // Other menu items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
