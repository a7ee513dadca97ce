/*
 * Shows a menu of bill-provider cards with Urdu captions, shows a banner ad, and opens a separate
 * screen for each provider when its card is tapped. onCreate runs in a fixed order: layout,
 * toolbar, ads, analytics, view binding, fonts, and finally one click listener per card. The
 * fields interstitialAd and analyticsHelper are created in onCreate and read by every listener, so
 * no listener works before onCreate has run. Each tap logs an analytics event and then navigates.
 * Most taps go through AdLoader.startWithInterstitial, and two start their screen directly with a
 * URL extra. Back and the toolbar Up arrow both relaunch MainActivity and finish this task's
 * activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills;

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

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FESCO.FESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FSD_WASA.FSDWasaActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.GEPCO.GEPCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.HESCO.HESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.IESCO.IESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.K_Electric.KElectricsBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LESCO.LESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LHR_WASA.LHRWasaBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.MEPCO.MEPCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PESCO.PESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.EVO.PtclEVOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.Landline.PtclLandlineActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.QESCO.QESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RWP_WASA.RWPWasaActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SEPCO.SEPCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_NORTH.SUINORTHActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_SOUTH.SUISOUTHActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.TESCO.TESCOActivity;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.utils.AnalyticsLogger;

/**
 * Every field below is assigned only in onCreate, and none is set in a constructor, so each is
 * null until onCreate runs.
 */
public class BillActivity extends AppCompatActivity {

    public FrameLayout adViewContainer;
    /**
     * Built and given its unit ID on every onCreate, even when ads are removed, but asked to load
     * only when the stored preference allows it. Every ad-routed listener passes this same
     * instance on.
     */
    public InterstitialAd interstitialAd;


    /**
     * Shared by all 18 listeners. Each tap logs exactly one event through it before navigation
     * starts.
     */
    public AnalyticsLogger analyticsHelper;

    /**
     * Each card is the tap target for one provider. Every one must have a matching btn_ id in
     * activity_bill, or setOnClickListener in onCreate fails on a null view.
     */
    public CardView iescoButton;
    public CardView fescoButton;
    public CardView gepcoButton;
    public CardView mepcoButton;
    public CardView qescoButton;
    public CardView pescoButton;
    public CardView sepcoButton;
    public CardView tescoButton;
    public CardView lescoButton;
    public CardView hescoButton;
    public CardView kElectricButton;
    public CardView suiNorthButton;
    public CardView suiSouthButton;
    public CardView ptclButton;
    public CardView evoButton;
    public CardView lahoreWasaButton;
    public CardView rawalpindiWasaButton;
    public CardView faisalabadWasaButton;

    /**
     * Urdu caption labels, one for each of the 18 cards. onCreate only gives each one the shared
     * asset font and changes nothing else on them.
     */
    public TextView fsdWasaUrduText;
    public TextView rwpWasaUrduText;
    public TextView lahoreWasaUrduText;

    public TextView ptclUrduText;
    public TextView evoUrduText;

    public TextView fescoUrduText;
    public TextView gepcoUrduText;
    public TextView iescoUrduText;
    public TextView lescoUrduText;
    public TextView pescoUrduText;
    public TextView qescoUrduText;
    public TextView sepcoUrduText;
    public TextView tescoUrduText;
    public TextView mepcoUrduText;

    public TextView hescoUrduText;
    public TextView kElectricUrduText;
    public TextView suiNorthUrduText;
    public TextView suiSouthUrduText;


    /**
     * Back does not return to whatever screen lay below this one. It runs the same relaunch of
     * MainActivity as the Up handler in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(BillActivity.this, MainActivity.class);
        // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
        // activities above it are closed, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // finishAffinity then finishes this activity and those below it in the task that share its
        // affinity, so a later Back from MainActivity does not land here again.
        finishAffinity();
    }

    /**
     * The order of steps matters. The layout must be set before any findViewById, the toolbar must
     * be installed before getSupportActionBar is used, and every view must be bound before fonts
     * and listeners are attached to it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_bill must hold the toolbar, ad_view_container, every btn_ card and every txt_
        // label looked up below.
        setContentView(R.layout.activity_bill);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        // The title is hidden and the Up arrow is shown; a tap on that arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Ads!
        adViewContainer = findViewById(R.id.ad_view_container);
        // The banner is loaded into its container without reading isRemovedAds. Only the
        // interstitial request below depends on that flag.
        AdLoader.loadBanner(adViewContainer, BillActivity.this);
        // The interstitial object is created even when ads are removed, so every listener can pass
        // a non-null interstitialAd to AdLoader.startWithInterstitial.
        interstitialAd = new InterstitialAd(this);
        // The unit ID comes from the interstitial_ad string resource and must be set before loadAd
        // is called below.
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));

        // Reads the private inAppPref store. A missing isRemovedAds key counts as false, so a
        // fresh install with nothing stored does request the interstitial.
        SharedPreferences sharedPreferences = getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
        boolean isRemoved = sharedPreferences.getBoolean("isRemovedAds", false);

        // Only when ads are not removed is a request built and loading started. Loading runs
        // asynchronously, so a tap made soon after the screen opens can reach
        // startWithInterstitial before this ad has finished loading.
        if (!isRemoved) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }

        // Created before any listener is registered, because every listener calls trackEvent on
        // analyticsHelper.
        analyticsHelper = new AnalyticsLogger(this);

        iescoButton = findViewById(R.id.btn_iesco);
        fescoButton = findViewById(R.id.btn_fesco);
        gepcoButton = findViewById(R.id.btn_gepco);
        mepcoButton = findViewById(R.id.btn_mepco);
        sepcoButton = findViewById(R.id.btn_sepco);
        qescoButton = findViewById(R.id.btn_qesco);
        pescoButton = findViewById(R.id.btn_pesco);
        tescoButton = findViewById(R.id.btn_tesco);
        lescoButton = findViewById(R.id.btn_lesco);
        hescoButton = findViewById(R.id.btn_hesco);
        kElectricButton = findViewById(R.id.btn_k_electric);
        suiNorthButton = findViewById(R.id.btn_sui_north);
        suiSouthButton = findViewById(R.id.btn_sui_south);

        // ptclButton is bound to btn_tcs, not to an id named after ptcl. Renaming that id in the
        // layout means changing this line too.
        ptclButton = findViewById(R.id.btn_tcs);
        evoButton = findViewById(R.id.btn_evo);

        // The three WASA-named cards are looked up separately from the other cards, but they
        // follow the same rule: each id must exist or its listener registration below fails.
        lahoreWasaButton = findViewById(R.id.btn_lahore_wasa);
        rawalpindiWasaButton = findViewById(R.id.btn_rawalpindi_wasa);
        faisalabadWasaButton = findViewById(R.id.btn_faisalabad_wasa);

        // Every label found here is passed to setTypeface below with no null check, so each txt_
        // id must exist in activity_bill.
        ptclUrduText = findViewById(R.id.txt_ptcl_urdu);
        evoUrduText = findViewById(R.id.txt_evo_urdu);

        fescoUrduText = findViewById(R.id.txt_fesco_urdu);
        gepcoUrduText = findViewById(R.id.txt_gepco_urdu);
        hescoUrduText = findViewById(R.id.txt_hesco_urdu);
        iescoUrduText = findViewById(R.id.txt_iesco_urdu);
        kElectricUrduText = findViewById(R.id.txt_k_electric_urdu);
        lescoUrduText = findViewById(R.id.txt_lesco_urdu);
        pescoUrduText = findViewById(R.id.txt_pesco_urdu);
        qescoUrduText = findViewById(R.id.txt_qesco_urdu);
        suiNorthUrduText = findViewById(R.id.txt_sui_north_urdu);
        suiSouthUrduText = findViewById(R.id.txt_sui_south_urdu);
        sepcoUrduText = findViewById(R.id.txt_sepco_urdu);
        tescoUrduText = findViewById(R.id.txt_tesco_urdu);
        fsdWasaUrduText = findViewById(R.id.txt_fsd_wasa_urdu);
        rwpWasaUrduText = findViewById(R.id.txt_rwp_wasa_urdu);
        lahoreWasaUrduText = findViewById(R.id.txt_lahore_wasa_urdu);
        mepcoUrduText = findViewById(R.id.txt_mepco_urdu);

        // All 18 caption labels receive the same asset font, each through its own createFromAsset
        // call and its own Typeface instance. Adding a provider means adding a label pair here as
        // well as a card binding and a listener.
        Typeface ptclfont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        ptclUrduText.setTypeface(ptclfont);

        Typeface evofont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        evoUrduText.setTypeface(evofont);

        Typeface fescoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        fescoUrduText.setTypeface(fescoFont);

        Typeface gepcoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        gepcoUrduText.setTypeface(gepcoFont);

        Typeface hescoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        hescoUrduText.setTypeface(hescoFont);

        Typeface iescoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        iescoUrduText.setTypeface(iescoFont);

        Typeface kElectricFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        kElectricUrduText.setTypeface(kElectricFont);

        Typeface lescoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        lescoUrduText.setTypeface(lescoFont);

        Typeface pescoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        pescoUrduText.setTypeface(pescoFont);

        Typeface qescoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        qescoUrduText.setTypeface(qescoFont);

        Typeface suiNorthFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        suiNorthUrduText.setTypeface(suiNorthFont);

        Typeface suiSouthFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        suiSouthUrduText.setTypeface(suiSouthFont);

        Typeface sepcoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        sepcoUrduText.setTypeface(sepcoFont);

        Typeface tescoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        tescoUrduText.setTypeface(tescoFont);

        Typeface fsdWasaFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        fsdWasaUrduText.setTypeface(fsdWasaFont);

        Typeface rwpWasaFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        rwpWasaUrduText.setTypeface(rwpWasaFont);

        Typeface lahoreWasaFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        lahoreWasaUrduText.setTypeface(lahoreWasaFont);

        Typeface mepcoFont = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        // mepcoUrduText gets its font last, even though its card is bound among the first. The
        // order of these pairs does not change the result, because each label is independent.
        mepcoUrduText.setTypeface(mepcoFont);

        // All 18 listeners follow one pattern: log a bills_ event, then open the provider screen.
        // Sixteen of them go through AdLoader.startWithInterstitial; the kElectricButton and
        // lahoreWasaButton listeners call startActivity themselves.
        iescoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three strings are passed to trackEvent in this order. Each listener builds
                // them from its provider key: key plus Param, key plus Data, and bills_ plus key,
                // for example iescoParam, iescoData, bills_iesco.
                String iescoParam = "iescoParam";
                String iescoData = "iescoData";
                String iescoEvent = "bills_iesco";
                // Logged before the intent is built, so every tap records its event whichever
                // start path follows.
                analyticsHelper.trackEvent(iescoParam, iescoData, iescoEvent);


                Intent intent = new Intent(BillActivity.this, IESCOActivity.class);
                // Navigation goes through AdLoader.startWithInterstitial with the intent and interstitialAd, not through
                // startActivity directly. The target screen is opened by that call.
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);


            }
        });

        fescoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fescoParam = "fescoParam";
                String fescoData = "fescoData";
                String fescoEvent = "bills_fesco";
                analyticsHelper.trackEvent(fescoParam, fescoData, fescoEvent);

                // Same path as the iescoButton listener: the interstitialAd field is passed as it
                // stands, whether or not it has loaded or was ever asked to load.
                Intent intent = new Intent(BillActivity.this, FESCOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        gepcoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String gepcoParam = "gepcoParam";
                String gepcoData = "gepcoData";
                String gepcoEvent = "bills_gepco";
                // Event bills_gepco pairs with GEPCOActivity. The event name and the target class
                // are set independently in each listener, so renaming one does not update the
                // other.
                analyticsHelper.trackEvent(gepcoParam, gepcoData, gepcoEvent);

                Intent intent = new Intent(BillActivity.this, GEPCOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        hescoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hescoParam = "hescoParam";
                String hescoData = "hescoData";
                String hescoEvent = "bills_hesco";
                analyticsHelper.trackEvent(hescoParam, hescoData, hescoEvent);

                Intent intent = new Intent(BillActivity.this, HESCOActivity.class);
                // HESCOActivity is opened through the shared interstitialAd, like every card
                // except kElectricButton and lahoreWasaButton.
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        pescoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pescoParam = "pescoParam";
                String pescoData = "pescoData";
                String pescoEvent = "bills_pesco";
                analyticsHelper.trackEvent(pescoParam, pescoData, pescoEvent);

                Intent intent = new Intent(BillActivity.this, PESCOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        mepcoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mepcoParam = "mepcoParam";
                String mepcoData = "mepcoData";
                String mepcoEvent = "bills_mepco";
                analyticsHelper.trackEvent(mepcoParam, mepcoData, mepcoEvent);

                Intent intent = new Intent(BillActivity.this, MEPCOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        qescoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String qescoParam = "qescoParam";
                String qescoData = "qescoData";
                String qescoEvent = "bills_qesco";
                analyticsHelper.trackEvent(qescoParam, qescoData, qescoEvent);

                Intent intent = new Intent(BillActivity.this, QESCOActivity.class);
                // The qesco keys follow the same lower-case pattern: qescoParam, qescoData,
                // bills_qesco.
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        sepcoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sepcoParam = "sepcoParam";
                String sepcoData = "sepcoData";
                String sepcoEvent = "bills_sepco";
                analyticsHelper.trackEvent(sepcoParam, sepcoData, sepcoEvent);

                Intent intent = new Intent(BillActivity.this, SEPCOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        tescoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String tescoParam = "tescoParam";
                String tescoData = "tescoData";
                String tescoEvent = "bills_tesco";
                analyticsHelper.trackEvent(tescoParam, tescoData, tescoEvent);


                // The tescoButton listener has the same two steps as the others, log then start
                // through AdLoader, with TESCOActivity as the target.
                Intent intent = new Intent(BillActivity.this, TESCOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        kElectricButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These keys are all lower case (kelectric), unlike the kElectric field name.
                String kelectricParam = "kelectricParam";
                String kelectricData = "kelectricData";
                String kelectricEvent = "bills_kelectric";
                analyticsHelper.trackEvent(kelectricParam, kelectricData, kelectricEvent);

                // K-Electric skips AdLoader.startWithInterstitial and interstitialAd. It starts its screen directly with a
                // page URL as an extra and a custom slide transition.
                Intent intent = new Intent(BillActivity.this, KElectricsBillActivity.class);
                // The extra key KElectricBill and its URL travel with the intent. A target that
                // reads a differently named key through getStringExtra gets null.
                intent.putExtra("KElectricBill", "https://www.ke.com.pk/customer-services/duplicate-bill/");
                startActivity(intent);
                // Called right after startActivity so it applies to this launch. The first
                // argument is the enter animation for the new screen and the second is the exit
                // animation for this one.
                overridePendingTransition(R.anim.slideout_bottom, R.anim.slidein_bottom);


            }
        });

        suiSouthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The gas-provider keys are written as one word with no underscore, suisouth here
                // and suinorth below, for example bills_suisouth.
                String suisouthParam = "suisouthParam";
                String suisouthData = "suisouthData";
                String suisouthEvent = "bills_suisouth";
                analyticsHelper.trackEvent(suisouthParam, suisouthData, suisouthEvent);

                Intent intent = new Intent(BillActivity.this, SUISOUTHActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        suiNorthButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String suinorthParam = "suinorthParam";
                String suinorthData = "suinorthData";
                String suinorthEvent = "bills_suinorth";
                analyticsHelper.trackEvent(suinorthParam, suinorthData, suinorthEvent);

                Intent intent = new Intent(BillActivity.this, SUINORTHActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        faisalabadWasaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys use the short form fsdwasa, which matches the fsdWasaUrduText label
                // rather than the faisalabadWasaButton field name.
                String fsdwasaParam = "fsdwasaParam";
                String fsdwasaData = "fsdwasaData";
                String fsdwasaEvent = "bills_fsdwasa";
                analyticsHelper.trackEvent(fsdwasaParam, fsdwasaData, fsdwasaEvent);

                Intent intent = new Intent(BillActivity.this, FSDWasaActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        rawalpindiWasaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keys use the short form rwpwasa, for example bills_rwpwasa, while the card
                // field is rawalpindiWasaButton.
                String rwpwasaParam = "rwpwasaParam";
                String rwpwasaData = "rwpwasaData";
                String rwpwasaEvent = "bills_rwpwasa";
                analyticsHelper.trackEvent(rwpwasaParam, rwpwasaData, rwpwasaEvent);

                Intent intent = new Intent(BillActivity.this, RWPWasaActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        lahoreWasaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lhrwasaParam = "lhrwasaParam";
                String lhrwasaData = "lhrwasaData";
                String lhrwasaEvent = "bills_lhrwasa";
                analyticsHelper.trackEvent(lhrwasaParam, lhrwasaData, lhrwasaEvent);

                // Lahore WASA follows the same direct-start path as K-Electric, bypassing AdLoader.startWithInterstitial
                // and interstitialAd.
                Intent intent = new Intent(BillActivity.this, LHRWasaBillActivity.class);
                // The extra key here is LhrBill, which differs from the KElectricBill key used on
                // the kElectricButton path.
                intent.putExtra("LhrBill", "https://duplicatebill.wasalhr.punjab.gov.pk/");
                startActivity(intent);
                // Same transition pair as the kElectricButton path. This class sets no transition
                // for the sixteen ad-routed starts.
                overridePendingTransition(R.anim.slideout_bottom, R.anim.slidein_bottom);
            }
        });

        ptclButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String ptclParam = "ptclParam";
                String ptclData = "ptclData";
                String ptclEvent = "bills_ptcl";
                analyticsHelper.trackEvent(ptclParam, ptclData, ptclEvent);

                // ptclButton, bound to btn_tcs, opens PtclLandlineActivity; evoButton below opens
                // the separate PtclEVOActivity.
                Intent intent = new Intent(BillActivity.this, PtclLandlineActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });

        evoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String evoParam = "evoParam";
                String evoData = "evoData";
                String evoEvent = "bills_evo";
                analyticsHelper.trackEvent(evoParam, evoData, evoEvent);

                Intent intent = new Intent(BillActivity.this, PtclEVOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });


        // lescoButton is registered last even though its card was bound earlier. Registration
        // order has no effect on which card opens which screen.
        lescoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String lescoParam = "lescoParam";
                String lescoData = "lescoData";
                String lescoEvent = "bills_lesco";
                analyticsHelper.trackEvent(lescoParam, lescoData, lescoEvent);

                Intent intent = new Intent(BillActivity.this, LESCOActivity.class);
                AdLoader.startWithInterstitial(BillActivity.this, intent, interstitialAd);
            }
        });
    }

    /**
     * Handles the Up arrow enabled in onCreate. Every other item id is left to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Repeats the onBackPressed sequence step for step, so Up and Back both reset to
            // MainActivity. Change both together to keep them the same.
            case android.R.id.home:
                Intent intent = new Intent(BillActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                // Returning true marks the home item as consumed, so it is not passed on any
                // further.
                return true;
            default:
                // Any id other than android.R.id.home is handed to the superclass unchanged, along
                // with that method's return value.
                return super.onOptionsItemSelected(item);
        }
    }
}
