/*
 * Configures WebPageActivity with no fixed address, the key KHABREIN that KhabreinActivity uses
 * for its e-paper extra, KhabreinActivity's class and true.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Khabrein;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class KhabreinResultActivity extends WebPageActivity {
    public KhabreinResultActivity() {
        super(null, "KHABREIN", KhabreinActivity.class, true);
    }
}
