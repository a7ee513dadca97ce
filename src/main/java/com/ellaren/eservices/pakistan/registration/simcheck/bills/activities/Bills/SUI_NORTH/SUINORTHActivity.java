package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_NORTH;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RefBillActivity;

/**
 * Takes an SNGPL consumer number and opens SUINORTHBillActivity on the bill URL built from it.
 */
public class SUINORTHActivity extends RefBillActivity {
    public SUINORTHActivity() {
        super("https://www.sngpl.com.pk/web/viewbill?consumer=", "&proc=viewbill&contype=NewCon", 10, 11, "Please Enter A 10/11-Digits Reference Number", "SUINORTHbill", SUINORTHBillActivity.class);
    }
}
