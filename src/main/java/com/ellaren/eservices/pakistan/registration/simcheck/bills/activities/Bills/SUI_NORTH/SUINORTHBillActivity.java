package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_NORTH;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "SUINORTHbill".
 */
public class SUINORTHBillActivity extends WebBillActivity {
    public SUINORTHBillActivity() {
        super("SUINORTHbill");
    }
}
