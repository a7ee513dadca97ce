package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes a PESCO reference number and opens PESCOBillActivity on the PITC bill URL built from it.
 */
public class PESCOActivity extends RefBillActivity {
    public PESCOActivity() {
        super("https://dbill.pitc.com.pk/pescobill/general?refno=", "", 14, 14, "Please Enter A 14-Digits Reference Number", "PESCObill", PESCOBillActivity.class);
    }
}
