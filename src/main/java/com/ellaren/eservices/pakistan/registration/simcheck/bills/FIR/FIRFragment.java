package com.ellaren.eservices.pakistan.registration.simcheck.bills.FIR;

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
 * Menu of the online FIR services of Punjab, KPK and Sindh police.
 * Every retryLimit-th tap goes through the ad helper.
 */
public class FIRFragment extends Fragment {

    LinearLayout punjabFirButton, kpkFirButton, sindhFirButton;
    TextView punjabFirText, kpkFirText, sindhFirText;
    AdManager navigationHelper;
    private AnalyticsLogger eventTracker;

    private void getTextOnButtons(Context context, String lang) {
        Resources resources = LocaleHelper.setLocale(context, lang).getResources();
        punjabFirText.setText(resources.getString(R.string.punjab_fir));
        kpkFirText.setText(resources.getString(R.string.kpk_fir));
        sindhFirText.setText(resources.getString(R.string.sindh_fir));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_f_i_r, container, false);
        String lang = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");
        eventTracker = new AnalyticsLogger(getActivity());
        navigationHelper = new AdManager(getActivity());
        navigationHelper.loadSharedInterstitial();

        punjabFirButton = view.findViewById(R.id.btn_punjab_fir);
        punjabFirText = view.findViewById(R.id.txt_punjab_fir);
        kpkFirButton = view.findViewById(R.id.btn_kpk_fir);
        kpkFirText = view.findViewById(R.id.txt_kpk_fir);
        sindhFirButton = view.findViewById(R.id.btn_sindh_fir);
        sindhFirText = view.findViewById(R.id.txt_sindh_fir);
        getTextOnButtons(getActivity(), lang);

        punjabFirButton.setOnClickListener(v -> open(v, "punjabFirParam", "punjabFirData", "new_FIR_PunjabFIR", R.id.action_FIRFragment_to_punjabFirResultFragment));
        kpkFirButton.setOnClickListener(v -> open(v, "kpkFirParam", "kpkFirData", "new_FIR_KPKFIR", R.id.action_FIRFragment_to_KPKFirResultFragment));
        sindhFirButton.setOnClickListener(v -> open(v, "sindhFirParam", "sindhFirData", "new_FIR_SindhFIR", R.id.action_FIRFragment_to_sindhFirResultFragment));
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
