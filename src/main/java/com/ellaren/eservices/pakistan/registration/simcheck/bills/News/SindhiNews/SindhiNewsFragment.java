package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.SindhiNews;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdManager;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class SindhiNewsFragment extends Fragment {

    /**
     * Created in onCreateView before the listeners are attached; every open method calls
     * trackEvent on it first.
     */
    private AnalyticsLogger analytics;

    /**
     * Used only by openDailyKawish and openPahenjiAkhbar, which route their navigation through it
     * instead of calling the nav controller directly.
     */
    AdManager navigator;

    /**
     * Clickable rows, one per paper, each wired in onCreateView to the open method for its
     * destination.
     */
    LinearLayout kawishButton, ibratButton, pehnjiButton, awamiAwazButton, dailySobhButton, dailyHilalButton
            ,awamParcharButton,indusNewsButton;

    /**
     * Labels whose text applyLocalizedTitles fills from resources in the chosen language.
     */
    TextView kawishTitle,ibratTitle,pehnjiTitle,awamiAwazTitle, dailySobhTitle, hilalTitle, awamParcharTitle,indusTitle;

    /**
     * Logs the event and then passes this fragment's root view from requireView(), not the tapped
     * view, together with the action id to the AdManager.
     */
    private void openDailyKawish(View v) {
        analytics.trackEvent("dailykawishParam", "dailykawishData", "new_News_Sindh_DailyKawish");
        navigator.navigateWithAd(requireView(), R.id.action_sindhiNewsFragment_to_dailyKawishFragment);
    }

    /**
     * Finds the nav controller from the tapped view and follows the action directly, with no
     * AdManager call between the click and the navigation.
     */
    private void openDailyIbrat(View v) {
        analytics.trackEvent("dailyibratParam", "dailyibratData", "new_News_Sindh_DailyIbrat");
        Navigation.findNavController(v).navigate(R.id.action_sindhiNewsFragment_to_dailyIbratResultFragment);
    }

    private void openPahenjiAkhbar(View v) {
        analytics.trackEvent("pahenjiakhbarParam", "pahenjiakhbarData", "new_News_Sindh_PahenjiAkhbar");
        navigator.navigateWithAd(requireView(), R.id.action_sindhiNewsFragment_to_pahenjiAkhbarFragment);
    }

    private void openAwamiAwaz(View v) {
        analytics.trackEvent("awamiawazParam", "awamiawazData", "new_News_Sindh_AwamiAwaz");
        Navigation.findNavController(v).navigate(R.id.action_sindhiNewsFragment_to_awamiAwazResultFragment);
    }

    private void openDailySobh(View v) {
        analytics.trackEvent("dailysobhParam", "dailysobhData", "new_News_Sindh_DailySobh");
        Navigation.findNavController(v).navigate(R.id.action_sindhiNewsFragment_to_dailySobhResultFragment);
    }

    private void openDailyHilal(View v) {
        analytics.trackEvent("dailyhilalParam", "dailyhilalData", "new_News_Sindh_DailyHilal");
        Navigation.findNavController(v).navigate(R.id.action_sindhiNewsFragment_to_dailyHilalResultFragment);

    }
    private void openAwamParchar(View v) {
        analytics.trackEvent("dailyawamiparcharParam", "dailyawamiparcharData", "new_News_Sindh_DailyAwamiParchar");
        Navigation.findNavController(v).navigate(R.id.action_sindhiNewsFragment_to_awamiParcharResultFragment);

    }
    private void openIndusNews(View v) {
        analytics.trackEvent("indusnewsParam", "indusnewsData", "new_News_Sindh_IndusNews");
        Navigation.findNavController(v).navigate(R.id.action_sindhiNewsFragment_to_indusNewsResultFragment);
    }

    /**
     * Gets Resources from the context that LocaleHelper.setLocale returns for lang. The titles
     * therefore follow the saved language choice rather than the activity's current resources.
     */
    private void applyLocalizedTitles(Context context, String lang) {
        Resources res = LocaleHelper
                .setLocale(context, lang)
                .getResources();

        kawishTitle.setText(res.getString(R.string.dailykawish));
        ibratTitle.setText(res.getString(R.string.dailyibrat));
        pehnjiTitle.setText(res.getString(R.string.pahenjiakhbar));
        awamiAwazTitle.setText(res.getString(R.string.awamiawaz));
        dailySobhTitle.setText(res.getString(R.string.dailysobh));
        hilalTitle.setText(res.getString(R.string.dailyhilal));
        awamParcharTitle.setText(res.getString(R.string.awamiparchar));
        indusTitle.setText(res.getString(R.string.indusnews));
    }



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sindhi_news, container, false);
        // Reads the language chosen in the lang_select preferences, which defaults to en when
        // nothing has been saved.
        String lang = getActivity()
                .getSharedPreferences("lang_select", Context.MODE_PRIVATE)
                .getString("lang", "en");
        analytics  = new AnalyticsLogger(getActivity());
        navigator = new AdManager(getActivity());
        // Called once for each view creation, before any click listener exists, so this happens
        // ahead of the first navigateWithAd call.
        navigator.loadSharedInterstitial();

        kawishButton = view.findViewById(R.id.btn_daily_kawish);
        ibratButton = view.findViewById(R.id.btn_daily_ibrat);
        pehnjiButton = view.findViewById(R.id.btn_pehnji_akhbar);
        awamiAwazButton = view.findViewById(R.id.btn_awami_awaz);
        dailySobhButton = view.findViewById(R.id.btn_daily_sobh);
        dailyHilalButton = view.findViewById(R.id.btn_daily_hilal);
        awamParcharButton = view.findViewById(R.id.btn_daily_awam_parchar);
        indusNewsButton = view.findViewById(R.id.btn_indus_news);

        kawishTitle = view.findViewById(R.id.txt_kawish);
        ibratTitle = view.findViewById(R.id.txt_ibrat);
        pehnjiTitle = view.findViewById(R.id.txt_pehnji);
        awamiAwazTitle = view.findViewById(R.id.txt_awami_awaz);
        dailySobhTitle = view.findViewById(R.id.txt_daily_sobh);
        hilalTitle = view.findViewById(R.id.txt_hilal);
        awamParcharTitle = view.findViewById(R.id.txt_awam_parchar);
        indusTitle = view.findViewById(R.id.txt_indus);

        // This must come after all the findViewById lookups above, because it writes to each title
        // field and would fail on a field that is still null.
        applyLocalizedTitles(getActivity(), lang);


        // Each lambda passes on the clicked view. The direct-navigation methods need it to locate
        // the nav controller.
        kawishButton.setOnClickListener(v -> openDailyKawish(v));
        ibratButton.setOnClickListener(v -> openDailyIbrat(v));
        pehnjiButton.setOnClickListener(v -> openPahenjiAkhbar(v));
        awamiAwazButton.setOnClickListener(v -> openAwamiAwaz(v));
        dailySobhButton.setOnClickListener(v -> openDailySobh(v));
        dailyHilalButton.setOnClickListener(v -> openDailyHilal(v));
        awamParcharButton.setOnClickListener(v -> openAwamParchar(v));
        indusNewsButton.setOnClickListener(v -> openIndusNews(v));
        return view;
    }

}
