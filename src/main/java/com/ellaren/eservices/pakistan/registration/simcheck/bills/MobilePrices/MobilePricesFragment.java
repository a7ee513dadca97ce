/*
 * Presents four buttons that each open a different destination through the navigation graph, with
 * labels in the language saved under "lang" in the "lang_select" preferences, defaulting to "en".
 * onCreateView creates the analytics logger and ad manager, has the ad manager load its shared
 * interstitial, binds the views, sets the labels, then wires each button. Every click logs an
 * analytics event, then uses the static MainActivity.retryCount, shared with any other code that
 * reads it, to choose between navigating through AdManager or straight through the NavController,
 * and increments it afterwards.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.MobilePrices;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;

public class MobilePricesFragment extends Fragment {
    LinearLayout whatMobileButton;
    LinearLayout mobilePhoneButton;
    LinearLayout priceOyeButton;
    LinearLayout comparePricesButton;
    TextView whatMobileText;
    TextView mobilePhoneText;
    TextView priceOyeText;
    TextView comparePricesText;
    AdManager navigator;
    private AnalyticsLogger analytics;

    /**
     * Reads the four label strings from the Resources of the context LocaleHelper.setLocale
     * returns for the language code; it must run after the text views are bound or it throws
     * NullPointerException.
     */
    private void updateLabels(Context context, String language) {
        Resources resources = LocaleHelper.setLocale(context, language).getResources();

        this.whatMobileText.setText(resources.getString(R.string.whatmobile));
        this.mobilePhoneText.setText(resources.getString(R.string.mobilephone));
        this.priceOyeText.setText(resources.getString(R.string.priceoy));
        this.comparePricesText.setText(resources.getString(R.string.compareprice));
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_mobile_prices, container, false);

        // Read once per view creation, so a changed language only shows after the view is rebuilt.
        String language = this.getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE)
                .getString("lang", "en");
        this.analytics = new AnalyticsLogger(this.getActivity());
        // Created and told to load its interstitial before any listener is attached, so every
        // click finds the manager already set up.
        this.navigator = new AdManager(this.requireActivity());
        this.navigator.loadSharedInterstitial();

        this.whatMobileButton = (LinearLayout) view.findViewById(R.id.btn_whatmobile);
        this.mobilePhoneButton = (LinearLayout) view.findViewById(R.id.btn_mobilephone);
        this.priceOyeButton = (LinearLayout) view.findViewById(R.id.btn_priceoye);
        this.comparePricesButton = (LinearLayout) view.findViewById(R.id.btn_compareprices);

        this.whatMobileText = (TextView) view.findViewById(R.id.txt_whatmobile);
        this.mobilePhoneText = (TextView) view.findViewById(R.id.txt_mobilephone);
        this.priceOyeText = (TextView) view.findViewById(R.id.txt_priceoye);
        this.comparePricesText = (TextView) view.findViewById(R.id.txt_compareprices);

        updateLabels(this.getActivity(), language);

        // Every retryLimit-th click navigates through the ad manager; other clicks navigate directly.
        this.whatMobileButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobilePricesFragment.this.analytics.trackEvent("whatmobileParam", "whatmobileData", "new_MobilePrices_WhatMobile");

                // With retryLimit 3 and retryCount starting at 0, clicks at counts 0, 3 and 6 go
                // through AdManager while 1, 2, 4 and 5 navigate directly; a retryLimit of 0 would
                // throw ArithmeticException.
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    // Passes the fragment's root view and the action id, while the direct branch
                    // finds the controller from the clicked button.
                    navigator.navigateWithAd(requireView(), R.id.action_mobilePricesFragment_to_whatMobileFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_mobilePricesFragment_to_whatMobileFragment);
                }
                // Incremented after navigating, whichever branch ran, so the next click on any of
                // the four buttons sees the new count.
                MainActivity.retryCount++;
            }
        });
        this.mobilePhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobilePricesFragment.this.analytics.trackEvent("mobilephoneParam", "mobilephoneData", "new_MobilePrices_MobilePhone");

                // The counter is shared, so clicks on different buttons advance one common
                // sequence instead of separate ones.
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigator.navigateWithAd(requireView(), R.id.action_mobilePricesFragment_to_mobilePhoneFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_mobilePricesFragment_to_mobilePhoneFragment);
                }
                MainActivity.retryCount++;
            }
        });
        this.priceOyeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobilePricesFragment.this.analytics.trackEvent("priceoyeParam", "priceoyeData", "new_MobilePrices_PriceOye");

                // Switching between buttons never resets the cycle; earlier clicks on the others
                // decide this branch too.
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigator.navigateWithAd(requireView(), R.id.action_mobilePricesFragment_to_priceOyFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_mobilePricesFragment_to_priceOyFragment);
                }
                MainActivity.retryCount++;
            }
        });
        this.comparePricesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobilePricesFragment.this.analytics.trackEvent("comparepriceParam", "comparepriceData", "new_MobilePrices_ComparePrice");

                // Both branches use the same action id, so only the route, not the destination,
                // depends on the count.
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigator.navigateWithAd(requireView(), R.id.action_mobilePricesFragment_to_comparePriceFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_mobilePricesFragment_to_comparePriceFragment);
                }
                MainActivity.retryCount++;
            }
        });

        return view;
    }
}
