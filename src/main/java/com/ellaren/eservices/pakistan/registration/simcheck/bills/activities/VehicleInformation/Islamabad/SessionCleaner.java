package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad;

/**
 * Called on back from the Islamabad screens; they keep no session state, so there is nothing to clear.
 */
public class SessionCleaner {

    public static void clear() {
    }
}
