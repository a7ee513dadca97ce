/*
 * Presents five tool buttons, labels them in the language saved in preferences and routes each tap
 * to its destination through the navigation graph. onCreateView reads the saved language code,
 * creates the analytics logger and the ad helper, requests a shared interstitial, binds the views,
 * sets the labels and wires one handler per button. Every handler follows the same steps: it logs
 * an event, chooses between an ad-backed and a plain navigation using the static
 * MainActivity.retryCount and retryLimit, and then increments the counter.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters;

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

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

import ads.AdManager;

public class ConvertersFragment extends Fragment {

    LinearLayout unitsConverterButton, taxCalculatorButton, landAreaConverterButton, currencyRatesButton, goldRateButton;
    TextView unitsConverterText, taxCalculatorText, landAreaConverterText, currencyRatesText, goldRateText;
    private AnalyticsLogger eventTracker;
    AdManager navigationHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        final View view = inflater.inflate(R.layout.fragment_converters, container, false);

        // The language code lives under the key "lang" in the private "lang_select" preferences,
        // and "en" is used when nothing has been saved yet.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String setLang = sharedPreferences.getString("lang", "en");


        //event tracker
        eventTracker = new AnalyticsLogger(this.getActivity());


        // Ads navigation helper
        navigationHelper = new AdManager(this.getActivity());
        // This is requested when the screen is built, before any handler can call navigateWithAd.
        navigationHelper.loadSharedInterstitial();

        //Assigning button IDS
        unitsConverterButton = view.findViewById(R.id.btn_units_converter);
        taxCalculatorButton = view.findViewById(R.id.btn_tax_calculator);
        landAreaConverterButton = view.findViewById(R.id.btn_land_area_converter);
        currencyRatesButton = view.findViewById(R.id.btn_currency_rates);
        goldRateButton = view.findViewById(R.id.btn_gold_rate);

        //Assigning text IDS
        unitsConverterText = view.findViewById(R.id.txt_units_converter);
        taxCalculatorText = view.findViewById(R.id.txt_tax_calculator);
        landAreaConverterText = view.findViewById(R.id.txt_land_area_converter);
        currencyRatesText = view.findViewById(R.id.txt_currency_rates);
        goldRateText = view.findViewById(R.id.txt_gold_rate);

        // This must run after the text views are bound, since it writes straight into them.
        setLocalizedLabels(getActivity(), setLang);


        landAreaConverterButton.setOnClickListener(this::navigateToLandAreaConverter);
        taxCalculatorButton.setOnClickListener(this::navigateToTaxCalculator);
        unitsConverterButton.setOnClickListener(this::navigateToUnitsConverter);
        currencyRatesButton.setOnClickListener(this::navigateToCurrencyRates);
        goldRateButton.setOnClickListener(this::navigateToGoldRate);
        return view;
    }




    /**
     * The ad path is taken whenever the counter is a multiple of retryLimit. With retryLimit 3 and
     * a counter starting at 0, taps one, four and seven go through navigateWithAd and the rest
     * navigate directly. retryLimit must be non-zero, or the modulo throws ArithmeticException.
     * The counter is static on MainActivity, so the cycle carries over between visits to this
     * screen.
     */
    private void navigateToLandAreaConverter(View view) {
        eventTracker.trackEvent("landareaconverterParam", "landareaconverterData", "new_Converters_LandAreaConverter");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            // The ad helper gets this fragment's root view, while the plain path passes the tapped
            // button, which Navigation.findNavController resolves by walking up the view's
            // parents.
            navigationHelper.navigateWithAd(this.requireView(), R.id.action_convertersFragment_to_landAreaConverterFragment);
        } else
            Navigation.findNavController(view).navigate(R.id.action_convertersFragment_to_landAreaConverterFragment);
        // The counter is incremented after both branches, so each tap advances the cycle by
        // exactly one.
        MainActivity.retryCount++;
    }

    /**
     * This follows the same steps as the land area handler, with its own event name and
     * destination.
     */
    private void navigateToTaxCalculator(View view) {
        eventTracker.trackEvent("taxcalculatorParam", "taxcalculatorData", "new_Converters_TaxCalculator");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigationHelper.navigateWithAd(this.requireView(), R.id.action_convertersFragment_to_taxCalculatorFragment);

        } else
            Navigation.findNavController(view).navigate(R.id.action_convertersFragment_to_taxCalculatorFragment);
        MainActivity.retryCount++;
    }

    private void navigateToUnitsConverter(View view) {
        eventTracker.trackEvent("unitsconverterParam", "unitsconverterData", "new_Converters_UnitsConverter");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigationHelper.navigateWithAd(this.requireView(), R.id.action_convertersFragment_to_unitsConvertersFragment);
        } else
            Navigation.findNavController(view).navigate(R.id.action_convertersFragment_to_unitsConvertersFragment);
        MainActivity.retryCount++;
    }

    private void navigateToCurrencyRates(View view) {
        eventTracker.trackEvent("currencyratesParam", "currencyratesData", "new_Converters_CurrencyRates");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigationHelper.navigateWithAd(this.requireView(), R.id.action_convertersFragment_to_currencyRatesFragment);
        } else
            Navigation.findNavController(view).navigate(R.id.action_convertersFragment_to_currencyRatesFragment);
        MainActivity.retryCount++;
    }

    private void navigateToGoldRate(View view) {
        eventTracker.trackEvent("goldrateParam", "goldrateData", "new_Converters_GoldRate");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigationHelper.navigateWithAd(this.requireView(), R.id.action_convertersFragment_to_goldRateFragment);
        } else
            Navigation.findNavController(view).navigate(R.id.action_convertersFragment_to_goldRateFragment);
        MainActivity.retryCount++;
    }



    /**
     * Each label is looked up in the resources of the context that LocaleHelper.setLocale returns
     * for the given code, rather than the activity passed in, so the text follows the saved
     * language.
     */
    private void setLocalizedLabels(Context context, String lannguage) {
        context = LocaleHelper.setLocale(context, lannguage);
        Resources resources = context.getResources();

        unitsConverterText.setText(resources.getString(R.string.unitsconverters));
        taxCalculatorText.setText(resources.getString(R.string.taxcalculator));
        landAreaConverterText.setText(resources.getString(R.string.landareaconverter));
        currencyRatesText.setText(resources.getString(R.string.currencyrates));
        goldRateText.setText(resources.getString(R.string.goldrate));

    }

}
