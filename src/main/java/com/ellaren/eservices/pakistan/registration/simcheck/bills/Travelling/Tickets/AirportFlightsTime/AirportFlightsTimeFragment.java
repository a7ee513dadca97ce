/*
 * Shows a menu of eight airport buttons, each of which logs an analytics event and then moves to
 * that airport's flights screen through AdManager. onCreateView reads the saved language, creates
 * the logger and ad manager, asks for the shared interstitial, binds every button and label,
 * writes localized label text, and wires each button to its handler. The eight handlers share one
 * pattern: a trackEvent call with their own three strings, then navigateWithAd with their own
 * navigation action. Labels must be bound before setLocale runs because it writes straight into
 * them.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.AdManager;
import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class AirportFlightsTimeFragment extends Fragment {
    /**
     * Eight tappable rows, one per airport, each wired to its own handler in onCreateView.
     */
    LinearLayout islamabadButton,lahoreButton,karachiButton,peshawarButton,quettaButton,fsbButton,sialkotButton,multanButton;
    /**
     * Text views whose content is filled by setLocale, not by the layout.
     */
    TextView islamabadLabel,lahoreLabel,karachiLabel,peshawarLabel,quettaLabel,faisalabadLabel,sialkotLabel,multanLabel;
    /**
     * Created per view creation; handles both the interstitial request and ad-gated navigation.
     */
    AdManager navigator;
    private AnalyticsLogger trackingHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_airport_flights_time, container, false);
        // Language choice is stored under key "lang" in the private "lang_select" preferences.
        final SharedPreferences settings = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been saved yet.
        String lang= settings.getString("lang", "en");
        trackingHelper = new AnalyticsLogger(getActivity());
        navigator = new AdManager(getActivity());
        // Requested at creation, before any tap can reach navigateWithAd.
        navigator.loadSharedInterstitial();
        islamabadButton=view.findViewById(R.id.btn_islamabadFlights);
        lahoreButton=view.findViewById(R.id.btn_lahoreFlights);
        karachiButton=view.findViewById(R.id.btn_karachiFlights);
        peshawarButton=view.findViewById(R.id.btn_peshawarFlights);
        quettaButton=view.findViewById(R.id.btn_quettaFlights);
        fsbButton=view.findViewById(R.id.btn_fsbFlights);
        sialkotButton=view.findViewById(R.id.btn_sialkotFlights);
        multanButton=view.findViewById(R.id.btn_multanFlights);
        islamabadLabel=view.findViewById(R.id.txt_islamabadFlights);
        lahoreLabel=view.findViewById(R.id.txt_lahoreFlights);
        karachiLabel=view.findViewById(R.id.txt_karachiFlights);
        peshawarLabel=view.findViewById(R.id.txt_peshawarFlights);
        quettaLabel=view.findViewById(R.id.txt_quettaFlights);
        faisalabadLabel=view.findViewById(R.id.txt_fsbFlights);
        sialkotLabel=view.findViewById(R.id.txt_sialkotFlights);
        multanLabel=view.findViewById(R.id.txt_multanFlights);
        // Must follow the findViewById calls above, since setLocale writes into the label fields.
        setLocale(getActivity(), lang);
        // Method references match View.OnClickListener, so the clicked view arrives as the
        // handler's argument.
        islamabadButton.setOnClickListener(this::openIslamabadFlights);
        lahoreButton.setOnClickListener(this::openLahoreFlights);
        karachiButton.setOnClickListener(this::openKarachiFlights);
        peshawarButton.setOnClickListener(this::openPeshawarFlights);
        quettaButton.setOnClickListener(this::openQuettaFlights);
        fsbButton.setOnClickListener(this::openFaisalabadFlights);
        sialkotButton.setOnClickListener(this::openSialkotFlights);
        multanButton.setOnClickListener(this::openMultanFlights);
        return view;
    }

    /**
     * The clicked view is ignored; navigation uses the fragment's root view instead.
     */
    private void openIslamabadFlights(View view) {
        trackingHelper.trackEvent("isbairportParam", "isbairportData", "new_Tickets_AirportFlightsTime_ISBAirport");
        // requireView throws IllegalStateException if the fragment's view no longer exists, for
        // example a tap arriving after teardown.
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_isbFlightsFragment);
    }

    private void openLahoreFlights(View view) {
        trackingHelper.trackEvent("lhrairportParam", "lhrairportData", "new_Tickets_AirportFlightsTime_LHRAirport");
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_lhrFlightsFragment);
    }
    private void openKarachiFlights(View view) {
        trackingHelper.trackEvent("khiairportParam", "khiairportData", "new_Tickets_AirportFlightsTime_khiAirport");
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_khiFlightsFragment);
    }
    private void openPeshawarFlights(View view) {
        trackingHelper.trackEvent("pewairportParam", "pewairportData", "new_Tickets_AirportFlightsTime_PEWAirport");
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_pewFlightsFragment);
    }
    /**
     * Same pattern as the other handlers: log first, then navigate, so the event is recorded even
     * if navigation fails.
     */
    private void openQuettaFlights(View view1) {
        trackingHelper.trackEvent("quettaairportParam", "quettaairportData", "new_Tickets_AirportFlightsTime_QuettaAirport");
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_qtaFlightsFragment);
    }
    private void openFaisalabadFlights(View view1) {
        trackingHelper.trackEvent("fsbairportParam", "fsbairportData", "new_Tickets_AirportFlightsTime_FSBAirport");
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_fsbFlightsFragment);
    }
    private void openSialkotFlights(View view1) {
        trackingHelper.trackEvent("sialkotairportParam", "sialkotairportData", "new_Tickets_AirportFlightsTime_SialkotAirport");
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_sktFlightsFragment);
    }

    private void openMultanFlights(View view1) {
        trackingHelper.trackEvent("multanairportParam", "multanairportData", "new_Tickets_AirportFlightsTime_MultanAirport");
        navigator.navigateWithAd(requireView(),R.id.action_airportFlightsTimeFragment_to_muxFlightsFragment);
    }

    /**
     * Only the eight labels are rewritten; the strings come from the resources of the context
     * LocaleHelper returns for lang, and that context is not kept.
     */
    private void setLocale(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources resources = localizedContext.getResources();

        islamabadLabel.setText(resources.getString(R.string.islamabad));
        lahoreLabel.setText(resources.getString(R.string.lahore));
        karachiLabel.setText(resources.getString(R.string.karachi));
        peshawarLabel.setText(resources.getString(R.string.peshawar));
        quettaLabel.setText(resources.getString(R.string.quetta));
        faisalabadLabel.setText(resources.getString(R.string.faisalabad));
        sialkotLabel.setText(resources.getString(R.string.sialkot));
        multanLabel.setText(resources.getString(R.string.multan));
    }
}
