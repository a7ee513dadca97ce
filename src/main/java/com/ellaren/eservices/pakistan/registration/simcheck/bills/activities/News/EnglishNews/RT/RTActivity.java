/*
 * Configures WebPageActivity with a fixed site address, two null arguments and true, then sets
 * inherited fitWidth.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.RT;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class RTActivity extends WebPageActivity {
    public RTActivity() {
        super("https://www.rt.com/", null, null, true);
        fitWidth = true;
    }
}
