/*
 * Builds the trending-services panel of the home screen. onCreateView inflates a layout of 24
 * cards and sets up an analytics logger and an AdManager from the host activity. It then starts a
 * shared interstitial load and attaches one click handler to each card. Every handler logs one
 * analytics event and then moves to another destination using an action id that starts at the home
 * screen. Thirteen handlers move through AdManager.navigateWithAd. The K-Electric, phone, price,
 * registration, hadith and ticket handlers call the NavController directly and bypass AdManager.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.HomeScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import ads.AdManager;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;

public class TrendingServicesFragment extends Fragment {
    /**
     * Like the other card fields, these are set only in onCreateView from the inflated layout.
     * They are used only to attach click listeners.
     */
    CardView gepcoCard, pescoCard, kelectricCard, suiSouthCard;
    // Network Providers Cards
    CardView jazzCard, zongCard, telenorCard, ufoneCard;
    // Electronics Cards
    CardView mobilePhoneCard;
    // Other Cards
    CardView whatMobileCard, comparePricesCard, priceOyeCard;
    // Registration Cards
    CardView simDetailsCard, vehicleInfoCard, drivingLicenseCard, cnicCard;
    /**
     * These two cards lead to the hadith-result and tickets destinations. Their event names use
     * the new_Trending_ prefix.
     */
    CardView hadithsCard, ticketsCard;
    /**
     * Set in onCreateView from the host activity. The nine bill handlers other than K-Electric and
     * the four network-provider handlers route their navigation through it.
     */
    AdManager navigator;
    /**
     * These six cards and the four bill cards declared at the top are wired to handlers, and
     * K-Electric is the only one that skips navigateWithAd.
     */
    CardView lescoCard, suiNorthCard, mepcoCard, ptclCard, fescoCard, iescoCard;
    /**
     * Created in onCreateView before any listener is attached. Because of that order, every
     * handler can call trackEvent without a null check.
     */
    private AnalyticsLogger analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it to the container.
        View view = inflater.inflate(R.layout.fragment_trending_services, container, false);
        // Both helpers are rebuilt from getActivity() each time the view is created, so a
        // recreated view gets fresh instances.
        analytics = new AnalyticsLogger(this.getActivity());
        navigator = new AdManager(this.getActivity());
        // The interstitial load starts before any card is wired. The ad path therefore has the
        // whole time until the first click to finish loading.
        navigator.loadSharedInterstitial();
//ids for views
        simDetailsCard = view.findViewById(R.id.trend_simdetails);
        // Each id must exist in fragment_trending_services. If one is missing, findViewById
        // returns null and the matching setOnClickListener call below throws a
        // NullPointerException.
        vehicleInfoCard = view.findViewById(R.id.trend_vehicleinfo);
        drivingLicenseCard = view.findViewById(R.id.trend_drivinglicense);
        cnicCard = view.findViewById(R.id.trend_cnic);
        hadithsCard = view.findViewById(R.id.trend_hadiths);
        ticketsCard = view.findViewById(R.id.trend_tickets);
        lescoCard = view.findViewById(R.id.trend_lesco);
        suiNorthCard = view.findViewById(R.id.trend_suinorth);
        mepcoCard = view.findViewById(R.id.trend_mepco);
        ptclCard = view.findViewById(R.id.trend_ptcl);
        fescoCard = view.findViewById(R.id.trend_fesco);
        iescoCard = view.findViewById(R.id.trend_iesco);


        gepcoCard = view.findViewById(R.id.trend_gepco);
        pescoCard = view.findViewById(R.id.trend_pesco);
        kelectricCard = view.findViewById(R.id.trend_kelectric);
        suiSouthCard = view.findViewById(R.id.trend_suisouth);
        jazzCard = view.findViewById(R.id.trend_jazz);
        zongCard = view.findViewById(R.id.trend_zong);
        telenorCard = view.findViewById(R.id.trend_telenor);
        ufoneCard = view.findViewById(R.id.trend_ufone);
        mobilePhoneCard = view.findViewById(R.id.trend_mobilephone);
        whatMobileCard = view.findViewById(R.id.trend_whatmobile);
        comparePricesCard = view.findViewById(R.id.trend_compareprices);
        priceOyeCard = view.findViewById(R.id.trend_priceoye);

        // Each method reference fits View.OnClickListener. The handlers ignore the clicked view
        // and navigate from requireView() instead.
        lescoCard.setOnClickListener(this::openLesco);
        suiNorthCard.setOnClickListener(this::openSuiNorth);
        mepcoCard.setOnClickListener(this::openMepco);
        ptclCard.setOnClickListener(this::openPtcl);
        fescoCard.setOnClickListener(this::openFesco);
        iescoCard.setOnClickListener(this::openIesco);

        gepcoCard.setOnClickListener(this::openGepco);
        pescoCard.setOnClickListener(this::openPesco);
        kelectricCard.setOnClickListener(this::openKElectric);
        suiSouthCard.setOnClickListener(this::openSuiSouth);

        // ==================== NETWORK PROVIDERS CARDS ====================
        jazzCard.setOnClickListener(this::openJazz);
        zongCard.setOnClickListener(this::openZong);
        telenorCard.setOnClickListener(this::openTelenor);
        ufoneCard.setOnClickListener(this::openUfone);

        // ==================== ELECTRONICS CARDS ====================
        mobilePhoneCard.setOnClickListener(this::openMobilePhone);

        // ==================== OTHER CARDS ====================
        whatMobileCard.setOnClickListener(this::openWhatMobile);
        comparePricesCard.setOnClickListener(this::openComparePrice);
        priceOyeCard.setOnClickListener(this::openPriceOye);

        // ==================== REGISTRATION CARDS ====================
        simDetailsCard.setOnClickListener(this::openSimDetails);
        vehicleInfoCard.setOnClickListener(this::openVehicleInfo);
        drivingLicenseCard.setOnClickListener(this::openDrivingLicense);
        cnicCard.setOnClickListener(this::openCnicStatus);

        hadithsCard.setOnClickListener(this::openHadiths);
        ticketsCard.setOnClickListener(this::openTickets);
        // This returned view is the one that requireView() returns inside every handler.
        return view;
    }

    private void openLesco(View view) {
        // trackEvent receives a parameter key, a data value and an event name. Bill, network,
        // phone and price events use the new_trend_ prefix, and registration, hadith and ticket
        // events use new_Trending_.
        analytics.trackEvent("lescoParam", "lescoData", "new_trend_LESCO");
        // requireView() throws IllegalStateException if the view has already been destroyed.
        // Passing the fragment's root view lets AdManager find the NavController for this screen.
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_LESCOFragment);
    }

    private void openSuiNorth(View view) {
        analytics.trackEvent("suinorthParam", "suinorthData", "new_trend_SUINorth");
        // The Sui Northern and Sui Southern cards use separate action ids and separate event
        // names, so each one can be tracked on its own.
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_SUINorthernFragment);
    }

    private void openMepco(View view) {
        analytics.trackEvent("mepcoParam", "mepcoData", "new_trend_MEPCO");
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_MEPCOFragment);
    }

    private void openPtcl(View view) {
        analytics.trackEvent("ptclParam", "ptclData", "new_trend_PTCL");
        // This card follows the same track-then-navigateWithAd pattern as the electricity bill
        // cards.
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_PTCLFragment);
    }

    private void openFesco(View view) {
        analytics.trackEvent("fescoParam", "fescoData", "new_trend_FESCO");
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_FESCOFragment);
    }

    private void openIesco(View view) {
        analytics.trackEvent("iescoParam", "iescoData", "new_trend_IESCO");
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_IESCOFragment);
    }

    private void openGepco(View view) {
        analytics.trackEvent("gepcoParam", "gepcoData", "new_trend_GEPCO");
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_GEPCOFragment);
    }

    private void openPesco(View view) {
        analytics.trackEvent("pescoParam", "pescoData", "new_trend_PESCO");
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_PESCOFragment);
    }

    private void openKElectric(View view) {
        analytics.trackEvent("kelectricParam", "kelectricData", "new_trend_KElectric");
        // Unlike the other bill cards, K-Electric navigates straight through the NavController, so
        // this click never reaches AdManager.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_KElectricFragment);
    }

    private void openSuiSouth(View view) {
        analytics.trackEvent("suisouthParam", "suisouthData", "new_trend_SUISouth");
        // This is the last bill handler, and it returns to the ad-backed path.
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_SUISouthFragment);
    }

    // ==================== JAZZ & ZONG ====================

    private void openJazz(View view) {
        analytics.trackEvent("jazzParam", "jazzData", "new_trend_Jazz");
        // The network-provider handlers all use navigateWithAd, with action ids in lower camel
        // case such as jazzFragment.
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_jazzFragment);
    }

    private void openZong(View view) {
        analytics.trackEvent("zongParam", "zongData", "new_trend_Zong");
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_zongFragment);
    }

    // ==================== TELENOR & UFONE ====================

    private void openTelenor(View view) {
        analytics.trackEvent("telenorParam", "telenorData", "new_trend_Telenor");
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_telenorFragment);
    }

    private void openUfone(View view) {
        analytics.trackEvent("ufoneParam", "ufoneData", "new_trend_Ufone");
        // Ufone follows the same pattern as Jazz, Zong and Telenor.
        navigator.navigateWithAd(requireView(), R.id.action_homeScreenFragment_to_ufoneFragment);
    }

    // ==================== MOBILE PHONES ====================

    private void openMobilePhone(View view) {
        analytics.trackEvent("mobilephoneParam", "mobilephoneData", "new_trend_MobilePhone");
        // From this handler on, every destination is reached directly with
        // Navigation.findNavController. navigate throws IllegalArgumentException if the current
        // destination has no such action.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_mobilePhoneFragment);
    }

    // ==================== WHAT MOBILE ====================

    private void openWhatMobile(View view) {
        analytics.trackEvent("whatmobileParam", "whatmobileData", "new_trend_WhatMobile");
        // Uses the same direct navigation as the phone card. The event name keeps the new_trend_
        // prefix.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_whatMobileFragment);
    }

    // ==================== COMPARE PRICES ====================

    private void openComparePrice(View view) {
        analytics.trackEvent("comparepriceParam", "comparepriceData", "new_trend_ComparePrice");
        // The handler is named openComparePrice while its card field is comparePricesCard, and the
        // listener line above joins the two.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_comparePriceFragment);
    }

    // ==================== PRICE OYE ====================

    private void openPriceOye(View view) {
        analytics.trackEvent("priceoyeParam", "priceoyeData", "new_trend_PriceOye");
        // The action id is spelled priceOyFragment and must match the nav graph exactly as
        // written.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_priceOyFragment);
    }

    // ==================== SIM DETAILS ====================

    private void openSimDetails(View view) {
        analytics.trackEvent("simdetailsParam", "simdetailsData", "new_Trending_SimDetails");
        // This card leads to the SIM details result destination. It is the first handler whose
        // event uses the new_Trending_ prefix.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_simDetailsResultFragment);
    }

    // ==================== VEHICLE INFO ====================

    private void openVehicleInfo(View view) {
        analytics.trackEvent("vehicleinformationParam", "vehicleinformationData", "new_Trending_VehicleInformation");
        // The action id ends in vehicleInfoFragment2, and that exact id must exist on the home
        // screen destination.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_vehicleInfoFragment2);
    }

    // ==================== DRIVING LICENSE ====================

    private void openDrivingLicense(View view) {
        analytics.trackEvent("drivinglicenseParam", "drivinglicenseData", "new_Trending_DrivingLicense");
        // This handler uses direct navigation with no ad step, like the other registration cards.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_drivingLicenseFragment);
    }

    // ==================== CNIC STATUS ====================

    private void openCnicStatus(View view) {
        analytics.trackEvent("cnicstatusParam", "cnicstatusData", "new_Trending_CnicStatus");
        // The CNIC status card navigates to the POCResultFragment action, not to a destination
        // named after CNIC.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_POCResultFragment);
    }

    // ==================== HADITHS ====================

    private void openHadiths(View view) {
        analytics.trackEvent("hadithsParam", "hadithsData", "new_Trending_Hadiths");
        // The hadith card opens the hadith result destination directly.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_hadithResultFragment);
    }

    // ==================== TICKETS ====================

    private void openTickets(View view) {
        analytics.trackEvent("ticketsParam", "ticketsData", "new_Trending_Tickets");
        // This is the last handler. It tracks the tickets event and then navigates without going
        // through AdManager.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_ticketsFragment);
    }
}
