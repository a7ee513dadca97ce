/*
 * Shows the page at the URL its intent carries; Back first revisits earlier pages, then exits.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.PIA;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class PIAActivity extends WebPageActivity {
    public PIAActivity() {
        super(null, "PIA", null, true);
    }
}
