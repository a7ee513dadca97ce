package com.ellaren.eservices.pakistan.registration.simcheck.bills.NationalCards;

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

import ads.AdManager;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

/**
 * Menu of the NADRA services: NADRA, POC and the nearest NADRA centre.
 * Every retryLimit-th tap goes through the ad helper.
 */
public class NationalCardsFragment extends Fragment {

    LinearLayout nadraButton, pocButton, nearestNadraButton;
    TextView nadraText, pocText, nearestNadraText;
    AdManager navigationHelper;
    private AnalyticsLogger eventTracker;

    private void getTextOnButtons(Context context, String lang) {
        Resources resources = LocaleHelper.setLocale(context, lang).getResources();
        nadraText.setText(resources.getString(R.string.nadra_card));
        pocText.setText(resources.getString(R.string.poc_card));
        nearestNadraText.setText(resources.getString(R.string.nearest_nadra));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_national_cards, container, false);
        String lang = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");
        eventTracker = new AnalyticsLogger(getActivity());
        navigationHelper = new AdManager(getActivity());
        navigationHelper.loadSharedInterstitial();

        nadraButton = view.findViewById(R.id.btn_nadra);
        nadraText = view.findViewById(R.id.txt_nadra);
        pocButton = view.findViewById(R.id.btn_poc);
        pocText = view.findViewById(R.id.txt_poc);
        nearestNadraButton = view.findViewById(R.id.btn_nearest_nadra);
        nearestNadraText = view.findViewById(R.id.txt_nearest_nadra);
        getTextOnButtons(getActivity(), lang);

        nadraButton.setOnClickListener(v -> open(v, "nadraParam", "nadraData", "new_NationalCards_Nadra", R.id.action_nationalCardsFragment_to_nadraResultFragment));
        pocButton.setOnClickListener(v -> open(v, "pocParam", "pocData", "new_NationalCards_POC", R.id.action_nationalCardsFragment_to_POCResultFragment));
        nearestNadraButton.setOnClickListener(v -> open(v, "nearestNadraParam", "nearestNadraData", "new_NationalCards_NearestNadra", R.id.action_nationalCardsFragment_to_nearestNadraResultFragment));
        return view;
    }

    private void open(View view, String param, String data, String event, int actionId) {
        eventTracker.trackEvent(param, data, event);
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigationHelper.navigateWithAd(requireView(), actionId);
        } else {
            Navigation.findNavController(view).navigate(actionId);
        }
        MainActivity.retryCount++;
    }
}
