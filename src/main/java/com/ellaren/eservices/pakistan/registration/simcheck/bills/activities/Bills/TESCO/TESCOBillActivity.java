package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.TESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "TESCObill".
 */
public class TESCOBillActivity extends WebPageActivity {
    public TESCOBillActivity() {
        super(null, "TESCObill", null, false);
    }
}
