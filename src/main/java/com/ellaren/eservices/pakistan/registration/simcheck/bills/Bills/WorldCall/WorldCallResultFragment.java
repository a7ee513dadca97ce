/*
 * Hands WebPageFragment a fixed internet provider site address and changes no inherited flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.WorldCall;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

/**
 * Worldcall bill site.
 */
public class WorldCallResultFragment extends WebPageFragment {
    public WorldCallResultFragment() {
        super("https://worldcall.net.pk/");
    }
}
