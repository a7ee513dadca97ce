/*
 * Lists eight Urdu newspapers as cards, each opening that paper's own activity. onCreate fills a
 * banner container, creates one interstitial ad and requests it only when the "isRemovedAds" flag
 * in the "inAppPref" preferences is false, then gives each card's title the Nafees Naskh font from
 * assets. Each card click logs an analytics event and hands its target intent and the shared
 * interstitial to AdLoader.startWithInterstitial. The back key and the toolbar up button both
 * restart NewsActivity and close this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews;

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

import com.ellaren.eservices.utils.AnalyticsLogger;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.NewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Dunya.DunyaActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Express.ExpressActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Jang.JangActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Khabrein.KhabreinActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Nawaiwaqt.NawaiwaqtActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.RoznamaPak.RoznamaPakActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Taqat.TaqatActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Ummat.UmmatActivity;

public class UrduNewsActivity extends AppCompatActivity {

    /**
     * Tap targets, one per newspaper; onCreate gives each its own click listener.
     */
    public CardView roznamaPakCard, expressCard, jangCard, taqatCard, khabreinCard, ummatCard, nawaiWaqtCard, dunyaCard;
    /**
     * Card titles; their typeface is the only property this class sets on them.
     */
    public TextView roznamaPakText, expressText, jangText, taqatText, khabreinText, ummatText, nawaiWaqtText, dunyaText;
    /**
     * One interstitial shared by all eight card listeners; it is created and given its unit id on
     * every create, but only loaded when ads have not been removed.
     */
    public InterstitialAd interstitialAd;
    /**
     * Created in onCreate before any listener is attached, since every click calls trackEvent on
     * it.
     */
    public AnalyticsLogger eventTracker;


    /**
     * There is no page history here, so back always returns straight to NewsActivity.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, NewsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finishAffinity also closes this screen and those below it sharing its affinity, so
        // pressing back on NewsActivity does not lead here again.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_urdu_news);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The banner goes into this container; the interstitial is set up separately below.
        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerView, this);
        interstitialAd = new InterstitialAd(this);
        // The unit id is set before any loadAd call.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        // Reads "isRemovedAds" from the private "inAppPref" file with a default of false, so a
        // fresh install with nothing stored requests the ad. When the flag is true the ad object
        // is still built and passed to every startWithInterstitial call, just never loaded.
        if (!getSharedPreferences("inAppPref", MODE_PRIVATE).getBoolean("isRemovedAds", false)) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        eventTracker = new AnalyticsLogger(this);

        // Layout ids do not always match the field names, for example btn_jhang for jangCard and
        // btn_khabrien for khabreinCard; if an id is missing, findViewById returns null and
        // setOnClickListener below throws.
        roznamaPakCard = findViewById(R.id.btn_roznama_pak);
        expressCard = findViewById(R.id.btn_express);
        jangCard = findViewById(R.id.btn_jhang);
        taqatCard = findViewById(R.id.btn_taqat);
        khabreinCard = findViewById(R.id.btn_khabrien);
        ummatCard = findViewById(R.id.btn_ummat);
        nawaiWaqtCard = findViewById(R.id.btn_nawaiwaqt);
        dunyaCard = findViewById(R.id.btn_dunya);

        // Looked up in a different order from the cards, but each field gets its own id; all eight
        // are used without a null check, so each must exist in the layout.
        expressText = findViewById(R.id.txt_express_news_urdu);
        jangText = findViewById(R.id.txt_jang_news_urdu);
        ummatText = findViewById(R.id.txt_ummat_urdu);
        nawaiWaqtText = findViewById(R.id.txt_nawai_waqt_news_urdu);
        dunyaText = findViewById(R.id.txt_dunya);
        khabreinText = findViewById(R.id.txt_khabrein);
        taqatText = findViewById(R.id.txt_taqat);
        roznamaPakText = findViewById(R.id.txt_roznama_pak);

        // The path is relative to the assets folder; if the file is missing, createFromAsset
        // throws and onCreate fails before any listener is attached.
        Typeface expressFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        expressText.setTypeface(expressFont);

        Typeface jangFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        jangText.setTypeface(jangFont);

        Typeface ummatFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        ummatText.setTypeface(ummatFont);

        Typeface nawaiWaqtFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        nawaiWaqtText.setTypeface(nawaiWaqtFont);

        Typeface dunyaFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        dunyaText.setTypeface(dunyaFont);

        Typeface khabreinFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        khabreinText.setTypeface(khabreinFont);

        Typeface taqatFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        taqatText.setTypeface(taqatFont);

        Typeface roznamaPakFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        roznamaPakText.setTypeface(roznamaPakFont);

        // Every card follows one pattern: log an event, then pass an intent for its paper's
        // activity to AdLoader.startWithInterstitial together with the shared interstitialAd. Event strings follow
        // "<name>Param", "<name>Data", "urduNews_<name>".
        dunyaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Following the pattern above, the name "dunya" gives "dunyaParam", "dunyaData"
                // and "urduNews_dunya".
                eventTracker.trackEvent("dunyaParam", "dunyaData", "urduNews_dunya");
                Intent intent = new Intent(UrduNewsActivity.this, DunyaActivity.class);
                // AdLoader.startWithInterstitial receives the intent unstarted, so it decides when
                // DunyaActivity opens relative to the ad.
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });

        roznamaPakCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the camel-case name "roznamaPak" in all three strings, matching the field
                // name.
                eventTracker.trackEvent("roznamaPakParam", "roznamaPakData", "urduNews_roznamaPak");
                Intent intent = new Intent(UrduNewsActivity.this, RoznamaPakActivity.class);
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });

        expressCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventTracker.trackEvent("expressParam", "expressData", "urduNews_express");
                Intent intent = new Intent(UrduNewsActivity.this, ExpressActivity.class);
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });


        jangCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event uses "jang" even though the layout id for this card is btn_jhang.
                eventTracker.trackEvent("jangParam", "jangData", "urduNews_jang");
                Intent intent = new Intent(UrduNewsActivity.this, JangActivity.class);
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });

        taqatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventTracker.trackEvent("taqatParam", "taqatData", "urduNews_taqat");
                Intent intent = new Intent(UrduNewsActivity.this, TaqatActivity.class);
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });

        khabreinCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event uses "khabrein", matching the field, not the btn_khabrien layout id.
                eventTracker.trackEvent("khabreinParam", "khabreinData", "urduNews_khabrein");
                Intent intent = new Intent(UrduNewsActivity.this, KhabreinActivity.class);
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });

        ummatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventTracker.trackEvent("ummatParam", "ummatData", "urduNews_ummat");
                Intent intent = new Intent(UrduNewsActivity.this, UmmatActivity.class);
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });

        nawaiWaqtCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three strings write "nawaiwaqt" in lower case while the field is
                // nawaiWaqtCard, so analytics reports show "urduNews_nawaiwaqt".
                eventTracker.trackEvent("nawaiwaqtParam", "nawaiwaqtData", "urduNews_nawaiwaqt");
                Intent intent = new Intent(UrduNewsActivity.this, NawaiwaqtActivity.class);
                AdLoader.startWithInterstitial(UrduNewsActivity.this, intent, interstitialAd);
            }
        });

    }

    /**
     * Any other item id goes to the superclass; the id checked here gets the same restart of
     * NewsActivity as onBackPressed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        Intent intent = new Intent(this, NewsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
        // Returning true marks the item as handled, so the superclass is not consulted.
        return true;
    }
}
