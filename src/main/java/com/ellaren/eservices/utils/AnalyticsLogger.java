package com.ellaren.eservices.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Each trackEvent call sends one Firebase event carrying exactly one string parameter.
 */
public class AnalyticsLogger {
    private FirebaseAnalytics analytics;
    Context context;

    public AnalyticsLogger(Context context) {
        this.analytics = FirebaseAnalytics.getInstance(context);
        this.context = context;
    }

    /**
     * Track a Firebase event with a single string parameter.
     *
     * @param paramName  Key for the parameter.
     * @param paramValue Value of the string parameter.
     * @param eventName  Name to be cleaned and sent as the Firebase event name.
     */
    public void trackEvent(String paramName, String paramValue, String eventName) {
        // Clean event name: remove spaces and the characters . , ! ' & -
        String cleanEventName = eventName.replaceAll("[ .,!'&-]", "");

        // Create a bundle for the parameter
        Bundle bundle = new Bundle();
        // The cleaning above turns "Bill Check - K.E." into "BillCheckKE". Other characters pass
        // through unchanged, and a null eventName throws before anything is logged.
        bundle.putString(paramName, paramValue);

        // Log the event
        analytics.logEvent(cleanEventName, bundle);

        // Log for debugging
        Log.i("firebaseAnalytics", "word analytic : " + cleanEventName);
    }
}
