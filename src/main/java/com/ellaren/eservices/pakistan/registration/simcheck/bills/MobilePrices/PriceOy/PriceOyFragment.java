/*
 * Hands WebPageFragment a fixed phone price site address and turns on its inherited domStorage
 * flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.MobilePrices.PriceOy;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class PriceOyFragment extends WebPageFragment {
    public PriceOyFragment() {
        super("https://priceoye.pk/");
        domStorage = true;
    }
}
