package com.ellaren.eservices.pakistan.registration.simcheck.bills.SimAndPackages;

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

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;

/**
 * Offers two choices that each log an analytics event and navigate to another screen, with only
 * some taps routed through the ad manager. Labels are localised from the language stored in the
 * "lang_select" preferences, and the ad manager preloads an interstitial. Both click handlers
 * share MainActivity's static counter: when retryCount is a multiple of retryLimit the ad manager
 * performs the navigation, otherwise the NavController navigates directly. The counter is
 * incremented afterwards in either case.
 */
public class SimAndPackagesFragment extends Fragment {


    LinearLayout simDetailsButton;
    LinearLayout packagesButton;

    TextView simDetailsText;
    TextView packagesText;

    private AnalyticsLogger tracker;
    AdManager navigator;

    public SimAndPackagesFragment() {
    }


    private void updateLabels(Context context, String lang) {

        // Builds a context in the saved language and reads both labels from its resources, so the
        // text ignores the device language.
        Context ctx = LocaleHelper.setLocale(context, lang);
        Resources resources = ctx.getResources();

        packagesText.setText(resources.getString(R.string.pack));
        simDetailsText.setText(resources.getString(R.string.simdetail));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_sim_and_packages, container, false);

        SharedPreferences spfs = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String lang = spfs.getString("lang", "en");

        // Initialize the tracker
        tracker = new AnalyticsLogger(getActivity());

        // Load shared ad
        navigator = new AdManager(requireActivity());
        navigator.loadSharedInterstitial();

        packagesButton = view.findViewById(R.id.btn_packages);
        simDetailsButton = view.findViewById(R.id.btn_sim_details);
        packagesText = view.findViewById(R.id.txt_packages);
        simDetailsText = view.findViewById(R.id.txt_sim_details);

        updateLabels(getActivity(), lang);

        packagesButton.setOnClickListener(v -> {
            tracker.trackEvent("simpackagesParam", "simpackagesData", "new_Sim&Packages_SimPackages");

            // Worked example: with retryLimit 3 and retryCount 0, taps see counts 0, 1, 2, 3, so
            // the first and fourth go through the ad manager and the second and third navigate
            // directly.
            if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                navigator.navigateWithAd(this.requireView(), R.id.action_simAndPackagesFragment_to_simPackagesFragment);
            } else {
                Navigation.findNavController(v).navigate(R.id.action_simAndPackagesFragment_to_simPackagesFragment);
            }

            // Incremented after navigating, so each tap is judged on the count before it; being
            // static, the count persists across recreations of this fragment.
            MainActivity.retryCount++;

        });




        simDetailsButton.setOnClickListener(v -> {
            tracker.trackEvent("simdetailsParam", "simdetailsData", "new_Sim&Packages_SimDetails");

            // Shares the same counter as the other button, so taps on either one advance a single
            // cycle of ad and direct navigations.
            if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                navigator.navigateWithAd(this.requireView(), R.id.action_simAndPackagesFragment_to_simDetailsResultFragment);
            } else {
                Navigation.findNavController(v).navigate(R.id.action_simAndPackagesFragment_to_simDetailsResultFragment);
            }

            MainActivity.retryCount++;

        });

        return view;
    }

}
