package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.TESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes a TESCO reference number and opens TESCOBillActivity on the PITC bill URL built from it.
 */
public class TESCOActivity extends RefBillActivity {
    public TESCOActivity() {
        super("https://dbill.pitc.com.pk/tescobill/general?refno=", "", 14, 14, "Please Enter A 14-Digits Reference Number", "TESCObill", TESCOBillActivity.class);
    }
}
