/*
 * Opens its flight-search site in WebPageFragment, leaving DOM storage off and the screen
 * orientation unchanged.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.CheapFlights;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class CheapFlightsResultFragment extends WebPageFragment {
    public CheapFlightsResultFragment() {
        super("https://www.cheapflights.com/");
    }
}
