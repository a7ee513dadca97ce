/*
 * Shows a grid of courier cards; tapping one logs an analytics event and opens that courier's
 * tracking screen. Seven of the eight cards open their screen through AdLoader with one shared
 * interstitial. That interstitial is created in onCreate and loaded only when the stored
 * isRemovedAds flag is not true. The Daraz card starts its screen directly instead. Eight text
 * labels are given an Urdu font loaded from assets. The system back key and the toolbar's up arrow
 * both return to MainActivity and clear the task through finishAffinity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers;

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

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.ellaren.eservices.utils.AnalyticsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CallCourier.CallCourierActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.DARAZ.DarazTrackingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.DCS.DCSCourierActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.DHL.DHLActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.Leopard.LeoapardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.MandP.MandPActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.PAKPOST.PAKPOSTActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.TCS.TCSActivity;
import com.ellaren.eservices.MainActivity;

public class CouriersActivity extends AppCompatActivity {

    /**
     * One card per courier, each looked up in onCreate and given its own click listener.
     */
    public CardView
            dcsButton, tcsButton, mandpButton, leopardButton,
            dhlButton, callCourierButton, pakPostButton, darazButton;
    /**
     * Text labels looked up in onCreate; all eight receive the Nafees Urdu typeface and are not
     * otherwise changed here.
     */
    public TextView
            ptclUrduText, evoUrduText, fescoUrduText,
            gepcoUrduText, hescoUrduText, iescoUrduText, kElectricUrduText, dcsText;

    /**
     * Shared by the seven AdLoader-based click handlers, so one loaded ad serves whichever card is
     * tapped first.
     */
    public InterstitialAd interstitialAd;
    /**
     * Holds the banner ad; it is filled by AdLoader.loadBanner in onCreate.
     */
    public FrameLayout adViewContainer;
    public AnalyticsLogger courierAnalytics;
    /**
     * Name of the private SharedPreferences file read in onCreate for the isRemovedAds flag.
     */
    public static final String PREFS_NAME = "inAppPref";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call, or every lookup below returns
        // null.
        setContentView(R.layout.activity_couriers);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Hides the toolbar title but shows the home-as-up arrow, whose taps reach
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adViewContainer = findViewById(R.id.ad_view_container);
        // The banner is requested here before the isRemovedAds preference is read, so this call
        // does not depend on that flag.
        AdLoader.loadBanner(adViewContainer, this);

        // The interstitial object is always created, even when ads are removed, because every
        // click handler except Daraz passes it to AdLoader.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from the interstitial_ad string resource and is set before any
        // loadAd call, as the ads library requires.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        // A missing isRemovedAds key reads as false, so interstitialAd.loadAd
        // is called unless the flag was stored as true.
        SharedPreferences prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        boolean isRemovedAds = prefs.getBoolean("isRemovedAds", false);
        if (!isRemovedAds) {
            interstitialAd.loadAd(new AdRequest.Builder().build());

        }

        // Must be assigned before the listeners below can fire, since every handler calls trackEvent
        // on it.
        courierAnalytics = new AnalyticsLogger(this);

        // Every id must exist in activity_couriers. A missing one makes findViewById return null,
        // and the setOnClickListener call below then throws a NullPointerException.
        tcsButton = findViewById(R.id.btn_tcs);
        mandpButton = findViewById(R.id.btn_mandp);
        leopardButton = findViewById(R.id.btn_leopard);
        dhlButton = findViewById(R.id.btn_dhl);
        callCourierButton = findViewById(R.id.btn_call_courier);
        pakPostButton = findViewById(R.id.btn_pak_post);
        darazButton = findViewById(R.id.btn_daraz);
        dcsButton = findViewById(R.id.btn_dcs);

        // These labels also have to resolve, since each one gets setTypeface called on it below.
        ptclUrduText = findViewById(R.id.txt_ptcl_urdu);
        evoUrduText = findViewById(R.id.txt_evo_urdu);
        fescoUrduText = findViewById(R.id.txt_fesco_urdu);
        gepcoUrduText = findViewById(R.id.txt_gepco_urdu);
        hescoUrduText = findViewById(R.id.txt_hesco_urdu);
        iescoUrduText = findViewById(R.id.txt_iesco_urdu);
        kElectricUrduText = findViewById(R.id.txt_k_electric_urdu);
        dcsText = findViewById(R.id.txt_dcs);


        // Each label gets its own Typeface built from the same asset path, so the font file is
        // read eight times. createFromAsset throws if the file is absent from assets/fonts.
        Typeface urdu1 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        ptclUrduText.setTypeface(urdu1);
        Typeface urdu2 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        evoUrduText.setTypeface(urdu2);
        Typeface urdu3 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        fescoUrduText.setTypeface(urdu3);
        Typeface urdu4 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        gepcoUrduText.setTypeface(urdu4);
        Typeface urdu5 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        hescoUrduText.setTypeface(urdu5);
        Typeface urdu6 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        iescoUrduText.setTypeface(urdu6);
        Typeface urdu7 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        kElectricUrduText.setTypeface(urdu7);
        Typeface urdu8 = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        dcsText.setTypeface(urdu8);


        // Each courier button logs its own param, data and event names, then hands its intent and
        // the interstitial to AdLoader. The distinct names are what separate one courier's taps from
        // another's in the analytics.
        dcsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierAnalytics.trackEvent("dcsParam", "dcsData", "couriers_dcs");

                Intent intent = new Intent(CouriersActivity.this, DCSCourierActivity.class);
                // AdLoader receives the intent and the interstitial and performs the navigation,
                // so this handler never calls startActivity itself.
                AdLoader.startWithInterstitial(CouriersActivity.this, intent, interstitialAd);
            }
        });

        tcsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Event names follow the pattern "<courier>Param", "<courier>Data",
                // "couriers_<courier>", for example tcsParam, tcsData, couriers_tcs.
                courierAnalytics.trackEvent("tcsParam", "tcsData", "couriers_tcs");

                Intent intent = new Intent(CouriersActivity.this, TCSActivity.class);
                AdLoader.startWithInterstitial(CouriersActivity.this, intent, interstitialAd);
            }
        });

        mandpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierAnalytics.trackEvent("mandpParam", "mandpData", "couriers_mandp");

                Intent intent = new Intent(CouriersActivity.this, MandPActivity.class);
                AdLoader.startWithInterstitial(CouriersActivity.this, intent, interstitialAd);
            }
        });

        leopardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierAnalytics.trackEvent("leopardParam", "leopardData", "couriers_leopard");
                // The target class is spelled LeoapardActivity, matching its import.
                Intent intent = new Intent(CouriersActivity.this, LeoapardActivity.class);
                AdLoader.startWithInterstitial(CouriersActivity.this, intent, interstitialAd);
            }
        });

        dhlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierAnalytics.trackEvent("dhlParam", "dhlData", "couriers_dhl");

                Intent intent = new Intent(CouriersActivity.this, DHLActivity.class);
                AdLoader.startWithInterstitial(CouriersActivity.this, intent, interstitialAd);
            }
        });

        pakPostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierAnalytics.trackEvent("pakpostParam", "pakpostData", "couriers_pakpost");

                Intent intent = new Intent(CouriersActivity.this, PAKPOSTActivity.class);
                AdLoader.startWithInterstitial(CouriersActivity.this, intent, interstitialAd);
            }
        });

        callCourierButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierAnalytics.trackEvent("callcourierParam", "callcourierData", "couriers_callcourier");

                Intent intent = new Intent(CouriersActivity.this, CallCourierActivity.class);
                AdLoader.startWithInterstitial(CouriersActivity.this, intent, interstitialAd);
            }
        });

        // Unlike the other buttons, Daraz starts its activity directly and never passes
        // interstitialAd to AdLoader.
        darazButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                courierAnalytics.trackEvent("darazParam", "darazData", "couriers_daraz");

                Intent intent = new Intent(CouriersActivity.this, DarazTrackingActivity.class);
                // Plain startActivity leaves this activity in place beneath the Daraz screen.
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TOP brings up MainActivity, and finishAffinity then ends this
        // activity and those below it with the same affinity. Back therefore does not return to
        // whatever screen opened the couriers list.
        final Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow copies the back-key path exactly and returns true so the event is not
            // handled again.
            case android.R.id.home:
                final Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        // Menu items other than home fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
