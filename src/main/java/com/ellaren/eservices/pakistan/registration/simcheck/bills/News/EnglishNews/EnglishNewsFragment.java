/*
 * Presents a menu of nine English-language news sources and routes each tap to that source's
 * screen. onCreateView reads the saved language from the "lang_select" preferences, creates the
 * analytics logger and ad manager, finds every button and label, fills the labels from localized
 * resources and then attaches one click listener per button. Each open method records an analytics
 * event and navigates by a fixed action id, and the fields carry the logger, ad manager and views
 * from onCreateView to the later clicks.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.EnglishNews;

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

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class EnglishNewsFragment extends Fragment  {


    /**
     * Created in onCreateView before any listener is attached, so every click handler finds it
     * set.
     */
    private AnalyticsLogger analyticsLogger;
    /**
     * Built in onCreateView and told to load its interstitial before any listener exists, so that
     * load starts before navigateWithAd can be reached.
     */
    AdManager navigator;

    /**
     * Each source has one button, whose click runs its open method, and one label, which
     * applyLocalizedLabels fills.
     */
    LinearLayout tributeButton;
    LinearLayout aljazeeraButton;
    LinearLayout bbcButton;
    LinearLayout cnnButton;
    LinearLayout foxNewsButton;
    LinearLayout skyNewsButton;
    LinearLayout theGuardianButton;
    LinearLayout newYorkTimesButton;
    LinearLayout rtButton;
    TextView tributeText;
    TextView aljazeeraText;
    TextView bbcText;
    TextView cnnText;
    TextView foxNewsText;
    TextView skyNewsText;
    TextView theGuardianText;
    TextView newYorkTimesText;
    TextView rtText;
    private void openAljazeera(View view) {
        // The event is logged before navigating, so it is recorded even if navigate then throws.
        analyticsLogger.trackEvent("aljazeeraParam", "aljazeeraData", "new_News_English_AlJazeera");
        // Navigation.findNavController walks up from the clicked view to the hosting
        // NavController; the action id must start from this fragment's destination, or navigate
        // throws.
        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_aljazeeraResultFragment);
    }
    private void openBbc(View view) {
        analyticsLogger.trackEvent("bbcParam", "bbcData", "new_News_English_BBC");
        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_BBCResultFragment);
    }
    private void openCnn(View view) {
        analyticsLogger.trackEvent("cnnParam", "cnnData", "new_News_English_CNN");

        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_CNNResultFragment);
    }
    private void openFoxNews(View view) {
        analyticsLogger.trackEvent("foxnewsParam", "foxnewsData", "new_News_English_FoxNews");

        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_foxNewsResultFragment);
    }
    private void openSkyNews(View view) {
        analyticsLogger.trackEvent("skynewsParam", "skynewsData", "new_News_English_SkyNews");

        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_skyNewsResultFragment);
    }
    private void openTheGuardian(View view) {
        analyticsLogger.trackEvent("theguardianParam", "theguardianData", "new_News_English_TheGuardian");

        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_theGuardianResultFragment);
    }
    private void openNewYorkTimes(View view) {
        analyticsLogger.trackEvent("thenewyorktimesParam", "thenewyorktimesData", "new_News_English_TheNewyorkTimes");

        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_theNewyorkTimesResultFragment);
    }
    private void openRt(View view) {
        analyticsLogger.trackEvent("rtParam", "rtData", "new_News_English_RT");

        Navigation.findNavController(view).navigate(R.id.action_englishNewsFragment_to_RTResultFragment);
    }
    /**
     * Tribune is the only source that goes through navigator.navigateWithAd; every other
     * source navigates directly through the nav controller.
     */
    private void openTribune(View view) {
        analyticsLogger.trackEvent("tribuneParam", "tribuneData", "new_News_English_Tribune");
        // Uses requireView() rather than the clicked view; it returns this fragment's root view
        // and throws if the fragment has no view at the time.
        navigator.navigateWithAd(requireView(), R.id.action_englishNewsFragment_to_tribuneFragment);
    }

    /**
     * Builds a context for the given language through LocaleHelper and reads every label string
     * from that context's resources, so the text follows the language code passed in. Labels are
     * set only here, so a later language change shows only once the view is created again.
     */
    private void applyLocalizedLabels(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources resources = localizedContext.getResources();
        tributeText.setText(resources.getString(R.string.tribune));
        aljazeeraText.setText(resources.getString(R.string.aljazeera));
        bbcText.setText(resources.getString(R.string.bbc));
        cnnText.setText(resources.getString(R.string.cnn));
        foxNewsText.setText(resources.getString(R.string.foxnews));
        skyNewsText.setText(resources.getString(R.string.skynews));
        theGuardianText.setText(resources.getString(R.string.theguardian));
        newYorkTimesText.setText(resources.getString(R.string.thenewyork));
        rtText.setText(resources.getString(R.string.rt));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_english_news, container, false);

        SharedPreferences prefs = getActivity().getSharedPreferences("lang_select", android.content.Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been saved.
        String lang = prefs.getString("lang", "en");

        analyticsLogger = new AnalyticsLogger(getActivity());
        navigator = new AdManager(getActivity());
        navigator.loadSharedInterstitial();


        // All views must be found before applyLocalizedLabels runs, since it writes to the label
        // fields directly.
        tributeButton = view.findViewById(R.id.btn_tribute);
        aljazeeraButton = view.findViewById(R.id.btn_aljazeera);
        bbcButton = view.findViewById(R.id.btn_bbc);
        cnnButton = view.findViewById(R.id.btn_cnn);
        foxNewsButton = view.findViewById(R.id.btn_foxnews);
        skyNewsButton = view.findViewById(R.id.btn_skynews);
        theGuardianButton = view.findViewById(R.id.btn_the_guardian);
        newYorkTimesButton = view.findViewById(R.id.btn_the_newyork_times);
        rtButton = view.findViewById(R.id.btn_rt);

        tributeText=view.findViewById(R.id.txt_tribune);
        aljazeeraText=view.findViewById(R.id.txt_aljazeera);
        bbcText=view.findViewById(R.id.txt_bbc);
        cnnText=view.findViewById(R.id.txt_cnn);
        foxNewsText=view.findViewById(R.id.txt_foxnews);
        skyNewsText=view.findViewById(R.id.txt_skynews);
        theGuardianText=view.findViewById(R.id.txt_the_guardian);
        newYorkTimesText=view.findViewById(R.id.txt_the_newyork_times);
        rtText=view.findViewById(R.id.txt_rt);


        // The activity serves both as the preferences source above and as the base context for
        // localization.
        applyLocalizedLabels(getActivity(), lang);

        // Each lambda passes on the clicked view so its handler can find the NavController from
        // it.
        aljazeeraButton.setOnClickListener((View clickedView) -> openAljazeera(clickedView));
        bbcButton.setOnClickListener((View clickedView) -> openBbc(clickedView));
        cnnButton.setOnClickListener((View clickedView) -> openCnn(clickedView));
        foxNewsButton.setOnClickListener((View clickedView) -> openFoxNews(clickedView));
        skyNewsButton.setOnClickListener((View clickedView) -> openSkyNews(clickedView));
        theGuardianButton.setOnClickListener((View clickedView) -> openTheGuardian(clickedView));
        newYorkTimesButton.setOnClickListener((View clickedView) -> openNewYorkTimes(clickedView));
        rtButton.setOnClickListener((View clickedView) -> openRt(clickedView));

        tributeButton.setOnClickListener((View clickedView) -> openTribune(clickedView));


        return view;
    }
}
