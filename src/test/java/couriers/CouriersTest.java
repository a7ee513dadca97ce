package couriers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CallCourier.CallCourierActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CallCourier.CallCourierResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.DARAZ.DarazTrackingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.MandP.MandPActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.PAKPOST.PAKPOSTActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.PAKPOST.PAKPOSTResultActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The courier jobs, each from the Couriers home tile. Sites are not reached: fetches fail locally. */
@RunWith(RobolectricTestRunner.class)
public class CouriersTest {

    private static final String SHORT = "Reference Number Must Be 08-Digits Or More";
    private MainActivity activity;
    private NavController nav;

    @BeforeClass
    public static void noOutsideNetwork() {
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    @Before
    public void start() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        click(activity, R.id.btn_couriers);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, String number) {
        ((EditText) a.findViewById(R.id.etRefNo)).setText(number);
        click(a, R.id.btn_generate);
    }

    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /** Types the number into the open form; returns the page shown, or null (and goes back). */
    private String track(String number) {
        type(activity, number);
        if (activity.findViewById(R.id.webview) == null) return null;
        String url = loaded(activity);
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        return url;
    }

    private void checkForm(int tile, String prefix, String suffix) {
        click(activity, tile);
        assertEquals(prefix + "12345678" + suffix, track("12345678"));
        assertEquals(prefix + "9876543210" + suffix, track("9876543210"));
        assertNull(track("1234"));
        assertEquals(SHORT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dcs() {
        checkForm(R.id.btnDCS, "http://dcscourier.com/Tracking/track_info?no=", "");
    }

    @Test
    public void dhl() {
        checkForm(R.id.btnDHL, "https://www.dhl.com/en/express/tracking.html?AWB=", "&brand=DHL");
    }

    @Test
    public void callCourier() {
        checkForm(R.id.btnCallCourier, "https://callcourier.com.pk/tracking/?tc=", "");
    }

    @Test
    public void tcsShowsErrorWhenTheSiteIsUnreachable() throws InterruptedException {
        click(activity, R.id.btnTCS);
        for (String number : new String[]{"12345678", "9876543210"}) {
            ShadowToast.reset();
            type(activity, number);
            for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(25);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("Error", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.tracking_detail).getVisibility());
        }
        type(activity, "1234");
        assertEquals(SHORT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leopardsShowsSlowInternetWhenTheSiteIsUnreachable() {
        click(activity, R.id.btnLeopard);
        for (String number : new String[]{"12345678", "9876543210"}) {
            ShadowToast.reset();
            type(activity, number);
            assertEquals("Slow Internet Problem. Please Try Again", ShadowToast.getTextOfLatestToast());
        }
        type(activity, "1234");
        assertEquals(SHORT, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fedExAndPostalCodesPages() {
        click(activity, R.id.btnFedEx);
        assertEquals("https://www.fedex.com/en-pk/tracking.html", loaded(activity));
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.btnPostalCodes);
        assertEquals("https://www.pakpost.gov.pk/postcode.php", loaded(activity));
    }

    @Test
    public void mAndPOpensTheOldFormWhichAsksAgainWhenTheSiteIsUnreachable() {
        click(activity, R.id.btnMandP);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MandPActivity.class.getName(), intent.getComponent().getClassName());
        MandPActivity form = Robolectric.buildActivity(MandPActivity.class, intent).setup().get();
        for (String number : new String[]{"12345678", "9876543210"}) {
            ShadowToast.reset();
            type(form, number);
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void pakistanPostOpensTheOldFormThatBuildsTheTrackingPage() {
        click(activity, R.id.btnPakPost);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PAKPOSTActivity.class.getName(), intent.getComponent().getClassName());
        PAKPOSTActivity form = Robolectric.buildActivity(PAKPOSTActivity.class, intent).setup().get();
        String base = "https://ep.gov.pk/emtts/EPTrack_Live.aspx?ArticleID=";
        for (String number : new String[]{"RGL12345678", "9876543210", "12"}) {
            type(form, number);
            Intent result = shadowOf(form).getNextStartedActivity();
            assertEquals(base + number, result.getStringExtra("PAKPOST"));
            assertEquals(base + number,
                    loaded(Robolectric.buildActivity(PAKPOSTResultActivity.class, result).setup().get()));
        }
    }

    @Test
    public void oldCallCourierAndDarazActivities() {
        CallCourierActivity form = Robolectric.buildActivity(CallCourierActivity.class).setup().get();
        for (String number : new String[]{"12345678", "9876543210"}) {
            type(form, number);
            Intent result = shadowOf(form).getNextStartedActivity();
            assertEquals("https://callcourier.com.pk/tracking/?tc=" + number,
                    loaded(Robolectric.buildActivity(CallCourierResultActivity.class, result).setup().get()));
        }
        assertEquals("https://www.daraz.pk/track-orders-online/",
                loaded(Robolectric.buildActivity(DarazTrackingActivity.class).setup().get()));
    }
}
