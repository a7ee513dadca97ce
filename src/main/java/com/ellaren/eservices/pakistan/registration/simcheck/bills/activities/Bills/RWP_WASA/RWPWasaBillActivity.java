package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RWP_WASA;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "RWPWasaBill".
 */
public class RWPWasaBillActivity extends WebBillActivity {
    public RWPWasaBillActivity() {
        super("RWPWasaBill");
    }
}
