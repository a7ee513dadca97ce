/*
 * Loads the URL handed over in its intent extra; Back walks the WebView history, then just closes
 * this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class BilalTravelResultActivity extends WebPageActivity {
    public BilalTravelResultActivity() {
        super(null, "BILAL_TRAVELS", null, true);
    }
}
