/*
 * Presents a menu of seven news categories whose titles follow the language saved in preferences.
 * Each button logs an analytics event, then opens its destination either through AdManager's
 * navigateWithAd or directly through the navigation controller. The choice depends on the static
 * MainActivity.retryCount, which all seven buttons share and each click advances after navigating;
 * only counts divisible by MainActivity.retryLimit take the ad route.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News;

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

public class NewsFragment extends Fragment {

    AdManager navHelper;
    private AnalyticsLogger tracker;

    TextView englishNewsText, urduNewsText, punjabiNewsText, balochiNewsText, sindhiNewsText, cpecNewsText, pslNewsText;
    LinearLayout englishNewsButton, urduNewsButton, sindhiNewsButton, punjabiNewsButton, balochiNewsButton,
            cpecNewsButton, pslNewsButton;

    /**
     * Reads the titles from a context built for langCode rather than from the fragment's own
     * resources, so the saved language applies even if the activity's configuration differs. It
     * must run after the TextView fields are bound, or setText hits null.
     */
    private void applyLocalizedTitles(android.content.Context baseContext, String langCode) {
        android.content.Context localizedCtx = LocaleHelper.setLocale(baseContext, langCode);
        android.content.res.Resources res = localizedCtx.getResources();

        englishNewsText.setText(res.getString(R.string.enlish_news));
        urduNewsText.setText(res.getString(R.string.urdu_news));
        punjabiNewsText.setText(res.getString(R.string.punjabi_news));
        balochiNewsText.setText(res.getString(R.string.balochi_news));
        sindhiNewsText.setText(res.getString(R.string.sindhi_news));
        cpecNewsText.setText(res.getString(R.string.cpec_news));
        pslNewsText.setText(res.getString(R.string.psl_news));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View root = inflater.inflate(R.layout.fragment_news, container, false);

        // The language code is stored under "lang" in the "lang_select" preferences; "en" is used
        // when nothing has been saved.
        android.content.SharedPreferences spLocale = getActivity().getSharedPreferences("lang_select", android.content.Context.MODE_PRIVATE);
        String currentLang = spLocale.getString("lang", "en");

        // A new tracker and ad helper are built each time the view is created, so neither carries
        // over into a later view of this fragment.
        tracker = new AnalyticsLogger(getActivity());
        navHelper = new AdManager(requireActivity());
        // Called once per view creation, before any click listener can run.
        navHelper.loadSharedInterstitial();

        englishNewsButton = (LinearLayout)root.findViewById(R.id.btn_english_news);
        urduNewsButton = (LinearLayout)root.findViewById(R.id.btn_urdu_news);
        sindhiNewsButton = (LinearLayout)root.findViewById(R.id.btn_sindhi_news);
        punjabiNewsButton = (LinearLayout)root.findViewById(R.id.btn_punjabi_news);
        balochiNewsButton = (LinearLayout)root.findViewById(R.id.btn_balochi_news);
        cpecNewsButton = (LinearLayout)root.findViewById(R.id.btn_cpec_news);
        pslNewsButton = (LinearLayout)root.findViewById(R.id.btn_psl);

        englishNewsText = root.findViewById(R.id.txt_english_news);
        urduNewsText = root.findViewById(R.id.txt_urdu_news);
        punjabiNewsText = root.findViewById(R.id.txt_punjabi_news);
        balochiNewsText = root.findViewById(R.id.txt_balochi_news);
        sindhiNewsText = root.findViewById(R.id.txt_sindhi_news);
        cpecNewsText = root.findViewById(R.id.txt_cpec_news);
        pslNewsText = root.findViewById(R.id.txt_psl);

        applyLocalizedTitles(getActivity(), currentLang);

        englishNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tracker.trackEvent("englishnewsParam", "englishnewsData", "new_News_EnglishNews");
                // The counter decides the route: with a retryLimit of 3, counts 0, 3 and 6 go
                // through navigateWithAd, while 1, 2, 4 and 5 navigate directly. retryLimit must
                // be nonzero, or the modulo throws ArithmeticException.
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    // requireView() returns the same view as root here, but it throws if the view
                    // has already been destroyed.
                    navHelper.navigateWithAd(requireView(), R.id.action_newsFragment_to_englishNewsFragment);
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_newsFragment_to_englishNewsFragment);
                }
                // The increment comes after navigating on both routes, so every click on any of
                // these buttons moves the shared cycle one step.
                MainActivity.retryCount++;
            }
        });

        // Same pattern as above with its own event names and action; each button has a separate
        // listener, so changing the route logic means editing all seven.
        urduNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tracker.trackEvent("urdunewsParam", "urdunewsData", "new_News_UrduNews");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(), R.id.action_newsFragment_to_urduNewsFragment);
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_newsFragment_to_urduNewsFragment);
                }
                MainActivity.retryCount++;
            }
        });

        sindhiNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tracker.trackEvent("sindhinewsParam", "sindhinewsData", "new_News_SindhiNews");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(), R.id.action_newsFragment_to_sindhiNewsFragment);
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_newsFragment_to_sindhiNewsFragment);
                }
                MainActivity.retryCount++;
            }
        });

        // The Punjabi, Balochi, CPEC and PSL actions lead to destinations whose ids end in
        // ResultFragment, unlike the first three.
        punjabiNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tracker.trackEvent("punjabinewsParam", "punjabinewsData", "new_News_PunjabiNews");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(), R.id.action_newsFragment_to_punjabiNewsResultFragment);
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_newsFragment_to_punjabiNewsResultFragment);
                }
                MainActivity.retryCount++;
            }
        });

        balochiNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tracker.trackEvent("balochinewsParam", "balochinewsData", "new_News_BalochiNews");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(), R.id.action_newsFragment_to_balochNewsResultFragment);
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_newsFragment_to_balochNewsResultFragment);
                }
                MainActivity.retryCount++;
            }
        });

        cpecNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tracker.trackEvent("cpecnewsParam", "cpecnewsData", "new_News_CPECNews");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(), R.id.action_newsFragment_to_CPECNewsResultFragment);
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_newsFragment_to_CPECNewsResultFragment);
                }
                MainActivity.retryCount++;
            }
        });

        // The PSL button and title use the btn_psl and txt_psl ids, without the _news suffix the
        // others share.
        pslNewsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                tracker.trackEvent("pslnewsParam", "pslnewsData", "new_News_PSLNews");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(), R.id.action_newsFragment_to_PSLNewsResultFragment);
                } else {
                    Navigation.findNavController(root).navigate(R.id.action_newsFragment_to_PSLNewsResultFragment);
                }
                MainActivity.retryCount++;
            }
        });
        // The listeners capture root and these fields, so they act only on this view instance.
        return root;
    }

}
