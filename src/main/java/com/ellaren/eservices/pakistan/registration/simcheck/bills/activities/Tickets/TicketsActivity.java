/*
 * Hub screen of travel-booking cards, where each click records an analytics event and then opens a
 * dedicated activity. onCreate sets up the toolbar, puts a banner in the ad container, and creates
 * an interstitial. It requests an ad for the interstitial only when the stored ads-removed flag is
 * false. It then binds the cards and label views and applies a font from the app assets to the
 * labels named as Urdu text. Four cards start their activity directly, passing a site address
 * under a card-specific extra key and overriding the transition with a slide. Two cards hand their
 * intent and the shared interstitial to AdLoader.startWithInterstitial. The back key and the
 * toolbar arrow both return to the main screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets;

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
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels.BilalTravelActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Daewoo.DaewooActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.FaisalMovers.FaisalMoverActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.PIA.PIAActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Skyways.SkywaysActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Trains.TrainsActivity;

import com.ellaren.eservices.utils.AnalyticsLogger;

public class TicketsActivity extends AppCompatActivity {

    /**
     * Bound in onCreate from the activity_tickets layout; each card has a listener that opens one
     * booking activity.
     */
    public CardView skywaysCard, trainCard, piaCard, daewooCard, bilalTravelsCard, faisalMoversCard;
    public TextView ptclUrduText, evoUrduText, fescoUrduText, gepcoUrduText, hescoUrduText, iescoUrduText, skywaysText;
    public AnalyticsLogger analytics;
    /**
     * Created on every launch, but given an ad request only when ads are not removed; the two
     * delegated cards share this one instance.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onBackPressed()
    {
        // No history is walked here: back always clears down to the main screen, and
        // finishAffinity then closes this screen and those below it with the same affinity.
        Intent ticketIntent = new Intent(TicketsActivity.this, MainActivity.class);
        ticketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(ticketIntent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tickets);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        FrameLayout adContainer = (FrameLayout) findViewById(R.id.ad_view_container);
        // The banner is loaded into the ad_view_container frame before the interstitial is set up.
        AdLoader.loadBanner(adContainer, this);

        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from string resources and has to be set before loadAd is called.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        // getBoolean returns false when the key was never written, so a fresh install requests an
        // interstitial; only a stored true skips the request.
        boolean wasOwned = getSharedPreferences("inAppPref", Context.MODE_PRIVATE).getBoolean("isRemovedAds", false);
        if (!wasOwned) {

            AdRequest interstitialAdRequest = new AdRequest.Builder()
                    .build();

            // When the request is skipped, interstitialAd stays created but unloaded, and the two
            // delegated cards still receive it.
            interstitialAd.loadAd(interstitialAdRequest);
        }

        // Assigned before any listener is attached, because each click handler reads this field
        // when it fires.
        analytics = new AnalyticsLogger(this);

        // Setting card views
        trainCard = (CardView) findViewById(R.id.btn_train);
        piaCard = (CardView) findViewById(R.id.btn_pia);
        daewooCard = (CardView) findViewById(R.id.btn_daewoo);
        bilalTravelsCard = (CardView) findViewById(R.id.btn_bilal_travels);
        faisalMoversCard = (CardView) findViewById(R.id.btn_faisal_movers);
        skywaysCard = (CardView) findViewById(R.id.btn_skyways);

        // Setting card views texts
        ptclUrduText = (TextView) findViewById(R.id.txt_ptcl_urdu);
        evoUrduText = (TextView) findViewById(R.id.txt_evo_urdu);
        fescoUrduText = (TextView) findViewById(R.id.txt_fesco_urdu);
        gepcoUrduText = (TextView) findViewById(R.id.txt_gepco_urdu);
        hescoUrduText = (TextView) findViewById(R.id.txt_hesco_urdu);
        iescoUrduText = (TextView) findViewById(R.id.txt_iesco_urdu);
        skywaysText = (TextView) findViewById(R.id.txt_skyways);

        // createFromAsset throws if the font file is absent from assets, which makes onCreate
        // fail.
        Typeface ptclTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        ptclUrduText.setTypeface(ptclTypeface);

        // Each label gets its own Typeface instance, created from the same asset file.
        Typeface evoTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        evoUrduText.setTypeface(evoTypeface);

        Typeface fescoTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        fescoUrduText.setTypeface(fescoTypeface);

        Typeface gepcoTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        gepcoUrduText.setTypeface(gepcoTypeface);

        Typeface iescoTypeface = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        iescoUrduText.setTypeface(iescoTypeface);

        // Setting card view onclicks
        skywaysCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every card follows one naming pattern: prefix plus "Param", prefix plus "Data",
                // and "tickets_" plus the prefix, for example "tickets_skyways".
                analytics.trackEvent("skywaysParam", "skywaysData", "tickets_" + "skyways");
                Intent skywaysIntent = new Intent(TicketsActivity.this, SkywaysActivity.class);
                // The address travels under a card-specific extra key (SKYWAYS, TRAINS, PIA,
                // DAEWOO), so renaming a key here means changing the receiving activity to match.
                skywaysIntent.putExtra("SKYWAYS", "https://www.skyways.pk/");
                startActivity(skywaysIntent);
                // Called right after startActivity so that the slide animations replace the
                // default transition for this launch.
                overridePendingTransition(R.anim.slideout_bottom, R.anim.slidein_bottom);
            }
        });

        trainCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("trainParam", "trainData", "tickets_" + "train");
                Intent trainIntent = new Intent(TicketsActivity.this, TrainsActivity.class);
                trainIntent.putExtra("TRAINS", "https://pakrail.gov.pk/Membership/Member_Login.aspx");
                startActivity(trainIntent);
                overridePendingTransition(R.anim.slideout_bottom, R.anim.slidein_bottom);
            }
        });

        piaCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("piaParam", "piaData", "tickets_" + "pia");
                Intent piaIntent = new Intent(TicketsActivity.this, PIAActivity.class);
                piaIntent.putExtra("PIA", "https://www.piac.com.pk/online-discounts#my-booking");
                startActivity(piaIntent);
                overridePendingTransition(R.anim.slideout_bottom, R.anim.slidein_bottom);
            }
        });

        daewooCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("daewooParam", "daewooData", "tickets_" + "daewoo");
                Intent daewooIntent = new Intent(TicketsActivity.this, DaewooActivity.class);
                daewooIntent.putExtra("DAEWOO", "https://daewoo.com.pk/");
                startActivity(daewooIntent);
                overridePendingTransition(R.anim.slideout_bottom, R.anim.slidein_bottom);
            }
        });

        bilalTravelsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This card passes no address extra and starts no activity itself; the intent goes
                // to AdLoader.startWithInterstitial together with the shared interstitialAd, and
                // no transition override is applied here.
                analytics.trackEvent("bilaltravelsParam", "bilaltravelsData", "tickets_" + "bilaltravels");
                Intent ceraIntent = new Intent(TicketsActivity.this, BilalTravelActivity.class);
                AdLoader.startWithInterstitial(TicketsActivity.this, ceraIntent, interstitialAd);
            }
        });

        faisalMoversCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same delegated launch as the previous card, using its own analytics prefix.
                analytics.trackEvent("faisalmoversParam", "faisalmoversData", "tickets_" + "faisalmovers");
                Intent ceraIntent = new Intent(TicketsActivity.this, FaisalMoverActivity.class);
                AdLoader.startWithInterstitial(TicketsActivity.this, ceraIntent, interstitialAd);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // The up arrow mirrors onBackPressed exactly, and returning true below consumes
                // the event.
                Intent ticketIntent = new Intent(TicketsActivity.this, MainActivity.class);
                ticketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(ticketIntent);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
