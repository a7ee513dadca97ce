/*
 * Receives the AJK form's reply HTML from DrivingFormActivity, passes the same verify page address
 * and AJKDrivingActivity, and turns on the inherited keepCache and html flags.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.AJKDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class AJKDrivingResultActivity extends WebPageActivity {
    public AJKDrivingResultActivity() {
        super("https://trafficpolice.ajk.gov.pk/VerifyLicense/", null, AJKDrivingActivity.class, false);
        keepCache = true;
        html = true;
    }
}
