/*
 * Hands WebPageFragment a fixed water and sewerage site address and leaves its other settings
 * unchanged.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.KHIKwsb;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

/**
 * Karachi water and sewerage bill site.
 */
public class KHIKwsbFragment extends WebPageFragment {
    public KHIKwsbFragment() {
        super("https://www.kwsc.gos.pk/");
    }
}
