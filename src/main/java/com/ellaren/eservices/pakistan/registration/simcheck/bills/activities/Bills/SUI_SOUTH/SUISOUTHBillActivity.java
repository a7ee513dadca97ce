/*
 * Passes no fixed URL and the key "SUISOUTHbill", under which SUISOUTHActivity sends the URL
 * ending in the 10-character consumer number.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_SOUTH;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "SUISOUTHbill".
 */
public class SUISOUTHBillActivity extends WebPageActivity {
    public SUISOUTHBillActivity() {
        super(null, "SUISOUTHbill", null, false);
    }
}
