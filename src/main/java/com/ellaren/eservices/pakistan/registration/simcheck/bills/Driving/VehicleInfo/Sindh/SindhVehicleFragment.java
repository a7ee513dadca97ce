/*
 * Menu screen for the Sindh vehicle services, with labels in the stored language. onCreateView
 * reads the language code, creates the analytics logger and ad helper, starts loading the shared
 * interstitial, binds the buttons and labels, applies the localized strings and attaches the click
 * handlers. Each click logs an analytics event and then navigates; vehicle verification goes
 * through AdManager.navigateWithAd, while the two fee screens use the NavController directly.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Sindh;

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

public class SindhVehicleFragment extends Fragment {

    LinearLayout vehicleVerificationButton, fourWheelerButton, twoWheelerButton;
    /**
     * Created and told to load its shared interstitial in onCreateView, before any click can reach
     * navigateWithAd.
     */
    AdManager navigationHelper;
    private AnalyticsLogger analytics;
    public SindhVehicleFragment() {
        // Required empty public constructor
    }

    /**
     * The clicked view is ignored here; requireView() gives the fragment's root, which is attached
     * as long as the screen can be clicked.
     */
    private void onVehicleVerificationClick(View view) {
        analytics.trackEvent("sindhvehicleverificationParam","sindhvehicleverificationData","new_Driving_VehicleInformation_Sindh_SindhVehicleVerification");
        navigationHelper.navigateWithAd(requireView(), R.id.action_sindhVehicleFragment_to_sdVehVerFragment);
    }

    private void onFourWheelerClick(View view) {
        analytics.trackEvent("sindhfourwheelerfeeParam","sindhfourwheelerfeeData","new_Driving_VehicleInformation_Sindh_SindhFourWheelerFee");
        // findNavController walks up from the clicked button to the NavController that hosts this
        // fragment.
        Navigation.findNavController(view).navigate(R.id.action_sindhVehicleFragment_to_sdFourWheelerFragment);
    }

    private void onTwoWheelerClick(View view) {
        analytics.trackEvent("sindhtwowheelerfeeParam","sindhtwowheelerfeeData","new_Driving_VehicleInformation_Sindh_SindhTwoWheelerFee");
        Navigation.findNavController(view).navigate(R.id.action_sindhVehicleFragment_to_sdTwoWheelerFragment);
    }

    // Label storage
    TextView vehicleVerificationText, fourWheelerText, twoWheelerText;

    /**
     * The labels are read from the resources of the context that LocaleHelper.setLocale returns
     * for the language, not from ctx, so they follow the stored choice.
     */
    private void applyLabels(Context ctx, String language) {
        Context localeContext = LocaleHelper.setLocale(ctx, language);
        Resources res = localeContext.getResources();
        vehicleVerificationText.setText(res.getString(R.string.vehsd));
        fourWheelerText.setText(res.getString(R.string.foursd));
        twoWheelerText.setText(res.getString(R.string.twosd));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sindh_vehicle, container, false);
        // Use SharedPreferences to get the language code
        SharedPreferences prefs = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // "en" is used when no language has been saved under "lang".
        String lang = prefs.getString("lang", "en");

        analytics = new AnalyticsLogger(getActivity());

        navigationHelper = new AdManager(getActivity());
        navigationHelper.loadSharedInterstitial();

        vehicleVerificationButton = view.findViewById(R.id.btn_vehicleVer_sindh);
        fourWheelerButton = view.findViewById(R.id.btn_fourwheeler_sindh);
        twoWheelerButton = view.findViewById(R.id.btn_twowheeler_sindh);
        vehicleVerificationText = view.findViewById(R.id.txt_vehicleVer_sindh);
        fourWheelerText = view.findViewById(R.id.txt_fourwheeler_sindh);
        twoWheelerText = view.findViewById(R.id.txt_twowheeler_sindh);
        // This must come after the three label views are found, because applyLabels writes to them
        // and would fail on null fields.
        applyLabels(getActivity(), lang);

        // The handlers are attached last, once analytics and navigationHelper exist, because each
        // handler uses them.
        vehicleVerificationButton.setOnClickListener(this::onVehicleVerificationClick);
        fourWheelerButton.setOnClickListener(this::onFourWheelerClick);
        twoWheelerButton.setOnClickListener(this::onTwoWheelerClick);

        return view;
    }
}
