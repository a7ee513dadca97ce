/*
 * Both outcomes dismiss the activity's progressDialog first. On success, text views are filled
 * from the reply and the detail layout replaces the searching layout. The whole reply object is
 * also kept in the static TrackingDetails.reply. Any read error shows a short toast instead.
 */
package app.services.core.base.common.shared.module.network.couriers.tcs;

import android.view.View;
import android.widget.Toast;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.TCS.TCSActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.TCS.TrackingDetails;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fills TCSActivity's detail panel from the first TrackInfo and Checkpoints entries of the reply.
 */
public class TcsTrackingCallback implements Callback<JsonObject> {

    private final TCSActivity activity;

    public TcsTrackingCallback(TCSActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // Dismissed before parsing, so the dialog closes even when the reply cannot be read.
        activity.progressDialog.dismiss();
        // A null body, missing key, empty array or JSON null value throws a RuntimeException
        // subclass, such as NullPointerException, IndexOutOfBoundsException or
        // UnsupportedOperationException; the catch turns any of these into the no-record toast.
        try {
            JsonObject reply = response.body().getAsJsonObject("TrackDetailReply");
            JsonObject info = reply.getAsJsonArray("TrackInfo").get(0).getAsJsonObject();
            JsonObject checkpoint = reply.getAsJsonArray("Checkpoints").get(0).getAsJsonObject();
            // Assigned before the text views are set, so a reply that fails on a later field is
            // still kept in the static.
            TrackingDetails.reply = reply;
            activity.txtVUCC.setText(info.get("consignmentNo").getAsString());
            activity.txtReferenceNo.setText(info.get("referenceNo").getAsString());
            activity.txtOrigin.setText(info.get("origin").getAsString());
            activity.txtOriginCountry.setText(info.get("originCountry").getAsString());
            activity.txtDestination.setText(info.get("destinationCountry").getAsString());
            activity.txtOrderDate.setText(info.get("bookingDate").getAsString());
            activity.txtShipper.setText(info.get("shipper").getAsString());
            activity.txtConsignee.setText(info.get("consignee").getAsString());
            activity.txtStatus.setText(checkpoint.get("status").getAsString());
            activity.txtDeliveredDate.setText(checkpoint.get("dateTime").getAsString());
            activity.txtDeliveredBy.setText(checkpoint.get("recievedBy").getAsString());
            // Layouts switch only after all eleven text fields were set; a failure partway through
            // leaves the search layout showing and some views already filled.
            activity.trackingDetailLayout.setVisibility(View.VISIBLE);
            activity.searchingMode.setVisibility(View.GONE);
        } catch (RuntimeException e) {
            Toast.makeText(activity, "No Record Exist", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        // Network or conversion failure: only the dialog and a toast change, and the views keep
        // their content.
        activity.progressDialog.dismiss();
        Toast.makeText(activity, "Error", Toast.LENGTH_SHORT).show();
    }
}
