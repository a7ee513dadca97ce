package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SEPCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "SEPCObill".
 */
public class SEPCOBillActivity extends WebPageActivity {
    public SEPCOBillActivity() {
        super(null, "SEPCObill", null, false);
    }
}
