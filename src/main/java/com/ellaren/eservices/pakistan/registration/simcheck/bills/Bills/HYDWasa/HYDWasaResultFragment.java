package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.HYDWasa;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.BillSiteFragment;

/**
 * Hyderabad WASA bill site.
 */
public class HYDWasaResultFragment extends BillSiteFragment {
    public HYDWasaResultFragment() {
        super("https://wasa.hda.gos.pk/");
    }
}
