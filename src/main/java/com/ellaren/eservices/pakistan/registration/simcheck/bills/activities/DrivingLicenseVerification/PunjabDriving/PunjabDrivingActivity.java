/*
 * Web page screen with no fixed address that reads the extra key punjabDriving, passes
 * DrivingLicenseActivity as its screen class, and turns on the inherited keepCache flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.PunjabDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingLicenseActivity;

public class PunjabDrivingActivity extends WebPageActivity {
    public PunjabDrivingActivity() {
        super(null, "punjabDriving", DrivingLicenseActivity.class, false);
        keepCache = true;
    }
}
