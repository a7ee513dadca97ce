package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.Nayatel;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.BillSiteFragment;

/**
 * Nayatel bill site.
 */
public class NayatelResultFragment extends BillSiteFragment {
    public NayatelResultFragment() {
        super("https://nayatel.com/");
    }
}
