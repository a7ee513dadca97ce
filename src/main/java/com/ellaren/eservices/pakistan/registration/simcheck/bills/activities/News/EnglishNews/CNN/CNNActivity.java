/*
 * Configures WebPageActivity with a fixed news-site address, two null arguments and true, then
 * sets the inherited fitWidth flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.CNN;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class CNNActivity extends WebPageActivity {
    public CNNActivity() {
        super("https://edition.cnn.com/", null, null, true);
        fitWidth = true;
    }
}
