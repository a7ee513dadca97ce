package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.Wateen;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.BillSiteFragment;

/**
 * Wateen bill site.
 */
public class WateenResultFragment extends BillSiteFragment {
    public WateenResultFragment() {
        super("https://wateen.com/");
    }
}
