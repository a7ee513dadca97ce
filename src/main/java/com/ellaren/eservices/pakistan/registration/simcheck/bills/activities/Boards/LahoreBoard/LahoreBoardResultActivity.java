/*
 * Points WebPageActivity at a fixed results-site URL with no extra key, passes true as the last
 * argument, and sets html.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.LahoreBoard;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class LahoreBoardResultActivity extends WebPageActivity {
    public LahoreBoardResultActivity() {
        super("http://result.biselahore.com/", null, null, true);
        html = true;
    }
}
