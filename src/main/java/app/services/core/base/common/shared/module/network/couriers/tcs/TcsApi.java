/*
 * Retrofit call that fetches the tracking data for one number as a raw Gson JsonObject.
 */
package app.services.core.base.common.shared.module.network.couriers.tcs;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TcsApi {
    @GET("Tracking/GetData")
    Call<JsonObject> getTrackingDetails(@Query("TrackingNumber") String trackingNumber);
}
