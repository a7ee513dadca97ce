package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.HESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "HESCObill".
 */
public class HESCOBillActivity extends WebBillActivity {
    public HESCOBillActivity() {
        super("HESCObill");
    }
}
