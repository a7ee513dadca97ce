/*
 * Opens the intent-supplied URL in the shared web page screen; with no back target, Back closes it
 * once history runs out.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Trains;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class TrainsActivity extends WebPageActivity {
    public TrainsActivity() {
        super(null, "TRAINS", null, true);
    }
}
