/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * turns on the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNewYorkTimes;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class TheNewYorkTimesActivity extends WebPageActivity {
    public TheNewYorkTimesActivity() {
        super("https://www.nytimes.com/", null, null, true);
        fitWidth = true;
    }
}
