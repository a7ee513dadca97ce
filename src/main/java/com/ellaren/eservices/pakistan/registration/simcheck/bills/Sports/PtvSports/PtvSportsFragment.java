/*
 * Opens its sports site in WebPageFragment, setting landscape so the screen turns sideways while
 * the page is shown.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Sports.PtvSports;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class PtvSportsFragment extends WebPageFragment {
    public PtvSportsFragment() {
        super("https://www.ptvsports.pk/");
        landscape = true;
    }
}
