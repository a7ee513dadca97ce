/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * turns on the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyHilal;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class DailyHilalActivity extends WebPageActivity {
    public DailyHilalActivity() {
        super("https://dailyhilalpakistan.com/", null, null, true);
        fitWidth = true;
    }
}
