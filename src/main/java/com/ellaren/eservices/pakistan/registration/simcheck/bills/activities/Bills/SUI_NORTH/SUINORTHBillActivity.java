/*
 * Passes no fixed URL and the key "SUINORTHbill", under which SUINORTHActivity sends the URL built
 * from the consumer number.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_NORTH;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "SUINORTHbill".
 */
public class SUINORTHBillActivity extends WebPageActivity {
    public SUINORTHBillActivity() {
        super(null, "SUINORTHbill", null, false);
    }
}
