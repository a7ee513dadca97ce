/*
 * Web page screen with no fixed address that reads the extra key sindhDriving, passes
 * DrivingLicenseActivity as its screen class, and turns on the inherited keepCache flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.SindhDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingLicenseActivity;

public class SindhDrivingActivity extends WebPageActivity {
    public SindhDrivingActivity() {
        super(null, "sindhDriving", DrivingLicenseActivity.class, false);
        keepCache = true;
    }
}
