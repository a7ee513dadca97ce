package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_SOUTH;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes an SSGC consumer number and opens SUISOUTHBillActivity on the bill URL built from it.
 */
public class SUISOUTHActivity extends RefBillActivity {
    public SUISOUTHActivity() {
        super("https://viewbill.ssgc.com.pk/web/?consumerno=", "", 10, 10, "Please Enter A 10-Digits Consumer Number", "SUISOUTHbill", SUISOUTHBillActivity.class);
    }
}
