/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * sets the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.AwamiAwaz;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class AwamiAwazActivity extends WebPageActivity {
    public AwamiAwazActivity() {
        super("https://www.awamiawaz.pk/", null, null, true);
        fitWidth = true;
    }
}
