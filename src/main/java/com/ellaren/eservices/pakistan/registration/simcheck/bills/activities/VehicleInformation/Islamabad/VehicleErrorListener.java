/*
 * Volley error callback for the Islamabad vehicle lookup: it hides the activity's progress dialog
 * if still up and reveals the no-data layout, leaving the result fields as they were.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed lookup closes the loading dialog and shows the no-data layout.
 */
public class VehicleErrorListener implements Response.ErrorListener {

    private final IslamabadVehicleResultActivity activity;

    public VehicleErrorListener(IslamabadVehicleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The isShowing check keeps dismiss from running on a dialog that is already closed.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.noDataLayout.setVisibility(View.VISIBLE);
    }
}
