/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * sets the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.FoxNews;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class FoxNewsActivity extends WebPageActivity {
    public FoxNewsActivity() {
        super("https://www.foxnews.com/", null, null, true);
        fitWidth = true;
    }
}
