/*
 * Shows a menu of eight Urdu newspapers, each opened through an ad-aware navigation. onCreateView
 * reads the saved language from "lang_select", defaulting to "en". It preloads a shared
 * interstitial, finds each button and label, sets the label texts for that language, and binds
 * each button to its handler. Each handler logs an analytics event with its own names, then calls
 * AdManager.navigateWithAd with that paper's navigation action.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews;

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

import ads.AdManager;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class UrduNewsFragment extends Fragment {

    private AnalyticsLogger analyticsTracker;
    /**
     * Created once per view and used by every button handler for navigation.
     */
    AdManager navigator;

    LinearLayout roznamaPakButton;
    LinearLayout expressButton;
    LinearLayout jangButton;
    LinearLayout taqatButton;
    LinearLayout khabreinButton;
    LinearLayout ummatButton;
    LinearLayout nawaiwaqtButton;
    LinearLayout dunyaButton;

    TextView roznamaPakLabel;
    TextView expressLabel;
    TextView jangLabel;
    TextView taqatLabel;
    TextView khabreinLabel;
    TextView ummatLabel;
    TextView nawaiwaqtLabel;
    TextView dunyaLabel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_urdu_news, container, false);

        // The stored language code selects which resources the labels are read from.
        SharedPreferences settings = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String lang = settings.getString("lang", "en");

        analyticsTracker = new AnalyticsLogger(getActivity());
        navigator = new AdManager(getActivity());
        // Loaded before any button is bound, so the interstitial can be ready by the first tap.
        navigator.loadSharedInterstitial();

        roznamaPakButton = view.findViewById(R.id.btn_roznama_pak);
        expressButton = view.findViewById(R.id.btn_express);
        jangButton = view.findViewById(R.id.btn_jang);
        taqatButton = view.findViewById(R.id.btn_taqat);
        khabreinButton = view.findViewById(R.id.btn_khabrien);
        ummatButton = view.findViewById(R.id.btn_ummat);
        nawaiwaqtButton = view.findViewById(R.id.btn_nawaiwaqt);
        dunyaButton = view.findViewById(R.id.btn_dunya);

        expressLabel = view.findViewById(R.id.txt_express);
        jangLabel = view.findViewById(R.id.txt_jang);
        ummatLabel = view.findViewById(R.id.txt_ummat);
        nawaiwaqtLabel = view.findViewById(R.id.txt_nawaiwaqt);
        dunyaLabel = view.findViewById(R.id.txt_dunya);
        khabreinLabel = view.findViewById(R.id.txt_khabrien);
        taqatLabel = view.findViewById(R.id.txt_taqat);
        roznamaPakLabel = view.findViewById(R.id.txt_roznama_pak);

        // This must come after all the label lookups above, or setText would be called on a null
        // field.
        applyLocalizedLabels(getActivity(), lang);

        // Button Listeners
        dunyaButton.setOnClickListener(this::openDunya);

        roznamaPakButton.setOnClickListener(this::openRoznamaPak);

        expressButton.setOnClickListener(this::openExpress);

        jangButton.setOnClickListener(this::openJang);

        taqatButton.setOnClickListener(this::openTaqat);

        khabreinButton.setOnClickListener(this::openKhabrein);

        ummatButton.setOnClickListener(this::openUmmat);

        nawaiwaqtButton.setOnClickListener(this::openNawaiWaqt);

        return view;
    }

    /**
     * The event is logged before navigating. requireView throws if the fragment has no view, which
     * cannot happen while its own button is being tapped.
     */
    private void openDunya(View v) {
        analyticsTracker.trackEvent("dunyaParam", "dunyaData", "new_News_Urdu_Dunya");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_dunyaFragment);
    }

    /**
     * Follows the same log-then-navigate pattern, with its own event names and action id.
     */
    private void openRoznamaPak(View v) {
        analyticsTracker.trackEvent("roznamapakistanParam", "roznamapakistanData", "new_News_Urdu_RoznamaPakistan");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_roznamaPakFragment);
    }

    private void openExpress(View v) {
        analyticsTracker.trackEvent("expressParam", "expressData", "new_News_Urdu_Express");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_expressFragment);
    }

    private void openJang(View v) {
        analyticsTracker.trackEvent("jangParam", "jangData", "new_News_Urdu_Jang");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_jangFragment);
    }

    private void openTaqat(View v) {
        analyticsTracker.trackEvent("taqatParam", "taqatData", "new_News_Urdu_Taqat");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_taqatFragment);
    }

    private void openKhabrein(View v) {
        analyticsTracker.trackEvent("khabreinParam", "khabreinData", "new_News_Urdu_Khabrein");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_khabreinFragment);
    }

    private void openUmmat(View v) {
        analyticsTracker.trackEvent("ummatParam", "ummatData", "new_News_Urdu_Ummat");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_ummatFragment);
    }

    /**
     * This is the last handler, and it matches the others apart from its names and destination.
     */
    private void openNawaiWaqt(View v) {
        analyticsTracker.trackEvent("nawaiwaqtParam", "nawaiwaqtData", "new_News_Urdu_Nawaiwaqt");

        navigator.navigateWithAd(requireView(), R.id.action_urduNewsFragment_to_nawaiWaqtFragment);
    }

    /**
     * Strings are read from the Resources of the Context returned by
     * LocaleHelper.setLocale(context, lang), not from the fragment's own resources.
     */
    private void applyLocalizedLabels(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources localizedResources = localizedContext.getResources();

        roznamaPakLabel.setText(localizedResources.getString(R.string.roznama_pak));
        expressLabel.setText(localizedResources.getString(R.string.express));
        jangLabel.setText(localizedResources.getString(R.string.jang));
        ummatLabel.setText(localizedResources.getString(R.string.ummat));
        nawaiwaqtLabel.setText(localizedResources.getString(R.string.nawaiwaqt));
        dunyaLabel.setText(localizedResources.getString(R.string.dunya));
        khabreinLabel.setText(localizedResources.getString(R.string.khabrein));
        taqatLabel.setText(localizedResources.getString(R.string.taqat));


    }
}
