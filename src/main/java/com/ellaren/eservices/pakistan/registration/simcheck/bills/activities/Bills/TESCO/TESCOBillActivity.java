package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.TESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "TESCObill".
 */
public class TESCOBillActivity extends WebBillActivity {
    public TESCOBillActivity() {
        super("TESCObill");
    }
}
