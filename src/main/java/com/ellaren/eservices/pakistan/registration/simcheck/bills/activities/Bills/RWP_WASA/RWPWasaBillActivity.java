/*
 * Passes no fixed URL and the key "RWPWasaBill", which RWPWasaActivity fills with its base URL
 * plus any non-empty reference number.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RWP_WASA;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

/**
 * Shows the bill page passed as "RWPWasaBill".
 */
public class RWPWasaBillActivity extends WebPageActivity {
    public RWPWasaBillActivity() {
        super(null, "RWPWasaBill", null, false);
    }
}
