package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.HESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "HESCObill".
 */
public class HESCOBillActivity extends WebPageActivity {
    public HESCOBillActivity() {
        super(null, "HESCObill", null, false);
    }
}
