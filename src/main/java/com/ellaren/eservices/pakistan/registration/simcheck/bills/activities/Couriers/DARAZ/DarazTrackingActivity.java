/*
 * Web page screen for the fixed Daraz order-tracking address, with no extra key, CouriersActivity
 * as its screen class, and true as the last flag.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.DARAZ;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;

public class DarazTrackingActivity extends WebPageActivity {
    public DarazTrackingActivity() {
        super("https://www.daraz.pk/track-orders-online/", null, CouriersActivity.class, true);
    }
}
