/*
 * Shows a menu of nine Sindhi newspaper cards and opens one screen per paper. onCreate sets up the
 * toolbar and requests a banner. It creates an interstitial ad and loads it only when the
 * isRemovedAds preference is not set. It then binds each card and title, applies the bundled Naskh
 * font to every title and installs the click handlers. Every handler logs a tracker event before
 * leaving: the first three route through AdLoader.startWithInterstitial with the shared
 * interstitialAd, and the other six call startActivity directly. Back and the toolbar up arrow
 * both relaunch NewsActivity and finish this screen's stack.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.NewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.AwamiAwaz.AwamiAwazActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.AwamiParchar.AwamiParcharActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyHilal.DailyHilalActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyIbrat.DailyIbratActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyKawish.DailyKawishActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyMehran.DailyMehranActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailySobh.DailySobhActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.IndusNews.IndusNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.PehnjiAkhbar.PehnjiAkhbaarActivity;

/**
 * Its state is the views, the tracker and the interstitial, all assigned in onCreate before any
 * click can arrive.
 */
public class SindhiNewsActivity extends AppCompatActivity {

    // Tracker
    public AnalyticsLogger tracker;

    // Interstitial Ad
    public InterstitialAd interstitialAd;

    /**
     * One card per paper, each bound in onCreate to a btn_ id and given the click handler that
     * opens that paper.
     */
    public CardView kawishCard;

    public CardView ibratCard;

    public CardView pehnjiCard;

    public CardView awamiAwazCard;

    public CardView mehranCard;

    public CardView sobhCard;

    public CardView hilalCard;

    public CardView awamParcharCard;

    public CardView indusNewsCard;


    // TextViews
    public TextView kawishTitle;

    /**
     * Labels whose typeface is replaced in onCreate; like the cards, each must exist in the
     * layout.
     */
    public TextView ibratTitle;

    public TextView pehnjiTitle;

    public TextView awamiAwazTitle;

    public TextView mehranTitle;

    public TextView sobhTitle;

    public TextView hilalTitle;

    public TextView awamParcharTitle;

    public TextView indusTitle;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_sindhi_news must supply every id looked up below; a missing one leaves a field
        // null, and the later setTypeface or setOnClickListener call on it throws.
        setContentView(R.layout.activity_sindhi_news);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The toolbar was just installed, so getSupportActionBar is non-null; the home arrow it
        // shows is handled as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // The banner request sits before, and outside, the isRemovedAds check that governs the
        // interstitial.
        AdLoader.loadBanner(adContainerView, this);

        // Created in every case because the Kawish, Ibrat and Pehnji handlers pass it to
        // AdLoader.startWithInterstitial; when ads are removed it is created but never loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        SharedPreferences prefs = getSharedPreferences("inAppPref", MODE_PRIVATE);
        // A key that was never written reads as false, so a fresh install requests the ad.
        Boolean adsRemoved = prefs.getBoolean("isRemovedAds", false);

        // The request goes out here in onCreate, ahead of any card tap, and completes
        // asynchronously.
        if (adsRemoved == false){
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // Event tracking
        tracker = new AnalyticsLogger(this);


        // The casts assume each id names a CardView; any other view type throws ClassCastException
        // here.
        kawishCard = (CardView) findViewById(R.id.btn_daily_kawish);
        ibratCard = (CardView) findViewById(R.id.btn_daily_ibrat);
        pehnjiCard = (CardView) findViewById(R.id.btn_pehnji_akhbar);
        awamiAwazCard = (CardView) findViewById(R.id.btn_awami_awaz);
        mehranCard = (CardView) findViewById(R.id.btn_daily_mehran);
        sobhCard = (CardView) findViewById(R.id.btn_daily_sobh);
        hilalCard = (CardView) findViewById(R.id.btn_daily_hilal);
        awamParcharCard = (CardView) findViewById(R.id.btn_daily_awam_parchar);
        indusNewsCard = (CardView) findViewById(R.id.btn_indus_news);

        // Urdu Text
        kawishTitle = (TextView) findViewById(R.id.txt_kawish_urdu);
        ibratTitle = (TextView) findViewById(R.id.txt_ibrat_urdu);
        pehnjiTitle = (TextView) findViewById(R.id.txt_pehnji_urdu);
        awamiAwazTitle = (TextView) findViewById(R.id.txt_awami_awaz_urdu);
        mehranTitle =(TextView) findViewById(R.id.txt_mehran_urdu);
        sobhTitle = (TextView) findViewById(R.id.txt_sobh_urdu);
        hilalTitle = (TextView) findViewById(R.id.txt_hilal_urdu);
        awamParcharTitle = (TextView) findViewById(R.id.txt_awam_parchar_urdu);
        indusTitle = (TextView) findViewById(R.id.txt_indus_urdu);


        // All nine titles get the same Naskh font from the app's assets; each label loads its own
        // Typeface from that one file and then applies it.
        Typeface kawishTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        kawishTitle.setTypeface(kawishTypeface);

        Typeface ibratTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        ibratTitle.setTypeface(ibratTypeface);

        Typeface pehnjiTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        pehnjiTitle.setTypeface(pehnjiTypeface);

        Typeface awamiAwazTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        awamiAwazTitle.setTypeface(awamiAwazTypeface);

        Typeface mehranTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        mehranTitle.setTypeface(mehranTypeface);

        Typeface sobhTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        sobhTitle.setTypeface(sobhTypeface);

        Typeface hilalTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        hilalTitle.setTypeface(hilalTypeface);

        Typeface awamParcharTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        awamParcharTitle.setTypeface(awamParcharTypeface);

        Typeface indusTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        indusTitle.setTypeface(indusTypeface);

        // Each handler logs an event whose three strings name the paper, then builds an explicit
        // intent for that paper's activity.
        kawishCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("kawishParam", "kawishData", "SindhiNews_kawish");
                Intent i = new Intent(SindhiNewsActivity.this, DailyKawishActivity.class);
                // The launch is handed to AdLoader along with interstitialAd, which can still be
                // unloaded if ads were removed or the request has not finished.
                AdLoader.startWithInterstitial(SindhiNewsActivity.this, i, interstitialAd);
            }
        });

        ibratCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("ibratParam", "ibratData", "SindhiNews_ibrat");
                Intent i = new Intent(SindhiNewsActivity.this, DailyIbratActivity.class);
                AdLoader.startWithInterstitial(SindhiNewsActivity.this, i, interstitialAd);
            }
        });

        pehnjiCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("pehnjiParam", "pehnjiData", "SindhiNews_pehnji");
                Intent i = new Intent(SindhiNewsActivity.this, PehnjiAkhbaarActivity.class);
                AdLoader.startWithInterstitial(SindhiNewsActivity.this, i, interstitialAd);
            }
        });

        // From this card on, the handlers start their activity straight away, with no interstitial
        // step.
        awamiAwazCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("awamiAwazParam", "awamiAwazData", "SindhiNews_awamiAwaz");
                Intent i = new Intent(SindhiNewsActivity.this, AwamiAwazActivity.class);
                startActivity(i);
            }
        });

        mehranCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("dailyMehranParam", "dailyMehranData", "SindhiNews_dailyMehran");
                Intent i = new Intent(SindhiNewsActivity.this, DailyMehranActivity.class);
                startActivity(i);
            }
        });

        sobhCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("dailySobhParam", "dailySobhData", "SindhiNews_dailySobh");
                Intent i = new Intent(SindhiNewsActivity.this, DailySobhActivity.class);
                startActivity(i);
            }
        });

        hilalCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("dailyHilalParam", "dailyHilalData", "SindhiNews_dailyHilal");
                Intent i = new Intent(SindhiNewsActivity.this, DailyHilalActivity.class);
                startActivity(i);
            }
        });

        awamParcharCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("awamiParcharParam", "awamiParcharData", "SindhiNews_awamiParchar");
                Intent i = new Intent(SindhiNewsActivity.this, AwamiParcharActivity.class);
                startActivity(i);
            }
        });

        indusNewsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("indusNewsParam", "indusNewsData", "SindhiNews_indusNews");
                Intent i = new Intent(SindhiNewsActivity.this, IndusNewsActivity.class);
                startActivity(i);
            }
        });
    }

    /**
     * Only the home id is handled here: it relaunches NewsActivity instead of returning to the
     * caller, and any other item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:
                Intent bIntent = new Intent(this, NewsActivity.class);
                // CLEAR_TOP reuses an existing NewsActivity in the task by closing the activities
                // above it instead of stacking a second copy; finishAffinity then finishes this
                // activity and those below it that share its affinity.
                bIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(bIntent);

                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onBackPressed() {
        // Back repeats the up-arrow steps instead of a plain finish, so both exits end on
        // NewsActivity whatever screen opened this one.
        Intent bIntent = new Intent(this, NewsActivity.class);
        bIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(bIntent);

        finishAffinity();
    }


}
