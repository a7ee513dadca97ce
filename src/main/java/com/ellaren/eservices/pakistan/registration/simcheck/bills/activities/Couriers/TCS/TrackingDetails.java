package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.TCS;

import com.google.gson.JsonObject;

/**
 * The last TCS reply shown, cleared when the user leaves the screen.
 */
public class TrackingDetails {

    public static JsonObject reply;

    public static void reset() {
        reply = null;
    }
}
