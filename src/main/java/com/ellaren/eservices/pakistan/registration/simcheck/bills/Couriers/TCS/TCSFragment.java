/*
 * Looks up a courier consignment by reference number and shows its details on one screen. The
 * fragment switches between an entry box and a scrolling detail panel. The generate button checks
 * the typed number, shows a blocking progress dialog and calls loadTrackingDetails. Its Volley GET
 * request fills the detail TextViews from the first shipment and first checkpoint of the JSON
 * reply, then swaps the panels, and the close button swaps them back. Every outcome of the request
 * dismisses the dialog, and each request is tagged with the fragment so onDestroyView can cancel
 * it.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.TCS;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TCSFragment extends Fragment {
    /**
     * Filled only by a successful onResponse; their text stays after the close button hides the
     * panel, and the next successful lookup overwrites it.
     */
    TextView trackingIdView, bookingDateView, shipperView, consigneeView, originView, originCountryView, destinationView, refNoView, currentStatusView, deliveredOnView, signedByView;
    EditText refNoInput;
    TextView generateButton;
    ImageView closeButton;
    ScrollView detailScrollView;
    LinearLayout entryBox;
    /**
     * Trimmed input from the last accepted click; loadTrackingDetails takes the number as a
     * parameter rather than reading this field.
     */
    String trackingNumber;
    TcsService tcsService;
    private ProgressDialog progressDialog;
    /**
     * Assigned by each loadTrackingDetails call and null until the first lookup, which is why
     * onDestroyView checks it before cancelling.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_t_c_s, container, false);

        // The dialog is created hidden here and is shown only from the generate button.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();

        detailScrollView = root.findViewById(R.id.tracking_detail);
        closeButton = root.findViewById(R.id.btnCross);
        entryBox = root.findViewById(R.id.tcsEntry_box);
        generateButton = root.findViewById(R.id.btn_generate);
        refNoInput = root.findViewById(R.id.etRefNo);

        // Find the TextViews
        trackingIdView = root.findViewById(R.id.txt_tracking_id);
        refNoView = root.findViewById(R.id.txt_ref_no);
        originView = root.findViewById(R.id.txt_origin);
        originCountryView = root.findViewById(R.id.txt_origin_country);
        destinationView = root.findViewById(R.id.txt_destination);
        bookingDateView = root.findViewById(R.id.txt_booking_date);
        shipperView = root.findViewById(R.id.txt_shipper);
        consigneeView = root.findViewById(R.id.txt_consignee);
        currentStatusView = root.findViewById(R.id.txt_current_status);
        deliveredOnView = root.findViewById(R.id.txt_delivered_on);
        signedByView = root.findViewById(R.id.txt_signed_by);


        tcsService = new Retrofit.Builder()
                .baseUrl("https://www.tcsexpress.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TcsService.class);

        generateButton.setOnClickListener(v -> {
            Animation shake = AnimationUtils.loadAnimation(
                    getActivity(),
                    R.anim.button_anim
            );
            generateButton.startAnimation(shake);

            // Empty input and input shorter than eight characters get different toasts. The length
            // test runs on the untrimmed text, so " 1234567 " (9 characters) passes, and the
            // trimmed 7-digit value is sent.
            if (!refNoInput.getText().toString().isEmpty()) {
                if (refNoInput.getText().length() >= 8) {
                    trackingNumber = refNoInput.getText().toString().trim();
                    loadTrackingDetails(trackingNumber);
                    // Showing after the request is queued is still in time: Volley delivers its
                    // listener callbacks on the main thread, which is busy with this click until
                    // the handler returns, so no dismiss can run before this show.
                    // setCancelable(false) stops the back key from closing the dialog during the
                    // lookup.
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                } else {
                    Toast toast = Toast.makeText(getActivity(), "Reference Number Must Be 08-Digits Or More", Toast.LENGTH_LONG);
                    toast.show();
                }
            } else {
                Toast toast = Toast.makeText(getActivity(), "Please enter tracking number", Toast.LENGTH_LONG);
                toast.show();
            }
        });

        // Undoes the panel swap made by a successful response so another number can be entered;
        // the previous details stay in the hidden fields.
        closeButton.setOnClickListener(v -> {
            detailScrollView.setVisibility(View.GONE);
            entryBox.setVisibility(View.VISIBLE);
        });

        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isShowing makes this a no-op when the dialog is already closed, and otherwise keeps it
        // from outliving the fragment.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A cancelled request calls neither listener, so no reply reaches the old views.
        if (requestQueue != null) {
            requestQueue.cancelAll(this);
        }
    }

    /**
     * Sends one GET lookup for the given number. On the main thread it then either fills the
     * detail panel or reports failure by toast, and every branch dismisses the progress dialog.
     * The number is appended to the query string as typed, without URL encoding.
     */
    public void loadTrackingDetails(String trackingNumber) {
        // A new queue is built per call and replaces the field, so onDestroyView cancels through
        // the queue of the most recent lookup.
        requestQueue = Volley.newRequestQueue(getActivity());
        String url = "https://www.tcsexpress.com//Tracking/GetData?TrackingNumber=" + trackingNumber;

        // The first argument 0 is Volley's GET method code, and the null body means nothing is
        // posted.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                0,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The reply must hold TrackDetailReply with TrackInfo and Checkpoints
                            // arrays. A missing key or an empty array throws JSONException, which
                            // reaches the catch below and shows "No Record Exist" while the detail
                            // panel stays hidden.
                            JSONObject trackDetailReply = response.getJSONObject("TrackDetailReply");
                            JSONArray trackInfoArray = trackDetailReply.getJSONArray("TrackInfo");
                            JSONArray checkpointsArray = trackDetailReply.getJSONArray("Checkpoints");

                            // Only the first shipment record is read, even if the array holds
                            // more.
                            JSONObject trackingDetails = trackInfoArray.getJSONObject(0);
                            String trackingID = trackingDetails.getString("consignmentNo");
                            String bookingDate = trackingDetails.getString("bookingDate");
                            String shipper = trackingDetails.getString("shipper");
                            String consignee = trackingDetails.getString("consignee");
                            String origin = trackingDetails.getString("origin");
                            String originCountry = trackingDetails.getString("originCountry");
                            String destinationCountry = trackingDetails.getString("destinationCountry");
                            String refNo = trackingDetails.getString("referenceNo");

                            // Update UI with extracted data
                            trackingIdView.setText(trackingID);
                            bookingDateView.setText(bookingDate);
                            shipperView.setText(shipper);
                            consigneeView.setText(consignee);
                            originView.setText(origin);
                            originCountryView.setText(originCountry);
                            destinationView.setText(destinationCountry);
                            refNoView.setText(refNo);

                            // Extract and display checkpoint details
                            JSONObject checkpointDetails = checkpointsArray.getJSONObject(0);
                            String deliveredOn = checkpointDetails.getString("dateTime");
                            String currentStatus = checkpointDetails.getString("status");
                            String signedBy = checkpointDetails.getString("recievedBy");

                            deliveredOnView.setText(deliveredOn);
                            currentStatusView.setText(currentStatus);
                            signedByView.setText(signedBy);

                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            // The panels swap only after every field is set. A parse failure
                            // part-way leaves the earlier fields updated but still hidden.
                            detailScrollView.setVisibility(View.VISIBLE);
                            entryBox.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            Toast.makeText(getActivity(), "No Record Exist", Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        Toast.makeText(getActivity(), "Error", Toast.LENGTH_SHORT).show();
                    }
                }
        );

        // The fragment itself is the tag that onDestroyView passes to cancelAll.
        jsonObjectRequest.setTag(this);
        requestQueue.add(jsonObjectRequest);
    }
}
