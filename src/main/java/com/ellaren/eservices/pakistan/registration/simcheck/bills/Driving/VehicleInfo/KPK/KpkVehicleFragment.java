/*
 * Menu screen for the KPK vehicle section with two entries, vehicle verification and taxation fee.
 * It reads the saved language from the "lang_select" preferences and sets both labels from the
 * resources of a localized context, so they follow the in-app choice. loadSharedInterstitial is
 * called while the view is created, before any click can reach navigateWithAd. Each click logs an
 * analytics event and then navigates: the verification entry goes through AdManager, and the
 * taxation entry uses the nav controller directly.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.KPK;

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

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;

public class KpkVehicleFragment extends Fragment {


    LinearLayout vehicleVerificationButton,taxationFeeButton;
    TextView vehicleVerificationText,taxationFeeText;
    private AnalyticsLogger analytics;
    AdManager adManager;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_kpk_vehicle, container, false);


        SharedPreferences prefs = getActivity().getSharedPreferences(
                "lang_select", Context.MODE_PRIVATE);
        // "en" is used when no language has been stored yet.
        String lang = prefs.getString("lang", "en");

        analytics = new AnalyticsLogger(getActivity());
        adManager= new AdManager(getActivity());
        adManager.loadSharedInterstitial();

        vehicleVerificationButton =view.findViewById(R.id.btn_vehicleVerification_kpk);
        taxationFeeButton=view.findViewById(R.id.btn_taxationfee_kpk);
        vehicleVerificationText=view.findViewById(R.id.txt_vehicleVerification_kpk);
        taxationFeeText=view.findViewById(R.id.txt_taxationfee_kpk);
        // This must come after the four findViewById calls, because setLabels writes into the two
        // text fields.
        setLabels(getActivity(),lang);

        vehicleVerificationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("kpkvehicleverificationParam", "kpkvehicleverificationData",
                        "new_Driving_VehicleInformation_KPK_KpkVehicleVerification");
                // The click parameter is named view and shadows the fragment's view, so
                // requireView() is used to pass the fragment root; navigation is handed to
                // AdManager instead of calling the nav controller here.
                adManager.navigateWithAd(requireView(),R.id.action_kpkVehicleFragment_to_kpkVehVerFragment);

            }
        });

        taxationFeeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                analytics.trackEvent("kpktaxationfeeParam", "kpktaxationfeeData",
                        "new_Driving_VehicleInformation_KPK_KpkTaxationFee");
                    // The clicked button sits inside this fragment's hierarchy, so
                    // findNavController resolves the same controller that holds the action from
                    // this destination.
                    Navigation.findNavController(view).navigate(R.id.action_kpkVehicleFragment_to_kpkTaxationFragment);
            }
        });
        return view;
    }

    private void setLabels(Context context, String language) {
        // Strings are read from the resources of the context returned by LocaleHelper, not from
        // the fragment's own, so the labels come out in the stored language.
        Context c = LocaleHelper.setLocale(context, language);
        Resources resources = c.getResources();

        vehicleVerificationText.setText(resources.getString(R.string.vehkpk));
        taxationFeeText.setText(resources.getString(R.string.taxationkpk));

    }

}
