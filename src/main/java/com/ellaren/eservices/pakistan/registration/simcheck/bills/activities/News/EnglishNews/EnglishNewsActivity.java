/*
 * Presents ten cards, each starting a different activity, under a toolbar whose Up button and the
 * Back key both return to NewsActivity and finish this task's activities. onCreate places a banner
 * ad, creates an interstitial ad that is loaded only when the inAppPref flag isRemovedAds is not
 * true, and builds the analytics logger. It then binds cards and labels, gives every label one
 * font from assets and attaches click listeners. Each listener logs a three-part event first and
 * then navigates, either with startActivity or through AdLoader.startWithInterstitial together
 * with the interstitial ad.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews;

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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.Aljazeera.AljazeeraActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.BBC.BBCActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.CNN.CNNActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.FoxNews.FoxNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.RT.RTActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.SkyNews.SkyNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheGuardian.TheGuardianActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNewYorkTimes.TheNewYorkTimesActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNews.TheNewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.Tribune.TribuneActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.NewsActivity;

import com.ellaren.eservices.utils.AnalyticsLogger;

public class EnglishNewsActivity extends AppCompatActivity {

    /**
     * Ten cards, each bound in onCreate to a layout id and given a listener that logs an event and
     * then navigates.
     */
    public CardView tribuneCard, theGuardianCard, rtCard, theNewsCard,
            aljazeeraCard, bbcCard, cnnCard, foxNewsCard, skyNewsCard, newYorkTimesCard;
    /**
     * Labels on the cards; onCreate gives all ten the same Nafees Naskh font from assets.
     */
    public TextView theNewsUrduText, tribuneUrduText, aljazeeraText, bbcText, cnnText, newYorkTimesText,
            foxNewsText, skyNewsText, theGuardianText, rtText;
    /**
     * Created in every onCreate, loaded only when ads are not removed, and read only by the
     * theNews and tribune listeners.
     */
    public InterstitialAd interstitialAd;

    /**
     * Listeners read this field when a card is clicked, so it must be assigned before the first
     * click.
     */
    public AnalyticsLogger analyticsHelper;

    @Override
    public void onBackPressed() {
        // There is no page history on this screen, so Back goes straight to NewsActivity; with
        // CLEAR_TOP an existing NewsActivity in the task is brought forward and the activities
        // above it dropped, and finishAffinity then closes this task's activities.
        Intent backHome = new Intent(this, NewsActivity.class);
        backHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(backHome);
        finishAffinity();
    }

    /**
     * Views and fonts are bound first, then listeners are attached; the fields the listeners use
     * are all assigned within this method, before any click can arrive.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must hold every id looked up below; a missing one leaves a null field, and
        // the setTypeface or setOnClickListener call on it then throws.
        setContentView(R.layout.activity_english_news);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Configure the action bar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Home-as-up gives the toolbar the android.R.id.home item handled in
        // onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Ad view
        FrameLayout container = findViewById(R.id.ad_view_container);
        // AdLoader places the banner into ad_view_container; nothing else in this class uses
        // container.
        AdLoader.loadBanner(container, this);

        // interstitialAd is created whatever the stored flag says, because the theNews and tribune
        // cards always pass it to AdLoader.startWithInterstitial.
        interstitialAd = new InterstitialAd(this);
        // The ad unit comes from the interstitial_ad string resource, so switching units needs no
        // code change.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        // When the "isRemovedAds" key is absent it reads as false, so the
        // call on interstitialAd below runs until that flag is stored as true.
        SharedPreferences settings = getSharedPreferences("inAppPref", MODE_PRIVATE);
        boolean isRemovedAds = settings.getBoolean("isRemovedAds", false);
        // When the flag is true the ad is created but never loaded here, and the two cards still
        // hand it to AdLoader in that state.
        if (!isRemovedAds)
            interstitialAd.loadAd(new AdRequest.Builder().build());

        analyticsHelper = new AnalyticsLogger(this);

        //Buttons
        theNewsCard = findViewById(R.id.btn_the_news);
        tribuneCard = findViewById(R.id.btn_tribute);
        aljazeeraCard = findViewById(R.id.btn_aljazeera);
        bbcCard = findViewById(R.id.btn_bbc);
        cnnCard = findViewById(R.id.btn_cnn);
        foxNewsCard = findViewById(R.id.btn_foxnews);
        skyNewsCard = findViewById(R.id.btn_skynews);
        theGuardianCard = findViewById(R.id.btn_the_guardian);
        newYorkTimesCard = findViewById(R.id.btn_the_newyork_times);
        // All ten cards must be found before the listener blocks below, or setOnClickListener on
        // the missing one throws.
        rtCard = findViewById(R.id.btn_rt);

        //TextView
        theNewsUrduText = findViewById(R.id.txt_the_news_urdu);
        tribuneUrduText = findViewById(R.id.txt_tribune_urdu);
        aljazeeraText = findViewById(R.id.txt_aljazeera);
        bbcText = findViewById(R.id.txt_bbc);
        cnnText = findViewById(R.id.txt_cnn);
        foxNewsText = findViewById(R.id.txt_foxnews);
        skyNewsText = findViewById(R.id.txt_skynews);
        theGuardianText = findViewById(R.id.txt_the_guardian);
        newYorkTimesText = findViewById(R.id.txt_the_newyork_times);
        rtText = findViewById(R.id.txt_rt);

        //Set Fonts
        Typeface theNewsUrduTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        theNewsUrduText.setTypeface(theNewsUrduTypeface);
        Typeface tribuneUrduTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        tribuneUrduText.setTypeface(tribuneUrduTypeface);
        Typeface aljazeeraTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        aljazeeraText.setTypeface(aljazeeraTypeface);
        Typeface bbcTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        bbcText.setTypeface(bbcTypeface);
        Typeface cnnTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        cnnText.setTypeface(cnnTypeface);
        Typeface foxNewsTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        foxNewsText.setTypeface(foxNewsTypeface);
        Typeface skyNewsTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        skyNewsText.setTypeface(skyNewsTypeface);
        Typeface theGuardianTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        theGuardianText.setTypeface(theGuardianTypeface);
        Typeface newYorkTimesTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        newYorkTimesText.setTypeface(newYorkTimesTypeface);
        Typeface rtTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        rtText.setTypeface(rtTypeface);

        // These eight cards start their activity directly. Only the theNews and tribune cards pass
        // their intent through AdLoader.startWithInterstitial together with interstitialAd.
        aljazeeraCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("aljazeeraParam", "aljazeeraData", "EnglishNews_aljazeera");
                // The event is logged before the intent is built, so a click is recorded even if
                // starting the activity then fails.
                Intent gotoAljazeera = new Intent(EnglishNewsActivity.this, AljazeeraActivity.class);
                startActivity(gotoAljazeera);
            }
        });

        bbcCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("bbcParam", "bbcData", "EnglishNews_bbc");
                Intent gotoBBC = new Intent(EnglishNewsActivity.this, BBCActivity.class);
                startActivity(gotoBBC);
            }
        });

        cnnCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("cnnParam", "cnnData", "EnglishNews_cnn");
                Intent gotoCNN = new Intent(EnglishNewsActivity.this, CNNActivity.class);
                startActivity(gotoCNN);
            }
        });

        foxNewsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("foxNewsParam", "foxNewsData", "EnglishNews_foxNews");
                Intent gotoFoxNews = new Intent(EnglishNewsActivity.this, FoxNewsActivity.class);
                startActivity(gotoFoxNews);
            }
        });

        skyNewsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("skyNewsParam", "skyNewsData", "EnglishNews_skyNews");
                Intent gotoSkyNews = new Intent(EnglishNewsActivity.this, SkyNewsActivity.class);
                startActivity(gotoSkyNews);
            }
        });

        theGuardianCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("theGuardianParam", "theGuardianData", "EnglishNews_theGuardian");
                Intent gotoTheGuardian = new Intent(EnglishNewsActivity.this, TheGuardianActivity.class);
                startActivity(gotoTheGuardian);
            }
        });

        newYorkTimesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("theNewyorkTimesParam", "theNewyorkTimesData", "EnglishNews_theNewyorkTimes");
                Intent gotoNewYorkTimes = new Intent(EnglishNewsActivity.this, TheNewYorkTimesActivity.class);
                startActivity(gotoNewYorkTimes);
            }
        });

        rtCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("rtParam", "rtData", "EnglishNews_rt");
                Intent gotoRT = new Intent(EnglishNewsActivity.this, RTActivity.class);
                startActivity(gotoRT);
            }
        });

        theNewsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("theNewsParam", "theNewsData", "EnglishNews_theNews");
                // Built exactly like the other cards' intents; only the way it is started differs.
                Intent gotoTheNews = new Intent(EnglishNewsActivity.this, TheNewsActivity.class);
                // Opening TheNewsActivity here is left to AdLoader.startWithInterstitial rather than startActivity, so
                // whether and when it opens depends on that call.
                AdLoader.startWithInterstitial(EnglishNewsActivity.this, gotoTheNews, interstitialAd);
            }
        });

        tribuneCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Tracking
                analyticsHelper.trackEvent("tribuneParam", "tribuneData", "EnglishNews_tribune");
                // Logging comes first here too, so the click is recorded whatever AdLoader then
                // does with the intent.
                Intent gotoTribune = new Intent(EnglishNewsActivity.this, TribuneActivity.class);
                // Like the theNews card, this navigation goes through AdLoader.startWithInterstitial with interstitialAd
                // instead of startActivity.
                AdLoader.startWithInterstitial(EnglishNewsActivity.this, gotoTribune, interstitialAd);
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Respond to the action bar's Up/Home button
        if(id == android.R.id.home){
            // Up does what onBackPressed does, so a change to one path needs the same change in
            // the other.
            Intent backHome = new Intent(this, NewsActivity.class);
            backHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(backHome);
            finishAffinity();
            return true;
        }
        // Returning true above marks home as handled; every other id is left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
