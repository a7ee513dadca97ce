/*
 * Hands WebPageFragment a fixed cricket league site address and changes nothing else.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Sports.PSL;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class PSLFragment extends WebPageFragment {
    public PSLFragment() {
        super("https://www.psl-t20.com/");
    }
}
