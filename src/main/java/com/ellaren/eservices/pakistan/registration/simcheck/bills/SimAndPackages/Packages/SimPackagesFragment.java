/*
 * Presents four buttons that each log an analytics event and then move to their own navigation
 * destination through the ad manager. onCreateView reads the saved language code from the
 * "lang_select" preferences, defaulting to "en", creates the tracker and the ad manager, and has
 * the ad manager preload an interstitial. It then looks up the buttons and labels and fills the
 * labels in that language. The labels must be found before updateLabels runs, since it writes to
 * those fields.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.SimAndPackages.Packages;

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

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;

public class SimPackagesFragment extends Fragment {

    LinearLayout jazzButton;
    LinearLayout zongButton;
    LinearLayout ufoneButton;
    LinearLayout telenorButton;

    TextView jazzText;
    TextView zongText;
    TextView ufoneText;
    TextView telenorText;

    private AnalyticsLogger tracker;
    AdManager navigator;

    public SimPackagesFragment() {

    }

    /**
     * Takes strings from a context localised to lang, so the labels follow the saved language
     * choice rather than the device language; the four label fields must already be assigned or
     * this throws NullPointerException.
     */
    private void updateLabels(Context context, String lang) {

        Context ctx = LocaleHelper.setLocale(context, lang);
        Resources resources = ctx.getResources();

        jazzText.setText(resources.getString(R.string.jazz));
        zongText.setText(resources.getString(R.string.zong));
        ufoneText.setText(resources.getString(R.string.ufone));
        telenorText.setText(resources.getString(R.string.telenor));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sim_packages, container, false);

        // Same preferences file and key as the parent screen, so both show labels in the same
        // language.
        SharedPreferences spfs = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String lang = spfs.getString("lang", "en");

        // Initialize the tracker
        tracker = new AnalyticsLogger(getActivity());

        // Load shared ad
        navigator = new AdManager(getActivity());
        // The preload happens once per view creation, before any button can be tapped.
        navigator.loadSharedInterstitial();

        jazzButton = view.findViewById(R.id.btn_jazz);
        zongButton = view.findViewById(R.id.btn_zong);
        telenorButton = view.findViewById(R.id.btn_telenor);
        ufoneButton = view.findViewById(R.id.btn_ufone);
        jazzText = view.findViewById(R.id.txt_jazz);
        zongText = view.findViewById(R.id.txt_zong);
        telenorText = view.findViewById(R.id.txt_telenor);
        ufoneText = view.findViewById(R.id.txt_ufone);

        updateLabels(getActivity(), lang);

        // Every tap here goes through navigateWithAd directly, with no counter deciding whether an
        // ad is shown.
        jazzButton.setOnClickListener(v -> {
            tracker.trackEvent("jazzParam", "jazzData", "new_Sim&Packages_Packages_Jazz");
            // requireView returns this fragment's root view and throws IllegalStateException if
            // the fragment has none.
            navigator.navigateWithAd(this.requireView(), R.id.action_simPackagesFragment_to_jazzFragment);
        });

        zongButton.setOnClickListener(v -> {
            tracker.trackEvent("zongParam", "zongData", "new_Sim&Packages_Packages_Zong");
            navigator.navigateWithAd(this.requireView(), R.id.action_simPackagesFragment_to_zongFragment);
        });

        telenorButton.setOnClickListener(v -> {
            tracker.trackEvent("telenorParam", "telenorData", "new_Sim&Packages_Packages_Telenor");
            navigator.navigateWithAd(this.requireView(), R.id.action_simPackagesFragment_to_telenorFragment);
        });

        ufoneButton.setOnClickListener(v -> {
            tracker.trackEvent("ufoneParam", "ufoneData", "new_Sim&Packages_Packages_Ufone");
            navigator.navigateWithAd(this.requireView(), R.id.action_simPackagesFragment_to_ufoneFragment);
        });


        return view;
    }

}
