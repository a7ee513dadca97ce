/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * sets the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyIbrat;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class DailyIbratActivity extends WebPageActivity {
    public DailyIbratActivity() {
        super("https://dailyibrat.com/", null, null, true);
        fitWidth = true;
    }
}
