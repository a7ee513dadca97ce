/*
 * Hands WebPageFragment a fixed live sports page address and sets its inherited landscape flag to
 * true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Sports.GeoSuper;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class GeoSuperFragment extends WebPageFragment {
    public GeoSuperFragment() {
        super("https://www.geosuper.tv/live");
        landscape = true;
    }
}
