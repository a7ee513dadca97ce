/*
 * A menu screen that lists seven regional driving-licence verification services as cards, each
 * opening its own activity. onCreate sets up the toolbar and a banner ad. It also creates an
 * interstitial ad and requests it only when the saved ad-removal flag is off. It then applies one
 * Urdu font to each card label and wires the clicks. Every click first logs an analytics event.
 * Five cards then hand their intent to AdLoader.startWithInterstitial with the shared
 * interstitial, while the Punjab and Sindh cards start their activity directly and pass a start
 * page as an extra. Back and up both return to MainActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.ellaren.eservices.utils.AnalyticsLogger;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.AJKDriving.AJKDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.BalochDriving.BalochDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.IslamabadDriving.IslamabadDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.KpkDriving.KpkDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.NhaDriving.NHAActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.PunjabDriving.PunjabDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.SindhDriving.SindhDrivingActivity;
import com.ellaren.eservices.MainActivity;

public class DrivingLicenseActivity extends AppCompatActivity
{
    /**
     * One interstitial per activity instance, shared by the five card handlers that pass it to
     * AdLoader.
     */
    public InterstitialAd interstitialAd;
    public AnalyticsLogger analyticsLogger; // for event logging
    /**
     * Seven cards and seven matching Urdu labels, all bound by id in onCreate. Each card gets
     * exactly one click listener.
     */
    public CardView btnKpk, btnPunjab, btnSindh, btnAjk, btnBaloch, btnNha, btnIslamabad;
    public TextView txtKpkUrdu, txtPunjabUrdu, txtSindhUrdu, txtAjkUrdu, txtBalochUrdu, txtNhaUrdu, txtIslamabadUrdu;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_license);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // banner ad
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        // interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        // Reads the ad-removal flag from the private "inAppPref" preferences. A missing key counts
        // as false, so ads are requested until the flag has been stored as true.
        SharedPreferences inAppPref = getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
        boolean isRemovedAds = inAppPref.getBoolean("isRemovedAds", false);
        // When the flag is true, the interstitial object still exists and has its unit id, but no
        // ad is requested for it.
        if(!isRemovedAds)
        {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // Created after the ad setup and before any listener is attached, so every click handler
        // can use it.
        analyticsLogger = new AnalyticsLogger(this);

        // getting ids of card views
        btnKpk = (CardView) findViewById(R.id.btn_driving_kpk);
        btnPunjab = (CardView) findViewById(R.id.btn_driving_punjab);
        btnSindh = (CardView) findViewById(R.id.btn_driving_sindh);
        btnAjk = (CardView) findViewById(R.id.btn_driving_ajk);
        btnBaloch = (CardView) findViewById(R.id.btn_driving_baloch);
        btnNha = (CardView) findViewById(R.id.btn_driving_nha);
        btnIslamabad = (CardView) findViewById(R.id.btn_driving_isb);

        // getting view id for Urdu text
        txtKpkUrdu = (TextView) findViewById(R.id.txt_driving_kpk_urdu);
        txtPunjabUrdu = (TextView) findViewById(R.id.txt_driving_punjab_urdu);
        txtSindhUrdu = (TextView) findViewById(R.id.txt_driving_sindh_urdu);
        txtAjkUrdu = (TextView) findViewById(R.id.txt_driving_ajk_urdu);
        txtBalochUrdu = (TextView) findViewById(R.id.txt_driving_baloch_urdu);
        txtNhaUrdu = (TextView) findViewById(R.id.txt_driving_nha_urdu);
        txtIslamabadUrdu = (TextView) findViewById(R.id.txt_driving_isb_urdu);

        // setting Urdu font For textviews
        Typeface kpkFont = Typeface.createFromAsset(getAssets(),"fonts/NafeesPakistaniWebNaskh.ttf");
        txtKpkUrdu.setTypeface(kpkFont);
        Typeface punjabFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtPunjabUrdu.setTypeface(punjabFont);
        Typeface sindhFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtSindhUrdu.setTypeface(sindhFont);
        Typeface ajkFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtAjkUrdu.setTypeface(ajkFont);
        Typeface balochFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtBalochUrdu.setTypeface(balochFont);
        Typeface nhaFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtNhaUrdu.setTypeface(nhaFont);
        Typeface islamabadFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtIslamabadUrdu.setTypeface(islamabadFont);

        // kpk driving
        btnKpk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Each card passes its own three strings, following the pattern "<x>drivingParam",
                // "<x>drivingData", "drivingLicense_<x>", so the events can be told apart.
                analyticsLogger.trackEvent("kpkdrivingParam", "kpkdrivingData", "drivingLicense_kpk");
                Intent intent = new Intent(DrivingLicenseActivity.this, KpkDrivingActivity.class);
                // The intent is handed to AdLoader instead of being started here, so this handler
                // never calls startActivity itself.
                AdLoader.startWithInterstitial(DrivingLicenseActivity.this, intent, interstitialAd);
            }
        });

        // punjab driving
        btnPunjab.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                analyticsLogger.trackEvent("punjabdrivingParam", "punjabdrivingData", "drivingLicense_punjab");
                Intent intent = new Intent(DrivingLicenseActivity.this, PunjabDrivingActivity.class);
                // The target page travels as an extra under the key "punjabDriving", so whatever
                // reads it has to use that same key.
                intent.putExtra("punjabDriving", "https://dlims.punjab.gov.pk/verify/");
                // This card uses no interstitial and opens at once.
                startActivity(intent);
            }
        });

        // sindh driving
        btnSindh.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                analyticsLogger.trackEvent("sindhdrivingParam", "sindhdrivingData", "drivingLicense_sindh");
                Intent intent = new Intent(DrivingLicenseActivity.this, SindhDrivingActivity.class);
                // Same pattern as the Punjab card, with the key "sindhDriving" and no
                // interstitial.
                intent.putExtra("sindhDriving", "https://dls.gos.pk/online-verification.html");
                startActivity(intent);
            }
        });

        // ajk driving
        btnAjk.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // From here on, the remaining four cards follow the KPK card's path: log, build
                // the intent, then go through AdLoader with the shared interstitial.
                analyticsLogger.trackEvent("ajkdrivingParam", "ajkdrivingData", "drivingLicense_ajk");
                Intent intent = new Intent(DrivingLicenseActivity.this, AJKDrivingActivity.class);
                AdLoader.startWithInterstitial(DrivingLicenseActivity.this, intent, interstitialAd);
            }
        });

        // baloch driving
        btnBaloch.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                analyticsLogger.trackEvent("balochdrivingParam", "balochdrivingData", "drivingLicense_baloch");
                Intent intent = new Intent(DrivingLicenseActivity.this, BalochDrivingActivity.class);
                AdLoader.startWithInterstitial(DrivingLicenseActivity.this, intent, interstitialAd);
            }
        });

        // nha driving
        btnNha.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                analyticsLogger.trackEvent("nhadrivingParam", "nhadrivingData", "drivingLicense_nha");
                Intent intent = new Intent(DrivingLicenseActivity.this, NHAActivity.class);
                AdLoader.startWithInterstitial(DrivingLicenseActivity.this, intent, interstitialAd);
            }
        });

        // isb driving
        btnIslamabad.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                analyticsLogger.trackEvent("islamabaddrivingParam", "islamabaddrivingData", "drivingLicense_islamabad");
                Intent intent = new Intent(DrivingLicenseActivity.this, IslamabadDrivingActivity.class);
                AdLoader.startWithInterstitial(DrivingLicenseActivity.this, intent, interstitialAd);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // CLEAR_TOP reuses an existing MainActivity in the task and removes anything above it.
            // finishAffinity then finishes this activity and those beneath it that share its
            // affinity.
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        // Back does the same as up instead of returning to whatever screen started this one.
        Intent intent = new Intent(DrivingLicenseActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }
}
