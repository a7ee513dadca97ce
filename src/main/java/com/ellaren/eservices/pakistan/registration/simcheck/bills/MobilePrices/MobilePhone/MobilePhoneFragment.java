/*
 * Hands WebPageFragment a fixed mobile phone listing page address and sets its inherited
 * domStorage flag to true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.MobilePrices.MobilePhone;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class MobilePhoneFragment extends WebPageFragment {
    public MobilePhoneFragment() {
        super("https://www.hamariweb.com/mobiles/");
        domStorage = true;
    }
}
