/*
 * Balochistan licence check: the CNIC goes into #search_text in the first form on the search page,
 * and the reply opens BalochDrivingResultActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.BalochDriving;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingFormActivity;

import org.jsoup.nodes.FormElement;

public class BalochDrivingActivity extends DrivingFormActivity {
    public BalochDrivingActivity() {
        super("http://qtp.gob.pk/search.php", "form", "#search_text", BalochDrivingResultActivity.class);
    }

    @Override
    protected void fill(FormElement form) {
        super.fill(form);
        // Runs after super.fill, so the CNIC is already in place before #cmbMake is set to 0.
        form.select("#cmbMake").first().val("0");
    }
}
