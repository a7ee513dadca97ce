package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SEPCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "SEPCObill".
 */
public class SEPCOBillActivity extends WebBillActivity {
    public SEPCOBillActivity() {
        super("SEPCObill");
    }
}
