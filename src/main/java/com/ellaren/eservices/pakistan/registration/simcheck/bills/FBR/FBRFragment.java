package com.ellaren.eservices.pakistan.registration.simcheck.bills.FBR;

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
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

/**
 * Menu of three FBR services. Each button logs an analytics event, then opens its result screen,
 * sometimes through the ad helper.
 */
public class FBRFragment extends Fragment {

    LinearLayout incomeTaxButton,ajkButton,ntnButton;
    TextView incomeTaxText,ajkText,ntnText;
    AdManager navigationHelper;
    private AnalyticsLogger eventTracker;

    /* Method to update the text on button according to the current locale of the language*/
    private void setLabels(Context context, String lang) {

        // The context is localized to the given language before reading the strings
        Context localizedContext;

        // Labels are read from a context set to the stored language, not from the fragment's own
        // resources, so they follow the saved choice.
        localizedContext = LocaleHelper.setLocale(context, lang);
        Resources resources = localizedContext.getResources();
        /* Setting the button text in required locale */
        incomeTaxText.setText(resources.getString(R.string.atplincomtax));
        ajkText.setText(resources.getString(R.string.atplajk));
        ntnText.setText(resources.getString(R.string.ntn));
    }
    /**
     * Inflate the layout for this fragment
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
         // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_f_b_r,container,false);

        /* Initializing the shared preference */
        SharedPreferences myPrefs = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);

        /* Reading the previously stored language */
        String lang = myPrefs.getString("lang","en");

        // Obtain the shared Tracker instance
        eventTracker = new AnalyticsLogger(getActivity());

        // The shared interstitial is requested when the menu is built, before any click that may
        // navigate through the ad helper.
        navigationHelper = new AdManager(getActivity());
        navigationHelper.loadSharedInterstitial();

        /* Initializing the buttons */
        incomeTaxButton = (LinearLayout) view.findViewById(R.id.btn_taxpayer_incometax);
        ajkButton = (LinearLayout) view.findViewById(R.id.btn_taxpayer_ajk);
        ntnButton = (LinearLayout) view.findViewById(R.id.btn_ntn);

        // These views must be bound before setLabels runs, since it writes to them.
        incomeTaxText = (TextView) view.findViewById(R.id.txt_taxpayer_incometax);
        ajkText = (TextView) view.findViewById(R.id.txt_taxpayer_ajk);
        ntnText = (TextView) view.findViewById(R.id.txt_ntn);

        /* Set the text on the button according to the current selected locale*/
        setLabels(getActivity(), lang);

        // All three buttons share MainActivity.retryCount. With retryLimit 3, counts 0, 3 and 6 go
        // through the ad helper, while 1, 2, 4 and 5 navigate directly. retryLimit must not be
        // zero, or the modulo throws ArithmeticException.
        incomeTaxButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trackers for analytics starts
                getEventTracker().trackEvent(
                        "activetaxpayer(incometax)fbrParam",
                        "activetaxpayer(incometax)fbrData",
                        "new_FBR_ActiveTaxPayer(Income-Tax)FBR");

                // Trackers for analytics ends

                // Every retryLimit-th click navigates through the ad helper
                if(MainActivity.retryCount % MainActivity.retryLimit == 0){
                    navigationHelper.navigateWithAd(requireView(), R.id.action_FBRFragment_to_taxpayerIncomTaxResultFragment);
                } else{
                    Navigation.findNavController(view)
                            .navigate(R.id.action_FBRFragment_to_taxpayerIncomTaxResultFragment);
                }
                // The count goes up after the check, so a click landing on a multiple of
                // retryLimit takes the ad path itself.
                MainActivity.retryCount++;
            }
        });
        ajkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trackers for analytics starts
                getEventTracker().trackEvent(
                        "activetaxpayer(ajk)fbrParam",
                        "activetaxpayer(ajk)fbrData",
                        "new_FBR_ActiveTaxPayer(AJK)FBR");

                // Trackers for analytics ends

                if(MainActivity.retryCount % MainActivity.retryLimit== 0){
                    navigationHelper.navigateWithAd(requireView(), R.id.action_FBRFragment_to_taxpayerAJKResultFragment);
                } else{
                    Navigation.findNavController(view)
                            .navigate(R.id.action_FBRFragment_to_taxpayerAJKResultFragment);
                }
                MainActivity.retryCount++;
            }
        });
       ntnButton.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {

               // Trackers for analytics starts
               getEventTracker().trackEvent(
                       "ntninquiryfbrParam",
                       "ntninquiryfbrData",
                       "new_FBR_NTNInquiryFBR");

               // Trackers for analytics ends

               if(MainActivity.retryCount % MainActivity.retryLimit== 0){
                   navigationHelper.navigateWithAd(requireView(), R.id.action_FBRFragment_to_NTNResultFragment);
               } else{
                   Navigation.findNavController(view)
                           .navigate(R.id.action_FBRFragment_to_NTNResultFragment);
               }
               MainActivity.retryCount++;
           }
       });
    return view;
    }


    /**
     * This holds the logger created in onCreateView. It is null before that runs.
     */
    private AnalyticsLogger getEventTracker() {
        return eventTracker;
    }


}
