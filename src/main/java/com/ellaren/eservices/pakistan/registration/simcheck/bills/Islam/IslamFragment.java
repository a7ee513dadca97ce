/*
 * Builds a menu of Islamic features. onCreateView reads the saved language, sets each label
 * through a localized context, pre-loads an interstitial and binds each button to an open method.
 * Six of those methods log an analytics event and follow a fixed navigation action. They route
 * through AdManager whenever the static MainActivity.retryCount is a multiple of
 * MainActivity.retryLimit, and that counter is shared by all six and incremented after each
 * decision. The remaining button opens a store listing instead of navigating.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import ads.AdManager;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class IslamFragment extends Fragment{

    private AnalyticsLogger analytics;
    AdManager adNavigator;

    LinearLayout btnQuran, btnHadiths, btnNamazTiming, btnQibla, btnDua, btnHajj, btnAlIslam;
    TextView txtQuran, txtHadiths, txtNamazTiming, txtQibla, txtDua, txtHajj, txtAlIslam;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_islam, container, false);

        String langPref = "lang";
        SharedPreferences lang_sharedPref = getActivity().getSharedPreferences("lang_select",
                Context.MODE_PRIVATE);
        // Falls back to English when no language has been saved under this key.
        String language = lang_sharedPref.getString(langPref, "en");

        analytics = new AnalyticsLogger(getActivity());
        adNavigator = new AdManager(getActivity());
        // Loaded when the view is created so an ad can be prepared before a click reaches
        // navigateWithAd.
        adNavigator.loadSharedInterstitial();

        btnQuran = view.findViewById(R.id.btn_quran);
        btnHadiths = view.findViewById(R.id.btn_hadiths);
        btnNamazTiming = view.findViewById(R.id.btn_namaz_timing);
        btnQibla = view.findViewById(R.id.btn_qibla);
        btnDua = view.findViewById(R.id.btn_dua);
        btnHajj = view.findViewById(R.id.btn_hajj);
        btnAlIslam = view.findViewById(R.id.btn_alislam);

        txtQuran = view.findViewById(R.id.txt_quran);
        txtHadiths = view.findViewById(R.id.txt_hadiths);
        txtNamazTiming = view.findViewById(R.id.txt_namaz_timing);
        txtQibla = view.findViewById(R.id.txt_qibla);
        txtDua = view.findViewById(R.id.txt_dua);
        txtHajj = view.findViewById(R.id.txt_hajj);
        txtAlIslam = view.findViewById(R.id.txt_alislam);

        // Called only after every text view field is bound, since applyLabels writes to those
        // fields.
        applyLabels(getActivity(), language);

        btnQuran.setOnClickListener(v -> openQuran(v));
        btnHadiths.setOnClickListener(v -> openHadiths(v));
        btnNamazTiming.setOnClickListener(v -> openNamazTiming(v));
        btnQibla.setOnClickListener(v -> openQiblaDirection(v));
        btnDua.setOnClickListener(v -> openDua(v));
        btnHajj.setOnClickListener(v -> openHajj(v));
        btnAlIslam.setOnClickListener(v -> openAlIslamApp(v));


        return view;
    }

    private void openQuran(View view) {
        analytics.trackEvent("quranParam", "quranData", "new_Islam_Quran");

        // Every retryLimit-th navigation goes through the ad manager
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            // With a retryLimit of 3, counts 0, 3 and 6 take this path and 1, 2, 4 and 5 navigate
            // directly. Because the counter is shared, a Quran tap followed by a Hadith tap uses
            // consecutive counts.
            adNavigator.navigateWithAd(
                    requireView(),
                    R.id.action_islamFragment_to_quranFragment
            );
        } else {
            // The clicked view sits inside this fragment's view, so it resolves the same
            // NavController that requireView() gives the ad path.
            Navigation.findNavController(view).navigate(R.id.action_islamFragment_to_quranFragment);
        }
        // Incremented after the check, so the count tested is the value from before this tap.
        MainActivity.retryCount++;
    }

    /**
     * Same ad-or-direct pattern as openQuran, leading to the hadith web page fragment.
     */
    private void openHadiths(View view) {
        analytics.trackEvent("hadithsParam", "hadithsData", "new_Islam_Hadiths");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            adNavigator.navigateWithAd(
                    requireView(),
                    R.id.action_islamFragment_to_hadithResultFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_islamFragment_to_hadithResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Same pattern, leading to the prayer timing fragment.
     */
    private void openNamazTiming(View view) {
        analytics.trackEvent("namaztimingParam", "namaztimingData", "new_Islam_NamazTiming");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            adNavigator.navigateWithAd(
                    requireView(),
                    R.id.action_islamFragment_to_namazTimingResultFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_islamFragment_to_namazTimingResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Same pattern, leading to the qibla direction fragment.
     */
    private void openQiblaDirection(View view) {
        analytics.trackEvent("qibladirectionParam", "qibladirectionData", "new_Islam_QiblaDirection");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            adNavigator.navigateWithAd(
                    requireView(),
                    R.id.action_islamFragment_to_qiblaResultFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_islamFragment_to_qiblaResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Same pattern, leading to the dua web page fragment.
     */
    private void openDua(View view) {
        analytics.trackEvent("duaParam", "duaData", "new_Islam_Dua");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            adNavigator.navigateWithAd(
                    requireView(),
                    R.id.action_islamFragment_to_duaResultFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_islamFragment_to_duaResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Same pattern, leading to the hajj fragment.
     */
    private void openHajj(View view) {
        analytics.trackEvent("hajjParam", "hajjData", "new_Islam_Hajj");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            adNavigator.navigateWithAd(
                    requireView(),
                    R.id.action_islamFragment_to_hajjFragment
            );
        } else {
            Navigation.findNavController(view).navigate(R.id.action_islamFragment_to_hajjFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Logs no analytics event and leaves the shared counter untouched. It first tries the store
     * app's market scheme and, if no activity handles that, opens the web listing for the same
     * package.
     */
    private void openAlIslamApp(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Starts the store activity in its own task rather than on top of this app's back
            // stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("market://details?id=com.takbir.islam.quran.ahadees.ibadaat.dua"));
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.takbir.islam.quran.ahadees.ibadaat.dua")));
        }
    }

    private void applyLabels(Context context, String language) {
        // Strings are read through the context LocaleHelper returns for the saved language code
        // rather than the fragment's own resources, so the labels follow the stored choice.
        Context localizedContext = LocaleHelper.setLocale(context, language);
        Resources res = localizedContext.getResources();

        txtQuran.setText(res.getString(R.string.quran));
        txtHadiths.setText(res.getString(R.string.hadiths));
        txtQibla.setText(res.getString(R.string.qibla));
        txtNamazTiming.setText(res.getString(R.string.namaztiming));
        txtDua.setText(res.getString(R.string.dua));
        txtHajj.setText(res.getString(R.string.hajj));
        txtAlIslam.setText(res.getString(R.string.alislamapp));
    }

}
