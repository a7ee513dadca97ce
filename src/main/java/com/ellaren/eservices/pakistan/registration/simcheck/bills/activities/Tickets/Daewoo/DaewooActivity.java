/*
 * Displays the URL from its own intent extra key, with Back going through page history before
 * leaving.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Daewoo;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class DaewooActivity extends WebPageActivity {
    public DaewooActivity() {
        super(null, "DAEWOO", null, true);
    }
}
