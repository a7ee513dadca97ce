/*
 * Hands WebPageFragment a fixed mobile price site address and sets the inherited domStorage flag
 * to true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.MobilePrices.WhatMobile;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class WhatMobileFragment extends WebPageFragment {
    public WhatMobileFragment() {
        super("https://www.whatmobile.com.pk/");
        domStorage = true;
    }
}
