/*
 * Exercises the courier tracking jobs. Each test checks one of three things: the page a web view
 * loads for a typed number, a tracking reply spread over views, or an error toast. start() runs
 * before every test: it starts `sites`, makes AsyncTask work run inline, builds MainActivity and
 * clicks the Couriers tile, so each test begins on that list. The helpers type a number into
 * etRefNo, press Generate, and read the web view's last URL or loaded HTML. Older activities are
 * built directly from the intents that tiles or forms start, and `sites.failing` switches the
 * error path on and off.
 */
package couriers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CallCourier.CallCourierActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CallCourier.CallCourierResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.DARAZ.DarazTrackingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.Leopard.LeoapardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.MandP.MandPActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.PAKPOST.PAKPOSTActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.PAKPOST.PAKPOSTResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.TCS.TCSActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import app.services.core.base.common.shared.module.network.couriers.tcs.TcsApi;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import standin.StandIn;

/** The courier jobs, each from the Couriers home tile; sites the code fetches itself are answered by the local stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouriersTest {

    /**
     * This is the toast each length-checking form shows for a number under eight digits; "1234"
     * triggers it.
     */
    private static final String SHORT = "Reference Number Must Be 08-Digits Or More";
    private MainActivity activity;
    private NavController nav;
    private StandIn sites;

    @Before
    public void start() throws Exception {
        sites = StandIn.start();
        // Running AsyncTask work on the calling thread makes those fetches finish inside the
        // click, so the form tests that use them assert without waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Every test therefore starts on the couriers list.
        click(activity, R.id.btn_couriers);
    }

    @After
    public void stop() {
        sites.close();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String shown(Activity a) {
        // The HTML passed to loadDataWithBaseURL has whitespace between tags removed, so "</th>\n
        // <td>" becomes "</th><td>". The contains checks then do not depend on layout.
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.replaceAll(">\\s+<", "><");
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            // Resolving the started component lets buildActivity build whichever result activity
            // the form chose.
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A missing class becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling ensures any navigation caused by the click has happened before the caller
        // inspects the screen.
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
        // A rejected number leaves the form in place, and the form has no web view, so null
        // signals this. No back step is needed in that case.
        if (activity.findViewById(R.id.webview) == null) return null;
        String url = loaded(activity);
        // Going back returns to the form, so the next track call types into it again.
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        return url;
    }

    private void checkForm(int tile, String prefix, String suffix) {
        click(activity, tile);
        // Both the 8-digit and the 10-digit number are accepted and placed between the same prefix
        // and suffix.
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
    public void tcsShowsTheTrackingReplyOrTheError() throws InterruptedException {
        click(activity, R.id.btnTCS);
        sites.failing = true;
        ShadowToast.reset();
        // The toast was reset just before, so the wait below ends only on a toast caused by this
        // search.
        type(activity, "12345678");
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
        // An error reply must leave the tracking details hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tracking_detail).getVisibility());
        sites.failing = false;
        type(activity, "9876543210");
        StandIn.await(() -> activity.findViewById(R.id.tracking_detail).getVisibility() == View.VISIBLE);
        assertTracked(activity, "9876543210");
        type(activity, "1234");
        assertEquals(SHORT, ShadowToast.getTextOfLatestToast());
        // a reply that comes after the screen is left reaches no view
        sites.failing = true;
        // The count is taken before the click so the wait below detects the request this click
        // sends.
        int served = sites.requests.size();
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.etRefNo)).setText("12345678");
        // The click is made without idling, so the screen is left before any reply can be handled.
        activity.findViewById(R.id.btn_generate).performClick();
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.await(() -> sites.requests.size() > served);
        // The pause gives the reply time to arrive; the idle then runs anything it posted to the
        // main looper.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.couriersFragment, nav.getCurrentDestination().getId());
        // No toast appears, and the list is still shown, so the late reply touched nothing on
        // screen.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void oldTcsShowsTheTrackingReplyOrTheError() throws InterruptedException {
        TCSActivity form = Robolectric.buildActivity(TCSActivity.class).setup().get();
        // Retrofit calls back on the main thread only where it sees Android's VM; under the JVM it is told so
        form.trackingApi = new Retrofit.Builder().baseUrl("https://www.tcsexpress.com/")
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create()).build().create(TcsApi.class);
        sites.failing = true;
        type(form, "12345678");
        StandIn.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("No Record Exist", ShadowToast.getTextOfLatestToast());
        sites.failing = false;
        type(form, "5550001");
        StandIn.await(() -> form.findViewById(R.id.tracking_detail).getVisibility() == View.VISIBLE);
        assertTracked(form, "5550001");
    }

    private void assertTracked(Activity screen, String number) {
        // The last recorded request must be the tracking call. Host and path are checked by prefix
        // and suffix, which leaves the part between them free.
        assertTrue(sites.requests.get(sites.requests.size() - 1).startsWith("GET www.tcsexpress.com/"));
        assertTrue(sites.requests.get(sites.requests.size() - 1).endsWith("Tracking/GetData?TrackingNumber=" + number));
        // Each view expects its own derived string ("REF-", "Delivered ", "Signed "), so a swapped
        // mapping of reply fields to views fails.
        assertEquals(number, text(screen, R.id.txt_tracking_id));
        assertEquals("REF-" + number, text(screen, R.id.txt_ref_no));
        assertEquals("Delivered " + number, text(screen, R.id.txt_current_status));
        assertEquals("Signed " + number, text(screen, R.id.txt_signed_by));
    }

    @Test
    public void leopardsSubmitsTheSiteFormAndShowsItsAnswer() {
        click(activity, R.id.btnLeopard);
        sites.failing = true;
        type(activity, "12345678");
        // No wait is needed because the inline executor finishes the fetch before the click
        // returns.
        assertEquals("Slow Internet Problem. Please Try Again", ShadowToast.getTextOfLatestToast());
        sites.failing = false;
        type(activity, "9876543210");
        assertEquals(R.id.leopardResultFragment, nav.getCurrentDestination().getId());
        // The result screen's HTML must hold a row pairing the field name with the typed number.
        assertTrue(shown(activity).contains("<th>cn_number</th><td>9876543210</td>"));
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        type(activity, "1234");
        assertEquals(SHORT, ShadowToast.getTextOfLatestToast());
        // a failed search after a good one shows no earlier result
        sites.failing = true;
        type(activity, "12345678");
        assertEquals("Slow Internet Problem. Please Try Again", ShadowToast.getTextOfLatestToast());
        // A failed search stays on the form instead of reopening the earlier result.
        assertEquals(R.id.leopardFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void oldLeopardsAndMAndPSubmitTheSiteFormAndShowItsAnswer() {
        click(activity, R.id.btnMandP);
        // This tile starts an older activity through an intent rather than navigating inside
        // MainActivity.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MandPActivity.class.getName(), intent.getComponent().getClassName());
        Activity[] forms = {Robolectric.buildActivity(MandPActivity.class, intent).setup().get(),
                Robolectric.buildActivity(LeoapardActivity.class).setup().get()};
        // The two forms label the number row differently in their HTML.
        String[] fields = {"cn", "cn_number"};
        for (int i = 0; i < forms.length; i++) {
            sites.failing = true;
            ShadowToast.reset();
            type(forms[i], "12345678");
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
            sites.failing = false;
            // This gives 87654320 for the first form and 87654321 for the second, each eight
            // digits long.
            type(forms[i], "8765432" + i);
            // getNextStartedActivity also removes the intent it returns, so the later null check
            // sees only what the failing search started.
            Intent result = shadowOf(forms[i]).getNextStartedActivity();
            assertTrue(shown(Robolectric.buildActivity(activityClass(result), result).setup().get())
                    .contains("<th>" + fields[i] + "</th><td>8765432" + i + "</td>"));
            sites.failing = true;
            ShadowToast.reset();
            type(forms[i], "12345678");
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
            // A failed search must start no result activity.
            assertEquals(null, shadowOf(forms[i]).getNextStartedActivity());
        }
    }

    @Test
    public void fedExAndPostalCodesPages() {
        click(activity, R.id.btnFedEx);
        // Each of these tiles opens a web view on a fixed page, independent of any typed number.
        assertEquals("https://www.fedex.com/en-pk/tracking.html", loaded(activity));
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        click(activity, R.id.btnPostalCodes);
        assertEquals("https://www.pakpost.gov.pk/postcode.php", loaded(activity));
    }

    @Test
    public void pakistanPostOpensTheOldFormThatBuildsTheTrackingPage() {
        click(activity, R.id.btnPakPost);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PAKPOSTActivity.class.getName(), intent.getComponent().getClassName());
        PAKPOSTActivity form = Robolectric.buildActivity(PAKPOSTActivity.class, intent).setup().get();
        String base = "https://ep.gov.pk/emtts/EPTrack_Live.aspx?ArticleID=";
        // "12" has only two characters yet still yields a page, so this form applies no minimum
        // length.
        for (String number : new String[]{"RGL12345678", "9876543210", "12"}) {
            type(form, number);
            Intent result = shadowOf(form).getNextStartedActivity();
            // The "PAKPOST" extra carries the full tracking address, and the result activity loads
            // that address unchanged.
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
            // The result activity loads the number-specific address carried by the intent the form
            // started.
            assertEquals("https://callcourier.com.pk/tracking/?tc=" + number,
                    loaded(Robolectric.buildActivity(CallCourierResultActivity.class, result).setup().get()));
        }
        // This activity loads its fixed page during setup, with no form input involved.
        assertEquals("https://www.daraz.pk/track-orders-online/",
                loaded(Robolectric.buildActivity(DarazTrackingActivity.class).setup().get()));
    }
}
