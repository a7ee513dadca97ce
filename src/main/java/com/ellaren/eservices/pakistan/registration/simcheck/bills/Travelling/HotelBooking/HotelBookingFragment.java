/*
 * Menu screen with two hotel-booking choices whose labels are drawn in the user's saved language.
 * onCreateView reads the language code from shared preferences, finds both buttons and labels, and
 * fills the labels through applyLocalizedText. It then wires each button to log an analytics event
 * and follow its navigation action to the matching web result screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.HotelBooking;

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

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class HotelBookingFragment extends Fragment {

    LinearLayout trivagoButton, bookingButton;
    TextView trivagoText, bookingText;
    private AnalyticsLogger eventLogger;

    /**
     * Pulls strings from the resources of the context LocaleHelper returns for lang, not from the
     * fragment's own context, so the labels come from the resources for that language. Both text
     * fields must already be assigned, or the setText calls throw a NullPointerException.
     */
    private void applyLocalizedText(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources res = localizedContext.getResources();

        trivagoText.setText(res.getString(R.string.trivago));
        bookingText.setText(res.getString(R.string.booking));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_hotel_booking, container, false);
        // Falls back to "en" when no language has been saved.
        String lang = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");

        // Initialize Analytics Event Logger
        eventLogger = new AnalyticsLogger(getActivity());

        trivagoButton = v.findViewById(R.id.btn_trivago);
        bookingButton = v.findViewById(R.id.btn_bookingcom);

        trivagoText = v.findViewById(R.id.txt_trivago);
        bookingText = v.findViewById(R.id.txt_bookingcom);
        // Called only after both text views are assigned, since applyLocalizedText writes to them.
        applyLocalizedText(getActivity(), lang);

        trivagoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Track click with Analytics Logger
                eventLogger.trackEvent("trivagoParam", "trivagoData", "new_HotelBooking_Trivago");
                Navigation.findNavController(view).navigate(R.id.action_hotelBookingFragment_to_trivagoResultFragment);
            }
        });

        bookingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Track click with Analytics Logger
                eventLogger.trackEvent("bookingcomParam", "bookingcomData", "new_HotelBooking_BookingCom");
                Navigation.findNavController(view).navigate(R.id.action_hotelBookingFragment_to_bookingComResultFragment);
            }
        });

        return v;
    }
}
