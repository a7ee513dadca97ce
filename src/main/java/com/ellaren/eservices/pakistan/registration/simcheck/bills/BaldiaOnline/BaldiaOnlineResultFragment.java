/*
 * Hands WebPageFragment a fixed local government site address and sets its inherited domStorage
 * flag to true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.BaldiaOnline;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

public class BaldiaOnlineResultFragment extends WebPageFragment {
    public BaldiaOnlineResultFragment() {
        super("https://lgcd.punjab.gov.pk/");
        domStorage = true;
    }
}
