package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.IESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "IESCObill".
 */
public class IESCOBillActivity extends WebPageActivity {
    public IESCOBillActivity() {
        super(null, "IESCObill", null, false);
    }
}
