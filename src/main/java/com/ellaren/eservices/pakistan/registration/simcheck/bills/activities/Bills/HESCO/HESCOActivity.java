package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.HESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes a HESCO reference number and opens HESCOBillActivity on the PITC bill URL built from it.
 */
public class HESCOActivity extends RefBillActivity {
    public HESCOActivity() {
        super("https://dbill.pitc.com.pk/hescobill/general?refno=", "", 14, 14, "Please Enter A 14-Digits Reference Number", "HESCObill", HESCOBillActivity.class);
    }
}
