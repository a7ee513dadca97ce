package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RWP_WASA;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes a Rawalpindi WASA reference number and opens RWPWasaBillActivity on the bill URL built from it.
 */
public class RWPWasaActivity extends RefBillActivity {
    public RWPWasaActivity() {
        super("https://www.rwpwasa.gop.pk/duplicate-bill?refno=", "", 1, Integer.MAX_VALUE, "Please enter reference number", "RWPWasaBill", RWPWasaBillActivity.class);
    }
}
