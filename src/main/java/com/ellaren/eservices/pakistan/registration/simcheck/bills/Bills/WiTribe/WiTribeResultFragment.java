/*
 * Hands WebPageFragment a fixed internet provider site address and leaves its other settings
 * unchanged.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.WiTribe;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

/**
 * Wi-tribe bill site.
 */
public class WiTribeResultFragment extends WebPageFragment {
    public WiTribeResultFragment() {
        super("https://www.wi-tribe.pk/");
    }
}
