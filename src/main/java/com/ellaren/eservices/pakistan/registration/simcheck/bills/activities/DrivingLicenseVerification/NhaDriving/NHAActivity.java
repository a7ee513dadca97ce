/*
 * NHA licence check: the CNIC goes into #ContentPlaceHolder1_TextBox1 inside #form1 on the
 * verification page, and the reply opens NHAResultActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.NhaDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingFormActivity;

public class NHAActivity extends DrivingFormActivity {
    public NHAActivity() {
        super("http://dla.nhmp.gov.pk/LicVerification.aspx", "#form1", "#ContentPlaceHolder1_TextBox1", NHAResultActivity.class);
    }
}
