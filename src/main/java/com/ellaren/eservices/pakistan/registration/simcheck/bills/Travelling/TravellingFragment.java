/*
 * Travel menu that routes to the tickets or hotel-booking screen, sometimes through an
 * interstitial ad. onCreateView loads the saved language for the two labels, starts an analytics
 * logger, and creates an AdManager that preloads a shared interstitial. Each button click logs its
 * event, then compares the static counter MainActivity.retryCount against MainActivity.retryLimit
 * to choose between ad-backed and direct navigation. It increments that counter afterwards, so
 * both buttons advance one shared count.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling;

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

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;
import ads.AdManager;

public class TravellingFragment extends Fragment {

    LinearLayout ticketsButton,hotelBookingButton;
    TextView ticketsText,bookingText;
    AdManager adHelper;
    private AnalyticsLogger eventLogger;

    private void applyLocalizedText(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources res = localizedContext.getResources();

        ticketsText.setText(res.getString(R.string.tickets_travelling));
        bookingText.setText(res.getString(R.string.booking_travelling));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_travelling, container, false);
        String lang = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");

        // Initialize Analytics Logger
        eventLogger = new AnalyticsLogger(getActivity());

        // Initialize Ad Helper
        adHelper = new AdManager(requireActivity());
        // Preloaded at creation so an ad may be ready before the first click that needs one.
        adHelper.loadSharedInterstitial();

        ticketsButton = v.findViewById(R.id.btn_tickets_travelling);
        hotelBookingButton = v.findViewById(R.id.btn_hotelbooking_travelling);

        ticketsText = v.findViewById(R.id.tickets_travelling);
        bookingText = v.findViewById(R.id.booking_travelling);
        applyLocalizedText(getActivity(), lang);

        ticketsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Track click with Analytics Event Logger
                eventLogger.trackEvent("ticketsParam", "ticketsData", "new_Travelling_Tickets");

                // Check if the ad needs to be shown based on the retry count
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    // Ad path: with retryLimit 3, counter values 0, 3 and 6 land here, while 1, 2,
                    // 4 and 5 navigate directly. navigateWithAd gets the fragment root and the
                    // same action id as the direct branch.
                    adHelper.navigateWithAd(requireView(), R.id.action_travellingFragment_to_ticketsFragment);
                } else {
                    // If no ad, navigate directly
                    Navigation.findNavController(v).navigate(R.id.action_travellingFragment_to_ticketsFragment);
                }
                // Incremented after navigation in both branches, so the next click of either
                // button sees the advanced count.
                MainActivity.retryCount++;
            }
        });

        hotelBookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Track click with Analytics Event Logger
                eventLogger.trackEvent("hotelbookingParam", "hotelbookingData", "new_Travelling_HotelBooking");

                // Check if the ad needs to be shown based on the retry count
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    // Same rule as the tickets button and the same counter, so alternating between
                    // the buttons still spaces ads by retryLimit clicks.
                    adHelper.navigateWithAd(requireView(), R.id.action_travellingFragment_to_hotelBookingFragment);
                } else {
                    // If no ad, navigate directly
                    Navigation.findNavController(v).navigate(R.id.action_travellingFragment_to_hotelBookingFragment);
                }
                MainActivity.retryCount++;
            }
        });

        return v;
    }
}
