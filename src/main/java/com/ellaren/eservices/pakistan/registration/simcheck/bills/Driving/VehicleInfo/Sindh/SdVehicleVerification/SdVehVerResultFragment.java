/*
 * Looks up one vehicle's registration record by number and type over HTTP, then fills a detail
 * card or shows a no-data panel. onCreateView reads the "data" and "radioValue" arguments, shows a
 * progress dialog that cannot be cancelled, binds the text views and calls fetchVehicleDetails.
 * That method builds the query URL and sends one GET request through a new Volley queue. Both
 * listeners stop the queue, dismiss the dialog and show either trackingDetailCard or noDataLayout.
 * The response must be JSON holding arrays "v" and "o", where each field is an inner array and
 * only its first element is read.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Sindh.SdVehicleVerification;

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

import com.android.volley.DefaultRetryPolicy;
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

public class SdVehVerResultFragment extends Fragment {

    /**
     * Appended right after the encoded number, so the query ends in
     * "reg_no=<number>&v_type=<type>".
     */
    String vehicleTypeParam = "&v_type=";
    String vehicleNumber;
    TextView regIdView, regDateView, makerView, vehicleModelView, modelView, engineNoView, ownerNameView, seatingCapView,
            horsePowerView, taxPaymentView, cplcView;
    private ProgressDialog progressDialog;
    CardView trackingDetailCard;
    LinearLayout noDataLayout;
    int radioType;

    public SdVehVerResultFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sd_veh_ver_result, container, false);

        // getArguments() returns null when no bundle was set, so this fragment must be opened with
        // one; if the "radioValue" key is missing, getInt gives 0.
        vehicleNumber = getArguments().getString("data");
        radioType = getArguments().getInt("radioValue");

        trackingDetailCard = (CardView) view.findViewById(R.id.tracking_detail);

        // The dialog is shown before the request is queued and cannot be cancelled, so only one of
        // the two listeners ever dismisses it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        regIdView = (TextView) view.findViewById(R.id.tv_reg_id);
        regDateView = (TextView) view.findViewById(R.id.tv_reg_date);
        makerView = (TextView) view.findViewById(R.id.tv_maker);
        vehicleModelView = (TextView) view.findViewById(R.id.tv_vehicle_model);
        modelView = (TextView) view.findViewById(R.id.tv_model);
        engineNoView = (TextView) view.findViewById(R.id.tv_engine_no);
        ownerNameView = (TextView) view.findViewById(R.id.tv_owner_name);
        seatingCapView = (TextView) view.findViewById(R.id.tv_seating_cap);
        horsePowerView = (TextView) view.findViewById(R.id.tv_horse_power);
        taxPaymentView = (TextView) view.findViewById(R.id.tv_tax_payment);
        cplcView = (TextView) view.findViewById(R.id.tv_cplc);
        noDataLayout = (LinearLayout) view.findViewById(R.id.rl_no_data);

        fetchVehicleDetails(vehicleNumber, radioType);

        return view;
    }

    private void fetchVehicleDetails(String vehicleNumber, int vehicle_type) {

        String host = "https://vehicle-lookup.example/vehicle/index.php?reg_area=sindh&reg_no=";
        // Uri.encode escapes spaces and reserved characters so the number cannot break the query;
        // for "ABC 123" with type 1, the tail becomes "reg_no=ABC%20123&v_type=1".
        String url = host + Uri.encode(vehicleNumber) + vehicleTypeParam + vehicle_type;
        Log.i("val", url);

        // A new queue is created for each call and stopped in both listeners once the single
        // response arrives.
        final RequestQueue queue = Volley.newRequestQueue(getActivity());

        Request<String> stringRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>()
                {
                    @Override
                    public void onResponse(String response)
                    {
                        queue.stop();
                        try
                        {
                            // A body that is not JSON, a missing key or an index out of range
                            // throws JSONException and falls into the catch. Fields already set
                            // stay on the card, but the card is never made visible on that path.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("v");
                            JSONArray jsonArray_owner = jsonObject.getJSONArray("o");

                            // Inner arrays of "v" map by index: 0 id, 1 make, 2 model, 3 type, 4
                            // engine, 5 horse power, 7 seating, 9 registration date, 10 tax, 11
                            // the cplc field. Indices 6 and 8 are never read.
                            String regId = jsonArray.getJSONArray(0).getString(0);
                            regIdView.setText(regId);

                            String make = jsonArray.getJSONArray(1).getString(0);
                            makerView.setText(make);

                            String model = jsonArray.getJSONArray(2).getString(0);
                            // The "model" value goes to vehicleModelView, and the "type" value
                            // below goes to modelView.
                            vehicleModelView.setText(model);

                            String type = jsonArray.getJSONArray(3).getString(0);
                            modelView.setText(type);

                            String engineNo = jsonArray.getJSONArray(4).getString(0);
                            engineNoView.setText(engineNo);

                            String seatingCap = jsonArray.getJSONArray(7).getString(0);
                            seatingCapView.setText(seatingCap);

                            String horsePower = jsonArray.getJSONArray(5).getString(0);
                            horsePowerView.setText(horsePower);

                            String regDate = jsonArray.getJSONArray(9).getString(0);
                            regDateView.setText(regDate);

                            String tax = jsonArray.getJSONArray(10).getString(0);
                            taxPaymentView.setText(tax);

                            String cplc = jsonArray.getJSONArray(11).getString(0);
                            cplcView.setText(cplc);

                            // The owner name is the first element of the first inner array of "o";
                            // a missing "o" already threw at the getJSONArray call above.
                            String ownerName = jsonArray_owner.getJSONArray(0).getString(0);
                            ownerNameView.setText(ownerName);

                            // The dialog is dismissed before the card appears, so the results are
                            // not left behind the overlay.
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                            trackingDetailCard.setVisibility(View.VISIBLE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (progressDialog.isShowing())
                                progressDialog.dismiss();
                            noDataLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, HTTP errors and timeouts all end here with the same cleanup as a
                // parse failure.
                queue.stop();
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                noDataLayout.setVisibility(View.VISIBLE);
            }
        });

        // This allows a 2500 ms timeout and one retry. Volley increases the timeout by the
        // multiplier, so the retry waits 2500 + 2500 × 1.0 = 5000 ms, and the error listener can
        // run about 7.5 seconds after sending.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(2500,
                1,
                1.0f));

        queue.add(stringRequest);

    }

}
