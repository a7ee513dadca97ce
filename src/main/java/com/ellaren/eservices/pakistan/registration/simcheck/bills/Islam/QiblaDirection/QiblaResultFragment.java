/*
 * Shows a compass dial and a qibla indicator that turn with the device heading, with the indicator
 * set to the bearing from the current position to a fixed point. A compass object reports each
 * heading change to rotateDial and rotateQiblaIndicator. Fused location updates compute the
 * bearing and save it under "kiblat_derajat" in the "qibla" preferences, and rotateQiblaIndicator
 * reads that entry on every heading change. startLocationUpdates first needs the "perAllow" flag,
 * which onRequestPermissionsResult sets on a grant; it then either registers updates or asks the
 * user to turn location on, and onActivityResult registers updates once the user agrees.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.QiblaDirection;

import static android.content.Context.MODE_PRIVATE;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.LocationTracker;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import androidx.core.content.ContextCompat;

public class QiblaResultFragment extends Fragment {
    /**
     * Heading source, created in startCompass during onCreateView, started in onStart and onResume
     * and stopped in onPause and onStop, each time guarded against null.
     */
    private RecyclerClickListener compass;
    /**
     * Heading in degrees from the previous callback; each rotation animates from it to the new
     * heading and then stores the new value, so consecutive animations join without a jump.
     */
    private float lastAngle;
    private ImageView qiblaIndicator;
    private ImageView dial;
    FusedLocationProviderClient fusedClient;
    /**
     * Request code for the location permission dialog; onRequestPermissionsResult switches on it,
     * so every requestPermissions call here passes this value.
     */
    final private int permissionRequestCode=1221;
    /**
     * Decides whether updates can be registered or location must first be turned on; onStop stops
     * it and sets it to null.
     */
    LocationTracker locationHelper;
    SharedPreferences prefs;

    TextView latitudeText,longitudeText;

    RelativeLayout loadingLayout;
    /**
     * The current fused callback; startLocationUpdates and onActivityResult remove it from the
     * client before building a replacement, and onDestroy removes it.
     */
    LocationCallback locationCallback;
    /**
     * Built in startLocationUpdates and reused by the settings check and by onActivityResult when
     * registering updates after location is enabled.
     */
    LocationRequest locationRequest;

    private void startCompass() {
        compass = new RecyclerClickListener(getActivity());
        // The dial turns first, then the indicator; rotateDial already stores the new heading in
        // lastAngle, so rotateQiblaIndicator computes its start angle from that new value.
        RecyclerClickListener.ClickCallback headingListener = new RecyclerClickListener.ClickCallback() {
            @Override
            public void onAngleChanged(float degrees) {
                rotateDial(degrees);
                rotateQiblaIndicator(degrees);
            }
        };
        this.compass.setCallback(headingListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_qibla_result, container, false);

        // The flag is set on the host activity's window, so the screen stays on for the whole
        // activity while the compass is in use.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        locationHelper=new LocationTracker(getActivity());
        qiblaIndicator = (ImageView) view.findViewById(R.id.qibla_indicator);
        latitudeText=(TextView)view.findViewById(R.id.latitude);
        longitudeText=(TextView)view.findViewById(R.id.longitude);
        dial = (ImageView)view.findViewById(R.id.dial);
        loadingLayout=(RelativeLayout)view.findViewById(R.id.loading_qibla);
        loadingLayout.setVisibility(View.INVISIBLE);
        loadingLayout.setVisibility(View.GONE);
        // The compass must exist before onStart, which only starts a non-null compass; location
        // setup may then show the loading layout or a permission dialog.
        startCompass();
        startLocationUpdates();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both checks are needed: the client stays null if updates were never reached, and the
        // callback stays null if permission was missing when they were.
        if(fusedClient!=null && locationCallback!=null)
        {
            fusedClient.removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.compass != null) {
            this.compass.stop();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // The location permission request, sent with permissionRequestCode.
            case permissionRequestCode:
                // An empty results array, as when the request is interrupted, falls into the
                // denial branch.
                if (grantResults.length > 0  && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission Granted
                    prefs=getActivity().getSharedPreferences("qibla",MODE_PRIVATE);
                    // Saving "perAllow" as "yes" lets later calls to startLocationUpdates take the
                    // location branch; calling it again here resumes the work the permission
                    // request interrupted.
                    SharedPreferences.Editor ifEditr=prefs.edit();
                    ifEditr.putString("perAllow","yes");
                    ifEditr.apply();
                    startLocationUpdates();

                } else {
                    Toast.makeText(getActivity(), "Permission Required",
                            Toast.LENGTH_LONG).show();
                    // Without permission no bearing can be computed, so the user is sent along the
                    // action from this fragment to the islamFragment destination.
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_qiblaResultFragment_to_islamFragment);
                }
                break;

        }
    }
    @Override
    public void onResume() {
        super.onResume();
        if (this.compass != null) {
            this.compass.start(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("Qibla Direction","start compass");
        if (this.compass != null) {
            this.compass.start(getActivity());
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("Qibla Direction","stop compass");
        if (this.compass != null) {
            this.compass.stop();
        }
        // The tracker is stopped and dropped here, and onStart restarts only the compass, not the
        // tracker.
        if (locationHelper != null) {
            locationHelper.stopUpdates();
            locationHelper = null;
        }
    }

    public void rotateQiblaIndicator(float degrees) {

      // The bearing is read on every heading change; before any fix is saved the default "0.0"
      // makes the indicator turn exactly like the dial, and a bearing saved in an earlier session
      // stays in use until a new fix replaces it.
      prefs=getActivity().getSharedPreferences("qibla",MODE_PRIVATE);
        String qiblaAngle = prefs.getString("kiblat_derajat", "0.0");
      // Example: stored bearing 270 and lastAngle 30 start the animation at 240; it ends at
      // the stored bearing minus degrees.
      float nail=-(lastAngle)+Float.valueOf(qiblaAngle);
        // Pivots at the view's centre (0.5, 0.5 of its own size), the same pivot the dial uses, so
        // both turn about one point.
        final RotateAnimation animation = new RotateAnimation(
               nail,Float.valueOf(qiblaAngle)-degrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.lastAngle = degrees;
        animation.setDuration(500);
        animation.setRepeatCount(0);
        // Fill-after keeps the end angle once the 500 ms animation ends; without it the view would
        // snap back to its unrotated drawing.
        animation.setFillAfter(true);
        qiblaIndicator.startAnimation(animation);
      // The indicator is shown again only while the dial is visible, so after a near-zero fix
      // hides both it is not brought back by heading changes.
      if(dial.getVisibility()==View.VISIBLE)
      {
          qiblaIndicator.setVisibility(View.VISIBLE);
      }
    }

    public void rotateDial(float degrees) {

        // Angles are negated so the dial turns opposite to the heading: a change from heading 10
        // to 90 animates from -10 to -90 degrees.
        final RotateAnimation animation = new RotateAnimation(
                -lastAngle, -degrees, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        this.lastAngle = degrees;
        animation.setDuration(500);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        dial.startAnimation(animation);
    }

    public void startLocationUpdates() {
        prefs=getActivity().getSharedPreferences("qibla",MODE_PRIVATE);
        // The empty default means the flag is unset on first use, so the first call goes straight
        // to the permission request in the else branch.
        String perAllow=prefs.getString("perAllow","");
        if(perAllow.equalsIgnoreCase("yes"))
        {
            loadingLayout.setVisibility(View.VISIBLE);
            // Built before the canGetLocation check because the settings request below and
            // onActivityResult also use it: high accuracy, 60 s interval, no faster than every 30
            // s.
            locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(60000);
            locationRequest.setFastestInterval(30000);

            if (locationHelper.canGetLocation()) {
                // Removing the old callback first stops a repeated call from leaving two callbacks
                // registered on the client.
                if (fusedClient != null && locationCallback != null) {
                    fusedClient.removeLocationUpdates(locationCallback);
                }
                fusedClient = LocationServices.getFusedLocationProviderClient(getActivity());
                // Permission is requested again only when fine and coarse are both denied, so
                // either grant is enough to go on; below API 23 the method just returns with the
                // loading layout hidden.
                if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    loadingLayout.setVisibility(View.GONE);
                    loadingLayout.setVisibility(View.INVISIBLE);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, permissionRequestCode);

                    }
                    return;
                }
                // Updates are delivered on the main looper passed below, so this callback can
                // update the views directly.
                locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        if (locationResult!=null) {
                            // getLastLocation gives the newest position in the batch, and its
                            // coordinates are shown as plain decimal text.
                            double currentLatitude = locationResult.getLastLocation().getLatitude();
                            double currentLongitude = locationResult.getLastLocation().getLongitude();
                            latitudeText.setText(String.valueOf(currentLatitude));
                            longitudeText.setText(String.valueOf(currentLongitude));

                            // A fix with both coordinates within 0.001 of zero counts as no usable
                            // position, and indicator and dial are hidden.
                            if(Math.abs(currentLatitude)<0.001 && Math.abs(currentLongitude)<0.001)
                            {
                                qiblaIndicator.setVisibility(View.INVISIBLE);
                                qiblaIndicator.setVisibility(View.GONE);
                                dial.setVisibility(View.INVISIBLE);
                                dial.setVisibility(View.GONE);
                            }
                            else
                            {
                                // Latitude & Longitude of Mecca (Kiblat)
                                double KiblatLat = 21.422487;
                                double KiblatLong = 39.826206;

                                // Algorithm to get the Qibla Direction
                                double lat1 = Math.toRadians(KiblatLat);
                                double lat2 = Math.toRadians(currentLatitude);
                                double longDiff = Math.toRadians(KiblatLong - currentLongitude);

                                // Initial great-circle bearing: atan2(sin Δλ·cos φk, cos φ·sin φk
                                // − sin φ·cos φk·cos Δλ), with φ the current latitude and φk, λk
                                // the fixed point. Example: at latitude 0 and longitude 39.826206,
                                // Δλ is 0, so atan2(0, sin 21.42°) is 0, due north.
                                double sa = Math.cos(lat2)*Math.sin(lat1);
                                double sb = Math.sin(lat2)*Math.cos(lat1)*Math.cos(longDiff);
                                // Adding 360 and taking % 360 maps atan2's range of -180..180 to
                                // 0..360, so -90 becomes 270 and 45 stays 45.
                                double qiblaDirection = (Math.toDegrees(Math.atan2(Math.sin(longDiff)*Math.cos(lat1), sa-sb)) + 360) % 360;
                                prefs = getActivity().getSharedPreferences("qibla", MODE_PRIVATE);
                                SharedPreferences.Editor prefsEditr = prefs.edit();
                                // Saved as a float string, the format rotateQiblaIndicator parses;
                                // commit writes it before the views are made visible.
                                prefsEditr.putString("kiblat_derajat", String.valueOf((float) qiblaDirection));
                                prefsEditr.commit();
                                qiblaIndicator.setVisibility(View.VISIBLE);
                                dial.setVisibility(View.VISIBLE);
                            }
                            // The loading layout is hidden after any non-null result, whether or
                            // not a bearing was computed.
                            loadingLayout.setVisibility(View.INVISIBLE);
                            loadingLayout.setVisibility(View.GONE);

                        }
                    }
                };

                // Updates keep arriving at the request's interval until the callback is removed in
                // onDestroy or replaced by a later call.
                fusedClient.requestLocationUpdates(locationRequest,locationCallback, Looper.getMainLooper());

            } // Location is turned off: ask the user to enable it
            else if (!locationHelper.canGetLocation()) {
                // The settings check uses the same request, so the dialog asks for what
                // high-accuracy updates need.
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);


                builder.setAlwaysShow(true);
                LocationServices.getSettingsClient(getActivity())
                        .checkLocationSettings(builder.build())

                        .addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>(){

                            @Override
                            public void onComplete(Task<LocationSettingsResponse> task) {

                                try {
                                    // getResult rethrows a failed check as ApiException, and its
                                    // status code picks the handling below; a passed check does
                                    // nothing more on this path.
                                    LocationSettingsResponse result = task.getResult(ApiException.class);
                                    // All required changes were successfully made


                                } catch (ApiException e) {


                                    switch (e.getStatusCode()) {
                                        case LocationSettingsStatusCodes.SUCCESS:
                                            Toast.makeText(getActivity(),"Success",Toast.LENGTH_SHORT).show();
                                            // falls through
                                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                            try {
                                                // Show the dialog and check the result in onActivityResult().
                                                ResolvableApiException resolvable = (ResolvableApiException) e;
                                                // The resolution dialog's answer comes back to
                                                // onActivityResult with request code 1, the value
                                                // passed here.
                                                QiblaResultFragment.this.startIntentSenderForResult(resolvable.getResolution().getIntentSender(),1,null,0,0,0,null);
                                            } catch ( IntentSender.SendIntentException sendEx) {
                                                Toast.makeText(getActivity(),sendEx.getMessage().toString(),Toast.LENGTH_LONG).show();

                                            }

                                            break;
                                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                            // Location settings are not satisfied. However, we have no way to fix the
                                            // settings so we won't show the dialog.
                                            Toast.makeText(getActivity(),"Not Allowed. You have to enable GPS from Settings",Toast.LENGTH_LONG).show();

                                            break;
                                    }
                                }
                            }
                        })
                        .addOnCanceledListener(new OnCanceledListener() {
                            @Override
                            public void onCanceled() {
                                // Reached when the settings task is cancelled; failures go through
                                // the ApiException handling above.
                                Toast.makeText(getActivity(),"GPS settings are not responding. Try Again",Toast.LENGTH_LONG).show();
                            }
                        });
            }

        } else {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]
                                {android.Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                        permissionRequestCode);
            } else {
                Toast.makeText(getActivity(), "You did not allowed Location Permissions", Toast.LENGTH_SHORT).show();
            }


        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 is handled, the code passed to startIntentSenderForResult in the
        // settings check.
        switch (requestCode) {

            // Check for the integer request code originally supplied to startIntentSenderForResult().
            case 1:
                switch (resultCode) {

                    case Activity.RESULT_OK:
                        // The user has just turned location on, so this repeats the registration
                        // branch of startLocationUpdates and reuses the locationRequest built
                        // there.
                        loadingLayout.setVisibility(View.VISIBLE);
                        Log.i("Qibla Direction", "User agreed to make required location settings changes.");

                        if (fusedClient != null && locationCallback != null) {
                            fusedClient.removeLocationUpdates(locationCallback);
                        }
                        fusedClient = LocationServices.getFusedLocationProviderClient(getActivity());
                        // With both permissions denied this returns without registering updates or
                        // asking for permission.
                        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            return;
                        }

                        locationCallback=new LocationCallback() {
                            @Override
                            public void onLocationResult(LocationResult locationResult) {
                                if (locationResult != null) {
                                    double currentLatitude = locationResult.getLastLocation().getLatitude();
                                        double currentLongitude = locationResult.getLastLocation().getLongitude();
                                        latitudeText.setText(String.valueOf(currentLatitude));
                                        longitudeText.setText(String.valueOf(currentLongitude));

                                    // Same near-zero rule as in startLocationUpdates: both
                                    // coordinates within 0.001 of zero hide the indicator and dial.
                                    if(Math.abs(currentLatitude)<0.001 && Math.abs(currentLongitude)<0.001)
                                    {
                                        qiblaIndicator.setVisibility(View.INVISIBLE);
                                        qiblaIndicator.setVisibility(View.GONE);
                                        dial.setVisibility(View.INVISIBLE);
                                        dial.setVisibility(View.GONE);
                                    }
                                    else
                                        {
                                            // Latitude & Longitude of Mecca (Kiblat)
                                            double KiblatLat = 21.422487;
                                            double KiblatLong = 39.826206;

                                            // Algorithm to get the Qibla Direction
                                            double lat1 = Math.toRadians(KiblatLat);
                                            double lat2 = Math.toRadians(currentLatitude);
                                            double longDiff = Math.toRadians(KiblatLong - currentLongitude);

                                            double sa = Math.cos(lat2)*Math.sin(lat1);
                                            double sb = Math.sin(lat2)*Math.cos(lat1)*Math.cos(longDiff);
                                            // Same bearing formula and normalisation as in
                                            // startLocationUpdates, e.g. a raw atan2 result of -90
                                            // is stored as 270.
                                            double qiblaDirection = (Math.toDegrees(Math.atan2(Math.sin(longDiff)*Math.cos(lat1), sa-sb)) + 360) % 360;
                                            prefs = getActivity().getSharedPreferences("qibla", MODE_PRIVATE);
                                            SharedPreferences.Editor prefsEditr = prefs.edit();
                                            prefsEditr.putString("kiblat_derajat", String.valueOf((float) qiblaDirection));
                                            prefsEditr.commit();
                                            qiblaIndicator.setVisibility(View.VISIBLE);
                                            dial.setVisibility(View.VISIBLE);
                                        }
                                    loadingLayout.setVisibility(View.INVISIBLE);
                                    loadingLayout.setVisibility(View.GONE);

                                    }

                            }
                        };
                            // Registered on the main looper so the callback can touch the views.
                            fusedClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                        break;
                        case Activity.RESULT_CANCELED:
                            // startLocationUpdates runs its checks again; the hiding below runs
                            // after it, so it overrides any loading layout that call has just
                            // shown.
                            startLocationUpdates();
                            Toast.makeText(getActivity(), "You Canceled The GPS Location", Toast.LENGTH_SHORT).show();
                            qiblaIndicator.setVisibility(View.INVISIBLE);
                            qiblaIndicator.setVisibility(View.GONE);
                            dial.setVisibility(View.INVISIBLE);
                            dial.setVisibility(View.GONE);
                            loadingLayout.setVisibility(View.INVISIBLE);
                            loadingLayout.setVisibility(View.GONE);
                            break;
                            default:
                                break;
                        }
                        break;
                    }
                }

}
