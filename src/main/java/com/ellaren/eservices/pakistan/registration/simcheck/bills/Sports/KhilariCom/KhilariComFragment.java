/*
 * Hands WebPageFragment a fixed sports site address and leaves its other settings unchanged.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Sports.KhilariCom;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class KhilariComFragment extends WebPageFragment {
    public KhilariComFragment() {
        super("https://www.khilari.com/");
    }
}
