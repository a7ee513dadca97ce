/*
 * Hands WebPageFragment a fixed provincial police site address and turns on its inherited
 * domStorage flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FIR.PunjabFir;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class PunjabFirResultFragment extends WebPageFragment {
    public PunjabFirResultFragment() {
        super("https://punjabpolice.gov.pk/");
        domStorage = true;
    }
}
