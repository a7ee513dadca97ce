/*
 * Reads a one-off device position from the platform LocationManager, using the context passed in.
 * The constructor calls getLocation, which checks the GPS and network providers, registers this
 * object for updates from GPS if it is on or else from the network, and caches that provider's
 * last known location along with its latitude and longitude. The listener methods do nothing, so
 * later updates change nothing, and stopUpdates unregisters. onBind returns null.
 */
package com.ellaren.eservices.utils;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;

public class LocationTracker extends Service implements LocationListener {
    double longitude;
    double latitude;
    private final Context context;
    boolean gpsEnabled = false;

    boolean networkEnabled = false;

    boolean providerAvailable = false;
    protected LocationManager locationManager;
    Location lastLocation;
    public LocationTracker(Context context) {
        this.context = context;
        // lastLocation is still null here, so getLocation requests updates whenever a provider is
        // enabled.
        lastLocation = getLocation();
    }
    @SuppressLint({"MissingPermission", "ServiceCast"})
    public Location getLocation(){
        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Only ever set to true; a later call with both providers off does not reset it.
            if(gpsEnabled || networkEnabled){
                providerAvailable = true;
            }

            // Once a location is cached, later calls return it without registering again.
            if((gpsEnabled || networkEnabled) && lastLocation == null){
                // request updates from the GPS provider, or the network provider when GPS is off
                String provider = gpsEnabled ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
                // Asks for updates at least 60000 ms and 100 m apart.
                locationManager.requestLocationUpdates(provider,
                        60000,
                        100,  this);
                Log.d("GPS Enabled", "GPS Enabled");
                if(locationManager != null){
                    // Null when the provider has no cached fix; latitude and longitude then stay
                    // at 0.0 and null is returned.
                    Location location = locationManager.getLastKnownLocation(provider);
                    lastLocation = location;

                    if(lastLocation!=null){
                        latitude = lastLocation.getLatitude();
                        longitude = lastLocation.getLongitude();
                    }

                }

            }
        }catch (Exception e){
            // Any exception, including SecurityException when location permission is missing, is
            // printed and swallowed, so the caller gets whatever lastLocation already held.
            e.printStackTrace();
        }
        return lastLocation;
    }
    public void stopUpdates(){
        if(locationManager != null){
            // Does nothing when getLocation never obtained the manager.
            locationManager.removeUpdates(LocationTracker.this);
        }
    }

    public boolean canGetLocation(){
        // True if either provider was enabled during any earlier getLocation call.
        return this.providerAvailable;
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {

    }
    @Override
    public void onStatusChanged(@NonNull String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(@NonNull String provider) {
    }

    @Override
    public void onProviderDisabled(@NonNull String provider) {
    }

}
