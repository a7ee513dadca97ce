/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * turns on the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.Aljazeera;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class AljazeeraActivity extends WebPageActivity {
    public AljazeeraActivity() {
        super("https://www.aljazeera.com/", null, null, true);
        fitWidth = true;
    }
}
