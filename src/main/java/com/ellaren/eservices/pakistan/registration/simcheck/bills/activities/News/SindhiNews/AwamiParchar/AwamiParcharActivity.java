/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * turns on the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.AwamiParchar;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class AwamiParcharActivity extends WebPageActivity {
    public AwamiParcharActivity() {
        super("https://awamiparchar.com/", null, null, true);
        fitWidth = true;
    }
}
