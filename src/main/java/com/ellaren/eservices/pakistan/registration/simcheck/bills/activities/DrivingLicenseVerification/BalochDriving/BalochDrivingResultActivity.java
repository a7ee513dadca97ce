/*
 * Receives the Balochistan search reply as HTML, passes the same search page address and
 * BalochDrivingActivity, and turns on keepCache and html.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.BalochDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class BalochDrivingResultActivity extends WebPageActivity {
    public BalochDrivingResultActivity() {
        super("http://qtp.gob.pk/search.php", null, BalochDrivingActivity.class, false);
        keepCache = true;
        html = true;
    }
}
