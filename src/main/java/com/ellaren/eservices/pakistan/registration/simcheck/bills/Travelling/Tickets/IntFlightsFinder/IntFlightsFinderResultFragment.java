/*
 * Opens an international flight-search site in WebPageFragment with defaults, so DOM storage stays
 * off and orientation is unchanged.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.IntFlightsFinder;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class IntFlightsFinderResultFragment extends WebPageFragment {
    public IntFlightsFinderResultFragment() {
        super("https://www.skyscanner.net/");
    }
}
