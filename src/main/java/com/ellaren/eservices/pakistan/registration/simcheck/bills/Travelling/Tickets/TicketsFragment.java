/*
 * Shows the tickets hub: nine tappable rows that each log an analytics event and open a travel
 * destination, plus labels whose text follows the saved language. onCreateView reads the language,
 * creates the logger and ad manager, asks for the shared interstitial, binds views, fills labels
 * and wires handlers, in that order. One handler goes through AdManager.navigateWithAd with the
 * fragment's root view; the other eight call the NavController found from the clicked view
 * directly, with no ad step. Each handler logs before navigating.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets;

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
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class TicketsFragment extends Fragment {
    /**
     * Nine rows, each given its own click handler in onCreateView.
     */
    LinearLayout faisalMoversButton,intFlightsFinderButton,airportFlightsTimeButton,railwayButton, piaButton, daewooButton, skywaysButton, cheapFlightsButton,planeFinderButton;
    /**
     * Ten labels, all filled by setLocale; bilalTravelsLabel has no matching button in this class.
     */
    TextView daewooLabel, cheapFlightsLabel, planeFinderLabel,intFlightsFinderLabel,airportFlightsTimeLabel,faisalMoversLabel,railwayLabel, piaLabel, bilalTravelsLabel,skywaysLabel;
    AdManager navigator;
    private AnalyticsLogger trackingHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.fragment_tickets, container, false);
        final SharedPreferences settings = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // Defaults to "en" when the "lang_select" preferences hold no "lang" entry.
        String lang= settings.getString("lang", "en");
        trackingHelper = new AnalyticsLogger(getActivity());
        navigator = new AdManager(getActivity());
        // Requested up front so it can be used by the ad-gated handler.
        navigator.loadSharedInterstitial();
        railwayButton=view.findViewById(R.id.btn_railway);
        piaButton=view.findViewById(R.id.btn_pia);
        daewooButton=view.findViewById(R.id.btn_daewoo);
        faisalMoversButton=view.findViewById(R.id.btn_faisalmovers);
        skywaysButton=view.findViewById(R.id.btn_skyways);
        cheapFlightsButton=view.findViewById(R.id.btn_cheapflights);
        planeFinderButton=view.findViewById(R.id.btn_planefinder);
        intFlightsFinderButton=view.findViewById(R.id.btn_intflightsfinder);
        airportFlightsTimeButton=view.findViewById(R.id.btn_aiportsflightstime);
        bilalTravelsLabel=view.findViewById(R.id.txt_bilaltravels);
        faisalMoversLabel=view.findViewById(R.id.txt_faisal);
        railwayLabel=view.findViewById(R.id.txt_railway);
        piaLabel=view.findViewById(R.id.txt_pia);
        daewooLabel=view.findViewById(R.id.txt_daewoo);
        skywaysLabel=view.findViewById(R.id.txt_skyways);
        cheapFlightsLabel=view.findViewById(R.id.txt_cheapFlights);
        planeFinderLabel=view.findViewById(R.id.txt_planeFinder);
        intFlightsFinderLabel=view.findViewById(R.id.txt_intflighs);
        airportFlightsTimeLabel =view.findViewById(R.id.txt_airportflightstime);
        // Runs after every label is bound, because setLocale writes into all ten.
        setLocale(getActivity(), lang);
        faisalMoversButton.setOnClickListener(this::openFaisalMovers);
        railwayButton.setOnClickListener(this::openRailway);
        piaButton.setOnClickListener(this::openPia);
        daewooButton.setOnClickListener(this::openDaewoo);
        skywaysButton.setOnClickListener(this::openSkyways);
        cheapFlightsButton.setOnClickListener(this::openCheapFlights);
        planeFinderButton.setOnClickListener(this::openPlaneFinder);
        intFlightsFinderButton.setOnClickListener(this::openIntFlightsFinder);
        airportFlightsTimeButton.setOnClickListener(this::openAirportFlightsTime);
        return view;
    }
    /**
     * The only handler here that routes through AdManager; the rest navigate directly.
     */
    private void openFaisalMovers(View view1) {
        trackingHelper.trackEvent("faisalmoversParam", "faisalmoversData", "new_Tickets_FaisalMovers");
        // Uses requireView rather than the clicked view, and throws IllegalStateException if the
        // fragment's view is gone.
        navigator.navigateWithAd(requireView(),R.id.action_ticketsFragment_to_faisalMoversFragment);
    }

    private void openRailway(View view1) {
        trackingHelper.trackEvent("railwayParam", "railwayData", "new_Tickets_Railway");
        // findNavController walks up from the clicked view to the nearest NavController, so the
        // view must still be attached to the hierarchy.
        Navigation.findNavController(view1).navigate(R.id.action_ticketsFragment_to_railwayFragment);
    }

    private void openPia(View view1) {
        trackingHelper.trackEvent("piaParam", "piaData", "new_Tickets_PIA");
        Navigation.findNavController(view1).navigate(R.id.action_ticketsFragment_to_PIAFragment);
    }

    private void openDaewoo(View view1) {
        trackingHelper.trackEvent("daewooParam", "daewooData", "new_Tickets_Daewoo");
        // Moves straight to its destination with no ad step, like the other direct handlers.
        Navigation.findNavController(view1).navigate(R.id.action_ticketsFragment_to_daewooResultFragment);
    }

    private void openSkyways(View view1){
        trackingHelper.trackEvent("skywaysParam", "skywaysData", "new_Tickets_Skyways");
        Navigation.findNavController(view1).navigate(R.id.action_ticketsFragment_to_skywaysResultFragment);
    }
    private void openCheapFlights(View view) {
        trackingHelper.trackEvent("cheapflightsParam", "cheapflightsData", "new_Tickets_CheapFlights");
        Navigation.findNavController(view).navigate(R.id.action_ticketsFragment_to_cheapFlightsResultFragment);
    }

    private void openPlaneFinder(View view) {
        trackingHelper.trackEvent("planefinderParam", "planefinderData", "new_Tickets_PlaneFinder");
        Navigation.findNavController(view).navigate(R.id.action_ticketsFragment_to_planeFinderResultFragment);
    }

    private void openIntFlightsFinder(View view) {
        trackingHelper.trackEvent("intflightsfinderParam", "intflightsfinderData", "new_Tickets_IntFlightsFinder");
        Navigation.findNavController(view).navigate(R.id.action_ticketsFragment_to_intFlightsFinderResultFragment);
    }
    private void openAirportFlightsTime(View view) {
        trackingHelper.trackEvent("airportflightstimeParam", "airportflightstimeData", "new_Tickets_AirportFlightsTime");
        // Opens the airport menu screen, whose own buttons then go through the ad manager.
        Navigation.findNavController(view).navigate(R.id.action_ticketsFragment_to_airportFlightsTimeFragment);
    }
    /**
     * Strings are read from the resources of the context LocaleHelper returns for lang; only these
     * labels change, and nothing else in the fragment is relocalized.
     */
    private void setLocale(Context context, String lang) {
        Context localizedContext = LocaleHelper.setLocale(context, lang);
        Resources resources = localizedContext.getResources();

        bilalTravelsLabel.setText(resources.getString(R.string.bilal_travels));
        faisalMoversLabel.setText(resources.getString(R.string.faisal_movers));
        railwayLabel.setText(resources.getString(R.string.railway));
        piaLabel.setText(resources.getString(R.string.pia));
        daewooLabel.setText(resources.getString(R.string.daewoo));
        skywaysLabel.setText(resources.getString(R.string.skyways));
        cheapFlightsLabel.setText(resources.getString(R.string.cheapflights));
        planeFinderLabel.setText(resources.getString(R.string.planefinder));
        intFlightsFinderLabel.setText(resources.getString(R.string.intflightsfinder));
        airportFlightsTimeLabel.setText(resources.getString(R.string.airportflightime));
    }
}
