/*
 * Fetches registration details for the vehicle number given in the fragment arguments and fills a
 * card of text views with them. onCreateView shows a non-cancelable progress dialog, binds every
 * view, then calls loadVehicleDetails, which sends a Volley GET. The response listener parses a
 * JSON object whose "v" and "o" arrays hold one-element arrays, writes each value into its view
 * and reveals the card. A parse failure or a request error dismisses the dialog and shows the
 * no-data layout instead. onDestroyView dismisses a dialog that is still showing and stops the
 * queue.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Punjab.PbVehicleVerification;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PbVehVerResultFragment extends Fragment {

    /**
     * Set from the "data" argument placed by PbVehVerFragment.
     */
    String regNumber;
    TextView regId, regDate, maker, cardStatus, model, engineNo, color, vehiclePrice, tokenTaxPaidUpto, lastTokenPaymentDate,
            lastTokenPaymentAmount, applicationType, applicationStatus, challanPaidDate, inspectionDate, ownerName, fatherName, city;
    CardView trackingDetail;
    LinearLayout noDataLayout;
    /**
     * Shown in onCreateView before the request is sent; the success, parse-failure and error paths
     * each dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Kept as a field so onDestroyView can stop the queue created for this view's request.
     */
    private RequestQueue requestQueue;

    public PbVehVerResultFragment() {

    }

    private void loadVehicleDetails(String regNo){

        // Uri.encode percent-encodes the number so spaces or symbols stay inside the query value,
        // e.g. "LEA 123" is sent as "LEA%20123".
        String url = "https://lookup.example/vehicle/index.php?reg_area=punjab&reg_no=" + Uri.encode(regNo);

        StringRequest stringRequest = new StringRequest(
                Request.Method.GET,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            String rnArray, jsonArrayString1, jsonArrayString2, jsonArrayString3, jsonArrayString4, jsonArrayString5,
                                    jsonArrayString6, jsonArrayString7, jsonArrayString8, jsonArrayString9, jsonArrayString10, jsonArrayString11,
                                    jsonArrayString12, jsonArrayString13, jsonArrayString14, jsonArrayString15, jsonArrayString16, jsonArrayString17;

                            // A response that is not a JSON object, or one missing "v" or "o",
                            // throws JSONException and takes the no-data path below.
                            JSONObject object = new JSONObject(response);
                            JSONArray arrayV = object.getJSONArray("v");
                            JSONArray arrayO = object.getJSONArray("o");

                                // Each value is the first element of an inner array, e.g.
                                // {"v":[["ABC-123"],...]} puts "ABC-123" in regId.
                                rnArray = arrayV.getJSONArray(0).getString(0);
                                regId.setText(rnArray);

                                jsonArrayString1 = arrayV.getJSONArray(1).getString(0);
                                regDate.setText(jsonArrayString1);

                                jsonArrayString2 = arrayV.getJSONArray(2).getString(0);
                                maker.setText(jsonArrayString2);

                                jsonArrayString3 = arrayV.getJSONArray(3).getString(0);
                                model.setText(jsonArrayString3);

                                // Card status is read from index 13, out of order with its
                                // neighbours, and inspection date from index 14, so "v" needs at
                                // least 15 entries or a JSONException is thrown.
                                jsonArrayString4 = arrayV.getJSONArray(13).getString(0);
                                cardStatus.setText(jsonArrayString4);

                                jsonArrayString5 = arrayV.getJSONArray(4).getString(0);
                                engineNo.setText(jsonArrayString5);

                                jsonArrayString6 = arrayV.getJSONArray(5).getString(0);
                                color.setText(jsonArrayString6);

                                jsonArrayString7 = arrayV.getJSONArray(6).getString(0);
                                vehiclePrice.setText(jsonArrayString7);

                                jsonArrayString8 = arrayV.getJSONArray(7).getString(0);
                                tokenTaxPaidUpto.setText(jsonArrayString8);

                                jsonArrayString9 = arrayV.getJSONArray(8).getString(0);
                                lastTokenPaymentDate.setText(jsonArrayString9);

                                jsonArrayString10 = arrayV.getJSONArray(9).getString(0);
                                lastTokenPaymentAmount.setText(jsonArrayString10);

                                jsonArrayString11 = arrayV.getJSONArray(10).getString(0);
                                applicationType.setText(jsonArrayString11);

                                jsonArrayString12 = arrayV.getJSONArray(11).getString(0);
                                applicationStatus.setText(jsonArrayString12);

                                jsonArrayString13 = arrayV.getJSONArray(12).getString(0);
                                challanPaidDate.setText(jsonArrayString13);

                                jsonArrayString14 = arrayV.getJSONArray(14).getString(0);
                                inspectionDate.setText(jsonArrayString14);

                                // Owner, father name and city come from the first three entries of
                                // "o".
                                jsonArrayString15 = arrayO.getJSONArray(0).getString(0);
                                ownerName.setText(jsonArrayString15);

                                jsonArrayString16 = arrayO.getJSONArray(1).getString(0);
                                fatherName.setText(jsonArrayString16);

                                jsonArrayString17 = arrayO.getJSONArray(2).getString(0);
                                city.setText(jsonArrayString17);

                            // Reached only when every field was read; if a later index throws,
                            // earlier views keep their new text but the card stays hidden.
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }

                            trackingDetail.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            // Parse failure is handled like a network error: dismiss the dialog
                            // and show the no-data layout.
                            e.printStackTrace();
                            if (progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                }
            },
            new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                    noDataLayout.setVisibility(View.VISIBLE);
                }
        });

        // Add the request to the RequestQueue.
        requestQueue = Volley.newRequestQueue(getContext());
        requestQueue.add(stringRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_pb_veh_ver_result, container, false);

        // Arguments must be present, as the bundle built by PbVehVerFragment provides, or
        // getArguments() returns null here.
        regNumber = getArguments().getString("data");

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("Loading...");
        // Not cancelable, so the back key cannot close it while loading; only the listeners or
        // onDestroyView dismiss it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        trackingDetail = v.findViewById(R.id.tracking_detail);
        noDataLayout = v.findViewById(R.id.rl_no_data);
        regId = v.findViewById(R.id.tv_reg_id);
        regDate = v.findViewById(R.id.tv_reg_date);
        maker = v.findViewById(R.id.tv_maker);
        cardStatus = v.findViewById(R.id.tv_card_status);
        model = v.findViewById(R.id.tv_model);
        engineNo = v.findViewById(R.id.tv_engine_no);
        color = v.findViewById(R.id.tv_color);
        vehiclePrice = v.findViewById(R.id.tv_vehicle_price);
        tokenTaxPaidUpto = v.findViewById(R.id.tv_token_tax_paid_upto);
        lastTokenPaymentDate = v.findViewById(R.id.tv_last_token_payment_date);
        lastTokenPaymentAmount = v.findViewById(R.id.tv_last_token_payment_amount);
        applicationType = v.findViewById(R.id.tv_application_type);
        applicationStatus = v.findViewById(R.id.tv_application_status);
        challanPaidDate = v.findViewById(R.id.tv_challan_paid_date);
        inspectionDate = v.findViewById(R.id.tv_inspection_date);
        ownerName = v.findViewById(R.id.tv_owner_name);
        fatherName = v.findViewById(R.id.tv_father_name);
        city = v.findViewById(R.id.tv_city);

        // Sent only after all views are bound, because the listeners write into them.
        loadVehicleDetails(regNumber);

        return v;
    }

    @Override
    public void onDestroyView() {
        // If the user leaves before a response arrives, the dialog would still be showing; it is
        // dismissed here together with the view.
        super.onDestroyView();
        // Dismissing the progress dialog
        if (progressDialog.isShowing() && progressDialog != null) {
            progressDialog.dismiss();
        }
        // stop() halts the queue's dispatchers, so requests not yet dispatched are not sent after
        // the view is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
