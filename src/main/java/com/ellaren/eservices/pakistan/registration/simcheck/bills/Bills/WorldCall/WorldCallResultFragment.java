package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.WorldCall;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.BillSiteFragment;

/**
 * Worldcall bill site.
 */
public class WorldCallResultFragment extends BillSiteFragment {
    public WorldCallResultFragment() {
        super("https://worldcall.net.pk/");
    }
}
