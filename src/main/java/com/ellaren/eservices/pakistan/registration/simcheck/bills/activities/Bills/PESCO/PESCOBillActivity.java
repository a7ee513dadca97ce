package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "PESCObill".
 */
public class PESCOBillActivity extends WebBillActivity {
    public PESCOBillActivity() {
        super("PESCObill");
    }
}
