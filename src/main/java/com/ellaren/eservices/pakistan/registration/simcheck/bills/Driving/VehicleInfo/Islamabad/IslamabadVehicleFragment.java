/*
 * Offers four Islamabad vehicle services as buttons on a menu screen. onCreateView reads the saved
 * language code, creates an analytics tracker and an ad helper, and binds four button/label pairs.
 * It then relabels the labels in that language. Each click logs an analytics event and moves to
 * its own navigation destination. Only the verification button routes through the ad helper. The
 * other three navigate directly through the NavController.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Islamabad;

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

public class IslamabadVehicleFragment extends Fragment {

    /**
     * Created in onCreateView and used by every click listener, so clicks rely on onCreateView
     * having run first.
     */
    private AnalyticsLogger tracker;
    /**
     * Also created per view; its shared interstitial starts loading at view creation, before any
     * button can be clicked.
     */
    AdManager navigationHelper;

    LinearLayout vehicleVerificationButton , newRegistrationButton , importVehicleButton , postRegistrationButton ;
    TextView vehicleVerificationText  , newRegistrationText , importVehicleText , postRegistrationText ;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_islamabad_vehicle, container, false);

        // Language choice is read from the "lang_select" preferences file, falling back to "en"
        // when no "lang" entry has been saved.
        SharedPreferences prefs = getActivity()
                .getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String langCode = prefs.getString("lang", "en");

        tracker = new AnalyticsLogger(getActivity());
         navigationHelper = new AdManager(getActivity());

        navigationHelper.loadSharedInterstitial();


        vehicleVerificationButton = root.findViewById(R.id.btn_vehicleVerification_isb);
        newRegistrationButton = root.findViewById(R.id.btn_newRegistration_isb);
        importVehicleButton = root.findViewById(R.id.btn_importVehicle_isb);
        postRegistrationButton = root.findViewById(R.id.btn_postRegistration_isb);

        vehicleVerificationText = root.findViewById(R.id.txt_vehicleVerification_isb);
        newRegistrationText = root.findViewById(R.id.txt_newRegistration_isb);
        importVehicleText = root.findViewById(R.id.txt_importVehicle_isb);
        postRegistrationText = root.findViewById(R.id.txt_postRegistration_isb);


        // Must come after the four text views are looked up, because applyLocalizedText writes
        // straight into those fields.
        applyLocalizedText(getActivity(), langCode);

        vehicleVerificationButton.setOnClickListener(v -> {
            tracker.trackEvent("isbvehicleverificationParam", "isbvehicleverificationData", "new_Driving_VehicleInformation_Islamabad_IsbVehicleVerification");
            // Unlike the other buttons, this one navigates through AdManager.navigateWithAd with
            // the fragment's root view (requireView) rather than the clicked view.
            navigationHelper.navigateWithAd(requireView(), R.id.action_islamabadVehicleFragment_to_isbVehVerFragment);

        });

        newRegistrationButton.setOnClickListener(v -> {
            tracker.trackEvent("isbnewregfeeParam", "isbnewregfeeData", "new_Driving_VehicleInformation_Islamabad_IsbNewRegFee");
            // Navigates directly from the clicked view's NavController, with no ad step.
            Navigation.findNavController(v).navigate(R.id.action_islamabadVehicleFragment_to_isbNewRegVehFragment);
        });

        importVehicleButton.setOnClickListener(v -> {
            tracker.trackEvent("isbimportedvehassessmentParam", "isbimportedvehassessmentData", "new_Driving_VehicleInformation_Islamabad_IsbImportedVehAssessment");
            Navigation.findNavController(v).navigate(R.id.action_islamabadVehicleFragment_to_isbImportedVehFragment);
        });

        postRegistrationButton.setOnClickListener(v -> {
            tracker.trackEvent("isbpostregfeeParam", "isbpostregfeeData", "new_Driving_VehicleInformation_Islamabad_IsbPostRegFee");
            Navigation.findNavController(v).navigate(R.id.action_islamabadVehicleFragment_to_isbPostRegVehFragment);
        });

        return root;
    }


    /**
     * Labels come from the Resources of the context returned by LocaleHelper.setLocale for
     * langCode, not from the fragment's own resources. This lets the four strings follow the saved
     * language code; for example "en" with no saved entry.
     */
    private void applyLocalizedText(Context context, String langCode) {
        Context updatedContext = LocaleHelper.setLocale(context, langCode);
        Resources res = updatedContext.getResources();

        vehicleVerificationText.setText(res.getString(R.string.vehisb));
        newRegistrationText.setText(res.getString(R.string.newregisb));
        importVehicleText.setText(res.getString(R.string.vehassisb));
        postRegistrationText.setText(res.getString(R.string.postregisb));


    }

}
