/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * sets the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.BBC;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class BBCActivity extends WebPageActivity {
    public BBCActivity() {
        super("https://www.bbc.com/news", null, null, true);
        fitWidth = true;
    }
}
