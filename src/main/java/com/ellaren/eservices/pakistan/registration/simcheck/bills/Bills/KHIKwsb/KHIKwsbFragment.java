package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.KHIKwsb;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.BillSiteFragment;

/**
 * Karachi water and sewerage bill site.
 */
public class KHIKwsbFragment extends BillSiteFragment {
    public KHIKwsbFragment() {
        super("https://www.kwsc.gos.pk/");
    }
}
