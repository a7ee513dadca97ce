/*
 * Shows a menu of six sports destinations whose labels follow a language stored in shared
 * preferences. Each button logs an analytics event and then navigates to its own destination: some
 * taps go through AdManager with an interstitial, the rest go straight through the NavController.
 * The choice depends on the static counter MainActivity.retryCount, which every button here reads
 * and increments, so taps on different buttons share one ad cadence. The interstitial is requested
 * in onCreateView, before any tap.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Sports;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;

/**
 * A simple {@link Fragment} subclass.
 */
public class SportsFragment extends Fragment {
    /**
     * Each destination has a clickable LinearLayout and a separate TextView for its label, both
     * bound from fragment_sports in onCreateView.
     */
    LinearLayout geoSuperButton;
    LinearLayout tenSportsButton;
    LinearLayout espnButton;
    LinearLayout pslButton;
    LinearLayout ptvSportsButton;
    LinearLayout khilariComButton;
    TextView geoSuperText;
    TextView tenSportsText;
    TextView espnText;
    TextView pslText;
    TextView ptvSportsText;
    TextView khilariComText;
    /**
     * Despite its name, this field holds the AdManager, which both preloads the interstitial and
     * performs navigation behind it.
     */
    AdManager navigationHelper;
    private AnalyticsLogger analytics;

    /**
     * The labels are read from a Context rebuilt for langCode by LocaleHelper, so they follow the
     * stored choice rather than the device locale. The six text views must already be bound, which
     * is why the call in onCreateView comes after the lookups.
     */
    private void applyLabels(Context context, String langCode) {
        Context localizedContext = LocaleHelper.setLocale(context, langCode);
        Resources r = localizedContext.getResources();
        geoSuperText.setText(r.getString(R.string.geosuper));
        tenSportsText.setText(r.getString(R.string.tensports));
        espnText.setText(r.getString(R.string.espn));
        pslText.setText(r.getString(R.string.psl));
        ptvSportsText.setText(r.getString(R.string.ptvsports));
        khilariComText.setText(r.getString(R.string.khilaricom));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_sports, container, false);

        // The language lives under the key "lang" in the private "lang_select" preferences file,
        // and "en" is used when it was never set. getActivity() must be non-null here.
        SharedPreferences settingsPreferences = this.getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);

        // Get language (default "en")
        String lang = settingsPreferences.getString("lang", "en");

        analytics = new AnalyticsLogger(this.getActivity());
        navigationHelper = new AdManager(requireActivity());
        // Loading starts before any tap, so an ad can be ready when a counted tap reaches
        // navigateWithAd.
        navigationHelper.loadSharedInterstitial();

        geoSuperButton = rootView.findViewById(R.id.btn_geoSuper_live);
        tenSportsButton = rootView.findViewById(R.id.btn_tenSports_live);
        espnButton = rootView.findViewById(R.id.btn_espnScore);
        pslButton = rootView.findViewById(R.id.btn_pslNews);
        ptvSportsButton = rootView.findViewById(R.id.btn_ptvSports);
        khilariComButton = rootView.findViewById(R.id.btn_khilariCom);

        geoSuperText = rootView.findViewById(R.id.txt_geoSuper_live);
        tenSportsText = rootView.findViewById(R.id.txt_tenSports_live);
        espnText = rootView.findViewById(R.id.txt_espnScore);
        pslText = rootView.findViewById(R.id.txt_pslNews);
        ptvSportsText = rootView.findViewById(R.id.txt_ptvSports);
        khilariComText = rootView.findViewById(R.id.txt_khilariCom);

        applyLabels(this.getActivity(), lang);

        // The three strings are fields of each listener and go to trackEvent as category, label
        // and action, in that order.
        geoSuperButton.setOnClickListener(new View.OnClickListener() {
            String category = "geosuperliveParam";
            String label = "geosuperliveData";
            String action = "new_Sports_GeoSuperLive";

            @Override
            public void onClick(View v) {
                // The event is logged on every tap first. With retryLimit 3, for example, counts
                // 0, 3 and 6 take the ad path, while 1, 2, 4 and 5 navigate directly. retryLimit
                // must not be zero, or the modulo throws ArithmeticException.
                analytics.trackEvent(category, label, action);

                // navigate with advertisement loading
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    // requireView() and the captured rootView are both the view returned by
                    // onCreateView, so each branch starts from the same view.
                    navigationHelper.navigateWithAd(requireView(), R.id.action_sportsFragment_to_geoSuperFragment);
                } else
                    Navigation.findNavController(rootView).navigate(R.id.action_sportsFragment_to_geoSuperFragment);
                // Increment the retry count for advertisement loading after navigation is complete
                MainActivity.retryCount++;
            }

        });

        // This follows the same log-then-navigate pattern as above, using its own event strings
        // and the tenSports action.
        tenSportsButton.setOnClickListener(new View.OnClickListener() {
            String category = "tensportsliveParam";
            String label = "tensportsliveData";
            String action = "new_Sports_TenSportsLive";

            @Override
            public void onClick(View v) {
                // retryCount rises after either branch, so the next tap on any of the six buttons
                // sees the following count.
                analytics.trackEvent(category, label, action);

                // navigate with advertisement loading
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(), R.id.action_sportsFragment_to_tenSportsFragment);
                } else
                    Navigation.findNavController(rootView).navigate(R.id.action_sportsFragment_to_tenSportsFragment);
                // Increment the retry count for advertisement loading after navigation is complete
                MainActivity.retryCount++;
            }
        });

        // This repeats the same pattern for the espn action, sharing the one static counter.
        espnButton.setOnClickListener(new View.OnClickListener() {
            String category = "espnscoreParam";
            String label = "espnscoreData";
            String action = "new_Sports_ESPNScore";

            @Override
            public void onClick(View v) {
                analytics.trackEvent(category, label, action);

                // navigate with advertisement loading
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(), R.id.action_sportsFragment_to_espnFragment);
                } else
                    Navigation.findNavController(rootView).navigate(R.id.action_sportsFragment_to_espnFragment);
                // Increment the retry count for advertisement loading after navigation is complete
                MainActivity.retryCount++;
            }
        });

        // This repeats the same pattern for the PSL action, and its taps also advance the shared
        // ad cadence.
        pslButton.setOnClickListener(new View.OnClickListener() {
            String category = "pslnewsParam";
            String label = "pslnewsData";
            String action = "new_Sports_PSLNews";

            @Override
            public void onClick(View v) {
                analytics.trackEvent(category, label, action);

                // navigate with advertisement loading
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(), R.id.action_sportsFragment_to_PSLFragment);
                } else
                    Navigation.findNavController(rootView).navigate(R.id.action_sportsFragment_to_PSLFragment);
                // Increment the retry count for advertisement loading after navigation is complete
                MainActivity.retryCount++;
            }
        });

        // This repeats the same pattern for the ptvSports action.
        ptvSportsButton.setOnClickListener(new View.OnClickListener() {
            String category = "ptvsportsParam";
            String label = "ptvsportsData";
            String action = "new_Sports_PTVSports";

            @Override
            public void onClick(View v) {
                analytics.trackEvent(category, label, action);

                // navigate with advertisement loading
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(), R.id.action_sportsFragment_to_ptvSportsFragment);
                } else
                    Navigation.findNavController(rootView).navigate(R.id.action_sportsFragment_to_ptvSportsFragment);
                // Increment the retry count for advertisement loading after navigation is complete
                MainActivity.retryCount++;
            }
        });

        // This repeats the same pattern for the khilariCom action, the last of the six buttons.
        khilariComButton.setOnClickListener(new View.OnClickListener() {
            String category = "khilaricomParam";
            String label = "khilaricomData";
            String action = "new_Sports_KhilariCom";

            @Override
            public void onClick(View v) {
                analytics.trackEvent(category, label, action);

                // navigate with advertisement loading
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(), R.id.action_sportsFragment_to_khilariComFragment);
                } else
                    Navigation.findNavController(rootView).navigate(R.id.action_sportsFragment_to_khilariComFragment);
                // Increment the retry count for advertisement loading after navigation is complete
                MainActivity.retryCount++;
            }
        });

        return rootView;
    }
}
