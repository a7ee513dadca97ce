/*
 * Web screen reading its URL from the launching intent; Back steps back through visited pages
 * before finishing normally.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Skyways;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class SkywaysActivity extends WebPageActivity {
    public SkywaysActivity() {
        super(null, "SKYWAYS", null, true);
    }
}
