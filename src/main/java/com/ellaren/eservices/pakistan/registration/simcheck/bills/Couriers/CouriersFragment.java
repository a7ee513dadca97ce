/*
 * Shows a menu of courier entries whose labels are read in the language saved under "lang" in the
 * "lang_select" preferences. Each button logs an analytics event and then navigates to that
 * courier's destination. All nine handlers share one rule through the static counter
 * MainActivity.retryCount. When the counter is a multiple of MainActivity.retryLimit, the move
 * goes through AdManager.navigateWithAd; otherwise it goes straight through the NavController.
 * Either way the counter then grows by one. Because the counter is static and touched by every
 * handler, the ad cadence counts taps across all courier buttons together, not per courier.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import ads.AdManager;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

/**
 * A simple {@link Fragment} subclass.
 */
public class CouriersFragment extends Fragment {

    /**
     * This is created anew on each view creation from the current activity. Every handler calls
     * trackEvent on it before choosing how to navigate.
     */
    private AnalyticsLogger analytics;
    /**
     * Its ad navigation is the branch taken when the shared counter is a multiple of the limit.
     */
    AdManager navigator;
    LinearLayout callButton, mandpButton, dhlButton, pakPostButton, leopardButton, dcsButton, fedexButton, postalButton,
            tcsButton;
    TextView tcsLabel, mandpLabel, dhlLabel, pakPostLabel, leopardLabel, callLabel, dcsLabel, fedexLabel, postalLabel;

    public CouriersFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_couriers, container, false);

        SharedPreferences sharedPref = getActivity().getSharedPreferences("lang_select", Activity.MODE_PRIVATE);
        // When no language has been saved yet, the labels are read for "en".
        String lang = sharedPref.getString("lang", "en");

        analytics = new AnalyticsLogger(getActivity());
        navigator = new AdManager(getActivity());
        // This is called each time the view is created, before any click handler is attached, so
        // it precedes the first navigateWithAd from this view.
        navigator.loadSharedInterstitial();

        // Every id here must exist in fragment_couriers. Otherwise findViewById returns null and
        // the later setOnClickListener or setText throws NullPointerException.
        tcsButton = view.findViewById(R.id.btnTCS);
        mandpButton = view.findViewById(R.id.btnMandP);
        dhlButton = view.findViewById(R.id.btnDHL);
        pakPostButton = view.findViewById(R.id.btnPakPost);
        leopardButton = view.findViewById(R.id.btnLeopard);
        callButton = view.findViewById(R.id.btnCallCourier);
        dcsButton = view.findViewById(R.id.btnDCS);
        fedexButton = view.findViewById(R.id.btnFedEx);
        postalButton = view.findViewById(R.id.btnPostalCodes);

        tcsLabel = view.findViewById(R.id.tcs_couriers);
        mandpLabel = view.findViewById(R.id.mandp_couriers);
        dhlLabel = view.findViewById(R.id.dhl_couriers);
        pakPostLabel = view.findViewById(R.id.pakpost_couriers);
        leopardLabel = view.findViewById(R.id.leopard_couriers);
        callLabel = view.findViewById(R.id.call_couriers);
        dcsLabel = view.findViewById(R.id.dcs_couriers);
        fedexLabel = view.findViewById(R.id.fedex_couriers);
        postalLabel = view.findViewById(R.id.postal_couriers);

        // This runs only after all nine label fields are looked up, because applyLabels writes to
        // each of them.
        applyLabels(getActivity(), lang);

        // Each button is bound by method reference to its own handler. The handlers differ only in
        // their event strings and navigation action id.
        callButton.setOnClickListener(this::openCallCouriers);
        mandpButton.setOnClickListener(this::openMAndP);
        dhlButton.setOnClickListener(this::openDhl);
        pakPostButton.setOnClickListener(this::openPakistanPost);
        leopardButton.setOnClickListener(this::openLeopard);
        dcsButton.setOnClickListener(this::openDcs);
        fedexButton.setOnClickListener(this::openFedEx);
        postalButton.setOnClickListener(this::openPostalCodes);
        tcsButton.setOnClickListener(this::openTcs);

        return view;
    }

    private void openCallCouriers(View view) {

        // The event is logged before the navigation choice, so it is recorded on both branches.
        analytics.trackEvent("callcourierParam", "callcourierData", "new_Couriers_CallCourier");

        // For example, if retryLimit were 3, counter values 0, 3 and 6 take the ad branch, while
        // 1, 2, 4 and 5 navigate directly.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            // The ad branch passes the fragment's root view, while the direct branch finds the
            // NavController from the tapped button. Both views sit in this fragment's hierarchy.
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_callCouriersFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_callCouriersFragment);
        }
        // The counter is incremented after either branch, so every tap advances the shared cadence
        // by one whether or not the ad path ran.
        MainActivity.retryCount++;
    }

    private void openMAndP(View view) {

        analytics.trackEvent("mandpParam", "mandpData", "new_Couriers_MAndP");

        // This is the same check against the shared counter, so whether this tap takes the ad path
        // depends on taps on every other courier button too.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_MAndPFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_MAndPFragment);
        }
        MainActivity.retryCount++;
    }

    private void openDhl(View view) {

        analytics.trackEvent("dhlParam", "dhlData", "new_Couriers_DHL");

        // The cadence check is repeated unchanged; only the DHL action id differs from the other
        // handlers.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_DHLFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_DHLFragment);
        }
        MainActivity.retryCount++;
    }

    private void openPakistanPost(View view) {

        analytics.trackEvent("pakistanpostParam", "pakistanpostData", "new_Couriers_PakistanPost");

        // The Pakistan Post button leads to a result fragment action, but the ad and direct
        // branches still use the same id.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_pakPostResultFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_pakPostResultFragment);
        }
        // As in every handler, the increment follows navigation. A counter value that took the ad
        // branch here is never seen by the next tap.
        MainActivity.retryCount++;
    }

    private void openLeopard(View view) {

        analytics.trackEvent("leopardParam", "leopardData", "new_Couriers_Leopard");

        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_leopardFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_leopardFragment);
        }
        MainActivity.retryCount++;
    }

    private void openDcs(View view) {

        analytics.trackEvent("dcsParam", "dcsData", "new_Couriers_DCS");

        // This repeats the shared-counter test for the DCS destination.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_DCSFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_DCSFragment);
        }
        MainActivity.retryCount++;
    }

    private void openFedEx(View view) {

        analytics.trackEvent("fedexParam", "fedexData", "new_Couriers_FedEx");

        // The FedEx handler follows the same cadence; the event is already logged at this point,
        // whichever branch runs.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_fedExResultFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_fedExResultFragment);
        }
        MainActivity.retryCount++;
    }

    private void openPostalCodes(View view) {

        analytics.trackEvent("postalcodesParam", "postalcodesData", "new_Couriers_PostalCodes");

        // The postal codes entry is handled like a courier and counts toward the same ad cadence.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_postalCodesResultFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_postalCodesResultFragment);
        }
        MainActivity.retryCount++;
    }

    private void openTcs(View view) {

        analytics.trackEvent("tcsParam", "tcsData", "new_Couriers_TCS");

        // The TCS handler is attached last in onCreateView but shares the counter like the rest.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_couriersFragment_to_TCSFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_couriersFragment_to_TCSFragment);
        }
        // This leaves the counter one higher, so a later tap on any button continues the same
        // sequence.
        MainActivity.retryCount++;
    }

    /**
     * Every label is read from the resources of the context that LocaleHelper.setLocale returns
     * for lang, not from the fragment's own resources.
     */
    private void applyLabels(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources res = localizedContext.getResources();
        // Each label field pairs with a string resource of the same name. Adding a courier needs a
        // new field, an id lookup in onCreateView and a line here.
        tcsLabel.setText(res.getString(R.string.tcs_couriers));
        mandpLabel.setText(res.getString(R.string.mandp_couriers));
        dhlLabel.setText(res.getString(R.string.dhl_couriers));
        pakPostLabel.setText(res.getString(R.string.pakpost_couriers));
        leopardLabel.setText(res.getString(R.string.leopard_couriers));
        callLabel.setText(res.getString(R.string.call_couriers));
        dcsLabel.setText(res.getString(R.string.dcs_couriers));
        fedexLabel.setText(res.getString(R.string.fedex_couriers));
        postalLabel.setText(res.getString(R.string.postal_couriers));
    }
}
