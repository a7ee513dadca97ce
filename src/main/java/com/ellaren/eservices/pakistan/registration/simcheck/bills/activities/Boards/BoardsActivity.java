/*
 * Shows a menu of 27 exam-board cards, each paired with an Urdu label, and sends a tap on a card
 * to that board's own activity. onCreate does all the setup in a fixed order. It installs the
 * toolbar, requests a banner and one interstitial, and creates the analytics logger. It then looks
 * up every card and label from activity_boards, applies one bundled Naskh font to every label, and
 * attaches a click listener to each card. Each listener logs one analytics event and then opens
 * its target, either directly with startActivity or, for six cards, through
 * AdLoader.startWithInterstitial with the shared interstitialAd field. The system back key and the
 * toolbar up arrow both leave by relaunching MainActivity and calling finishAffinity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.AbbottabadBoard.AbbottabadBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.AghaKhanBoard.AghaKhanBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.AzadKashmirBoard.AzadKashmirBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BIEK.BIEKBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BSEK.BSEKBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BahawalpurBoard.BahawalpurBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BannuBoard.BannuBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.DGKhanBoard.DGKhanBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.FaisalabadBoard.FaisalabadBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.FedralBoard.FedralBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.GujranwalaBoard.GujranwalaBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.HyderAbadBoard.HyderAbadBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.KohatBoard.KohatBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.LahoreBoard.LahoreBoardLinkActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.LarkanaBoard.LarkanaBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MalakandBoard.MalakandBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MardanBoard.MardanBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard.MultanBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTELahore.PBTELahoreActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTEPeshawar.PBTEPeshawarActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PeshawarBoard.PeshawarBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.QuettaBoard.QuettaBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.RawalpindiBoard.RawalpindiBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SahiwalBoard.SahiwalBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SargodhaBoard.SargodhaBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SukkurBoard.SukkurBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SwatBoard.SwatBoardActivity;
import com.ellaren.eservices.MainActivity;

/**
 * All view, ad and analytics fields stay null until onCreate assigns them, and nothing in the
 * class reassigns them afterwards, so any code that reads them must run after onCreate.
 */
public class BoardsActivity extends AppCompatActivity {

    /**
     * Each label is only given a typeface and never any text here, so its wording comes entirely
     * from the layout; there is one label per card.
     */
    public TextView lahoreBoardUrduText, rawalpindiUrduText, fedralUrduText, faisalabadUrduText, gujranwalaUrduText,
            peshawarUrduText, sukkurUrduText, sargodhaUrduText, abbottabadUrduText, quettaUrduText, aghaKhanUrduText,
            bahawalpurUrduText, bannuUrduText, bsekUrduText, dgKhanUrduText, hyderabadUrduText, biekUrduText,
            azadKashmirUrduText, kohatUrduText, larkanaUrduText, malakandUrduText, mardanUrduText, multanUrduText,
            sahiwalUrduText, swatUrduText, pbteUrduText, pbtePeshawarUrduText;

    /**
     * Every one of these 27 cards gets exactly one click listener in onCreate, and that listener
     * is its only behavior in this class.
     */
    public CardView lahoreBoardCard, rawalpindiCard, fedralCard, faisalabadCard, gujranwalaCard, peshawarCard,
            sukkurCard, sargodhaCard, abbottabadCard, quettaCard, aghaKhanCard, bahawalpurCard, bannuCard, bsekCard,
            dgKhanCard, hyderabadCard, biekCard, azadKashmirCard, kohatCard, larkanaCard, malakandCard, mardanCard,
            multanCard, sahiwalCard, swatCard, pbteLahoreCard, pbtePeshawarCard;

    /**
     * Created once in onCreate before any listener is attached, so every listener can call
     * trackEvent on it without a null check.
     */
    public AnalyticsLogger analytics;

    /**
     * Looked up from the layout and passed straight to AdLoader.loadBanner; it is not touched
     * again after that.
     */
    public FrameLayout adViewContainer;

    /**
     * A single instance, loaded once per onCreate and passed to the six listeners that use
     * AdLoader.startWithInterstitial. Nothing in this class creates a second instance or reloads
     * it, so every gated tap receives this same object.
     */
    public InterstitialAd interstitialAd;

    /**
     * Replaces the default back behavior without calling super, so back never simply pops this
     * activity. It rebuilds navigation from MainActivity instead, which matches the up-arrow
     * branch in onOptionsItemSelected.
     */
    @Override
    public void onBackPressed() {
        Intent mainIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in its task, and
        // NEW_TASK lets the launch land in the task where MainActivity belongs.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(mainIntent);
        // finishAffinity closes this activity and those beneath it in the current task that share
        // its affinity, so pressing back from MainActivity afterwards does not return here.
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or every lookup returns null
        // and the later setTypeface and setOnClickListener calls throw.
        setContentView(R.layout.activity_boards);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar has to become the action bar before the getSupportActionBar calls that
        // follow; before that they would get null and throw.
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Enabling the up arrow makes taps on it reach onOptionsItemSelected as android.R.id.home,
        // where they are turned into a relaunch of MainActivity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        adViewContainer = findViewById(R.id.ad_view_container);

        AdLoader.loadBanner(adViewContainer, this);

        // Loading starts here, once, when the screen is created. A later tap on a gated card uses
        // whatever this load has produced by then, and the ad unit comes from the interstitial_ad
        // string resource.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad));
        AdRequest interstitialRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(interstitialRequest);

        // Uses the activity as its context. It is assigned before the listeners below, since each
        // of them calls trackEvent on it.
        analytics = new AnalyticsLogger(BoardsActivity.this);

        // Each lookup depends on the id being present in activity_boards. A missing id leaves the
        // field null, and the matching setOnClickListener call further down then throws inside
        // onCreate.
        lahoreBoardCard = findViewById(R.id.btn_lahore_board);
        rawalpindiCard = findViewById(R.id.btn_rawalpindi_board);
        fedralCard = findViewById(R.id.btn_fedral_board);
        faisalabadCard = findViewById(R.id.btn_faisalabad_board);
        gujranwalaCard = findViewById(R.id.btn_gujranwala_board);
        peshawarCard = findViewById(R.id.btn_peshawar_board);
        sukkurCard = findViewById(R.id.btn_sukkur_board);
        sargodhaCard = findViewById(R.id.btn_sargodha_board);
        abbottabadCard = findViewById(R.id.btn_abbottabad_board);
        quettaCard = findViewById(R.id.btn_quetta_board);
        aghaKhanCard = findViewById(R.id.btn_agha_khan_board);
        bahawalpurCard = findViewById(R.id.btn_bahawalpur_board);
        bannuCard = findViewById(R.id.btn_bannu_board);
        bsekCard = findViewById(R.id.btn_bsek_board);
        dgKhanCard = findViewById(R.id.btn_dgkhan_board);
        hyderabadCard = findViewById(R.id.btn_hyderabad_board);
        biekCard = findViewById(R.id.btn_biek_board);
        azadKashmirCard = findViewById(R.id.btn_azadkashmir_board);
        kohatCard = findViewById(R.id.btn_kohat_board);
        larkanaCard = findViewById(R.id.btn_larkana_board);
        malakandCard = findViewById(R.id.btn_malakand_board);
        mardanCard = findViewById(R.id.btn_mardan_board);
        multanCard = findViewById(R.id.btn_multan_board);
        sahiwalCard = findViewById(R.id.btn_sahiwal_board);
        swatCard = findViewById(R.id.btn_swat_board);
        pbteLahoreCard = findViewById(R.id.btn_pbte);
        pbtePeshawarCard = findViewById(R.id.btn_pbte_peshawar);

        /*Urdu Texts*/
        lahoreBoardUrduText = findViewById(R.id.txt_lhrboard_urdu);
        rawalpindiUrduText = findViewById(R.id.txt_rawalpindi_urdu);
        fedralUrduText = findViewById(R.id.txt_fedral_urdu);
        faisalabadUrduText = findViewById(R.id.txt_fsdboard_urdu);
        gujranwalaUrduText = findViewById(R.id.txt_gujranwala_urdu);
        peshawarUrduText = findViewById(R.id.txt_peshawar_urdu);
        sukkurUrduText = findViewById(R.id.txt_sukkur_urdu);
        sargodhaUrduText = findViewById(R.id.txt_sargodha_urdu);
        abbottabadUrduText = findViewById(R.id.txt_abbottabad_urdu);
        quettaUrduText = findViewById(R.id.txt_quetta_urdu);
        aghaKhanUrduText = findViewById(R.id.txt_agha_khan_urdu);
        bahawalpurUrduText = findViewById(R.id.txt_bahawalpur_urdu);
        bannuUrduText = findViewById(R.id.txt_bannu_urdu);
        bsekUrduText = findViewById(R.id.txt_bsek_urdu);
        dgKhanUrduText = findViewById(R.id.txt_dgkhan_urdu);
        hyderabadUrduText = findViewById(R.id.txt_hyderabad_urdu);
        biekUrduText = findViewById(R.id.txt_biek_urdu);
        azadKashmirUrduText = findViewById(R.id.txt_azadkashmir_urdu);
        kohatUrduText = findViewById(R.id.txt_kohat_urdu);
        larkanaUrduText = findViewById(R.id.txt_larkana_urdu);
        malakandUrduText = findViewById(R.id.txt_malakand_urdu);
        mardanUrduText = findViewById(R.id.txt_mardan_urdu);
        multanUrduText = findViewById(R.id.txt_multan_urdu);
        sahiwalUrduText = findViewById(R.id.txt_sahiwal_urdu);
        swatUrduText = findViewById(R.id.txt_swat_urdu);
        pbtePeshawarUrduText = findViewById(R.id.txt_pbte_peshawar_urdu);
        pbteUrduText = findViewById(R.id.txt_pbte_urdu);

        // Each Urdu label gets its own typeface loaded from the bundled font asset
        lahoreBoardUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        // The same asset path is passed to createFromAsset once for each label. If that asset is
        // missing from the APK, createFromAsset throws, and onCreate stops before any click
        // listener is attached.
        rawalpindiUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        fedralUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        faisalabadUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        gujranwalaUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        peshawarUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        sukkurUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        sargodhaUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        abbottabadUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        quettaUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        aghaKhanUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        bahawalpurUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        bannuUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        bsekUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        dgKhanUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        hyderabadUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        biekUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        azadKashmirUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        kohatUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        larkanaUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        malakandUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        mardanUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        multanUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        sahiwalUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        swatUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        pbteUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));
        pbtePeshawarUrduText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf"));


        // Six cards route through AdLoader.startWithInterstitial: the two PBTE cards, Gujranwala,
        // Rawalpindi, Fedral and Faisalabad. The other 21 cards call startActivity directly, so
        // moving a board between the two groups only means swapping the call style in its
        // listener.
        pbtePeshawarCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Every listener logs before it navigates, using three strings built from a name
                // plus Param, the same name plus Data, and boards_ plus a suffix. The suffixes are
                // not uniform, for example boards_PBTEPeshawar versus boards_lahoreboard, so any
                // report keyed on them has to match the exact strings.
                analytics.trackEvent("pbtePeshawarParam", "pbtePeshawarData", "boards_PBTEPeshawar");
                Intent pbtePeshawarIntent = new Intent(BoardsActivity.this, PBTEPeshawarActivity.class);
                // Instead of calling startActivity, the listener hands the target intent and the
                // shared interstitialAd to AdLoader. Whether and when the target screen opens is
                // then up to that call.
                AdLoader.startWithInterstitial(BoardsActivity.this, pbtePeshawarIntent, interstitialAd);
            }
        });

        pbteLahoreCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("pbteLahoreParam", "pbteLahoreData", "boards_PBTELahore");
                // The local is named pbtePeshawarIntent but is built for PBTELahoreActivity. Only
                // the class passed to the Intent constructor decides where this tap leads.
                Intent pbtePeshawarIntent = new Intent(BoardsActivity.this, PBTELahoreActivity.class);
                AdLoader.startWithInterstitial(BoardsActivity.this, pbtePeshawarIntent, interstitialAd);
            }
        });

        quettaCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("quettaboardParam", "quettaboardData", "boards_quetta");
                // This card and the next four, through Peshawar, build the intent inline and start
                // it at once, with no ad step between the tap and the new screen.
                startActivity(new Intent(BoardsActivity.this, QuettaBoardActivity.class));
            }
        });

        abbottabadCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("abbottabadboardParam", "abbottabadboardData", "boards_abbottabad");
                startActivity(new Intent(BoardsActivity.this, AbbottabadBoardActivity.class));
            }
        });

        sukkurCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("sukkurboardParam", "sukkurboardData", "boards_sukkur");
                startActivity(new Intent(BoardsActivity.this, SukkurBoardActivity.class));
            }
        });

        sargodhaCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("sargodhaboardParam", "sargodhaboardData", "boards_sargodha");
                startActivity(new Intent(BoardsActivity.this, SargodhaBoardActivity.class));
            }
        });

        peshawarCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("peshawarboardParam", "peshawarboardData", "boards_peshawar");
                startActivity(new Intent(BoardsActivity.this, PeshawarBoardActivity.class));
            }
        });

        gujranwalaCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("gujranwalaboardParam", "gujranwalaboardData", "boards_gujranwala");
                Intent gujranwalaBoardIntent = new Intent(BoardsActivity.this, GujranwalaBoardActivity.class);
                // Gujranwala is the only card between Quetta and Lahore whose tap goes through the
                // interstitial path.
                AdLoader.startWithInterstitial(BoardsActivity.this, gujranwalaBoardIntent, interstitialAd);
            }
        });

        lahoreBoardCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("lahoreboardParam", "lahoreboardData", "boards_lahoreboard");
                // Lahore opens LahoreBoardLinkActivity, the only target whose class name ends in
                // LinkActivity. It starts directly, without the interstitial.
                Intent lahoreBoardIntent = new Intent(BoardsActivity.this, LahoreBoardLinkActivity.class);
                startActivity(lahoreBoardIntent);
            }
        });

        rawalpindiCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("rawalpindiboardParam", "rawalpindiboardData", "boards_rawalpindiboard");
                Intent rawalpindiBoardIntent = new Intent(BoardsActivity.this, RawalpindiBoardActivity.class);
                // Rawalpindi, Fedral and Faisalabad, the next three cards, all pass the same
                // interstitialAd object, so they share whatever state the single load in onCreate
                // left it in.
                AdLoader.startWithInterstitial(BoardsActivity.this, rawalpindiBoardIntent, interstitialAd);
            }
        });

        fedralCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("fedralboardParam", "fedralboardData", "boards_fedralboard");
                Intent fedralBoardIntent = new Intent(BoardsActivity.this, FedralBoardActivity.class);
                AdLoader.startWithInterstitial(BoardsActivity.this, fedralBoardIntent, interstitialAd);
            }
        });

        faisalabadCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("faisalabadboardParam", "faisalabadboardData", "boards_faisalabadboard");
                Intent faisalabadBoardIntent = new Intent(BoardsActivity.this, FaisalabadBoardActivity.class);
                AdLoader.startWithInterstitial(BoardsActivity.this, faisalabadBoardIntent, interstitialAd);
            }
        });

        aghaKhanCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("aghakhanboardParam", "aghakhanboardData", "boards_aghakhan");
                Intent aghaKhanBoardIntent = new Intent(BoardsActivity.this, AghaKhanBoardActivity.class);
                // From Agha Khan to the end of onCreate, every card starts its activity directly,
                // and none of them touches interstitialAd.
                startActivity(aghaKhanBoardIntent);
            }
        });

        bahawalpurCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("bahawalpurboardParam", "bahawalpurboardData", "boards_bahawalpurboard");
                Intent bahawalpurBoardIntent = new Intent(BoardsActivity.this, BahawalpurBoardActivity.class);
                startActivity(bahawalpurBoardIntent);
            }
        });

        bannuCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("bannuboardParam", "bannuboardData", "boards_bannu");
                Intent bannuBoardIntent = new Intent(BoardsActivity.this, BannuBoardActivity.class);
                startActivity(bannuBoardIntent);
            }
        });

        bsekCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("BSEKboardParam", "BSEKboardData", "boards_BSEK");
                Intent bsekBoardIntent = new Intent(BoardsActivity.this, BSEKBoardActivity.class);
                startActivity(bsekBoardIntent);
            }
        });

        dgKhanCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("dgkhanboardParam", "dgkhanboardData", "boards_dgkhan");
                Intent dgKhanBoardIntent = new Intent(BoardsActivity.this, DGKhanBoardActivity.class);
                startActivity(dgKhanBoardIntent);
            }
        });

        hyderabadCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("hyderabadboardParam", "hyderabadboardData", "boards_hyderabad");
                // The target class is spelled HyderAbadBoardActivity, so searches for the
                // hyderabad field or event name will not find it by a case-sensitive match.
                Intent hyderabadBoardIntent = new Intent(BoardsActivity.this, HyderAbadBoardActivity.class);
                startActivity(hyderabadBoardIntent);
            }
        });

        biekCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("BIEKboardParam", "BIEKboardData", "boards_BIEK");
                Intent biekBoardIntent = new Intent(BoardsActivity.this, BIEKBoardActivity.class);
                startActivity(biekBoardIntent);
            }
        });

        azadKashmirCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("azadkashmirboardParam", "azadkashmirboardData", "boards_azadkashmir");
                Intent azadKashmirBoardIntent = new Intent(BoardsActivity.this, AzadKashmirBoardActivity.class);
                startActivity(azadKashmirBoardIntent);
            }
        });

        kohatCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("kohatboardParam", "kohatboardData", "boards_kohat");
                Intent kohatBoardIntent = new Intent(BoardsActivity.this, KohatBoardActivity.class);
                startActivity(kohatBoardIntent);
            }
        });

        larkanaCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("larkanaboardParam", "larkanaboardData", "boards_larkana");
                Intent larkanaBoardIntent = new Intent(BoardsActivity.this, LarkanaBoardActivity.class);
                startActivity(larkanaBoardIntent);
            }
        });

        malakandCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("malakandboardParam", "malakandboardData", "boards_malakand");
                Intent malakandBoardIntent = new Intent(BoardsActivity.this, MalakandBoardActivity.class);
                startActivity(malakandBoardIntent);
            }
        });

        mardanCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("mardanboardParam", "mardanboardData", "boards_mardan");
                Intent mardanBoardIntent = new Intent(BoardsActivity.this, MardanBoardActivity.class);
                startActivity(mardanBoardIntent);
            }
        });

        multanCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("multanboardParam", "multanboardData", "boards_multan");
                Intent multanBoardIntent = new Intent(BoardsActivity.this, MultanBoardActivity.class);
                startActivity(multanBoardIntent);
            }
        });

        sahiwalCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("sahiwalboardParam", "sahiwalboardData", "boards_sahiwal");
                Intent sahiwalBoardIntent = new Intent(BoardsActivity.this, SahiwalBoardActivity.class);
                startActivity(sahiwalBoardIntent);
            }
        });

        swatCard.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                analytics.trackEvent("swatboardParam", "swatboardData", "boards_swat");
                Intent swatBoardIntent = new Intent(BoardsActivity.this, SwatBoardActivity.class);
                startActivity(swatBoardIntent);
            }
        });

    }

    /**
     * Only the up arrow is handled here; any other menu item falls through to the superclass, and
     * its result is returned unchanged.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same relaunch as onBackPressed: the flags, the target and the finishAffinity
                // call have to stay in step with that method for back and up to lead to the same
                // place.
                Intent mainIntent = new Intent(BoardsActivity.this, MainActivity.class);
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainIntent);
                finishAffinity();
                // Returning true marks the home event as consumed, so the superclass does not also
                // act on it.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
