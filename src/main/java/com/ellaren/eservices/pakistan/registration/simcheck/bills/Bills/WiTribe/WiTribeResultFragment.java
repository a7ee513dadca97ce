package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.WiTribe;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.BillSiteFragment;

/**
 * Wi-tribe bill site.
 */
public class WiTribeResultFragment extends BillSiteFragment {
    public WiTribeResultFragment() {
        super("https://www.wi-tribe.pk/");
    }
}
