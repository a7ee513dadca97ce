package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SEPCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes a SEPCO reference number and opens SEPCOBillActivity on the PITC bill URL built from it.
 */
public class SEPCOActivity extends RefBillActivity {
    public SEPCOActivity() {
        super("https://dbill.pitc.com.pk/sepcobill/general?refno=", "", 14, 14, "Please Enter A 14-Digits Reference Number", "SEPCObill", SEPCOBillActivity.class);
    }
}
