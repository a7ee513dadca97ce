package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.IESCO;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "IESCObill".
 */
public class IESCOBillActivity extends WebBillActivity {
    public IESCOBillActivity() {
        super("IESCObill");
    }
}
