package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_SOUTH;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the bill page passed as "SUISOUTHbill".
 */
public class SUISOUTHBillActivity extends WebBillActivity {
    public SUISOUTHBillActivity() {
        super("SUISOUTHbill");
    }
}
