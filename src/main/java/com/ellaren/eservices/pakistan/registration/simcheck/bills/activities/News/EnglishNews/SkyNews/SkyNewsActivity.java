/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * sets the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.SkyNews;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class SkyNewsActivity extends WebPageActivity {
    public SkyNewsActivity() {
        super("https://news.sky.com/", null, null, true);
        fitWidth = true;
    }
}
