/*
 * Opens a web page whose address comes from the CALLC extra that CallCourierActivity sets, with no
 * fixed URL.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CallCourier;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class CallCourierResultActivity extends WebPageActivity {
    public CallCourierResultActivity() {
        super(null, "CALLC", CallCourierActivity.class, false);
    }
}
