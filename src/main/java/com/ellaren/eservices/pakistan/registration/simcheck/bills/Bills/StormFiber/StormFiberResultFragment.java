package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.StormFiber;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.BillSiteFragment;

/**
 * StormFiber bill site.
 */
public class StormFiberResultFragment extends BillSiteFragment {
    public StormFiberResultFragment() {
        super("https://stormfiber.com/");
    }
}
