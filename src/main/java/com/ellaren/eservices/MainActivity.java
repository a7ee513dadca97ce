/*
 * Hosts the app's single-activity shell: a toolbar, a full-width navigation drawer tied to a
 * NavController, a banner ad and a native ad, an exit-confirmation overlay, three information
 * dialogs and a no-internet dialog. onCreate wires everything up front, and a destination listener
 * then retitles the toolbar, toggles the search and share icons, and hides both ad containers on
 * the result screens it lists. The language choice is kept under "lang" in the "lang_select"
 * preferences, applied to the drawer through LocaleHelper, and announced to other components with
 * a local "changeLang" broadcast. Connectivity broadcasts reach the inner ConnectivityReceiver,
 * which works with onPause, onResume and onActivityResult through the isPaused and noInternetShown
 * flags to decide when the no-internet dialog is rebuilt.
 */
package com.ellaren.eservices;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.Purchase;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;
import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;

import ads.AdManager;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Implements the billing library's purchase callback as well as being the activity;
 * onPurchasesUpdated acts only on OK responses and only on items whose state is PURCHASED.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    Context context;

    public static int retryCount = 0;
    public static int retryLimit = 5;

    NavController navController;
    AppBarConfiguration appBarConfiguration;

    /**
     * Each show…Dialog method builds a fresh dialog and stores it here, overwriting the previous
     * one, so that its own click listeners, onActivityResult, onResume and the receiver can reach
     * the most recent instance to dismiss it.
     */
    AlertDialog noInternetDialog, aboutDialog, privacyDialog, disclaimerDialog;
    /**
     * Built and registered in onCreate together with connectivityFilter, which matches only
     * CONNECTIVITY_ACTION.
     */
    BroadcastReceiver connectivityReceiver = null;
    IntentFilter connectivityFilter;
    /**
     * Only showNoInternetDialog assigns this field; the about, privacy and disclaimer methods
     * declare a local builder of the same name that shadows it.
     */
    AlertDialog.Builder dialogBuilder;
    /**
     * True from onPause until the next onResume. While it is true the receiver records an outage
     * but does not show a dialog, leaving that to onResume.
     */
    Boolean isPaused = false;

    /**
     * Starts true. The receiver leaves it false after any offline event and sets it back to true
     * on any online event. onResume rebuilds the no-internet dialog whenever it finds the flag
     * false, so false means an outage was reported and no reconnect has been seen since.
     */
    Boolean noInternetShown = true;

    /**
     * The drawer labels and two header lines are rewritten by applyDrawerLanguage. englishText and
     * urduText are the two language toggles, and the toolbar title is rewritten by the destination
     * listener.
     */
    TextView drawerText1, drawerText2, homeText, rateText, shareText, privacyText, disclaimerText, aboutText, toolbarTitle, englishText, urduText,removeAdsText;
    ImageView searchIcon, shareIcon;
    /**
     * Clickable rows inside the NavigationView. Each one gets its own listener in onCreate.
     */
    LinearLayout removeAdsDrawerItem, disclaimerDrawerItem, aboutDrawerItem, privacyDrawerItem, homeDrawerItem, rateUsDrawerItem, shareDrawerItem;

    /**
     * Holds the banner ad. It is shown and hidden together with adLayout on every destination
     * change.
     */
    private FrameLayout adContainer;
    private AnalyticsLogger analytics;
    AdManager adManager;
    /**
     * closeDrawerLayout is the close control inside the drawer. The other three wrap the toolbar's
     * search icon, share icon and title so that visibility and gravity can be changed on the
     * wrapper as well as on the child.
     */
    RelativeLayout closeDrawerLayout, searchIconLayout, shareIconLayout, titleToolbarLayout;
    /**
     * The layout with id "ad". It is toggled in step with adContainer and is separate from the
     * native-ad placeholder inflated in onCreate.
     */
    LinearLayout adLayout;
    /**
     * exitView is an overlay made visible by onBackPressed on the home screen. Its cancel button
     * hides it again, and its exit button ends the process.
     */
    LinearLayoutCompat exitView, cancelButton, exitButton;
    /**
     * Constructed with this activity in onCreate, before the remove-ads drawer listener that calls
     * startPurchase on it is set.
     */
    BillingManager removeAdsManager;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before any findViewById below; otherwise every lookup returns
        // null and the first listener assignment throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Toolbar setup
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        // The toolbar becomes the support action bar before NavigationUI is attached, so titles
        // and the navigation icon all go through this one Toolbar.
        setSupportActionBar(toolbar);

        // Created before the remove-ads listener is attached, so that listener never sees a null
        // manager.
        removeAdsManager= new BillingManager(this);

        // Retrieve the saved language from SharedPreferences
        SharedPreferences sharedPreferences = getSharedPreferences("lang_select", MODE_PRIVATE);
        // Falls back to "en" when no language has been saved. Only "en" and "ur" get a highlighted
        // toggle further down. Any other stored value is still passed to applyDrawerLanguage but
        // leaves both toggles as the layout drew them.
        String savedLanguage = sharedPreferences.getString("lang", "en"); // "en" as default language

        // Set status bar color
        applyStatusBarColor();

        // A local that is captured by several click listeners below to close the drawer, so it is
        // never reassigned.
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Raw pixel width of the default display. For example, on a screen 1080 pixels wide this
        // is 1080.
        int deviceWidth = displayMetrics.widthPixels;

        NavigationView navigationView = findViewById(R.id.nav_view);
        ViewGroup.LayoutParams layoutParams = navigationView.getLayoutParams();
        // Overrides the width given in the layout, so the drawer covers the whole screen. On that
        // 1080-pixel screen the drawer is 1080 pixels wide, and the close_drawer control inside it
        // is the in-drawer way to dismiss it.
        layoutParams.width = deviceWidth; // Set the width to the full screen width
        navigationView.setLayoutParams(layoutParams);

        // NavController setup
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        // Built from the graph, so only the graph's start destination counts as top level. With
        // the drawer set as the openable layout, the toolbar icon opens the drawer there and acts
        // as Up on every other destination.
        appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).setOpenableLayout(drawerLayout).build();
        // NavigationUI now handles toolbar navigation clicks and titles. The destination listener
        // registered later swaps in custom icon drawables on top of that.
        NavigationUI.setupWithNavController(toolbar, navController, appBarConfiguration);

        connectivityReceiver = new ConnectivityReceiver();
        connectivityFilter = new IntentFilter();
        // CONNECTIVITY_ACTION is the only action matched, so ConnectivityReceiver.onReceive runs
        // only on connectivity changes.
        connectivityFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        context = this;
        // Registered with the activity as its context. From here on, connectivity broadcasts drive
        // the no-internet dialog through ConnectivityReceiver.
        registerReceiver(connectivityReceiver, connectivityFilter);
        // Every drawer and toolbar click below reports three strings through this logger before
        // doing its own work.
        analytics = new AnalyticsLogger(this);

        adLayout = findViewById(R.id.ad);
        adContainer = findViewById(R.id.ad_view_container);
        adManager = new AdManager(this);


        // The banner is requested once, here. Later destination changes only toggle the
        // container's visibility and never reload the banner.
        adManager.showBanner(this.adContainer);

        FrameLayout adPlaceholder = findViewById(R.id.fl_adplaceholder);
        // Inflated with a null parent, so the root's XML layout params are not applied. The
        // placeholder and the inflated view are handed together to AdManager, which loads the
        // native ad into them.
        NativeAdView adView = (NativeAdView) this.getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        adManager.loadNativeAd(adPlaceholder, adView);


        // Drawer views are looked up through navigationView, so these IDs only have to exist
        // inside the drawer's own layout.
        closeDrawerLayout = navigationView.findViewById(R.id.close_drawer);
        englishText = navigationView.findViewById(R.id.english_drawer);
        urduText = navigationView.findViewById(R.id.urdu_drawer);
        homeText = navigationView.findViewById(R.id.txthome_drawer);
        rateText = navigationView.findViewById(R.id.txtrate_drawer);
        shareText = navigationView.findViewById(R.id.txtshare_drawer);
        privacyText = navigationView.findViewById(R.id.txtprivacy_drawer);
        disclaimerText = navigationView.findViewById(R.id.txtdis_drawer);
        aboutText = navigationView.findViewById(R.id.txtabout_drawer);
        removeAdsText = navigationView.findViewById(R.id.txtremove_drawer);

        // Two free-text lines in the drawer that applyDrawerLanguage relabels along with the menu
        // entries.
        drawerText1 = navigationView.findViewById(R.id.text1_drawer);
        drawerText2 = navigationView.findViewById(R.id.text2_drawer);


        // Initialize layout views
        searchIconLayout = toolbar.findViewById(R.id.layout_searchIcon);
        searchIcon = toolbar.findViewById(R.id.searchicon_main);
        titleToolbarLayout = toolbar.findViewById(R.id.layout_title_toolbar);
        toolbarTitle = toolbar.findViewById(R.id.titleToolBar);
        shareIconLayout = toolbar.findViewById(R.id.layout_shareIcon);
        shareIcon = toolbar.findViewById(R.id.shareIcon_toolbar);

        // The exit overlay and its two buttons are in the activity layout, not in the drawer.
        exitView = findViewById(R.id.exit_view);
        cancelButton = findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides only the overlay; the next back press on the home screen shows it again.
                exitView.setVisibility(View.GONE);
            }
        });
        exitButton = findViewById(R.id.exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the whole process at once instead of finishing the activity, so no further
                // lifecycle callbacks are delivered to this activity.
                System.exit(0);
            }
        });



        // Apply the saved language to drawer items
        applyDrawerLanguage(this, savedLanguage);

        // Set background and text color based on saved language
        if (savedLanguage.equals("en")) {
            // Draws the same active/inactive pair that the English toggle listener draws on click,
            // so the drawer opens already showing the stored choice.
            englishText.setBackground(getResources().getDrawable(R.drawable.rect_drawereng_0dp));
            englishText.setTextColor(getResources().getColor(R.color.white));
            urduText.setBackground(getResources().getDrawable(R.drawable.rect_lightgray_0dp));
            urduText.setTextColor(getResources().getColor(R.color.black));
        } else if (savedLanguage.equals("ur")) {
            // The mirror of the English case: the Urdu toggle gets the active background and white
            // text, and the English toggle becomes inactive.
            urduText.setBackground(getResources().getDrawable(R.drawable.rect_drawereng_0dp));
            urduText.setTextColor(getResources().getColor(R.color.white));
            englishText.setBackground(getResources().getDrawable(R.drawable.rect_lightgray_0dp));
            englishText.setTextColor(getResources().getColor(R.color.black));
        }


        // These rows are found through navigationView, like the text views above.
        disclaimerDrawerItem = navigationView.findViewById(R.id.disclaimer_drawer);
        aboutDrawerItem = navigationView.findViewById(R.id.about_drawer);
        privacyDrawerItem = navigationView.findViewById(R.id.privacy_drawer);
        homeDrawerItem = navigationView.findViewById(R.id.home_drawer);
        rateUsDrawerItem = navigationView.findViewById(R.id.rateUs_drawer);
        shareDrawerItem = navigationView.findViewById(R.id.share_drawer);

        // Remove ads button
        removeAdsDrawerItem = navigationView.findViewById(R.id.removeAds_drawer);
        removeAdsDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reads the "isRemovedAds" flag from "inAppPref", which defaults to false. Nothing
                // in this class writes that flag; it only reads it.
                SharedPreferences prefs = getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
                boolean removedAds = prefs.getBoolean("isRemovedAds", false);
                // When the flag is unset or false a purchase flow starts. When it is true the user
                // sees a toast instead, so a repeat tap does not start a second purchase.
                if (!removedAds) {
                    removeAdsManager.startPurchase();
                } else {
                    Toast.makeText(MainActivity.this, "Already Purchased", Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the drawer closes whether a purchase started or the
                // toast appeared.
                drawerLayout.closeDrawers();
            }
        });

        disclaimerDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each drawer row logs its own parameter, data and event strings before acting.
                // These labels tell the rows apart in analytics.
                analytics.trackEvent("disclaimerParam", "disclaimerData", "new_Drawer_Disclaimer");
                // A new disclaimer dialog is built on every tap, replacing the one held in the
                // disclaimerDialog field.
                showDisclaimerDialog(MainActivity.this);
            }
        });

        aboutDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("aboutParam", "aboutData", "new_Drawer_About");
                showAboutDialog(MainActivity.this);
            }
        });

        privacyDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("policyParam", "policyData", "new_Drawer_Policy");
                showPrivacyDialog(MainActivity.this);
            }
        });

        homeDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("homeParam", "homeData", "new_Drawer_Home");
                // The home row does not navigate; it plays the close control's animation and
                // closes the drawer, leaving the current destination unchanged.
                closeDrawerLayout.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_anim));
                drawerLayout.closeDrawers();
            }
        });

        rateUsDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("rateusParam", "rateusData", "new_Drawer_RateUs");
                // The link is built from this build's own package name, so it follows the
                // application id. Without an app that handles market: links, the same listing
                // opens over https.
                try {
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        shareDrawerItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Logged inside the try block, so an exception from the logger is also
                    // swallowed and the share sheet is not shown.
                    analytics.trackEvent("shareappParam", "shareappData", "new_Drawer_ShareApp");
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = "\nHey, I am using this app for all Online Services of Pakistan. Lets try this application.\n\n";
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    // Unlike the rate-us link, this listing link uses a fixed package string, so
                    // it does not follow the build's application id.
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + "com.ellaren.eservices.pakistan.registration.simcheck.bills" + "\n\n");
                    // Wrapping the intent in a chooser asks the user to pick a share target every
                    // time, with "choose one" as the chooser title. Any exception in this block is
                    // swallowed silently.
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }
            }
        });

        // Sends the same share intent as the drawer's share row. Only the analytics event name
        // differs, which separates toolbar shares from drawer shares.
        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    analytics.trackEvent("shareappParam", "shareappData", "new_Home_ShareApp");
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    String shareBody = "\nHey, I am using this app for all Online Services of Pakistan. Lets try this application.\n\n";
                    intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    intent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + "https://play.google.com/store/apps/details?id=" + "com.ellaren.eservices.pakistan.registration.simcheck.bills" + "\n\n");
                    startActivity(Intent.createChooser(intent, "choose one"));
                } catch (Exception e) {

                }
            }
        });

        closeDrawerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plays the click animation on the close control and closes the drawer at the same
                // time, so the animation may still be running as the drawer slides away.
                closeDrawerLayout.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_anim));
                drawerLayout.closeDrawers();
            }
        });


        // Language switch buttons
        englishText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The steps run in this order: highlight the toggles, relabel the drawer,
                // broadcast the change, then save it.
                analytics.trackEvent("englishParam", "englishData", "new_Drawer_Urdu_English");
                englishText.setBackground(getResources().getDrawable(R.drawable.rect_drawereng_0dp));
                englishText.setTextColor(getResources().getColor(R.color.white));
                urduText.setBackground(getResources().getDrawable(R.drawable.rect_lightgray_0dp));
                urduText.setTextColor(getResources().getColor(R.color.black));
                // Only the drawer labels change here. The rest of the UI depends on whoever
                // receives the "changeLang" broadcast.
                applyDrawerLanguage(MainActivity.this,"en");
                Intent intent = new Intent("changeLang");
                intent.putExtra("change", "en");
                // LocalBroadcastManager queues this for delivery on the main thread after the
                // handler returns. By then apply() below has already put "en" into the in-memory
                // preferences, so a receiver that reads "lang_select" sees the new value.
                LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
                SharedPreferences.Editor editor = getSharedPreferences("lang_select", MODE_PRIVATE).edit();
                editor.putString("lang", "en");
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background. The next onCreate and showDisclaimerDialog both read this key.
                editor.apply();
            }
        });


        urduText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mirror of the English toggle, with "ur" in place of "en" for the drawer
                // labels, the broadcast extra and the saved preference.
                analytics.trackEvent("urduParam", "urduData", "new_Drawer_English_Urdu");
                urduText.setBackground(getResources().getDrawable(R.drawable.rect_drawereng_0dp));
                urduText.setTextColor(getResources().getColor(R.color.white));
                englishText.setBackground(getResources().getDrawable(R.drawable.rect_lightgray_0dp));
                englishText.setTextColor(getResources().getColor(R.color.black));
                applyDrawerLanguage(MainActivity.this,"ur");
                Intent intent = new Intent("changeLang");
                intent.putExtra("change", "ur");
                LocalBroadcastManager.getInstance(MainActivity.this).sendBroadcast(intent);
                SharedPreferences.Editor editor = getSharedPreferences("lang_select", MODE_PRIVATE).edit();
                editor.putString("lang", "ur");
                editor.apply();
            }
        });


        // Search icon
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                analytics.trackEvent("searchParam", "searchData", "new_Home_Search");
                // Plays the click animation on the icon and then navigates through the action
                // defined from the home screen to the search screen.
                searchIcon.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.button_anim));
                navController.navigate(R.id.action_homeScreenFragment_to_searchFragment);
            }
        });


        // Called on each destination change and, because it is registered while a destination is
        // current, once at once with that destination. This sets the initial toolbar and ad state.
        navController.addOnDestinationChangedListener((navController, destination, arguments) -> {

            // Set the navigation icon based on the current destination
            if (destination.getId() == R.id.homeScreenFragment) {
                toolbar.setNavigationIcon(R.drawable.ic_menu_menu);
            } else {
                toolbar.setNavigationIcon(R.drawable.left_arrow);
            }

            // Visibility control for search icon
            if (destination.getId() == R.id.searchFragment) {
                searchIcon.setVisibility(View.GONE);
                searchIconLayout.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.trafficQuizFragment) {
                searchIcon.setVisibility(View.GONE);
                searchIconLayout.setVisibility(View.GONE);
            } else {
                searchIcon.setVisibility(View.VISIBLE);
                searchIconLayout.setVisibility(View.VISIBLE);
            }

            // Three toolbar styles, with the first match winning: the quiz, the quiz result, and a
            // default. Each branch sets the title text, typeface, size, margins and gravity, so
            // leaving the quiz always undoes its bold, centred style.
            if (destination.getId() == R.id.trafficQuizFragment) {

                toolbarTitle.setText("Traffic Sign Practice Test");
                toolbarTitle.setTypeface(Typeface.DEFAULT_BOLD); // Set bold font
                // setTextSize with a single argument is in sp, so the quiz title is 22sp against
                // 18sp in the other two branches.
                toolbarTitle.setTextSize(22);
                // The margins are raw pixels because setViewMargins passes them straight to
                // setMargins. On a 3x-density screen, a top margin of 60 is 20dp.
                setViewMargins(toolbarTitle, 0, 60, 0, 0);
                titleToolbarLayout.setGravity(Gravity.CENTER);
                // The quiz hides the share icon. The two later branches show it again, so it is
                // hidden only while the quiz is current.
                shareIcon.setVisibility(View.GONE);
                shareIconLayout.setVisibility(View.GONE);
            }

            else if (destination.getId() == R.id.resultTrafficQuizFragment) {
                toolbarTitle.setText("Test Completed");
                toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // Set normal font
                toolbarTitle.setTextSize(18);
                setViewMargins(toolbarTitle, 0, 0, 0, 0);
                titleToolbarLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                searchIcon.setVisibility(View.VISIBLE);
                searchIconLayout.setVisibility(View.VISIBLE);

                shareIcon.setVisibility(View.VISIBLE);
                shareIconLayout.setVisibility(View.VISIBLE);

            }
            else {
                toolbarTitle.setText("Pakistan E Services");
                toolbarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL)); // Set normal font
                toolbarTitle.setTextSize(18);
                setViewMargins(toolbarTitle, 0, 0, 0, 0);
                titleToolbarLayout.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

                shareIcon.setVisibility(View.VISIBLE);
                shareIconLayout.setVisibility(View.VISIBLE);
            }


            //assemblyresult
            if (destination.getId() == R.id.ajkAssemblyResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.balochistanAssemblyResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.gilgitAssemblyResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.kpkAssemblyResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.nationalAssemblyResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.punjabAssemblyResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.sindhAssemblyResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }


            //billvalidator
            else if (destination.getId() == R.id.baldiaOnlineResultFragment) {
                // The chain continues with the same hide-both pair for each listed result screen.
                // The grouping comments only organise the list and do not change behaviour.
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.EVOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.FESCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.FSBWasaResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.GEPCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.HESCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.HYDWasaResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.IESCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.KElectricFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.KHIKwsbFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.LESCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.LHRWasaResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.MEPCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.nayatelResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.PESCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.PEWWasaFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.PTCLResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.QESCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.RWPWasaResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.SEPCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.stormFiberResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.SUINorthernResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.SUISouthResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.TESCOResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.wateenResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.wiTribeResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.worldCallResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //boardresult
            else if (destination.getId() == R.id.abbottabadBoardFragment) {
                // Each branch must compare against a distinct ID. A duplicated ID would simply
                // never be reached, because the first matching branch ends the chain.
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.aghaKhanBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.azadKashmirBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.bahawalpurBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.bannuBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.BIEKKarachiFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.BSEKKarachiFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.DGKhanBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.DIKhanBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.faisalabadBoardResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.federalBoardResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.gujranwalaBoardResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.hyderabadBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.kohatBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.lahoreBoardResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.larkanaBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.malakandBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.mardanBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.multanBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.PBTELahoreResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.PBTEPeshawarResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.quettaBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.rawalpindiResultFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sahiwalBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sargodhaBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.SBTEKarachiBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sukkurBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sawatBoardFragment) {
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }


            //currencyRate
            else if (destination.getId() == R.id.currencyRatesFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.goldRateFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
            //courier
            else if (destination.getId() == R.id.callCourierResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.DCSResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            } else if (destination.getId() == R.id.DHLResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.fedExResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.leopardResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.MAndPResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pakPostResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }


//            Documents
            else if (destination.getId() == R.id.postalCodesResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.domicileResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
//            Drivinglicence
            else if (destination.getId() == R.id.ajkLicsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.balochistanLicsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.isbLicsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.kpkLicsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.nhaLicsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.punajbLicsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sindhLicsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //            vehicletaxes
            else if (destination.getId() == R.id.gilgitVehicleFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.isbImportedVehFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.isbNewRegVehFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.isbPostRegVehFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.kpkTaxationFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.kpkVehVerResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pbExciseAppointFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pbNewRegFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pbTokenTaxFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pbTransOwnerFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sdFourWheelerFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sdTwoWheelerFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.NTNResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.resgistrationResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.taxpayerAJKResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

//            complaints
            else if (destination.getId() == R.id.taxpayerIncomTaxResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.KPKFirResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.punjabFirResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sindhFirResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //            knowislam
            else if (destination.getId() == R.id.duaResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.hadithResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.hajjBalotResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.govtHajjResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.inquiriesHajjResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pvtHajjResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.namazTimingResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.quranResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

//            rest
            else if (destination.getId() == R.id.bookAppointmentFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.onlineFardFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
            else if (destination.getId() == R.id.sindhRecordFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

//            price
            else if (destination.getId() == R.id.comparePriceFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
            else if (destination.getId() == R.id.mobilePhoneFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
            else if (destination.getId() == R.id.priceOyFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
            else if (destination.getId() == R.id.whatMobileFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
//            checkCnic
            else if (destination.getId() == R.id.nadraResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.POCResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

//            english
            else if (destination.getId() == R.id.balochNewsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.CPECNewsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.aljazeeraResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }


//        World
            else if (destination.getId() == R.id.BBCResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.CNNResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.foxNewsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.RTResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.skyNewsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.theGuardianResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.theNewyorkTimesResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.tribuneResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

//        Urdu News
            else if (destination.getId() == R.id.PSLNewsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.punjabiNewsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.awamiAwazResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.awamiParcharResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.dailyHilalResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.dailyIbratResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.dailyKawishResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.dailySobhResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.indusNewsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pahenjiAkhbarResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.dunyaResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.expressResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.jangResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.khabreinResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.nawaiWaqtResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.roznamaPakResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.taqatResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.ummatResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

//            Passport
            else if (destination.getId() == R.id.passportResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            else if (destination.getId() == R.id.resultDownloadFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.resultPrizebondFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
            else if (destination.getId() == R.id.schedulePrizebondFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.simDetailsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //sports
            else if (destination.getId() == R.id.espnFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.geoSuperFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.khilariComFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.PSLFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.ptvSportsFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.tenSportsFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //flights
            else if (destination.getId() == R.id.bookingComResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.trivagoResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.fsbFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.isbFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.khiFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.lhrFlightsResultFragment2){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.muxFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pewFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.qtaFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.sktFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //intlBuses
            else if (destination.getId() == R.id.bilalTravelsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.cheapFlightsResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.daewooResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.faisalMoversResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.intFlightsFinderResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //trvlCareer
            else if (destination.getId() == R.id.PIABookingsFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.PIAFlighScheduleFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.PIAFlightsFinderFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.PIAFlightStatusFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.planeFinderResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //trainSrvs
            else if (destination.getId() == R.id.trainETicketsFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.trainFaresFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.trainTimingsFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //localBuses
            else if (destination.getId() == R.id.skywaysResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.urdistanResultFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //PkjobsOfficialWebsites
            else if (destination.getId() == R.id.jobzpkFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.paperpkFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.rozeeFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }
            else if (destination.getId() == R.id.indeedFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            //freeebooks
            else if (destination.getId() == R.id.islamicBooksFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.urduNovelsFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.pakVirtualLibFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }else if (destination.getId() == R.id.freeEBooksFragment){
                adLayout.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            else {
                // Reached for home, search, the quiz screens and every destination not listed
                // above. Both containers are made visible again, so the banner and the "ad" layout
                // reappear after leaving a result screen.
                adLayout.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.VISIBLE);
            }

        });


    }

    /**
     * Called from onPurchasesUpdated once for each purchase whose state is PURCHASED, and builds
     * consume parameters from that purchase's token.
     */
    private void consumePurchase(Purchase purchase) {
        ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build();
    }



    /**
     * On API 23 and above the colour is resolved against the activity theme. Older versions use
     * the single-argument getColor.
     */
    private void applyStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.toolbarcolor, getTheme()));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.toolbarcolor));
        }
    }

    /**
     * Static, so the receiver, onActivityResult and other classes can call it with any Context. A
     * missing active network counts as offline, and a network that is still connecting counts as
     * available.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    /**
     * Casts the view's current LayoutParams to MarginLayoutParams, so the view's parent must
     * supply margin-aware params or this throws ClassCastException. setLayoutParams is called
     * again so the new margins cause a re-layout.
     */
    public static void setViewMargins(View view, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(left, top, right, bottom);
        view.setLayoutParams(params);
    }

    /**
     * Resolves the nine drawer strings through the Resources of the Context returned by
     * LocaleHelper, so the drawer is relabelled without recreating the activity. It writes to the
     * TextView fields, so it must not run before onCreate has found them.
     */
    private void applyDrawerLanguage(Context context, String lang) {
        // Set locale using LocaleHelper
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources resources = localizedContext.getResources();

        // Retrieve localized strings from resources
        homeText.setText(resources.getString(R.string.home_drawer));
        rateText.setText(resources.getString(R.string.rateus_drawer));
        shareText.setText(resources.getString(R.string.share_drawer));
        privacyText.setText(resources.getString(R.string.privacy_drawer));
        disclaimerText.setText(resources.getString(R.string.dis_drawer));
        aboutText.setText(resources.getString(R.string.about_drawer));
        removeAdsText.setText(resources.getString(R.string.remove_drawer));

        drawerText1.setText(resources.getString(R.string.txt1_drawer));
        drawerText2.setText(resources.getString(R.string.txt2_drawer));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Looks the controller up again instead of using the field, with the same host and so the
        // same result. NavigationUI.navigateUp opens the drawer on the top-level destination and
        // pops the back stack elsewhere, and super is used only if it returns false.
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, appBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Builds a new dialog on each call and stores it in noInternetDialog. Every caller dismisses
     * the previous instance first, so only one stays on screen. The activity parameter is not
     * used; the dialog is always built on this activity.
     */
    public void showNoInternetDialog(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup container = findViewById(android.R.id.content);
        // Inflated against the content view with attachToRoot false, so the layout's params are
        // resolved without the view being added to the activity.
        View dialogView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.custom_dialog_no_internet, container, false);
        dialogBuilder.setView(dialogView);

        noInternetDialog = dialogBuilder.create();
        // Not cancelable, so back and outside taps leave it open. The OK button is the only way
        // out from inside the dialog.
        noInternetDialog.setCancelable(false);
        // A transparent window background lets the custom layout's own shape and corners show
        // instead of the default dialog frame.
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set click listener for the button within the custom dialog layout
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open the Wi-Fi settings and close the dialog
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 1);
                // Dismissed at once. If the device is still offline when the settings screen
                // returns, onActivityResult builds a fresh dialog.
                noInternetDialog.dismiss();
            }
        });

        noInternetDialog.show();
    }

    /**
     * Builds the about dialog on each call and stores it in aboutDialog for its two close buttons.
     * It can be cancelled with back or an outside tap, and its window is sized to the screen after
     * show().
     */
    public void showAboutDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Inflate custom layout into dialog
        ViewGroup container = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.custm_dialog_about, container, false);
        dialogBuilder.setView(dialogView);

        // Create the dialog
        aboutDialog = dialogBuilder.create();
        aboutDialog.setCancelable(true);
        aboutDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Get screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Dialog size: 95% of screen width, 70% of screen height
        int dialogWidth = (int) (screenWidth * 0.95);
        // Both sizes are truncated to int. For example, a 720×1280 screen gives 684×896 pixels.
        int dialogHeight = (int) (screenHeight * 0.7);

        // Initialize UI elements
        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        RelativeLayout closeDialog = dialogView.findViewById(R.id.close_dialog);
        ExpansionLayout expansionLayout = dialogView.findViewById(R.id.expansionLayout3);
        ExpansionLayout expansionLayout1 = dialogView.findViewById(R.id.expansionLayout1);
        ExpansionLayout expansionLayout2 = dialogView.findViewById(R.id.expansionLayout2);

        // Set listeners for expansion layouts
        expansionLayout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // Do nothing
            }
        });

        expansionLayout1.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // Do nothing
            }
        });

        expansionLayout2.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // Do nothing
            }
        });

        // Set listeners for buttons
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The isShowing check keeps a second tap from dismissing a dialog that has
                    // already closed. Any exception is printed and does not crash the click.
                    if (aboutDialog.isShowing()) {
                        aboutDialog.dismiss();
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (aboutDialog.isShowing()) {
                        aboutDialog.dismiss();
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });

        // Show the dialog
        aboutDialog.show();

        // Set the calculated width and height
        aboutDialog.getWindow().setLayout(dialogWidth, dialogHeight);
    }

    /**
     * Follows the about-dialog pattern with the same 95% by 70% sizing, adding three WebViews
     * whose content comes from HTML files bundled with the app.
     */
    public void showPrivacyDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Inflate custom layout into dialog
        ViewGroup container = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.custom_dialog_privacy_policy, container, false);
        dialogBuilder.setView(dialogView);

        // Create the dialog
        privacyDialog = dialogBuilder.create();
        privacyDialog.setCancelable(true);
        privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Get screen dimensions
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // Dialog size: 95% of screen width, 70% of screen height
        int dialogWidth = (int) (screenWidth * 0.95);
        int dialogHeight = (int) (screenHeight * 0.7);

        // Initialize UI elements
        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        RelativeLayout closeDialog = dialogView.findViewById(R.id.close_dialog);

        ExpansionLayout expansionLayout1 = dialogView.findViewById(R.id.expansionLayout1);
        ExpansionLayout expansionLayout2 = dialogView.findViewById(R.id.expansionLayout2);
        ExpansionLayout expansionLayout3 = dialogView.findViewById(R.id.expansionLayout3);

        WebView webView1 = dialogView.findViewById(R.id.webview1_policy);
        WebView webView2 = dialogView.findViewById(R.id.webview2_policy);
        WebView webView3 = dialogView.findViewById(R.id.webview3_policy);

        // Set listeners for expansion layouts
        expansionLayout1.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // Do nothing
            }
        });

        expansionLayout2.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // Do nothing
            }
        });

        expansionLayout3.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                // Do nothing
            }
        });

        // Load HTML content into WebViews
        webView1.loadUrl("file:///android_asset/general_information.html");
        webView2.loadUrl("file:///android_asset/information_collection_and_use.html");
        webView3.loadUrl("file:///android_asset/types_of_data.html");


        // Set listeners for buttons
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (privacyDialog.isShowing()) {
                        privacyDialog.dismiss();
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (privacyDialog.isShowing()) {
                        privacyDialog.dismiss();
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });

        // Show the dialog
        privacyDialog.show();

        // Set the calculated width and height
        privacyDialog.getWindow().setLayout(dialogWidth, dialogHeight);
    }

    /**
     * Builds the disclaimer dialog on each call. It sets no explicit size, so the window keeps the
     * theme's default layout. Its text is resolved in the language saved at the moment of the
     * call.
     */
    public void showDisclaimerDialog(Activity activity) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        // Inflate custom layout into dialog
        ViewGroup container = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(container.getContext())
                .inflate(R.layout.custom_dialog_disclaimer, container, false);
        dialogBuilder.setView(dialogView);

        // Create the dialog
        disclaimerDialog = dialogBuilder.create();
        disclaimerDialog.setCancelable(true);
        disclaimerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        SharedPreferences sharedPreferences = getSharedPreferences("lang_select", MODE_PRIVATE);
        // Read fresh on each call, so a language toggled in the drawer after onCreate still
        // applies to the next disclaimer.
        String savedLanguage = sharedPreferences.getString("lang", "en");

        // Initialize UI elements
        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        TextView txt_disclaimer = dialogView.findViewById(R.id.txt_disclaimer);
        RelativeLayout closeDialog = dialogView.findViewById(R.id.close_dialog);

        // This local shadows the context field and is the activity itself. LocaleHelper returns
        // the Context whose Resources supply the disclaimer string in the saved language.
        Context context = MainActivity.this;
        Context localizedContext = LocaleHelper.setLocale(context, savedLanguage);
        Resources resources = localizedContext.getResources();
        txt_disclaimer.setText(resources.getString(R.string.disclaimer));

        // Set listeners for buttons
        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (disclaimerDialog.isShowing()) {
                        disclaimerDialog.dismiss();
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (disclaimerDialog.isShowing()) {
                        disclaimerDialog.dismiss();
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });

        // Show the dialog
        disclaimerDialog.show();
    }

    // Purchases updated callback of the billing library
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Processes purchases only when the response code is OK and the list is not null. Items in
        // any state other than PURCHASED, such as pending ones, are skipped.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    consumePurchase(purchase);
                }
            }
        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
            // User cancelled the purchase flow; nothing to do.
        } else {
            // Other error codes are ignored.
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1, the Wi-Fi settings launch, is handled. The result code is ignored
        // and the network is tested directly instead.
        if (requestCode == 1) {
            // Still offline: the old dialog is dismissed and a new one is shown. Online: any
            // leftover dialog is dismissed. In both cases at most one dialog remains.
            if (!isNetworkAvailable(this)) {
                if (noInternetDialog != null) {
                    noInternetDialog.dismiss();
                }
                showNoInternetDialog(this);
            } else {
                if (noInternetDialog != null) {
                    noInternetDialog.dismiss();
                }
            }
        }
    }

    /**
     * On the home screen, back shows the exit overlay instead of leaving. On any other destination
     * the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        // Check if the current destination is the home screen fragment
        if (navController.getCurrentDestination().getId() == R.id.homeScreenFragment) {
            // On the home screen, show the exit confirmation view
            exitView.setVisibility(View.VISIBLE);
        } else {
            // If it's not the home screen, handle back navigation to the previous fragment
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells the receiver not to show a dialog while the activity is in the background.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the flag check, so broadcasts that arrive after this point show the
        // dialog directly.
        isPaused = false;
        // Does not query the network here and relies on the flag the receiver last set. The flag
        // is not reset here either, so every resume rebuilds the dialog until an online broadcast
        // sets the flag back to true.
        if (!noInternetShown) {
            if (noInternetDialog != null) {
                noInternetDialog.dismiss();
            }
            showNoInternetDialog(this);
        }
    }

    /**
     * An inner class, so it reads and writes the activity's dialog and flag fields directly. It is
     * registered in onCreate for CONNECTIVITY_ACTION.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Checks the network through the activity rather than the Context passed in.
            if (!isNetworkAvailable(MainActivity.this)) {
                // No internet connection
                if (!isPaused) {
                    // This true is always overwritten by the false set after the if block. Every
                    // offline event therefore leaves the flag false: if the activity is active,
                    // the dialog is replaced now; if it is paused, onResume shows the dialog
                    // later.
                    noInternetShown = true;
                    if (noInternetDialog != null) {
                        noInternetDialog.dismiss();
                    }
                    showNoInternetDialog(MainActivity.this);
                }
                noInternetShown = false;
            } else {
                // Internet connection is available
                noInternetShown = true;
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }

            }
        }
    }

}
