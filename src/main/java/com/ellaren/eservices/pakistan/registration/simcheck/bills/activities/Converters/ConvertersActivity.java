/*
 * Builds the converters menu screen: a banner ad, Urdu labels set in a font from assets, and the
 * click listeners for the four cards. onCreate creates analyticsHelper and interstitialAd before
 * attaching any listener, and each listener reads those fields when it is clicked. The system back
 * key and the toolbar home button both return to MainActivity with CLEAR_TOP and NEW_TASK, then
 * call finishAffinity. This screen has no history of its own to step through.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.CurrencyConverter.CurrencyConverterActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.LandAreaConverter.LandAreaConverterActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.TaxCalculator.TaxCalculatorActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.UnitsConverter.activity.UnitsConverterActivity;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.utils.AnalyticsLogger;

/**
 * Menu screen with four cards, one each for the currency, units, tax and land area screens. Every
 * card logs an analytics event, then passes its intent to AdLoader.startWithInterstitial along with the interstitial shared
 * by this screen.
 */
public class ConvertersActivity extends AppCompatActivity {

    /**
     * A single instance, created in onCreate and passed to AdLoader by every card, whether or not
     * loadAd was called on it.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adViewContainer;

    /**
     * Set in onCreate before any card listener can run, so trackEvent never sees a null field from
     * this screen.
     */
    public AnalyticsLogger analyticsHelper;
    public TextView currencyConverterUrduText, unitsConverterUrduText, taxCalculatorUrduText, landAreaUrduText;

    public CardView currencyConverterCard, unitsConverterCard, taxCalculatorCard, landAreaConverterCard;

    /**
     * Always leaves this screen; the same navigation is repeated in onOptionsItemSelected for the
     * home button.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ConvertersActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |     Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_converters);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adViewContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        // The banner request runs before, and separately from, the isRemovedAds check below, so
        // that preference does not guard this call here.
        AdLoader.loadBanner(adViewContainer, ConvertersActivity.this);

        interstitialAd = new InterstitialAd(ConvertersActivity.this);
        // The ad unit id comes from a string resource and is set before any loadAd call, as the
        // ads SDK requires.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        // An ad is requested only while "isRemovedAds" is
        // missing or false. When it is true, interstitialAd still exists and still reaches startWithInterstitial,
        // but loadAd is never called on it.
        SharedPreferences pref = getSharedPreferences("inAppPref", MODE_PRIVATE);
        // Defaults to false when the key is missing, so a fresh install with no saved purchase
        // state requests the interstitial.
        boolean isRemovedAds = pref.getBoolean("isRemovedAds", false);
        if (!isRemovedAds){
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }

        analyticsHelper = new AnalyticsLogger(ConvertersActivity.this);

        currencyConverterCard = (CardView) findViewById(R.id.btn_currency_converter);
        unitsConverterCard = (CardView) findViewById(R.id.btn_units_converter);
        taxCalculatorCard = (CardView) findViewById(R.id.btn_tax_calculator);
        landAreaConverterCard = (CardView) findViewById(R.id.btn_land_area_converter);

        currencyConverterUrduText = (TextView) findViewById(R.id.txt_currencyconverter_urdu);
        unitsConverterUrduText = (TextView) findViewById(R.id.txt_units_urdu);
        taxCalculatorUrduText = (TextView) findViewById(R.id.txt_tax_urdu);
        landAreaUrduText = (TextView) findViewById(R.id.txt_land_area_converter_urdu);

        //Currency Converter Urdu
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        // Each of the four Urdu labels gets a Typeface built from the same asset file; the English
        // text views keep their layout font.
        currencyConverterUrduText.setTypeface(font);

        //Units Converter Urdu
        Typeface fontUnits = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        unitsConverterUrduText.setTypeface(fontUnits);

        //Tax Calculator Urdu
        Typeface fontTax = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        taxCalculatorUrduText.setTypeface(fontTax);

        //Land Converter Urdu
        Typeface fontLand = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        landAreaUrduText.setTypeface(fontLand);

        landAreaConverterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each card sends its own three event strings: a parameter name, a data name and
                // an event id ending in the screen's name.
                analyticsHelper.trackEvent("landAreaConverterParam", "landAreaConverterData", "converter_landAreaConverter");
                Intent intent = new Intent(ConvertersActivity.this, LandAreaConverterActivity.class);
                // AdLoader gets the context, the intent it should start and the shared
                // interstitial; this listener does not start the activity itself.
                AdLoader.startWithInterstitial(ConvertersActivity.this, intent, interstitialAd);
            }
        });


        taxCalculatorCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsHelper.trackEvent("taxCalculatorParam", "taxCalculatorData", "converter_taxCalculator");
                Intent intent = new Intent(ConvertersActivity.this, TaxCalculatorActivity.class);
                // Same pattern as the land area card, with the tax calculator's event strings and
                // target screen.
                AdLoader.startWithInterstitial(ConvertersActivity.this, intent, interstitialAd);
            }
        });

        currencyConverterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsHelper.trackEvent("currencyConverterParam", "currencyConverterData", "converter_currencyConverter");
                Intent intent = new Intent(ConvertersActivity.this, CurrencyConverterActivity.class);
                // Same pattern again; only the event strings and the target class differ between
                // the four cards.
                AdLoader.startWithInterstitial(ConvertersActivity.this, intent, interstitialAd);
            }
        });

        unitsConverterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analyticsHelper.trackEvent("unitsConverterParam", "unitsConverterData", "converter_unitsConverter");
                Intent intent = new Intent(ConvertersActivity.this, UnitsConverterActivity.class);
                // Last of the four listeners; each one creates a new Intent on every click.
                AdLoader.startWithInterstitial(ConvertersActivity.this, intent, interstitialAd);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the toolbar up arrow; any other menu item goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(ConvertersActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |     Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
