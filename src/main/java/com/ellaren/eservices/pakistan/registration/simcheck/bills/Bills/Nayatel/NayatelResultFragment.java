/*
 * Hands WebPageFragment a fixed internet provider site address and changes no other setting.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.Nayatel;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

/**
 * Nayatel bill site.
 */
public class NayatelResultFragment extends WebPageFragment {
    public NayatelResultFragment() {
        super("https://nayatel.com/");
    }
}
