/*
 * Combines the latest accelerometer and magnetic-field readings into a rotation matrix and turns
 * its azimuth into a heading for the registered callback. Callers set a callback, call start to
 * register for both sensors at game rate, and call stop to unregister. No heading is reported
 * until each sensor has delivered at least one reading.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.QiblaDirection;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * The Qibla screen's compass: reads the accelerometer and magnetic field and reports the
 * device's heading in degrees (0 = north, clockwise).
 */
public class RecyclerClickListener implements SensorEventListener {

    public interface ClickCallback {
        void onAngleChanged(float degrees);
    }

    private final SensorManager sensorManager;
    /**
     * Latest reading from each sensor, overwritten on every event; the two flags record that each
     * array holds real data rather than its initial zeros.
     */
    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private boolean hasGravity, hasGeomagnetic;
    private ClickCallback callback;

    public RecyclerClickListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    public void start(Context context) {
        // The Context parameter is not used; the sensor service comes from the constructor's
        // context.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        // A heading is recomputed on every event from either sensor, pairing it with the other
        // sensor's most recent reading.
        float[] rotation = new float[9];
        // getRotationMatrix returns false when the two readings cannot yield a matrix, such as in
        // free fall; nothing is reported for that event.
        if (hasGravity && hasGeomagnetic && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            float[] orientation = new float[3];
            SensorManager.getOrientation(rotation, orientation);
            // Azimuth arrives in radians between -π and π. Adding 360 before the modulo maps -90°
            // to 270° and keeps 90° at 90°, giving 0 to 360.
            float degrees = ((float) Math.toDegrees(orientation[0]) + 360) % 360;
            // Headings computed before setCallback is called are dropped.
            if (callback != null) {
                callback.onAngleChanged(degrees);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
