/*
 * Hands WebPageFragment a fixed provincial police site address and sets its inherited domStorage
 * flag to true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FIR.KPKFir;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class KPKFirResultFragment extends WebPageFragment {
    public KPKFirResultFragment() {
        super("https://kppolice.gov.pk/");
        domStorage = true;
    }
}
