/*
 * Hands WebPageFragment a fixed provincial police site address and sets the inherited domStorage
 * flag to true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FIR.SindhFir;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class SindhFirResultFragment extends WebPageFragment {
    public SindhFirResultFragment() {
        super("https://www.sindhpolice.gov.pk/");
        domStorage = true;
    }
}
