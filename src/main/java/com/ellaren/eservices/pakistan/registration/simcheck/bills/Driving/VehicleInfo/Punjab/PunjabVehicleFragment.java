/*
 * Presents the Punjab vehicle-services menu: five tappable rows, each with a label in the saved
 * language, leading to separate destinations. onCreateView reads the language code, creates the
 * analytics and ad helpers, and starts loading a shared interstitial. It then binds rows and
 * labels, localizes the labels and attaches click handlers last. Each handler logs an analytics
 * event before navigating; the verification row navigates through the ad helper, while the others
 * call the navigation controller directly.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Punjab;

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

public class PunjabVehicleFragment extends Fragment {

    LinearLayout vehicleVerificationButton, newRegistrationButton, tokenTaxButton, transferOwnershipButton, exciseAppointmentButton;
    TextView vehicleVerificationText, newRegistrationText, tokenTaxText, transferOwnershipText, exciseAppointmentText;
    /**
     * Created anew in each onCreateView and used by every click handler to log an event before
     * navigation.
     */
    private AnalyticsLogger analyticsHelper;
    /**
     * Holds the shared interstitial loaded in onCreateView and performs the ad-aware navigation
     * for the verification row.
     */
    AdManager adNavigationHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_punjab_vehicle, container, false);

        SharedPreferences pref = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been saved under "lang".
        String lang = pref.getString("lang", "en");

        analyticsHelper = new AnalyticsLogger(getActivity());
        adNavigationHelper = new AdManager(getActivity());
        // loadSharedInterstitial runs every time the view is created, before any row can be tapped. Only the
        // verification row goes through navigateWithAd.
        adNavigationHelper.loadSharedInterstitial();

        vehicleVerificationButton = view.findViewById(R.id.btn_vehicleVerification_punjab);
        newRegistrationButton = view.findViewById(R.id.btn_newRegistration_punjab);
        tokenTaxButton = view.findViewById(R.id.btn_tokentax_punjab);
        transferOwnershipButton = view.findViewById(R.id.btn_transferOwnership_punjab);
        exciseAppointmentButton = view.findViewById(R.id.btn_exciseappoint_punjab);

        vehicleVerificationText = view.findViewById(R.id.txt_vehicleVerification_punjab);
        newRegistrationText = view.findViewById(R.id.txt_newRegistration_punjab);
        tokenTaxText = view.findViewById(R.id.txt_tokentax_punjab);
        transferOwnershipText = view.findViewById(R.id.txt_transferOwnership_punjab);
        exciseAppointmentText = view.findViewById(R.id.txt_exciseappoint_punjab);

        // Must run after the text views are found above, because setLocalizedLabels writes to
        // those fields directly.
        setLocalizedLabels(getActivity(), lang);

        // Handlers are attached last, after the helpers they use have been created.
        vehicleVerificationButton.setOnClickListener(v1 -> openVehicleVerification(v1));
        newRegistrationButton.setOnClickListener(v1 -> openNewRegistration(v1));
        tokenTaxButton.setOnClickListener(v1 -> openTokenTax(v1));
        transferOwnershipButton.setOnClickListener(v1 -> openTransferOwnership(v1));
        exciseAppointmentButton.setOnClickListener(v1 -> openExciseAppointment(v1));

        return view;
    }

    private void openVehicleVerification(View view) {
        analyticsHelper.trackEvent("punjabvehicleverificationParam", "punjabvehicleverificationData", "new_Driving_VehicleInformation_Punjab_PunjabVehicleVerification");
        // requireView() throws IllegalStateException if the fragment's view is gone; the clicked
        // view passed in is not used here.
        adNavigationHelper.navigateWithAd(requireView(), R.id.action_punjabVehicleFragment_to_pbVehVerFragment);
    }

    private void openNewRegistration(View view) {
        analyticsHelper.trackEvent("punjabnewregfeeParam", "isbnewregfeeData", "new_Driving_VehicleInformation_Punjab_IsbNewRegFee");
        // The NavController is found from the clicked row, and the action id must exist in the
        // graph for this destination or navigate throws.
        Navigation.findNavController(view).navigate(R.id.action_punjabVehicleFragment_to_pbNewRegFragment);
    }

    private void openTokenTax(View view) {
        analyticsHelper.trackEvent("punjabtokentaxfeeParam", "punjabtokentaxfeeData", "new_Driving_VehicleInformation_Punjab_PunjabTokenTaxFee");
        // Same pattern as the other direct rows: one analytics event, then navigate with this
        // row's action id.
        Navigation.findNavController(view).navigate(R.id.action_punjabVehicleFragment_to_pbTokenTaxFragment);
    }

    private void openTransferOwnership(View view) {
        analyticsHelper.trackEvent("punjabtransferownershipfeeParam", "punjabtransferownershipfeeData", "new_Driving_VehicleInformation_Punjab_PunjabTransferOwnershipFee");
        Navigation.findNavController(view).navigate(R.id.action_punjabVehicleFragment_to_pbTransOwnerFragment);
    }

    private void openExciseAppointment(View view) {
        analyticsHelper.trackEvent("punjabexciseappointmentParam", "punjabexciseappointmentData", "new_Driving_VehicleInformation_Punjab_PunjabExciseAppointment");
        Navigation.findNavController(view).navigate(R.id.action_punjabVehicleFragment_to_pbExciseAppointFragment);
    }

    /**
     * Labels are read from the resources of the context returned by LocaleHelper.setLocale for
     * lang, not from the fragment's own context.
     */
    private void setLocalizedLabels(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources resources = localizedContext.getResources();
        vehicleVerificationText.setText(resources.getString(R.string.vehpb));
        newRegistrationText.setText(resources.getString(R.string.newregpb));
        tokenTaxText.setText(resources.getString(R.string.tokenpb));
        transferOwnershipText.setText(resources.getString(R.string.transferpb));
        exciseAppointmentText.setText(resources.getString(R.string.excisepb));
    }
}
