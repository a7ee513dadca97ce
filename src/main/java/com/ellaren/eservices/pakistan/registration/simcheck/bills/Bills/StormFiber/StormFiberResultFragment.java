/*
 * Hands WebPageFragment a fixed internet provider site address and leaves the inherited flags
 * unchanged.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.StormFiber;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

/**
 * StormFiber bill site.
 */
public class StormFiberResultFragment extends WebPageFragment {
    public StormFiberResultFragment() {
        super("https://stormfiber.com/");
    }
}
