/*
 * Shows a menu of four flight options, each a clickable row with a text label. onCreateView
 * inflates the layout, binds the rows and labels, sets the label text in the language saved in
 * preferences, and then attaches the click listeners. Each click logs an analytics event through
 * the shared analytics field and moves to its own screen through the navigation graph.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.PIA;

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

public class PIAFragment extends Fragment {
    /**
     * Each row acts as a button and pairs by position with the label field on the next line.
     */
    LinearLayout bookingsButton,  flightFinderButton, flightStatusButton, schedulesButton;
    TextView bookingsLabel,  flightFinderLabel, flightStatusLabel, schedulesLabel;
    private AnalyticsLogger analytics;

    /**
     * Listeners call this with PIAFragment.this, so they read the analytics instance that
     * onCreateView has set by the time of the click.
     */
    private static AnalyticsLogger getAnalytics(PIAFragment f) {
        return f.analytics;
    }

    /**
     * Text comes from the resources of the context that LocaleHelper.setLocale returns, not from
     * the context passed in. The four label fields must already be bound, or the setText calls
     * throw.
     */
    private void applyLocalizedText(Context context, String language) {
        Context localizedContext = LocaleHelper.setLocale(context, language);
        Resources resources = localizedContext.getResources();
        bookingsLabel.setText(resources.getString(R.string.bookings_pia));
        flightFinderLabel.setText(resources.getString(R.string.flightflinder_pia));
        flightStatusLabel.setText(resources.getString(R.string.flightstatus_pia));
        schedulesLabel.setText(resources.getString(R.string.flightschedule_pia));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_p_i_a, container, false);
        // Reads the saved language code from the private preferences file "lang_select" and falls
        // back to "en" when the key is absent.
        String lang = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");
        // The logger is created before any listener is attached, so no click can find it null.
        analytics = new AnalyticsLogger(getActivity());
        bookingsButton = v.findViewById(R.id.btn_piabookings);
        flightFinderButton = v.findViewById(R.id.btn_piaflightfinder);
        flightStatusButton = v.findViewById(R.id.btn_piaflightstatus);
        schedulesButton = v.findViewById(R.id.btn_piaschedules);
        bookingsLabel = v.findViewById(R.id.txt_piabookings);
        flightFinderLabel = v.findViewById(R.id.txt_piaflightfinder);
        flightStatusLabel = v.findViewById(R.id.txt_piaflightstatus);
        schedulesLabel = v.findViewById(R.id.txt_piaschedules);
        // This must come after the label lookups above, because applyLocalizedText writes to those
        // fields.
        applyLocalizedText(getActivity(), lang);
        bookingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each argument joins constants, so this logs "bookingspiaParam",
                // "bookingspiaData" and "new_Tickets_PIA_BookingsPIA". The other three listeners
                // follow the same pattern with their own prefixes.
                getAnalytics(PIAFragment.this).trackEvent("bookingspia" + "Param", "bookingspia" + "Data", "new_Tickets_PIA_"+"BookingsPIA");
                // The NavController is found from the clicked view. The action id must be defined
                // from this fragment in the navigation graph.
                Navigation.findNavController(v).navigate(R.id.action_PIAFragment_to_PIABookingsFragment);
            }
        });
        flightFinderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnalytics(PIAFragment.this).trackEvent("flighfinderpia" + "Param", "flighfinderpia" + "Data", "new_Tickets_PIA_"+"FlightFinderPIA");
                Navigation.findNavController(v).navigate(R.id.action_PIAFragment_to_PIAFlightsFinderFragment);
            }
        });
        flightStatusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnalytics(PIAFragment.this).trackEvent("flighstatuspia" + "Param", "flighstatuspia" + "Data", "new_Tickets_PIA_"+"FlightStatusPIA");
                Navigation.findNavController(v).navigate(R.id.action_PIAFragment_to_PIAFlightStatusFragment);
            }
        });
        schedulesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAnalytics(PIAFragment.this).trackEvent("schedulepia" + "Param", "schedulepia" + "Data", "new_Tickets_PIA_"+"SchedulePIA");
                Navigation.findNavController(v).navigate(R.id.action_PIAFragment_to_PIAFlighScheduleFragment);
            }
        });
        return v;
    }
}
