/*
 * Looks up a vehicle's registration record over HTTP and shows it in a card. onCreateView takes
 * the number from the arguments, shows a progress dialog the user cannot close, binds the text
 * views and calls fetchVehicleDetails, which queues a Volley GET. The reply is JSON with arrays
 * "v" and "o", whose entries are arrays holding the value at index 0; these fill the text views
 * and then reveal the card. A parse failure or network error instead dismisses the dialog and
 * shows the no-data layout. The queue is created on first use and stopped and cleared in
 * onDestroy.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Islamabad.IsbVehicleVerification;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class IsbVehVerResultFragment extends Fragment {

    CardView trackingDetail;
    /**
     * These are filled only from the response, and the card holding them becomes visible only
     * after every field has parsed.
     */
    TextView regId,maker,chassisNo,engineNo,vehicleColor,tokenTaxPaidUpto,ownerName,vehicleCategory,yearOfManufacture,engineCapacity,
    vehicleStatus,vehicleBody,ownerSrNo;
    String regNo;
    private ProgressDialog progressDialog;
    /**
     * Created lazily in fetchVehicleDetails and released in onDestroy, so null means no queue is
     * currently alive.
     */
    private RequestQueue requestQueue;
    LinearLayout noDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_isb_veh_ver_result, container, false);

        // Expects the bundle built by the input screen, with the trimmed number under "data".
        regNo=getArguments().getString("data");
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        // Back presses cannot close the dialog, so only the success or error paths below dismiss
        // it.
        progressDialog.setCancelable(false);
        progressDialog.show();
        trackingDetail=(CardView)view.findViewById(R.id.tracking_detail);
        regId=(TextView) view.findViewById(R.id.tv_reg_id);
        maker=(TextView) view.findViewById(R.id.tv_maker);
        chassisNo=(TextView) view.findViewById(R.id.tv_chassis_no);
        engineNo=(TextView) view.findViewById(R.id.tv_engine_no);
        vehicleColor=(TextView) view.findViewById(R.id.tv_vehicle_color);
        tokenTaxPaidUpto=(TextView) view.findViewById(R.id.tv_token_tax_paid_upto);
        ownerName=(TextView) view.findViewById(R.id.tv_owner_name);
        noDataLayout=(LinearLayout) view.findViewById(R.id.rl_no_data);
        vehicleCategory=(TextView) view.findViewById(R.id.tv_vehicle_category);
        yearOfManufacture=(TextView) view.findViewById(R.id.tv_year_of_menu);
        engineCapacity=(TextView) view.findViewById(R.id.tv_engine_capacity);
        vehicleStatus=(TextView) view.findViewById(R.id.tv_vehicle_status);
        vehicleBody=(TextView) view.findViewById(R.id.tv_vehicle_body);
        ownerSrNo=(TextView) view.findViewById(R.id.tv_owner_sr_no);

        fetchVehicleDetails(regNo);
        return view;
    }

    private void fetchVehicleDetails(String vehicleNumber) {

        // Uri.encode percent-escapes the number so spaces and symbols stay inside the query value;
        // for example, "ABC 123" becomes "ABC%20123".
        String url = "https://vehicle-lookup.example/vehicle/index.php?reg_area=islamabad&reg_no="+Uri.encode(vehicleNumber);
        Log.i("val",url);

        // GET request
        StringRequest stringRequest = new StringRequest(0, url,
                new Response.Listener<String>() {
                    // Volley delivers this on the main thread with the body as a string, so the
                    // text views can be updated directly.
                    @Override
                    public void onResponse(String response) {
                        try {

                            // A missing key, a short array or a non-JSON body throws JSONException
                            // and jumps to the catch. For example, a "v" with only five entries
                            // fails at index 5 after five views were already filled.
                            JSONObject jsonObject=new JSONObject(response);
                            JSONArray jsonArrayVDetails=jsonObject.getJSONArray("v");
                            JSONArray jsonArrayOwnDetails=jsonObject.getJSONArray("o");
                            ////////v
                            JSONArray registrationNoJSonArray=jsonArrayVDetails.getJSONArray(0);
                            // Each "v" entry's position decides its field: 0 registration, 1
                            // category, 2 body, 3 maker, 4 year, 5 chassis, 6 engine, 7 colour, 8
                            // capacity.
                            regId.setText(registrationNoJSonArray.getString(0));

                            JSONArray vicCatJSonArray=jsonArrayVDetails.getJSONArray(1);
                            vehicleCategory.setText(vicCatJSonArray.getString(0));

                            JSONArray vicBodyJSonArray=jsonArrayVDetails.getJSONArray(2);
                            vehicleBody.setText(vicBodyJSonArray.getString(0));

                            JSONArray makerJSonArray=jsonArrayVDetails.getJSONArray(3);
                            maker.setText(makerJSonArray.getString(0));

                            JSONArray yearOfMenuJSonArray=jsonArrayVDetails.getJSONArray(4);
                            yearOfManufacture.setText(yearOfMenuJSonArray.getString(0));

                            JSONArray chasseisJSonArray=jsonArrayVDetails.getJSONArray(5);
                            chassisNo.setText(chasseisJSonArray.getString(0));

                            JSONArray engineJSonArray=jsonArrayVDetails.getJSONArray(6);
                            engineNo.setText(engineJSonArray.getString(0));

                            JSONArray vehColorJSonArray=jsonArrayVDetails.getJSONArray(7);
                            vehicleColor.setText(vehColorJSonArray.getString(0));

                            JSONArray engCapacityJSonArray=jsonArrayVDetails.getJSONArray(8);
                            engineCapacity.setText(engCapacityJSonArray.getString(0));

                            ////////o
                            JSONArray ownSrNoJSonArray=jsonArrayOwnDetails.getJSONArray(0);
                            // "o" uses the same pattern: 0 owner serial, 1 owner name, 2 token tax
                            // paid-upto, 3 status.
                            ownerSrNo.setText(ownSrNoJSonArray.getString(0));

                            JSONArray ownerNameJSonArray=jsonArrayOwnDetails.getJSONArray(1);
                            ownerName.setText(ownerNameJSonArray.getString(0));

                            JSONArray tokenTaxJSonArray=jsonArrayOwnDetails.getJSONArray(2);
                            tokenTaxPaidUpto.setText(tokenTaxJSonArray.getString(0));

                            JSONArray vehStatusJSonArray=jsonArrayOwnDetails.getJSONArray(3);
                            vehicleStatus.setText(vehStatusJSonArray.getString(0));

                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            trackingDetail.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // Fields filled before the failure keep their text, but the card stays
                            // hidden and only the no-data layout appears.
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // error
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // Network failures, timeouts and HTTP error statuses end here, leaving the card
                // hidden.
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
        );

        // One queue is reused for the fragment's lifetime and built from the hosting activity's
        // context.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Stopping the queue ends its dispatcher threads, and nulling it lets a later call
            // build a fresh one.
            requestQueue.stop();
            requestQueue = null;
        }
    }

}
