/*
 * Lets the user pick one of four mobile operators and opens that operator's package screen, with
 * ads around the choice. onCreate loads a banner into the ad container and creates one
 * interstitial shared by all four cards. It loads that interstitial only when the "inAppPref"
 * preference "isRemovedAds" is false, but the same object is still passed to AdLoader when it was
 * never loaded. Each card also has an Urdu caption drawn in a Naskh font from assets. Back and the
 * toolbar up arrow both return to MainActivity and finish this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Jazz.activity.JazzActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Telenor.activity.TelenorActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Ufone.activity.UfoneActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Zong.activity.ZongActivity;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.utils.AnalyticsLogger;

/**
 * Hub for the four operator screens. Each card logs its own analytics event, then hands the target
 * intent and the interstitial to AdLoader.startWithInterstitial.
 */
public class SimPackagesActivity extends AppCompatActivity {
    public CardView btnJazz;
    public CardView btnZong;
    public CardView btnTelenor;
    public CardView btnUfone;
    public FrameLayout adViewContainer;
    /**
     * Created once in onCreate and handed to AdLoader on every card click, so all four clicks
     * share one ad object and its load state.
     */
    public InterstitialAd interstitialAd;
    public AnalyticsLogger eventLogger;

    /**
     * Urdu labels for the four cards, each set in onCreate to the Naskh typeface loaded from
     * assets.
     */
    public TextView txtJazzUrdu, txtZongUrdu, txtTelenorUrdu, txtUfoneUrdu;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SimPackagesActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back leaves that whole chain instead of popping a single screen.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_packages);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // The title is hidden, so only the up arrow enabled on the next lines shows; taps on it
        // arrive as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adViewContainer = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adViewContainer, SimPackagesActivity.this);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        // SplashScreen reads this same preference. When "isRemovedAds" is true no ad request is
        // made. A missing key counts as false, so ads load by default.
        if (!getSharedPreferences("inAppPref",
                Context.MODE_PRIVATE).getBoolean("isRemovedAds", false)){
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }


        eventLogger = new AnalyticsLogger(SimPackagesActivity.this);
        btnJazz = findViewById(R.id.btn_jazz);
        btnZong = findViewById(R.id.btn_zong);
        btnTelenor = findViewById(R.id.btn_telenor);
        btnUfone = findViewById(R.id.btn_ufone);

        txtJazzUrdu = findViewById(R.id.txt_jazz_urdu);
        txtZongUrdu = findViewById(R.id.txt_zong_urdu);
        txtTelenorUrdu = findViewById(R.id.txt_telenor_urdu);
        txtUfoneUrdu = findViewById(R.id.txt_ufone_urdu);

        // Every caption uses the same font file from assets; if that file is missing,
        // createFromAsset throws and onCreate stops here.
        Typeface jazzFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtJazzUrdu.setTypeface(jazzFont);

        Typeface zongFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtZongUrdu.setTypeface(zongFont);

        Typeface telenorFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtTelenorUrdu.setTypeface(telenorFont);

        Typeface ufoneFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        txtUfoneUrdu.setTypeface(ufoneFont);


        btnJazz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card's three event strings follow one pattern, here jazzParam, jazzData and
                // packages_jazz. The event is logged before AdLoader is called, so it is recorded
                // even if the next screen is never reached.
                eventLogger.trackEvent("jazzParam", "jazzData", "packages_jazz");
                Intent intent = new Intent(SimPackagesActivity.this, JazzActivity.class);
                AdLoader.startWithInterstitial(SimPackagesActivity.this, intent, interstitialAd);
            }
        });

        btnZong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventLogger.trackEvent("zongParam", "zongData", "packages_zong");
                Intent intent = new Intent(SimPackagesActivity.this, ZongActivity.class);
                AdLoader.startWithInterstitial(SimPackagesActivity.this, intent, interstitialAd);
            }
        });

        btnTelenor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventLogger.trackEvent("telenorParam", "telenorData", "packages_telenor");
                Intent intent = new Intent(SimPackagesActivity.this, TelenorActivity.class);
                AdLoader.startWithInterstitial(SimPackagesActivity.this, intent, interstitialAd);
            }
        });

        btnUfone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eventLogger.trackEvent("ufoneParam", "ufoneData", "packages_ufone");
                Intent intent = new Intent(SimPackagesActivity.this, UfoneActivity.class);
                AdLoader.startWithInterstitial(SimPackagesActivity.this, intent, interstitialAd);

            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            // Sent when the toolbar up arrow is tapped; it mirrors onBackPressed so both exits
            // behave the same.
            case android.R.id.home:

                Intent intent = new Intent(SimPackagesActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        // Other menu items get the default handling.
        return super.onOptionsItemSelected(menuItem);
    }
}
