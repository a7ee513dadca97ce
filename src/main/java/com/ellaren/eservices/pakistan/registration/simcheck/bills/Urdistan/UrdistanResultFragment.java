/*
 * Opens its site in WebPageFragment with domStorage set, so DOM storage is enabled before the page
 * loads.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Urdistan;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class UrdistanResultFragment extends WebPageFragment {
    public UrdistanResultFragment() {
        super("https://www.urdistan.com/");
        domStorage = true;
    }
}
