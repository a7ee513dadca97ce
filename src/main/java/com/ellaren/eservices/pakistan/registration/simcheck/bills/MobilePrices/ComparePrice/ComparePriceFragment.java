/*
 * Hands WebPageFragment a fixed phone comparison page address and sets its inherited domStorage
 * flag to true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.MobilePrices.ComparePrice;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class ComparePriceFragment extends WebPageFragment {
    public ComparePriceFragment() {
        super("https://www.gsmarena.com/compare.php3");
        domStorage = true;
    }
}
