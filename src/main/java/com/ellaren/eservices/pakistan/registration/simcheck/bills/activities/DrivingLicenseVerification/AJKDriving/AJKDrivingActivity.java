/*
 * AJK licence check: the CNIC goes into the input named user_license_number in the first form on
 * the verify page, and the reply opens AJKDrivingResultActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.AJKDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingFormActivity;

public class AJKDrivingActivity extends DrivingFormActivity {
    public AJKDrivingActivity() {
        super("https://trafficpolice.ajk.gov.pk/VerifyLicense/", "form", "input[name=user_license_number]", AJKDrivingResultActivity.class);
    }
}
