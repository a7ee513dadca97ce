package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.K_Electric;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the K-Electric duplicate bill page passed as "KElectricBill".
 */
public class KElectricsBillActivity extends WebPageActivity {
    public KElectricsBillActivity() {
        super(null, "KElectricBill", null, false);
    }
}
