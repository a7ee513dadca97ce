/*
 * Shows the home screen's grid of service tiles and sends each tap to its destination.
 * onCreateView inflates the layout, binds every label and tile, applies the saved language to the
 * labels, and attaches one click handler per tile. Most tiles log an analytics event, then
 * navigate. They go through the AdManager when the static MainActivity.retryCount is a multiple of
 * MainActivity.retryLimit, and navigate directly otherwise. The remaining tiles start a purchase,
 * open a rating dialog whose RateUsCallback calls back into this fragment, or open an external
 * store listing. A local broadcast receiver is registered for the life of the view and relabels
 * the tiles when another screen announces a language change.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.HomeScreen;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;
import app.billing.BillingManager;
import app.ui.dialog.RateUsDialog;

public class AllServicesFragment extends Fragment {
    /**
     * Tile containers, all bound in onCreateView and each given exactly one click handler there; a
     * tile that is missing from the layout would fail at its setOnClickListener call, so ids in
     * fragment_all_services must match.
     */
    LinearLayout billsButton, couriersButton, travellingButton, newsButton, nationalCardsButton, fbrButton, firButton,
            assemblyMembersButton,
            helplinesButton, mobilePricesButton, sportsButton, convertersButton, boardsButton, removeAdsButton, booksButton,
            jobsButton, passportButton, landRecordsButton, islamButton, simPackagesButton, drivingButton, baldiaButton, rateUsButton, domicileButton;
    /**
     * Tile labels rewritten by applyLanguage and by langChangeReceiver; both write to every one of
     * them, so each must be bound from the inflated view before either can run.
     */
    TextView billsText, couriersText, newsText, boardsText, convertersText, simPkgsText, islamText, keyboardAppText, fbrInquiryText,
            helplinesText, removeAdsText, travellingText, firText,
            domicileText , landRecordsText,assemblyMemberText,drivingText,baldiaText, passportText, mobilePricesText, nationalCardsText,jobsText,booksText,sportsText,rateUsText;
    /**
     * Created per view in onCreateView and used by every navigation tile, the rate-us tile and the
     * keyboard tile; showRemoveAds logs nothing.
     */
    private AnalyticsLogger analytics;
    /**
     * Built against the host activity each time the view is created and used only by showRemoveAds
     * to begin a purchase.
     */
    BillingManager billingHelper;
    /**
     * Created in onCreateView, which also starts loading the shared interstitial, so an ad can be
     * ready before the first tap that lands on an ad turn.
     */
    AdManager navigator;
    /**
     * The only tile held as a RelativeLayout; it opens an external store listing instead of
     * navigating, so it never touches MainActivity.retryCount.
     */
    RelativeLayout urduKeyboardButton;
    /**
     * Listens for the "changeLang" local broadcast only between registration in onCreateView and
     * removal in onDestroyView, so it only writes to labels that belong to a live view.
     */
    private final BroadcastReceiver langChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The sender must put the language code in the "change" extra; the value is compared
            // with equals below without any null check.
            String language = intent.getStringExtra("change");
            // Strings are looked up through the context returned by LocaleHelper, not the
            // fragment's own resources, so both branches request the same ids and only the
            // resolved text differs with the language.
            Context localizedContext = LocaleHelper.setLocale(context, language);
            Resources res = localizedContext.getResources();
            // Only "ur" and "en" are handled; any other code still passes through setLocale but
            // leaves every label's text and size unchanged.
            if (language.equals("ur")) {
                billsText.setText(res.getString(R.string.bills_home));
                couriersText.setText(res.getString(R.string.courier_home));
                travellingText.setText(res.getString(R.string.trevelling_home));
                newsText.setText(res.getString(R.string.news_home));
                simPkgsText.setText(res.getString(R.string.sim_home));
                assemblyMemberText.setText(res.getString(R.string.assembly_home));
                convertersText.setText(res.getString(R.string.converter_home));
                boardsText.setText(res.getString(R.string.boards_home));
                landRecordsText.setText(res.getString(R.string.land_home));
                drivingText.setText(res.getString(R.string.driving_home));
                islamText.setText(res.getString(R.string.islam_home));
                firText.setText(res.getString(R.string.fir_home));
                fbrInquiryText.setText(res.getString(R.string.fbr_home));
                nationalCardsText.setText(res.getString(R.string.cards_home));
                domicileText.setText(res.getString(R.string.domicile_home));
                passportText.setText(res.getString(R.string.passport_home));
                helplinesText.setText(res.getString(R.string.helplines_home));
                // This label takes rateus_drawer while its neighbours use the *_home or plain ids;
                // renaming that string means changing it here, in the English branch and in
                // applyLanguage.
                rateUsText.setText(res.getString(R.string.rateus_drawer));
                removeAdsText.setText(res.getString(R.string.removeads_home));
                baldiaText.setText(res.getString(R.string.baldia_home));
                mobilePricesText.setText(res.getString(R.string.moible_home));
                sportsText.setText(res.getString(R.string.sports_home));
                keyboardAppText.setText(res.getString(R.string.keyboard_home));
                booksText.setText(res.getString(R.string.books));
                jobsText.setText(res.getString(R.string.jobs));
                // TextView.setTextSize(float) uses scaled pixels, so 12 here follows the user's
                // font-scale setting; Urdu labels get 12 and English labels get 9.
                billsText.setTextSize(12);
                couriersText.setTextSize(12);
                travellingText.setTextSize(12);
                newsText.setTextSize(12);
                simPkgsText.setTextSize(12);
                assemblyMemberText.setTextSize(12);
                convertersText.setTextSize(12);
                boardsText.setTextSize(12);
                landRecordsText.setTextSize(12);
                drivingText.setTextSize(12);
                islamText.setTextSize(12);
                firText.setTextSize(12);
                fbrInquiryText.setTextSize(12);
                nationalCardsText.setTextSize(12);
                domicileText.setTextSize(12);
                passportText.setTextSize(12);
                helplinesText.setTextSize(12);
                rateUsText.setTextSize(12);
                removeAdsText.setTextSize(12);
                baldiaText.setTextSize(12);
                mobilePricesText.setTextSize(12);
                sportsText.setTextSize(12);
                keyboardAppText.setTextSize(12);
                booksText.setTextSize(12);
                jobsText.setTextSize(12);
            } else if(language.equals("en")) {
                billsText.setText(res.getString(R.string.bills_home));
                couriersText.setText(res.getString(R.string.courier_home));
                travellingText.setText(res.getString(R.string.trevelling_home));
                newsText.setText(res.getString(R.string.news_home));
                simPkgsText.setText(res.getString(R.string.sim_home));
                assemblyMemberText.setText(res.getString(R.string.assembly_home));
                convertersText.setText(res.getString(R.string.converter_home));
                boardsText.setText(res.getString(R.string.boards_home));
                landRecordsText.setText(res.getString(R.string.land_home));
                drivingText.setText(res.getString(R.string.driving_home));
                islamText.setText(res.getString(R.string.islam_home));
                firText.setText(res.getString(R.string.fir_home));
                fbrInquiryText.setText(res.getString(R.string.fbr_home));
                nationalCardsText.setText(res.getString(R.string.cards_home));
                domicileText.setText(res.getString(R.string.domicile_home));
                passportText.setText(res.getString(R.string.passport_home));
                helplinesText.setText(res.getString(R.string.helplines_home));
                rateUsText.setText(res.getString(R.string.rateus_drawer));
                removeAdsText.setText(res.getString(R.string.removeads_home));
                baldiaText.setText(res.getString(R.string.baldia_home));
                mobilePricesText.setText(res.getString(R.string.moible_home));
                sportsText.setText(res.getString(R.string.sports_home));
                keyboardAppText.setText(res.getString(R.string.keyboard_home));
                booksText.setText(res.getString(R.string.books));
                jobsText.setText(res.getString(R.string.jobs));
                // English size; for example, a broadcast with "en" after an earlier "ur" takes
                // each label from 12 sp down to 9 sp.
                billsText.setTextSize(9);
                couriersText.setTextSize(9);
                travellingText.setTextSize(9);
                newsText.setTextSize(9);
                simPkgsText.setTextSize(9);
                assemblyMemberText.setTextSize(9);
                convertersText.setTextSize(9);
                boardsText.setTextSize(9);
                landRecordsText.setTextSize(9);
                drivingText.setTextSize(9);
                islamText.setTextSize(9);
                firText.setTextSize(9);
                fbrInquiryText.setTextSize(9);
                nationalCardsText.setTextSize(9);
                domicileText.setTextSize(9);
                passportText.setTextSize(9);
                helplinesText.setTextSize(9);
                rateUsText.setTextSize(9);
                removeAdsText.setTextSize(9);
                baldiaText.setTextSize(9);
                mobilePricesText.setTextSize(9);
                sportsText.setTextSize(9);
                keyboardAppText.setTextSize(9);
                booksText.setTextSize(9);
                jobsText.setTextSize(9);
            }
        }
    };

    // Every retryLimit-th navigation goes through the interstitial ad
    private void openFbr(View view) {
        // The event is logged on every tap, before the counter check, so analytics counts include
        // taps that go through the ad.
        analytics.trackEvent("fbrParam","fbrData","new_Home_FBR");
        // MainActivity.retryCount is static, so every ad-gated tile on this screen advances the
        // same cycle. For example, with retryLimit 3 and a count starting at 0, the first, fourth
        // and seventh taps go through the ad, and the others navigate directly.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            // The ad path takes the fragment's root view from requireView() while the direct path
            // uses the tapped tile; both sit inside this fragment, so they reach the same
            // NavController.
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_FBRFragment);
        } else {
            // The action ids start at homeScreenFragment, so a direct navigate only resolves while
            // the NavController's current destination is that screen.
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_FBRFragment);
        }
        // Incremented after either branch, so the tap that showed the ad also moves the cycle on
        // and the next tap navigates directly unless retryLimit is 1.
        MainActivity.retryCount++;
    }

    /**
     * Same event, check, navigate and increment sequence as openFbr; only the event names and the
     * FIR action id change.
     */
    private void openFir(View view) {
        analytics.trackEvent("firParam","firData","new_Home_FIR");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_FIRFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_FIRFragment);
        }
        MainActivity.retryCount++;
    }
    /**
     * Ad-gated exactly like the other navigation tiles; the shared counter means a tap here can
     * land on the ad turn set up by taps on other tiles.
     */
    private void openAssemblyMembers(View view) {
        analytics.trackEvent("assemblyParam","assemblyData","new_Home_AssemblyMembers");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_assemblyMembersFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_assemblyMembersFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Follows the ad-gated pattern with the helplines action; the increment comes last, so the
     * check sees the count from before this tap.
     */
    private void openHelplines(View view) {
        analytics.trackEvent("helplinesParam","helplinesData","new_Home_Helplines");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_helplinesFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_helplinesFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the mobile prices destination; the analytics key stays
     * "mobilepricesParam", which dashboards may rely on.
     */
    private void openMobilePrices(View view) {
        analytics.trackEvent("mobilepricesParam","mobilepricesData","new_Home_MobilePrices");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_mobilePricesFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_mobilePricesFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Same counter rule as the other navigation tiles, with the sports action id used in both
     * branches.
     */
    private void openSports(View view) {
        analytics.trackEvent("sportsParam","sportsData","new_Home_Sports");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_sportsFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_sportsFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Both branches must use the same action id; the event uses "landrecordData" without the
     * trailing s, as logged.
     */
    private void openLandRecords(View view) {
        analytics.trackEvent("landrecordsParam","landrecordData","new_Home_LandRecord");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_landRecordFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_landRecordFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Remove-ads tile. Reads the purchase flag kept in "inAppPref". A
     * missing flag counts as not purchased and starts a purchase. It logs no event and leaves the
     * ad count untouched.
     */
    private void showRemoveAds(View view) {
        SharedPreferences prefs = requireActivity().getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
        boolean removedAds = prefs.getBoolean("isRemovedAds", false);
        if (!removedAds) {
            // Only reads the purchase flag and never writes it, so a purchase started here is
            // reflected on a later tap only if the billing flow stores "isRemovedAds".
            billingHelper.startPurchase();
        } else {
            // This message is a fixed English literal; applyLanguage and the receiver do not
            // change it.
            Toast.makeText(getActivity(), "Already Purchased", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Ad-gated navigation to the Islam destination; it counts toward the same shared cycle as
     * every other tile.
     */
    private void openIslam(View view) {
        analytics.trackEvent("islamParam","islamData","new_Home_Islam");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_islamFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_islamFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Same pattern; the event key uses "simandpackages" while the label field is simPkgsText, so
     * the two names do not line up.
     */
    private void openSimAndPackages(View view) {
        analytics.trackEvent("simandpackagesParam","simandpackagesData","new_Home_SimAndPackages");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_simAndPackagesFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_simAndPackagesFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the driving destination, with the counter incremented after
     * navigation starts.
     */
    private void openDriving(View view) {
        analytics.trackEvent("drivingParam","drivingData","new_Home_Driving");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_drivingFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_drivingFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the converters destination.
     */
    private void openConverters(View view) {
        analytics.trackEvent("convertersParam","convertersData","new_Home_Converters");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_convertersFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_convertersFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the boards destination.
     */
    private void openBoards(View view) {
        analytics.trackEvent("boardsParam","boardsData","new_Home_Boards");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_boardsFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_boardsFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the bills destination; its handler is wired in onCreateView like
     * every other tile.
     */
    private void openBills(View view) {
        analytics.trackEvent("billsParam","billsData","new_Home_Bills");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_billsFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_billsFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the couriers destination.
     */
    private void openCouriers(View view) {
        analytics.trackEvent("couriersParam","couriersData","new_Home_Couriers");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_couriersFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_couriersFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the travelling destination.
     */
    private void openTravelling(View view) {
        analytics.trackEvent("travellingParam","travellingData","new_Home_Travelling");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_travellingFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_travellingFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Ad-gated navigation to the news destination.
     */
    private void openNews(View view) {
        analytics.trackEvent("newsParam","newsData","new_Home_News");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_newsFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_newsFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This tile's action goes straight to domicileResultFragment; the ad path passes that same id
     * to navigateWithAd.
     */
    private void openDomicile(View view) {
        analytics.trackEvent("domicileParam","domicileData","new_Home_Domicile");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_domicileResultFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_domicileResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Like the domicile tile, the action targets passportResultFragment in both branches.
     */
    private void openPassport(View view) {
        analytics.trackEvent("passportParam","passportData","new_Home_Passport");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_passportResultFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_passportResultFragment);
        }
        MainActivity.retryCount++;
    }

    private void showRateUs(View view) {
        // The activity's fragment manager hosts the dialog, so it is attached to the activity
        // rather than to this fragment's child manager.
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        analytics.trackEvent("rateusParam","rateusData","new_Home_RateUs");
        // The callback holds this fragment and, when the user rates, calls openPlayStoreListing or
        // sendFeedbackEmail on it; "jdfsdjfn" is only the tag passed to show.
        new RateUsDialog(new RateUsCallback(AllServicesFragment.this))
                .show(fm, "jdfsdjfn");
    }

    /**
     * Package-private so RateUsCallback, in the same package, can call it after a low rating.
     */
    void sendFeedbackEmail() {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            // EXTRA_EMAIL takes an array of addresses; here it holds the single address from
            // resources, and the subject appends the app's name.
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.app_official_email_address)});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback: " + getString(R.string.app_name));
            emailIntent.setType("text/plain");
            // setPackage limits the send to the Gmail app instead of every mail handler on the
            // device.
            emailIntent.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(emailIntent, "Send mail"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Applies the saved language once, from onCreateView, with the same labels and sizes as
     * langChangeReceiver. For example, a saved "ur" resolves every label from Urdu resources and
     * sets it to 12.
     */
    private void applyLanguage(Context context, String language) {
        Context localizedContext = LocaleHelper.setLocale(context, language);
        Resources res = localizedContext.getResources();
        // As in the receiver, only "ur" and "en" change anything; any other saved code leaves the
        // layout's own text and sizes.
        if (language.equals("ur")) {
            billsText.setText(res.getString(R.string.bills_home));
            couriersText.setText(res.getString(R.string.courier_home));
            travellingText.setText(res.getString(R.string.trevelling_home));
            newsText.setText(res.getString(R.string.news_home));
            simPkgsText.setText(res.getString(R.string.sim_home));
            assemblyMemberText.setText(res.getString(R.string.assembly_home));
            convertersText.setText(res.getString(R.string.converter_home));
            boardsText.setText(res.getString(R.string.boards_home));
            landRecordsText.setText(res.getString(R.string.land_home));
            drivingText.setText(res.getString(R.string.driving_home));
            islamText.setText(res.getString(R.string.islam_home));
            firText.setText(res.getString(R.string.fir_home));
            fbrInquiryText.setText(res.getString(R.string.fbr_home));
            nationalCardsText.setText(res.getString(R.string.cards_home));
            domicileText.setText(res.getString(R.string.domicile_home));
            passportText.setText(res.getString(R.string.passport_home));
            helplinesText.setText(res.getString(R.string.helplines_home));
            rateUsText.setText(res.getString(R.string.rateus_drawer));
            removeAdsText.setText(res.getString(R.string.removeads_home));
            baldiaText.setText(res.getString(R.string.baldia_home));
            mobilePricesText.setText(res.getString(R.string.moible_home));
            sportsText.setText(res.getString(R.string.sports_home));
            keyboardAppText.setText(res.getString(R.string.keyboard_home));
            booksText.setText(res.getString(R.string.books));
            jobsText.setText(res.getString(R.string.jobs));
            // Urdu size, matching the receiver's Urdu branch, so a label looks the same whether
            // set here or by a later broadcast.
            billsText.setTextSize(12);
            couriersText.setTextSize(12);
            travellingText.setTextSize(12);
            newsText.setTextSize(12);
            simPkgsText.setTextSize(12);
            assemblyMemberText.setTextSize(12);
            convertersText.setTextSize(12);
            boardsText.setTextSize(12);
            landRecordsText.setTextSize(12);
            drivingText.setTextSize(12);
            islamText.setTextSize(12);
            firText.setTextSize(12);
            fbrInquiryText.setTextSize(12);
            nationalCardsText.setTextSize(12);
            domicileText.setTextSize(12);
            passportText.setTextSize(12);
            helplinesText.setTextSize(12);
            rateUsText.setTextSize(12);
            removeAdsText.setTextSize(12);
            baldiaText.setTextSize(12);
            mobilePricesText.setTextSize(12);
            sportsText.setTextSize(12);
            keyboardAppText.setTextSize(12);
            booksText.setTextSize(12);
            jobsText.setTextSize(12);
        } else if(language.equals("en")) {
            billsText.setText(res.getString(R.string.bills_home));
            couriersText.setText(res.getString(R.string.courier_home));
            travellingText.setText(res.getString(R.string.trevelling_home));
            newsText.setText(res.getString(R.string.news_home));
            simPkgsText.setText(res.getString(R.string.sim_home));
            assemblyMemberText.setText(res.getString(R.string.assembly_home));
            convertersText.setText(res.getString(R.string.converter_home));
            boardsText.setText(res.getString(R.string.boards_home));
            landRecordsText.setText(res.getString(R.string.land_home));
            drivingText.setText(res.getString(R.string.driving_home));
            islamText.setText(res.getString(R.string.islam_home));
            firText.setText(res.getString(R.string.fir_home));
            fbrInquiryText.setText(res.getString(R.string.fbr_home));
            nationalCardsText.setText(res.getString(R.string.cards_home));
            domicileText.setText(res.getString(R.string.domicile_home));
            passportText.setText(res.getString(R.string.passport_home));
            helplinesText.setText(res.getString(R.string.helplines_home));
            rateUsText.setText(res.getString(R.string.rateus_drawer));
            removeAdsText.setText(res.getString(R.string.removeads_home));
            baldiaText.setText(res.getString(R.string.baldia_home));
            mobilePricesText.setText(res.getString(R.string.moible_home));
            sportsText.setText(res.getString(R.string.sports_home));
            keyboardAppText.setText(res.getString(R.string.keyboard_home));
            booksText.setText(res.getString(R.string.books));
            jobsText.setText(res.getString(R.string.jobs));
            // English size, matching the receiver's English branch.
            billsText.setTextSize(9);
            couriersText.setTextSize(9);
            travellingText.setTextSize(9);
            newsText.setTextSize(9);
            simPkgsText.setTextSize(9);
            assemblyMemberText.setTextSize(9);
            convertersText.setTextSize(9);
            boardsText.setTextSize(9);
            landRecordsText.setTextSize(9);
            drivingText.setTextSize(9);
            islamText.setTextSize(9);
            firText.setTextSize(9);
            fbrInquiryText.setTextSize(9);
            nationalCardsText.setTextSize(9);
            domicileText.setTextSize(9);
            passportText.setTextSize(9);
            helplinesText.setTextSize(9);
            rateUsText.setTextSize(9);
            removeAdsText.setTextSize(9);
            baldiaText.setTextSize(9);
            mobilePricesText.setTextSize(9);
            sportsText.setTextSize(9);
            keyboardAppText.setTextSize(9);
            booksText.setTextSize(9);
            jobsText.setTextSize(9);
        }
    }
    /**
     * Ad-gated navigation to the books destination; this tile's listener is the first one attached
     * in onCreateView.
     */
    private void openBooks(View view) {
        analytics.trackEvent("booksParam","booksData","new_Home_Books");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_booksFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_booksFragment);
        }
        MainActivity.retryCount++;
    }
    /**
     * Ad-gated navigation to the jobs destination.
     */
    private void openJobs(View view) {
        analytics.trackEvent("jobsParam","jobsData","new_Home_Jobs");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_jobsFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_jobsFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * The action goes to baldiaOnlineResultFragment; the tile is found as btn_baldiaOnline and its
     * label as txt_baldia_online.
     */
    private void openBaldia(View view) {
        analytics.trackEvent("baldiaParam","baldiaData","new_Home_Baldia");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_baldiaOnlineResultFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_baldiaOnlineResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Logs an event, but skips the counter check and the increment, so opening the external
     * listing never shifts the ad cycle.
     */
    private void openKeyboardApp(View view) {
        analytics.trackEvent("keyboardappParam","keyboardappData","new_Home_KeyBoardApp");
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets the store screen open in its own task instead of on top of this app's
            // back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The market scheme is handled by the Play Store app; when no app handles it,
            // startActivity throws ActivityNotFoundException and control falls to the catch.
            intent.setData(Uri.parse("market://details?id=com.ellaren.urdu.english.roman.keyboard.offline"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Falls back to the web page for the same listing, opened by whatever app handles
            // https links.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ellaren.urdu.english.roman.keyboard.offline")));
        }
    }

    /**
     * Ad-gated navigation to the national cards destination; its analytics keys use "nadra" while
     * the action uses nationalCards.
     */
    private void openNationalCards(View view) {
        analytics.trackEvent("nadraParam","nadraData","new_Home_Nadra");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(requireView(),
                    R.id.action_homeScreenFragment_to_nationalCardsFragment);
        } else {
            Navigation.findNavController(view).navigate(R.id.action_homeScreenFragment_to_nationalCardsFragment);
        }
        MainActivity.retryCount++;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_all_services, container, false);
        SharedPreferences prefs = requireActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // Falls back to "en" when nothing is stored under "lang" in "lang_select", so a first
        // launch gets English labels.
        String language = prefs.getString("lang", "en");
        // Paired with the unregister in onDestroyView; each new view registers once, and the
        // previous registration is removed when the old view is destroyed.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(langChangeReceiver, new IntentFilter("changeLang"));
        billingHelper = new BillingManager(requireActivity());
        analytics = new AnalyticsLogger(getActivity());
        // A new AdManager per view, tied to the host activity.
        navigator = new AdManager(requireActivity());
        // Starts loading the interstitial that navigateWithAd later uses.
        navigator.loadSharedInterstitial();

        // Init TextViews
        billsText = view.findViewById(R.id.txt_bills);
        // Labels are bound before applyLanguage runs, which writes to every one of them.
        couriersText = view.findViewById(R.id.txt_couriers);
        travellingText = view.findViewById(R.id.txt_travelling);
        newsText = view.findViewById(R.id.txt_news);
        simPkgsText = view.findViewById(R.id.txt_sim_pkgs);
        assemblyMemberText = view.findViewById(R.id.txt_assembly_member);
        convertersText = view.findViewById(R.id.txt_converters);
        boardsText = view.findViewById(R.id.txt_boards);
        landRecordsText = view.findViewById(R.id.txt_land_records);
        drivingText = view.findViewById(R.id.txt_driving);
        islamText = view.findViewById(R.id.txt_islam);
        firText = view.findViewById(R.id.txt_fir);
        fbrInquiryText = view.findViewById(R.id.txt_fbr_inquiry);
        nationalCardsText = view.findViewById(R.id.txt_national_cards);
        domicileText = view.findViewById(R.id.txt_domicile);
        passportText = view.findViewById(R.id.txt_passport);
        helplinesText = view.findViewById(R.id.txt_helplines);
        rateUsText = view.findViewById(R.id.txt_rate_us);
        removeAdsText = view.findViewById(R.id.txt_remove_ads);
        baldiaText = view.findViewById(R.id.txt_baldia_online);
        mobilePricesText = view.findViewById(R.id.txt_mobile_prices);
        sportsText = view.findViewById(R.id.txt_sports);
        keyboardAppText = view.findViewById(R.id.txt_keyboard_app);
        booksText = view.findViewById(R.id.txt_books);
        jobsText = view.findViewById(R.id.txt_jobs);
        // Apply language
        applyLanguage(getActivity(), language);
        // Init Buttons
        billsButton = view.findViewById(R.id.btn_bills);
        couriersButton = view.findViewById(R.id.btn_couriers);
        travellingButton = view.findViewById(R.id.btn_travelling);
        newsButton = view.findViewById(R.id.btn_news);
        domicileButton = view.findViewById(R.id.btn_domicile);
        passportButton = view.findViewById(R.id.btn_passport);
        rateUsButton = view.findViewById(R.id.btn_rateUs);
        baldiaButton = view.findViewById(R.id.btn_baldiaOnline);
        // Cast explicitly because this tile is a RelativeLayout, while the other tiles are
        // LinearLayout fields.
        urduKeyboardButton = (RelativeLayout) view.findViewById(R.id.btn_urduKeyboard);
        nationalCardsButton = view.findViewById(R.id.btn_national_cards);
        fbrButton = view.findViewById(R.id.btn_fbr_inquiry);
        firButton = view.findViewById(R.id.btn_fir);
        assemblyMembersButton = view.findViewById(R.id.btn_assembly_members);
        helplinesButton = view.findViewById(R.id.btn_helpline);
        mobilePricesButton = view.findViewById(R.id.btn_mobile_prices);
        sportsButton = view.findViewById(R.id.btn_sports);
        landRecordsButton = view.findViewById(R.id.btn_land_records);
        islamButton = view.findViewById(R.id.btn_islam);
        simPackagesButton = view.findViewById(R.id.btn_sim_pkgs);
        drivingButton = view.findViewById(R.id.btn_driving);
        convertersButton = view.findViewById(R.id.btn_converters);
        boardsButton = view.findViewById(R.id.btn_boards);
        // btn_inapp is the remove-ads tile.
        removeAdsButton = view.findViewById(R.id.btn_inapp);
        booksButton = view.findViewById(R.id.btn_books);
        jobsButton = view.findViewById(R.id.btn_jobs);
        // Set click listeners
        booksButton.setOnClickListener(v -> openBooks(v));
        jobsButton.setOnClickListener(v -> openJobs(v));
        // Remove-ads, rate-us and keyboard are the three tiles that do not advance
        // MainActivity.retryCount.
        removeAdsButton.setOnClickListener(v -> showRemoveAds(v));
        billsButton.setOnClickListener(v -> openBills(v));
        couriersButton.setOnClickListener(v -> openCouriers(v));
        travellingButton.setOnClickListener(v -> openTravelling(v));
        newsButton.setOnClickListener(v -> openNews(v));
        domicileButton.setOnClickListener(v -> openDomicile(v));
        passportButton.setOnClickListener(v -> openPassport(v));
        rateUsButton.setOnClickListener(v -> showRateUs(v));
        baldiaButton.setOnClickListener(v -> openBaldia(v));
        urduKeyboardButton.setOnClickListener(v -> openKeyboardApp(v));
        nationalCardsButton.setOnClickListener(v -> openNationalCards(v));
        fbrButton.setOnClickListener(v -> openFbr(v));
        firButton.setOnClickListener(v -> openFir(v));
        assemblyMembersButton.setOnClickListener(v -> openAssemblyMembers(v));
        helplinesButton.setOnClickListener(v -> openHelplines(v));
        mobilePricesButton.setOnClickListener(v -> openMobilePrices(v));
        sportsButton.setOnClickListener(v -> openSports(v));
        landRecordsButton.setOnClickListener(v -> openLandRecords(v));
        islamButton.setOnClickListener(v -> openIslam(v));
        simPackagesButton.setOnClickListener(v -> openSimAndPackages(v));
        drivingButton.setOnClickListener(v -> openDriving(v));
        convertersButton.setOnClickListener(v -> openConverters(v));
        boardsButton.setOnClickListener(v -> openBoards(v));
        // The view is returned with its labels localized and every tile wired.
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super.onDestroyView, while the fragment is still attached and
        // requireActivity can return the activity; after this, no broadcast can reach labels of
        // the destroyed view.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(langChangeReceiver);
        super.onDestroyView();
    }

    public void openPlayStoreListing() {
        try {
            String appName = requireContext().getPackageName();
            String url = "https://play.google.com/store/apps/details?id=" + appName;
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
