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
        IslamabadVehicleResultActivity a = activity;
        TextView[] vehicle = {a.regId, a.vehicleCategory, a.vehicleBody, a.maker, a.yearOfMenu, a.chassisNo, a.engineNo, a.vehicleColor, a.engineCapacity};
        TextView[] owner = {a.ownerSrNo, a.ownerName, a.tokenTaxPaidUpto, a.vehicleStatus};
        if (a.progressDialog.isShowing()) {
            a.progressDialog.dismiss();
        }
        try {
            JSONObject json = new JSONObject(response);
            JSONArray v = json.getJSONArray("v");
            JSONArray o = json.getJSONArray("o");
            for (int i = 0; i < vehicle.length; i++) vehicle[i].setText(v.getJSONArray(i).getString(0));
            for (int i = 0; i < owner.length; i++) owner[i].setText(o.getJSONArray(i).getString(0));
            a.trackingDetail.setVisibility(View.VISIBLE);
        } catch (JSONException e) {
            e.printStackTrace();
            a.noDataLayout.setVisibility(View.VISIBLE);
        }
    }
}
