package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "PESCObill".
 */
public class PESCOBillActivity extends WebPageActivity {
    public PESCOBillActivity() {
        super(null, "PESCObill", null, false);
    }
}
