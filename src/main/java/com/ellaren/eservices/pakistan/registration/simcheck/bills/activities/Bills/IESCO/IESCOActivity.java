package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.IESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes an IESCO reference number and opens IESCOBillActivity on the PITC bill URL built from it.
 */
public class IESCOActivity extends RefBillActivity {
    public IESCOActivity() {
        super("https://dbill.pitc.com.pk/iescobill/general?refno=", "", 14, 14, "Please Enter A 14-Digits Reference Number", "IESCObill", IESCOBillActivity.class);
    }
}
