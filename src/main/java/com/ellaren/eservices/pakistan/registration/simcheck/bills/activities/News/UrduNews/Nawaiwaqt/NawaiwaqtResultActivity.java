/*
 * Web page screen that takes its URL from an intent extra; Back retraces page history, then opens
 * its fixed back target on a cleared task.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Nawaiwaqt;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class NawaiwaqtResultActivity extends WebPageActivity {
    public NawaiwaqtResultActivity() {
        super(null, "NAWAIWAQT", NawaiwaqtActivity.class, true);
    }
}
