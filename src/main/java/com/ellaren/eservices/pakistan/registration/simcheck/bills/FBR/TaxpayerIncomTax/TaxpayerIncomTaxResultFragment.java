/*
 * Hands WebPageFragment a fixed tax office page address and changes no other setting.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FBR.TaxpayerIncomTax;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class TaxpayerIncomTaxResultFragment extends WebPageFragment {
    public TaxpayerIncomTaxResultFragment() {
        super("https://e.fbr.gov.pk/ATL/");
    }
}
