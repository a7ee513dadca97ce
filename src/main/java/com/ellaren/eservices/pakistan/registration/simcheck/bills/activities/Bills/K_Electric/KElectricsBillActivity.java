package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.K_Electric;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.WebBillActivity;

/**
 * Shows the K-Electric duplicate bill page passed as "KElectricBill".
 */
public class KElectricsBillActivity extends WebBillActivity {
    public KElectricsBillActivity() {
        super("KElectricBill");
    }
}
