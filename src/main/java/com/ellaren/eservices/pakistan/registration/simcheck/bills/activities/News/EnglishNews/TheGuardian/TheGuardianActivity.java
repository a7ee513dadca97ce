/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * turns on the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheGuardian;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class TheGuardianActivity extends WebPageActivity {
    public TheGuardianActivity() {
        super("https://www.theguardian.com/international", null, null, true);
        fitWidth = true;
    }
}
