/*
 * Hands WebPageFragment a fixed network provider site address and changes no other setting.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.Wateen;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

/**
 * Wateen bill site.
 */
public class WateenResultFragment extends WebPageFragment {
    public WateenResultFragment() {
        super("https://wateen.com/");
    }
}
