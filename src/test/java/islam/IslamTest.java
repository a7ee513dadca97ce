/*
 * Drives the Islam section of MainActivity under Robolectric. Each test starts the activity and
 * reaches the Islam destination through its home tile. It then taps tiles and checks where
 * navigation lands, which URL the shared WebView loaded, or which Intent was started. The qibla
 * tests stub the sensors, permissions and location provider, deliver location fixes and sensor
 * readings by hand, and read back the stored bearing and the resting rotation of two views. Every
 * tap is followed by draining the main looper, because navigation and view updates run as queued
 * tasks.
 */
package islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import org.robolectric.RuntimeEnvironment;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.gms.location.LocationResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class IslamTest {
    /**
     * Rebuilt by openIslam before every test; host is the navigation host fragment and nav is its
     * controller, used both for destination checks and for going back.
     */
    private MainActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void openIslam() {
        // setup() takes the activity through create, start and resume; the idle() after it lets
        // the navigation host finish its queued fragment work before host and nav are read.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        nav = host.getNavController();
        click(R.id.btn_islam);
        // Every test assumes it starts on this destination, so a home tile that leads elsewhere
        // fails here first.
        assertEquals(R.id.islamFragment, nav.getCurrentDestination().getId());
    }

    private void idle() {
        // Robolectric's paused main looper holds posted work until idle() runs everything due now,
        // without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String webUrl() {
        // Only the last load is remembered, so this must be read right after the tap that loads
        // the page.
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private void back() {
        // Pops one destination per call, so leaving a nested menu takes one back() per level.
        nav.popBackStack();
        idle();
    }

    private void pickSurah(int position) {
        click(R.id.spinner_surah_list);
        // The label click shows a list dialog, and the latest dialog is the one just opened; row 2
        // is expected to label itself as surah 2 and load page 2.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getChildAt(position), position, position);
        idle();
    }

    @Test
    public void quranOpensThePickedSurah() {
        click(R.id.btn_quran);
        // the label shows no surah until one is picked
        assertEquals("Select Here", ((TextView) activity.findViewById(R.id.spinner_surah_list)).getText().toString());
        // With nothing picked, tapping read must only show a toast and stay on the picker.
        click(R.id.btn_read);
        assertEquals("Please Select A Surah", ShadowToast.getTextOfLatestToast());
        pickSurah(2);
        assertEquals("2 - Al-Baqarah", ((TextView) activity.findViewById(R.id.spinner_surah_list)).getText().toString());
        click(R.id.btn_read);
        assertEquals("https://quran.com/2", webUrl());
        // back() returns from the reader to the picker, so the second pick replaces the first and
        // yields its own URL.
        back();
        pickSurah(5);
        click(R.id.btn_read);
        assertEquals("https://quran.com/5", webUrl());
    }

    @Test
    public void islamPagesLoadTheirSites() {
        click(R.id.btn_hadiths);
        assertEquals("https://sunnah.com/", webUrl());
        back();
        click(R.id.btn_namaz_timing);
        assertEquals("https://www.islamicfinder.org/world/pakistan/1166993/", webUrl());
        back();
        click(R.id.btn_dua);
        assertEquals("https://www.islamicfinder.org/duas/", webUrl());
        back();
        click(R.id.btn_hajj);
        // The hajj tile opens a sub-menu whose two tiles load their own pages; the two back()
        // calls below leave the page and then the sub-menu.
        click(R.id.btn_govtHajj);
        assertEquals("http://www.applicantreg.hajjinfo.org/", webUrl());
        back();
        click(R.id.btn_ballotResult);
        assertEquals("http://ballot.inquiry.hajjinfo.org/", webUrl());
        back();
        back();
        click(R.id.btn_alislam);
        // This tile leaves the app instead of navigating: it starts a view Intent to a store
        // details page, taken from the queue of started activities.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id="));
    }

    /**
     * Puts everything the qibla screen needs in place before the tap: both sensors it listens to,
     * the qibla preference, granted location permissions and an enabled GPS provider. The test
     * then expects to land on the result destination at once, and returns the navigation host's
     * primary child, the fragment now shown.
     */
    private Fragment openQibla() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(android.content.Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        app.getSharedPreferences("qibla", 0).edit().putString("perAllow", "yes").commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE))
                .setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        click(R.id.btn_qibla);
        assertEquals(R.id.qiblaResultFragment, nav.getCurrentDestination().getId());
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Hands one fix straight to the fragment's private locationCallback through reflection, so no
     * location client is involved, then drains the looper. The latitude label confirms that the
     * fix arrived. The bearing is read back as the string stored under kiblat_derajat in the qibla
     * preferences; if that entry was never written, the default makes the parse throw and the test
     * fails.
     */
    private float bearingFrom(Fragment qibla, double latitude, double longitude) throws Exception {
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        Field callback = qibla.getClass().getDeclaredField("locationCallback");
        callback.setAccessible(true);
        ((com.google.android.gms.location.LocationCallback) callback.get(qibla))
                .onLocationResult(LocationResult.create(Collections.singletonList(location)));
        idle();
        assertEquals(String.valueOf(latitude), ((TextView) activity.findViewById(R.id.latitude)).getText().toString());
        return Float.parseFloat(activity.getSharedPreferences("qibla", 0).getString("kiblat_derajat", ""));
    }

    /** The rotation, in degrees, at which a view's running animation comes to rest. */
    private static float restingTurn(View view) {
        // The view must have an animation set, because getAnimation() returns null otherwise.
        Animation turn = view.getAnimation();
        // Zero sizes are enough because only the rotation part of the matrix is read; with a start
        // time of 0, asking for the time equal to the duration lands on the animation's end state.
        turn.initialize(0, 0, 0, 0);
        turn.setStartTime(0);
        Transformation end = new Transformation();
        turn.getTransformation(turn.getDuration(), end);
        float[] m = new float[9];
        end.getMatrix().getValues(m);
        // For a rotation by θ the matrix holds cos θ at MSCALE_X and sin θ at MSKEW_Y, so atan2
        // recovers θ; a 90-degree turn gives atan2(1, 0) = 90.
        return (float) Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
    }

    private static void assertTurn(float expected, float actual) {
        // Compares angles modulo 360, within half a degree. Java's % keeps the dividend's sign, so
        // adding 540 before the second % makes the value non-negative and lands the result in
        // [-180, 180). Example: expected 10 and actual 350 give -340, then 200, then 20, so the
        // check fails; expected 350 and actual -10 give 0, so it passes.
        assertEquals(0, ((expected - actual) % 360 + 540) % 360 - 180, 0.5);
    }

    @Test
    public void qiblaIndicatorRestsOnTheBearingAsTheDeviceTurns() throws Exception {
        Fragment qibla = openQibla();
        SensorManager sensors = (SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensors);
        // Each fix holds a latitude, a longitude and the bearing the fragment must store for it,
        // within 0.1 degrees.
        double[][] fixes = {{31.5204, 74.3587, 260.4}, {24.8607, 67.0011, 267.7}, {-34.6037, -58.3816, 76.3}};
        // flat on a table, the magnetic field's horizontal part on the device's y axis (north) or -x axis (east)
        float[][] fields = {{0f, 20f, -40f, 0f}, {-20f, 0f, -40f, 90f}};
        for (double[] fix : fixes) {
            float bearing = bearingFrom(qibla, fix[0], fix[1]);
            assertEquals(fix[2], bearing, 0.1);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.dial).getVisibility());
            for (float[] field : fields) {
                // An accelerometer reading of 9.8 on z, for a device lying flat, goes out before
                // each field reading so the fragment has both readings when the field changes.
                shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0f, 0f, 9.8f}).build());
                shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                        .setSensor(sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(Arrays.copyOf(field, 3)).build());
                idle();
                // The dial turns opposite to the heading and the indicator adds the bearing: at
                // heading 90 with a bearing of 260.4, the dial should rest at -90 and the
                // indicator at 170.4.
                assertTurn(-field[3], restingTurn(activity.findViewById(R.id.dial)));
                assertTurn(bearing - field[3], restingTurn(activity.findViewById(R.id.qibla_indicator)));
            }
        }
    }

    @Test
    public void qiblaWithoutPermissionGoesBack() {
        // Nothing is granted here, so the denial is delivered straight to the fragment's
        // permission callback with the request code it is expected to check.
        click(R.id.btn_qibla);
        Fragment qibla = host.getChildFragmentManager().getPrimaryNavigationFragment();
        qibla.onRequestPermissionsResult(1221, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("Permission Required", ShadowToast.getTextOfLatestToast());
        // A denial must leave the qibla screen and return to the Islam destination.
        assertEquals(R.id.islamFragment, nav.getCurrentDestination().getId());
    }
}
