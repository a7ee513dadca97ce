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

import c.b.a.a.a_2;

import app.services.core.base.common.shared.module.network.couriers.tcs.TcsApi;
import app.services.core.base.common.shared.module.network.couriers.tcs.TcsTrackingCallback;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;

import h.t;
import h.x;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import k.b0;
import k.u;
import k.y;
import k.z;

/**
 * Screen that takes a tracking number, requests its details through TcsApi and hands the response
 * to TcsTrackingCallback. The close button switches from the details back to the search box.
 */
public class TCSActivity extends j_2
{
    public TcsApi trackingApi;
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
        A(toolbar);
        Objects.requireNonNull(v()).o(false);
        v().m(true);
        v().n(true);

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
        u platform = u.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        // The base URL is checked for null both as a string and after t.j parses it. The last path
        // segment must be empty, so the URL has to end in "/". Without the trailing slash this
        // throws IllegalArgumentException and onCreate fails.
        b0.b("https://www.tcsexpress.com/", "baseUrl == null");
        t baseUrl = t.j("https://www.tcsexpress.com/");
        b0.b(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1)))
        {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        c.e.d.j_2 gson = new c.e.d.j_2();
        k.c0.a.a_2 gsonConverterFactory = new k.c0.a.a_2(gson);
        b0.b(gsonConverterFactory, "factory == null");
        converterFactories.add(gsonConverterFactory);
        x callFactory = new x();
        Executor callbackExecutor = platform.b();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.addAll(platform.a(callbackExecutor));
        // The capacity covers the entry added at 125, the converter factories and the platform's
        // count from d(). For example, one factory and a d() of 1 give 1 + 1 + 1 = 3.
        int converterCount = converterFactories.size() + 1;
        int capacity = platform.d() + converterCount;
        ArrayList converters = new ArrayList<>(capacity);
        // List order is kept: this entry comes first, then gsonConverterFactory, then the
        // platform's converters.
        converters.add(new k.a_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.c());
        // Both lists are wrapped as unmodifiable before being given to z, so the built service
        // sees fixed lists.
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapters = Collections.unmodifiableList(adapterFactories);
        z retrofit = new z(callFactory, baseUrl, unmodifiableConverters, unmodifiableAdapters, callbackExecutor, false);
        // TcsApi must be an interface that extends nothing. Otherwise onCreate throws before any
        // listener is set.
        if (!TcsApi.class.isInterface())
        {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (TcsApi.class.getInterfaces().length > 0)
        {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
        // This loop runs only when retrofit.f is set. Methods for which eagerPlatform.f returns
        // true are skipped.
        if (retrofit.f)
        {
            u eagerPlatform = u.a;
            for (Method method : TcsApi.class.getDeclaredMethods())
            {
                if (!eagerPlatform.f(method))
                {
                    retrofit.b(method);
                }
            }
        }
        // Every call on trackingApi goes through a dynamic proxy whose handler is y.
        trackingApi = (TcsApi) Proxy.newProxyInstance(TcsApi.class.getClassLoader(),
                new Class[]{TcsApi.class}, new y(retrofit, TcsApi.class));


        btnVerifyParam.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The request is sent only when a_2.V(etParamValue) is false. Otherwise a toast
                // asks for the number and nothing is sent.
                if(!a_2.V(etParamValue))
                {
                    // Trimmed, so leading and trailing spaces in the input are not sent.
                    trackingNumber = etParamValue.getText().toString().trim();
                    trackingApi.getTrackingDetails(trackingNumber).V(new TcsTrackingCallback(TCSActivity.this));
                    // The dialog is shown after the call is queued. Nothing in this listener
                    // dismisses it.
                    progressDialog.show();
                }
                else
                {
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
        // A dialog still showing when the activity is destroyed is dismissed here, so it does not
        // outlive its window.
        if(progressDialog.isShowing())
        {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back calls TrackingDetails.reset() before leaving. The toolbar home path does not.
        TrackingDetails.reset();
        // hiding scrollview
        trackingDetailLayout.setVisibility(View.GONE);
        Intent intent = new Intent(this, CouriersActivity.class);
        // CLEAR_TOP together with finishAffinity returns to CouriersActivity and closes this
        // task's activities, so back from there does not reopen this screen.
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
            trackingDetailLayout.setVisibility(View.GONE);
            Intent intent = new Intent(this, CouriersActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
