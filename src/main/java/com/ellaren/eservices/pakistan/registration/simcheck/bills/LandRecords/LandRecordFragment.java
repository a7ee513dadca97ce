/*
 * Lets the user pick the Sindh or Punjab land record section. onCreateView reads the saved
 * language, sets up analytics, and starts loading a shared interstitial through AdManager. It then
 * binds the two buttons and their labels, localizes the labels, and attaches click handlers. Each
 * click logs an event, then navigates either through the ad path or directly, according to a
 * static counter on MainActivity that it then increments.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.LandRecords;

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

public class LandRecordFragment extends Fragment {

    LinearLayout sindhButton, punjabButton;
    TextView sindhText, punjabText;
    AdManager navigator;

    private AnalyticsLogger analytics;

    private void setLabels(Context c, String language) {
        // Labels come from resources for the chosen language, so they can differ from the device
        // locale.
        Resources resources = LocaleHelper.setLocale(c, language).getResources();
        punjabText.setText(resources.getString(R.string.punjabrecord));
        sindhText.setText(resources.getString(R.string.sindhrecord));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_land_record, container, false);


    // Falls back to English when no language has been stored under "lang".
    String language = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");


        analytics = new AnalyticsLogger(getActivity());
        navigator = new AdManager(requireActivity());
        // Preloading here gives the ad a chance to be ready before the user taps a button.
        navigator.loadSharedInterstitial();
        sindhButton = root.findViewById(R.id.btn_sindh_land_record);
        punjabButton = root.findViewById(R.id.btn_punjab_land_record);

        sindhText = root.findViewById(R.id.txt_sindh_land_record);
        punjabText = root.findViewById(R.id.txt_punjab_land_record);

        // Must run after both text views are found, or setLabels would dereference null fields.
        setLabels(getActivity(), language);

        punjabButton.setOnClickListener(v -> {
            analytics.trackEvent("punjablandrecordParam", "punjablandrecordData", "new_LandRecord_PunjabLandRecord");
            // The counter is static and shared by both buttons, and retryLimit must not be zero.
            // For example, with a limit of 3 and counts 0, 1, 2, 3, taps one and four go through
            // navigateWithAd while taps two and three navigate directly.
            if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                navigator.navigateWithAd(requireView(), R.id.action_landRecordFragment_to_punjabRecordFragment);
            } else {
                Navigation.findNavController(v).navigate(R.id.action_landRecordFragment_to_punjabRecordFragment);
            }
            // Incremented after either path, so every tap advances the cadence.
            MainActivity.retryCount++;
        });

        sindhButton.setOnClickListener(v -> {
            analytics.trackEvent("sindhlandrecordParam", "sindhlandrecordData", "new_LandRecord_SindhLandRecord");
            if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                navigator.navigateWithAd(requireView(), R.id.action_landRecordFragment_to_sindhRecordFragment);
            } else {
                Navigation.findNavController(v).navigate(R.id.action_landRecordFragment_to_sindhRecordFragment);
            }
            MainActivity.retryCount++;
        });
        return root;
    }
}
