/*
 * Volley success callback that parses the JSON body, copies each value into the result activity's
 * text fields, then reveals the tracking detail section. Any parse failure, such as a missing key,
 * a shorter array or a non-JSON body, logs the trace and shows the no-data layout instead.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad;

import android.view.View;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the result screen from {"v":[[reg],[category],[body],[maker],[year],[chassis],[engine],[color],[cc]],
 * "o":[[sr no],[owner],[tax paid upto],[status]]}; anything else shows the no-data layout.
 */
public class VehicleResponseListener implements Response.Listener<String> {

    private final IslamabadVehicleResultActivity activity;

    public VehicleResponseListener(IslamabadVehicleResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // Array order must match the JSON positions: vehicle[i] takes v[i][0] and owner[i] takes
        // o[i][0].
        TextView[] vehicle = {activity.regId, activity.vehicleCategory, activity.vehicleBody, activity.maker, activity.yearOfMenu, activity.chassisNo, activity.engineNo, activity.vehicleColor, activity.engineCapacity};
        TextView[] owner = {activity.ownerSrNo, activity.ownerName, activity.tokenTaxPaidUpto, activity.vehicleStatus};
        // The dialog closes before parsing, so it goes away whether the body parses or not.
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject(response);
            JSONArray vehicleDetails = json.getJSONArray("v");
            JSONArray ownerDetails = json.getJSONArray("o");
            // Example: v[3] = ["X"] sets maker to X. Inner arrays beyond the nine are ignored, and
            // fewer than nine throw JSONException.
            for (int i = 0; i < vehicle.length; i++) vehicle[i].setText(vehicleDetails.getJSONArray(i).getString(0));
            for (int i = 0; i < owner.length; i++) owner[i].setText(ownerDetails.getJSONArray(i).getString(0));
            activity.trackingDetail.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            // Fields filled before the failure keep their text, but the tracking detail section is
            // not made visible.
            activity.noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
