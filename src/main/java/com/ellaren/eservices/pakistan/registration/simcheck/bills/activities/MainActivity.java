/*
 * Builds the home screen: a grid of cards that each open a feature screen, a side drawer list, an
 * ad container, and several modal dialogs. onCreate sets things up in a fixed order: toolbar,
 * billingHelper, analytics, the ad container, card and label lookups with an Urdu typeface, the
 * drawer and its seven-entry list, then click listeners. createDrawerItem reads drawerIcons and
 * drawerTitles, so both arrays are loaded before the drawer list is built. Each time the window
 * gains focus, the network is checked and a dialog can appear. The back key opens an exit dialog
 * instead of leaving the screen, and the E callback stores an ad-removal flag in private
 * preferences.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.k.i_2;
import androidx.appcompat.app.AppCompatActivity;
import b.i.e.f_2;

import c.c.a.a.a.c_2;
import c.c.a.a.a.g_2;
import c.g.a.d_2;
import c.g.a.e_2;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.SimPackagesActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.ConvertersActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Domicile.DomicileActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingLicenseActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.FBR.FBRActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.FIR.FIRActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList.HelplineListActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.LandRecord.LandRecordActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Nadra.NadraActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.NewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Passport.PassportActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.PrizeBond.PrizeBondActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.SimInfo.SimsResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.TicketsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.VehicleInfoActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.analytics.AnalyticsTracker;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.drawer.menu.DrawerAdapter;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.drawer.menu.DrawerItem;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.drawer.menu.DrawerItemImpl;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.listeners.AboutOkListener;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.listeners.DisclaimerOkListener;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.listeners.ExitNoListener;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.listeners.ExitYesListener;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.listeners.NoInternetOkListener;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.listeners.PrivacyOkListener;

import java.util.Arrays;
import java.util.List;

/**
 * The activity is its own drawer click listener and its own billingHelper callback, so one
 * instance owns the drawer state and the purchase state.
 */
public class MainActivity extends j_2 implements DrawerAdapter.OnDrawerItemClickListener, c_2.c_3 {

    /**
     * Titles and icons are parallel arrays indexed by drawer position. createDrawerItem reads the
     * same index from both, so each array needs at least seven entries for positions 0 through 6,
     * or an ArrayIndexOutOfBoundsException stops onCreate.
     */
    public String[] drawerTitles;
    /**
     * A slot stays null when its resource entry has no resource id; see loadDrawerIcons.
     */
    public Drawable[] drawerIcons;


    //views

    public TextView billsUrduText, convertersUrduText, courierUrduText, boardUrduText, newsUrduText;
    public TextView packagesUrduText, ticketsUrduText, simDetailsUrduText, urduKeyboardText, shareAppText;
    public TextView fbrText, helplineText, inAppText, prizeBondText;
    public TextView drivingLicenseUrduText, vehicleInfoUrduText, firText, nadraText;
    public TextView domicileText, passportText, landRecordText;
    public d_2 drawerHelper;

    public CardView billsCard, converterCard, courierCard, boardCard, newsCard, packagesCard, ticketsCard;
    public CardView simDetailsCard, urduKeyboardCard, shareAppCard, fbrCard, helplineCard, inAppCard, prizeBondCard;
    public CardView drivingLicenseCard, vehicleInfoCard, firCard, nadraCard;
    public CardView domicileCard, passportCard, landRecordCard;

    public LottieAnimationView noInternetView;
    /**
     * Assigned in onCreate and handed to p() in onDestroy. onActivityResult calls it without a
     * null check, which relies on onCreate having run first.
     */
    public c_2 billingHelper;

    public AnalyticsTracker analytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        A(toolbar);
        v().o(false);


        // The activity is passed twice: once as the context and once as the c_2.c_3 callback.
        // Because of the second, the overridden E in this class is the callback object the helper
        // receives.
        billingHelper = new c_2(this, getString(R.string.inApp_license_key), this);
        billingHelper.k();

        analytics = new AnalyticsTracker(MainActivity.this);


        // The completion callback is empty, so setup goes straight on to the ad container without
        // waiting for anything.
        f_2.j(this, new c.e.b.b.a.u.c_2() {
            @Override
            public void onInitializationComplete(c.e.b.b.a.u.b_2 b_2) {
            }
        });
        // The field is declared further down the class. It is assigned here, before it is passed
        // to f_2.d together with the activity.
        adViewContainer = findViewById(R.id.ad_view_container);
        f_2.d(adViewContainer, this);

        //card items
        billsCard = findViewById(R.id.btn_bills);
        converterCard = findViewById(R.id.btn_converter);
        courierCard = findViewById(R.id.btn_courier);
        boardCard = findViewById(R.id.btn_board);
        newsCard = findViewById(R.id.btn_news);
        packagesCard = findViewById(R.id.btn_packages);
        ticketsCard = findViewById(R.id.btn_tickets);
        simDetailsCard = findViewById(R.id.btn_sim_details);
        urduKeyboardCard = findViewById(R.id.btn_urdu_keyboard);
        shareAppCard = findViewById(R.id.btn_share_app);
        fbrCard = findViewById(R.id.btn_fbr);
        helplineCard = findViewById(R.id.btn_helpline);
        inAppCard = findViewById(R.id.btn_inapp);
        prizeBondCard = findViewById(R.id.btn_prize_bond);
        //urdu setting

        billsUrduText = findViewById(R.id.txt_bills_urdu);
        convertersUrduText = findViewById(R.id.txt_converters_urdu);
        courierUrduText = findViewById(R.id.txt_courier_urdu);
        boardUrduText = findViewById(R.id.txt_board_urdu);
        newsUrduText = findViewById(R.id.txt_news_urdu);
        packagesUrduText = findViewById(R.id.txt_packages_urdu);
        ticketsUrduText = findViewById(R.id.txt_ticket_urdu);
        simDetailsUrduText = findViewById(R.id.txt_simdetail_urdu);
        urduKeyboardText = findViewById(R.id.txt_urdu_keyboard);
        shareAppText = findViewById(R.id.txt_share_app);
        fbrText = findViewById(R.id.txt_fbr);
        helplineText = findViewById(R.id.txt_helpline);
        inAppText = findViewById(R.id.txt_inapp);
        prizeBondText = findViewById(R.id.txt_prize_bond);
        //Setting font for Urdu text
        Typeface bill_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        // Every Urdu label gets a Typeface built from the same asset path. If the asset is
        // missing, createFromAsset throws and onCreate stops. If a label id is missing from
        // activity_main, findViewById returns null and setTypeface throws a NullPointerException.
        billsUrduText.setTypeface(bill_face);

        Typeface conver_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        convertersUrduText.setTypeface(conver_face);

        Typeface courier_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        courierUrduText.setTypeface(courier_face);

        Typeface board_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        boardUrduText.setTypeface(board_face);

        Typeface news_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        newsUrduText.setTypeface(news_face);

        Typeface packages_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        packagesUrduText.setTypeface(packages_face);

        Typeface tickets_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        ticketsUrduText.setTypeface(tickets_face);

        Typeface simdetails_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        simDetailsUrduText.setTypeface(simdetails_face);

        Typeface keyboard_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        urduKeyboardText.setTypeface(keyboard_face);

        Typeface shareapp_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        shareAppText.setTypeface(shareapp_face);

        Typeface fbr_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        fbrText.setTypeface(fbr_face);

        Typeface helpline_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        helplineText.setTypeface(helpline_face);

        Typeface inapp_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        inAppText.setTypeface(inapp_face);

        Typeface prizebond_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        prizeBondText.setTypeface(prizebond_face);

        noInternetView = findViewById(R.id.nointernet);

        // drawerBuilder receives the toolbar, two false flags, the saved state and the drawer
        // layout, and b() is called last to produce drawerHelper.
        e_2 drawerBuilder = new e_2(this);
        drawerBuilder.g(toolbar);
        drawerBuilder.e(false);
        drawerBuilder.c(false);
        drawerBuilder.f(savedInstanceState);
        drawerBuilder.d(R.layout.menu_left_drawer);
        drawerHelper = drawerBuilder.b();

        // Both arrays must be filled before the createDrawerItem calls below, because each call
        // reads drawerIcons[position] and drawerTitles[position].
        drawerIcons = loadDrawerIcons();
        drawerTitles = getResources().getStringArray(R.array.ld_activityScreenTitles);


        // Position 0 is marked checked here and selected again through setSelected(0) further
        // down, so the first entry starts out highlighted on both the item and the adapter.
        DrawerItem customViewDrawerItem = createDrawerItem(0);
        customViewDrawerItem.setChecked(true);
        // Arrays.asList returns a fixed-size list backed by its array. Adding or removing entries
        // through it throws UnsupportedOperationException, so the drawer has exactly these seven
        // entries.
        List<DrawerItem> drawerItems = Arrays.asList( //
                customViewDrawerItem, createDrawerItem(1), createDrawerItem(2), //
                createDrawerItem(3), createDrawerItem(4), createDrawerItem(5), //
                createDrawerItem(6) //

        );
        DrawerAdapter drawerAdapter = new DrawerAdapter(drawerItems);
        // Drawer clicks go back to this activity through the
        // DrawerAdapter.OnDrawerItemClickListener interface it implements.
        drawerAdapter.setListener(this);
        RecyclerView recyclerView = findViewById(R.id.list);
        // With nested scrolling off, the RecyclerView does not pass nested scroll events to a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(drawerAdapter);
        // This keeps the adapter's selection in line with the checked flag set on item 0.
        drawerAdapter.setSelected(0);

        //government service cards

        drivingLicenseCard = findViewById(R.id.btn_driving_license);
        vehicleInfoCard = findViewById(R.id.btn_vehicle_info);
        firCard = findViewById(R.id.btn_fir);
        nadraCard = findViewById(R.id.btn_nadra);
        domicileCard = findViewById(R.id.btn_domicile);
        passportCard = findViewById(R.id.btn_passport);
        landRecordCard = findViewById(R.id.btn_lan_record);

        drivingLicenseUrduText = findViewById(R.id.txt_driving_license_urdu);
        vehicleInfoUrduText = findViewById(R.id.txt_vehicle_info_urdu);
        firText = findViewById(R.id.txt_fir);
        nadraText = findViewById(R.id.txt_nadra);
        domicileText = findViewById(R.id.txt_domicile);
        passportText = findViewById(R.id.txt_passport);
        landRecordText = findViewById(R.id.txt_land_record);

        // The government-service labels get the same typeface, loaded again from the same asset
        // with the same failure cases as the labels above.
        Typeface drivinglicense_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        drivingLicenseUrduText.setTypeface(drivinglicense_face);

        Typeface vehicleinfo_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        vehicleInfoUrduText.setTypeface(vehicleinfo_face);

        Typeface fir_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        firText.setTypeface(fir_face);

        Typeface nadra_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        nadraText.setTypeface(nadra_face);

        Typeface domicile_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        domicileText.setTypeface(domicile_face);

        Typeface passport_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        passportText.setTypeface(passport_face);

        Typeface land_recod_face = Typeface.createFromAsset(getAssets(), "fonts/NafeesPakistaniWebNaskh.ttf");
        landRecordText.setTypeface(land_recod_face);


        //onClicks

        landRecordCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every card that opens a screen logs a three-string event before starting the
                // activity. The government-service cards end the third string with a
                // GovernmentServices_ prefix, and the other cards end it with a Click suffix.
                analytics.logEvent("landRecordParam", "landRecordData", "GovernmentServices_landRecord");
                Intent intent = new Intent(MainActivity.this, LandRecordActivity.class);
                startActivity(intent);
            }
        });
        passportCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("passportParam", "passportData", "GovernmentServices_passport");
                Intent intent = new Intent(MainActivity.this, PassportActivity.class);
                startActivity(intent);
            }
        });
        domicileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("domicileParam", "domicileData", "GovernmentServices_domicile");
                Intent intent = new Intent(MainActivity.this, DomicileActivity.class);
                startActivity(intent);
            }
        });
        nadraCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("nadraParam", "nadraData", "GovernmentServices_nadra");
                Intent intent = new Intent(MainActivity.this, NadraActivity.class);
                startActivity(intent);
            }
        });
        firCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("firParam", "firData", "GovernmentServices_fir");
                Intent intent = new Intent(MainActivity.this, FIRActivity.class);
                startActivity(intent);
            }
        });

        vehicleInfoCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("vehicleInfoParam", "vehicleInfoData", "GovernmentServices_vehicleInfo");
                Intent intent = new Intent(MainActivity.this, VehicleInfoActivity.class);
                startActivity(intent);
            }
        });
        drivingLicenseCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("drivingLicenseParam", "drivingLicenseData", "GovernmentServices_drivingLicense");
                Intent intent = new Intent(MainActivity.this, DrivingLicenseActivity.class);
                startActivity(intent);
            }
        });


        prizeBondCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged before startActivity, so it is recorded even if the next
                // screen fails to start.
                analytics.logEvent("prizeBondParam", "prizeBondData", "prizeBondClick");
                Intent intent = new Intent(MainActivity.this, PrizeBondActivity.class);
                startActivity(intent);

            }
        });
        inAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // This card logs no analytics event. It passes the activity and the product key
                // string resource to billingHelper.o.
                billingHelper.o(MainActivity.this, getString(R.string.inApp_product_key));
            }
        });

        helplineCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("helplineParam", "helplineData", "helplineClick");
                Intent intent = new Intent(MainActivity.this, HelplineListActivity.class);
                startActivity(intent);
            }
        });

        urduKeyboardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market: URI is tried first. If no installed app handles it, startActivity
                // throws ActivityNotFoundException and the catch retries with the https page for
                // the same package id. Only that first exception type is caught, so an error from
                // the fallback intent is not handled here.
                try {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                    // FLAG_ACTIVITY_NEW_TASK starts the store screen in its own task rather than
                    // on this activity's back stack.
                    browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    browserIntent.setData(Uri.parse("market://details?id=com.ellaren.urdu.english.roman.keyboard.offline"));
                    startActivity(browserIntent);
                } catch (ActivityNotFoundException e) {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ellaren.urdu.english.roman.keyboard.offline"));
                    startActivity(browserIntent);
                }
            }
        });

        fbrCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.logEvent("fbrParam", "fbrData", "fbrClick");
                Intent intent = new Intent(MainActivity.this, FBRActivity.class);
                startActivity(intent);
            }
        });
        shareAppCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plain-text share uses the app name as subject. The body is the fixed
                // message, then the web store URL built from the package id, then two newlines.
                // Any exception is caught and ignored, so a failed share gives the user no
                // feedback.
                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareBody = "\nHey, I am using this app for all Online Services of Pakistan. Lets try this application.\n\n";
                    String shareSub = getResources().getString(R.string.app_name);
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + "com.ellaren.eservices.pakistan.registration.simcheck.bills" + "\n\n");
                    // createChooser shows the picker every time rather than sending the text
                    // straight to a remembered default app.
                    startActivity(Intent.createChooser(sharingIntent, "choose one"));
                } catch (Exception e) {
                }
            }
        });

        billsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Bills and the cards after it follow the same rule: log the event, then start the
                // matching screen with an explicit intent.
                analytics.logEvent("billsParam", "billsData", "billsClick");
                Intent intent = new Intent(MainActivity.this, BillActivity.class);
                startActivity(intent);
            }
        });
        converterCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("convertersParam", "convertersData", "convertersClick");
                Intent intent = new Intent(MainActivity.this, ConvertersActivity.class);
                startActivity(intent);
            }
        });

        courierCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("couriersParam", "couriersData", "couriersClick");
                Intent intent = new Intent(MainActivity.this, CouriersActivity.class);
                startActivity(intent);
            }
        });

        simDetailsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("simDetailsParam", "simDetailsData", "simDetailsClick");
                Intent intent = new Intent(MainActivity.this, SimsResultActivity.class);
                startActivity(intent);
            }
        });

        ticketsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("ticketsParam", "ticketsData", "ticketsClick");
                Intent intent = new Intent(MainActivity.this, TicketsActivity.class);
                startActivity(intent);
            }
        });
        packagesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("packagesParam", "packagesData", "packagesClick");
                Intent intent = new Intent(MainActivity.this, SimPackagesActivity.class);
                startActivity(intent);
            }
        });

        newsCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("newsParam", "newsData", "newsClick");
                Intent intent = new Intent(MainActivity.this, NewsActivity.class);
                startActivity(intent);
            }
        });

        boardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.logEvent("boardParam", "boardData", "boardClick");
                Intent intent = new Intent(MainActivity.this, BoardsActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The log line runs on every focus change, both gaining and losing.
        Log.i("msg", "onWindowFocusChanged");

        // The check runs only when focus is gained. An open dialog takes focus from this window,
        // so closing it brings focus back and repeats the check. While the device stays offline,
        // the no-internet dialog therefore appears again after each dismissal, and every time it
        // is a new instance.
        if (hasFocus) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null activeNetwork means there is no default network. isConnectedOrConnecting also
            // counts a network that is still connecting, so a link that is coming up does not
            // raise the dialog.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (!isConnected) {
                showNoInternetDialog();
            }
        }
    }
//drawer helping code


    public final int getColorCompat(@ColorRes int id) {
        return b.i.f.a_2.b(MainActivity.this, id);
    }

    /**
     * Builds one drawer entry from the icon and title at the same index, for example
     * drawerIcons[3] with drawerTitles[3]. Unselected icon and text use colorPrimaryDark, and
     * selected ones use colorPrimary. The icon may be null when loadDrawerIcons skipped that slot.
     */
    public final DrawerItem createDrawerItem(int position) {
        DrawerItemImpl item = new DrawerItemImpl(drawerIcons[position], drawerTitles[position]);
        item.setIconColor(getColorCompat(R.color.colorPrimaryDark));
        item.setTextColor(getColorCompat(R.color.colorPrimaryDark));
        item.setSelectedIconColor(getColorCompat(R.color.colorPrimary));
        item.setSelectedTextColor(getColorCompat(R.color.colorPrimary));
        return item;
    }


    public final Drawable[] loadDrawerIcons() {
        // The TypedArray is read once into a plain Drawable array. recycle() is called after the
        // loop because a TypedArray must not be used after it is recycled.
        TypedArray icons = getResources().obtainTypedArray(R.array.ld_activityScreenIcons);
        Drawable[] ta = new Drawable[icons.length()];
        for (int i = 0; i < icons.length(); i++) {
            // getResourceId returns the default 0 for an entry that is not a resource reference.
            // That slot is left null, so a seven-entry array whose third entry is not a reference
            // yields ta[2] == null.
            int id = icons.getResourceId(i, 0);
            if (id != 0) {
                ta[i] = b.i.f.a_2.d(MainActivity.this, id);
            }
        }
        icons.recycle();
        return ta;
    }

    //inapp billing code

    @Override
    public void E(String productId, g_2 details) {
        // Neither productId nor details is read, so any call to E sets the same flag. Repeated
        // calls rewrite true to the same key in the private "inAppPref" file.
        SharedPreferences preferences = getSharedPreferences("inAppPref", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isRemovedAds", true);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so the toast does not wait for the write.
        editor.apply();
        Toast.makeText(MainActivity.this, "All ads removed successfully", Toast.LENGTH_SHORT).show();

    }

    /**
     * Only the no-internet, about and privacy dialogs keep their builders in fields. The
     * disclaimer and exit dialogs use local builders.
     */
    public i_2.a_2 noInternetBuilder, aboutBuilder, privacyBuilder;

    /**
     * Each field holds the most recently created dialog. A later call to the same show method
     * replaces the reference without dismissing the earlier dialog.
     */
    public i_2 noInternetDialog, exitDialog, aboutDialog, disclaimerDialog, privacyDialog;
    public FrameLayout adViewContainer;

    //show different type of dialoges

    public void showNoInternetDialog() {
        // A new builder and view are created on every call, so each call produces a separate
        // dialog.
        noInternetBuilder = new i_2.a_2(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = c.b.a.a.a_2.T(viewGroup, R.layout.custom_dialog, viewGroup, false);
        noInternetBuilder.b(dialogView);

        noInternetDialog = noInternetBuilder.a();
        // Being non-cancelable, the dialog ignores back presses and taps outside it, which leaves
        // the OK button listener as the only handler inside it.
        noInternetDialog.setCancelable(false);

        Button okbutton = dialogView.findViewById(R.id.buttonOk);
        okbutton.setOnClickListener(new NoInternetOkListener(this));
        noInternetDialog.show();
    }

    public void showAboutDialog() {
        aboutBuilder = new i_2.a_2(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = c.b.a.a.a_2.T(viewGroup, R.layout.custm_dialog_about, viewGroup, false);
        aboutBuilder.b(dialogView);

        aboutDialog = aboutBuilder.a();
        // Being cancelable, this dialog also closes on back or an outside tap, and in that case
        // AboutOkListener is not called.
        aboutDialog.setCancelable(true);
        Button okbutton = dialogView.findViewById(R.id.btn_ok);
        okbutton.setOnClickListener(new AboutOkListener(this));
        aboutDialog.show();
    }

    public void showDisclaimerDialog() {
        i_2.a_2 builder = new i_2.a_2(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        // This call receives the builder as well, and unlike the about and privacy dialogs there
        // is no separate b(dialogView) step before a() is called.
        View dialog = c.b.a.a.a_2.W(viewGroup, R.layout.custm_dialog_disclaimer, viewGroup, false, builder);
        disclaimerDialog = builder.a();
        // Like the about dialog, it can be dismissed without its button listener running.
        disclaimerDialog.setCancelable(true);
        Button button = dialog.findViewById(R.id.btn_ok);
        button.setOnClickListener(new DisclaimerOkListener(this));
        disclaimerDialog.show();
    }

    public void showExitDialog() {
        i_2.a_2 builder = new i_2.a_2(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = c.b.a.a.a_2.W(viewGroup, R.layout.custm_dialog_exit, viewGroup, false, builder);

        exitDialog = builder.a();
        // Because it is non-cancelable, back presses while the exit dialog is open are ignored, so
        // only the yes and no listeners act on it.
        exitDialog.setCancelable(false);
        Button btnno = dialogView.findViewById(R.id.btn_no);
        Button btnyes = dialogView.findViewById(R.id.btn_yes);
        btnno.setOnClickListener(new ExitNoListener(this));
        btnyes.setOnClickListener(new ExitYesListener(this));
        exitDialog.show();
    }

    public void showPrivacyPolicyDialog() {
        privacyBuilder = new i_2.a_2(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialog = c.b.a.a.a_2.T(viewGroup, R.layout.custom_dialog_privacy_policy, viewGroup, false);
        privacyBuilder.b(dialog);
        privacyDialog = privacyBuilder.a();
        privacyDialog.setCancelable(true);
        Button button = dialog.findViewById(R.id.btn_ok);
        WebView webView = dialog.findViewById(R.id.webview_policy);
        // The policy page is a bundled HTML file read from the app's assets, so it loads without a
        // network connection.
        webView.loadUrl("file:///android_asset/privacy.html");
        button.setOnClickListener(new PrivacyOkListener(this));
        privacyDialog.show();
    }


    // the billing helper consumes purchase results before the default handling
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super.onActivityResult runs only when billingHelper.j returns false.
        if (!billingHelper.j(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called here. Leaving the screen is left to the listeners on
        // the exit dialog.
        showExitDialog();
    }
    //some lifecycle code

    @Override
    public void onDestroy() {
        // The null check covers an onCreate that stopped before billingHelper was assigned. p()
        // runs before super.onDestroy().
        if (billingHelper != null) {
            billingHelper.p();
        }
        super.onDestroy();


    }

    @Override
    public void onRestart() {
        // This override and the onStart and onResume overrides below only add an info log with tag
        // "msg" after calling super.
        super.onRestart();
        Log.i("msg", "onRestart");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("msg", "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("msg", "onResume");

    }


}
