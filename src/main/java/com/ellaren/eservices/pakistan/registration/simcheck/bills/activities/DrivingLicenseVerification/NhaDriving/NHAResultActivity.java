/*
 * Receives the NHA reply as HTML, passes the same verification page address and NHAActivity, and
 * turns on keepCache and html.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.NhaDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class NHAResultActivity extends WebPageActivity {
    public NHAResultActivity() {
        super("http://dla.nhmp.gov.pk/LicVerification.aspx", null, NHAActivity.class, false);
        keepCache = true;
        html = true;
    }
}
