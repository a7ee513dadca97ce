/*
 * Hands WebPageFragment a fixed water bill site address and changes no other inherited setting.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.HYDWasa;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.WebPageFragment;

/**
 * Hyderabad WASA bill site.
 */
public class HYDWasaResultFragment extends WebPageFragment {
    public HYDWasaResultFragment() {
        super("https://wasa.hda.gos.pk/");
    }
}
