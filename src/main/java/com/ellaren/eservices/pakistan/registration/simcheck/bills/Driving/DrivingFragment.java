/*
 * Presents a menu of four driving-related destinations, labelled in the language the user picked.
 * onCreateView reads the saved language, creates the analytics logger and ad helper, binds the
 * buttons and labels, sets the labels and then wires each button to a handler. Every handler logs
 * one analytics event and then navigates. Vehicle info and driving license go straight through the
 * NavController, while traffic signs and traffic quiz navigate through AdManager.navigateWithAd.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving;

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

public class DrivingFragment extends Fragment {
    LinearLayout drivingLicenseButton, vehicleInfoButton, trafficSignsButton, trafficQuizButton;
    TextView vehicleInfoLabel, drivingLicenseLabel, trafficSignsLabel, trafficQuizLabel;
    /**
     * Built once per view creation; only the traffic sign and quiz handlers route through it.
     */
    AdManager navigationHelper;

    private AnalyticsLogger eventLogger;

    private void openVehicleInfo(View view) {
        // The event is logged before navigating, so it is recorded even if the navigate call then
        // throws.
        eventLogger.trackEvent("vehicleinformationParam",
                "vehicleinformationData",
                "new_Driving_VehicleInformation");
        Navigation.findNavController(view).navigate(R.id.action_drivingFragment_to_vehicleInfoFragment2);
    }

    private void openDrivingLicense(View view) {
        eventLogger.trackEvent("drivinglicenseParam",
                "drivinglicenseData",
                "new_Driving_DrivingLicense");
        Navigation.findNavController(view).navigate(R.id.action_drivingFragment_to_drivingLicenseFragment);
    }

    private void openTrafficSigns(View view) {
        eventLogger.trackEvent("trafficsignParam",
                "trafficsignData",
                "new_Driving_TrafficSign");
        // The fragment root from requireView replaces the clicked view; both sit in the same view
        // hierarchy, so they resolve to the same NavController.
        navigationHelper.navigateWithAd(requireView(),
                R.id.action_drivingFragment_to_trafficSignsFragment);
    }

    private void openTrafficQuiz(View view) {
        eventLogger.trackEvent("trafficquizParam",
                "trafficquizData",
                "new_Driving_TrafficQuiz");
        navigationHelper.navigateWithAd(requireView(),
                R.id.action_drivingFragment_to_trafficQuizFragment);
    }


    private void applyLocalizedLabels(Context context, String language) {
        // Strings are looked up through the context returned by LocaleHelper.setLocale, so the
        // four labels use that language's resources and fall back to the default resources where a
        // translation is missing.
        Context localizedContext = LocaleHelper.setLocale(context, language);
        Resources localizedResource = localizedContext.getResources();

        vehicleInfoLabel.setText(localizedResource.getString(R.string.vehinfo));
        drivingLicenseLabel.setText(localizedResource.getString(R.string.drilisc));
        trafficSignsLabel.setText(localizedResource.getString(R.string.trafficsings));
        trafficQuizLabel.setText(localizedResource.getString(R.string.trafficquiz));
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_driving, container, false);

        // The language code comes from the private lang_select preferences under key lang and is
        // "en" when nothing was saved. getActivity must be non-null here, which holds during
        // onCreateView of an attached fragment.
        SharedPreferences langSelect = getActivity()
                .getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String language = langSelect.getString("lang", "en");

        eventLogger = new AnalyticsLogger(getActivity());
        navigationHelper = new AdManager(getActivity());
        // The shared interstitial is requested when the view is created, before any of the
        // ad-routed buttons can be tapped.
        navigationHelper.loadSharedInterstitial();

        drivingLicenseButton = root.findViewById(R.id.btn_driving_license);
        vehicleInfoButton = root.findViewById(R.id.btn_vehicle_info);
        trafficSignsButton = root.findViewById(R.id.btn_trafficSigns);
        trafficQuizButton = root.findViewById(R.id.btn_trafficQuiz);
        drivingLicenseLabel = root.findViewById(R.id.txt_driving_license);
        vehicleInfoLabel = root.findViewById(R.id.txt_vehicle_info);
        trafficSignsLabel = root.findViewById(R.id.txt_trafficSigns);
        trafficQuizLabel = root.findViewById(R.id.txt_trafficQuiz);

        // Labels are set once, after their views are bound; a language saved later shows only when
        // this view is recreated.
        applyLocalizedLabels(getActivity(), language);

        // Listeners are attached last, after eventLogger and navigationHelper exist, because every
        // handler uses one or both of them.
        vehicleInfoButton.setOnClickListener(this::openVehicleInfo);
        drivingLicenseButton.setOnClickListener(this::openDrivingLicense);
        trafficSignsButton.setOnClickListener(this::openTrafficSigns);
        trafficQuizButton.setOnClickListener(this::openTrafficQuiz);

        return root;
    }
}
