/*
 * Robolectric tests that drive the app's driving and vehicle screens: the @Before setup builds
 * MainActivity and clicks the driving tile, and each test then clicks tiles, types into fields and
 * checks toasts, WebView URLs or HTML, started intents and navigation destinations. Network checks
 * go through the `sites` object, which is started fresh for each test. Its `failing` flag is
 * flipped around a typed entry to cover the error and success paths, and its `requests` list is
 * read to see what was asked. Helpers idle the main looper after each click or typed entry, so
 * posted work and fragment transactions finish before an assertion reads the UI.
 */
package driving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.AJKDriving.AJKDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.BalochDriving.BalochDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.IslamabadDriving.IslamabadDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.IslamabadDriving.IslamabadDrivingResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.KpkDriving.KpkDrivingActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.KpkDriving.KpkDrivingResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.NhaDriving.NHAActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad.IslamabadVehicleActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.Islamabad.IslamabadVehicleResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.VehicleInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import eldatix.RoadSignQuiz;
import standin.StandIn;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Every job from home -> Driving; sites the code fetches itself are answered by the local stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DrivingTest {
    /**
     * Two 13-digit CNIC inputs; looping over both shows that each result reflects the typed value
     * and not a fixed answer.
     */
    private static final String[] CNICS = {"3520212345671", "4210198765432"};
    /**
     * One registration has a space and one has a hyphen, so the URL check in lookup covers a
     * character that Uri.encode must escape and one it leaves alone.
     */
    private static final String[] REGS = {"LEB 123", "ICT-4567"};
    /**
     * Kept so the quiz test can push the activity through pause, stop, start and resume.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The NavController of the main nav host; back() pops its stack.
     */
    private NavController nav;
    private StandIn sites;

    @Before
    public void openDriving() throws Exception {
        // Makes AsyncTask work run inline on the calling thread, so a task started by a click has
        // finished when the click helper returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Started before the activity is built; stopSites closes it after each test.
        sites = StandIn.start();
        // setup() drives the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // This can only run after setup(), because the nav host exists only once the layout is
        // inflated.
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Each test therefore starts on the driving screen, one level below home.
        click(activity, R.id.btn_driving);
    }

    @After
    public void stopSites() {
        sites.close();
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL with the whitespace between tags
     * removed, so "</th>\n  <td>" becomes "</th><td>" and a row check matches however the page is
     * indented.
     */
    private static String shown(Activity a) {
        return shadowOf(web(a)).getLastLoadDataWithBaseURL().data.replaceAll(">\\s+<", "><");
    }

    /**
     * Runs only tasks that are already due; it does not move the clock, so delayed posts need
     * idleFor instead.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and then idles, so navigation or toasts posted by the listener have landed before the
     * caller asserts.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * An empty text makes the form take its empty-input path.
     */
    private static void type(Activity a, int field, String text, int button) {
        ((EditText) a.findViewById(field)).setText(text);
        click(a, button);
    }

    /**
     * Pops `times` entries and idles once after all the pops.
     */
    private void back(int times) {
        for (int i = 0; i < times; i++) nav.popBackStack();
        idle();
    }

    /**
     * Result screens and in-app pages share the webview id, so one lookup serves all of them.
     */
    private static WebView web(Activity a) {
        return a.findViewById(R.id.webview);
    }

    /**
     * Runs one licence form through four cases. An empty CNIC gives the prompt toast, and a
     * failing site gives the slow-internet toast. Each CNIC is posted to `site` and then shown in
     * a row headed `field`. A failure after successes still gives the toast and no earlier result.
     */
    private void checkLicenceForm(int tile, String site, String field) {
        click(activity, R.id.btn_driving_license);
        click(activity, tile);
        type(activity, R.id.edtCnicNo, "", R.id.btn_check);
        assertEquals("Please enter your CNIC number", ShadowToast.getTextOfLatestToast());
        // From here on, requests fail until the flag is cleared.
        sites.failing = true;
        type(activity, R.id.edtCnicNo, CNICS[0], R.id.btn_check);
        assertEquals("Slow Internet Problem. Please Try Again", ShadowToast.getTextOfLatestToast());
        sites.failing = false;
        for (String cnic : CNICS) {
            type(activity, R.id.edtCnicNo, cnic, R.id.btn_check);
            // The newest logged request is the one this click made; only its "POST host/path"
            // prefix is compared.
            assertTrue(sites.requests.get(sites.requests.size() - 1).startsWith("POST " + site));
            assertTrue(shown(activity).contains("<th>" + field + "</th><td>" + cnic + "</td>"));
            // Leaves the result page so the form's views exist again for the next CNIC.
            back(1);
        }
        // a failed check after a good one shows no earlier result
        sites.failing = true;
        // The failure toast above has the same text, so without the reset this assertion could
        // pass even if this attempt showed nothing.
        ShadowToast.reset();
        type(activity, R.id.edtCnicNo, CNICS[0], R.id.btn_check);
        assertEquals("Slow Internet Problem. Please Try Again", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void punjabLicence() {
        // The third argument is the form field name that the result page must echo next to the
        // CNIC.
        checkLicenceForm(R.id.btn_driving_punjab, "dlims.punjab.gov.pk/verify/", "verifybynumber");
    }

    @Test
    public void nhaLicence() {
        checkLicenceForm(R.id.btn_driving_nha, "dla.nhmp.gov.pk/LicVerification.aspx", "ctl00$ContentPlaceHolder1$TextBox1");
    }

    @Test
    public void balochistanLicence() {
        checkLicenceForm(R.id.btn_driving_baloch, "qtp.gob.pk/search.php", "search_text");
    }

    @Test
    public void ajkLicence() {
        checkLicenceForm(R.id.btn_driving_ajk, "trafficpolice.ajk.gov.pk/VerifyLicense/", "user_license_number");
    }

    @Test
    public void sindhLicenceOpensTheVerificationSite() {
        // Sindh posts nothing: its tile loads a fixed verification URL straight into the WebView.
        click(activity, R.id.btn_driving_license);
        click(activity, R.id.btn_driving_sindh);
        assertEquals("https://dls.gos.pk/online-verification.html", shadowOf(web(activity)).getLastLoadedUrl());
    }

    /**
     * Takes the next intent that `from` started, checks its target class, and builds and sets up
     * that activity with the intent so its extras arrive. getNextStartedActivity consumes the
     * intent, so the next call sees a newer one, or null if none is queued.
     */
    private Activity startedFrom(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    @Test
    public void kpkLicenceBuildsTheAuthenticationUrl() {
        click(activity, R.id.btn_driving_license);
        click(activity, R.id.btn_driving_kpk);
        Activity form = startedFrom(activity, KpkDrivingActivity.class);
        // KPK uses its own field and button ids, and its toast has a lowercase "cnic".
        type(form, R.id.etRefNo, "", R.id.btn_generate);
        assertEquals("Please enter cnic number", ShadowToast.getTextOfLatestToast());
        for (String cnic : CNICS) {
            type(form, R.id.etRefNo, cnic, R.id.btn_generate);
            Activity result = startedFrom(form, KpkDrivingResultActivity.class);
            // The CNIC is appended as the value of the nic parameter; with digits only, it needs
            // no encoding.
            assertEquals("http://ptpkp.gov.pk/license-authentication/?nic=" + cnic, shadowOf(web(result)).getLastLoadedUrl());
        }
    }

    @Test
    public void islamabadLicencePostsTheCnic() {
        click(activity, R.id.btn_driving_license);
        click(activity, R.id.btn_driving_isb);
        Activity form = startedFrom(activity, IslamabadDrivingActivity.class);
        // This form uses the edt_roll_no and btn_view ids that the older forms below also use.
        type(form, R.id.edt_roll_no, "", R.id.btn_view);
        assertEquals("Please enter your cnic number", ShadowToast.getTextOfLatestToast());
        sites.failing = true;
        type(form, R.id.edt_roll_no, CNICS[0], R.id.btn_view);
        // This form's failure toast differs from the one on the navigation-based licence forms.
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        sites.failing = false;
        for (String cnic : CNICS) {
            type(form, R.id.edt_roll_no, cnic, R.id.btn_view);
            // A success starts a separate result activity, which must show the posted CNIC.
            Activity result = startedFrom(form, IslamabadDrivingResultActivity.class);
            assertTrue(sites.requests.get(sites.requests.size() - 1).startsWith("POST islamabadpolice.gov.pk/"));
            assertTrue(shown(result).contains("<th>numberField</th><td>" + cnic + "</td>"));
        }
        // Same check as at the end of checkLicenceForm: a failure after successes must give the
        // toast again.
        sites.failing = true;
        ShadowToast.reset();
        type(form, R.id.edt_roll_no, CNICS[0], R.id.btn_view);
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        // A failed check must queue no intent; startedFrom has already consumed the intents of the
        // earlier successes.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void oldLicenceFormsPostTheCnicAndShowTheSitesAnswer() {
        // Each row pairs an older form activity, built directly rather than through navigation,
        // with the field name its result must echo.
        Object[][] forms = {{NHAActivity.class, "ctl00$ContentPlaceHolder1$TextBox1"}, {BalochDrivingActivity.class, "search_text"},
                {AJKDrivingActivity.class, "user_license_number"}};
        for (Object[] f : forms) {
            @SuppressWarnings("unchecked")
            Activity form = Robolectric.buildActivity((Class<Activity>) f[0]).setup().get();
            sites.failing = true;
            ShadowToast.reset();
            // A failure comes first, so the toast is checked before any result screen exists.
            type(form, R.id.edt_roll_no, CNICS[0], R.id.btn_view);
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
            sites.failing = false;
            type(form, R.id.edt_roll_no, CNICS[1], R.id.btn_view);
            Intent intent = shadowOf(form).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Activity result = Robolectric.buildActivity((Class<Activity>) classOf(intent), intent).setup().get();
            assertTrue(shown(result).contains("<th>" + f[1] + "</th><td>" + CNICS[1] + "</td>"));
            sites.failing = true;
            ShadowToast.reset();
            // A failure after a success must give the toast again and start nothing.
            type(form, R.id.edt_roll_no, CNICS[0], R.id.btn_view);
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
            assertEquals(null, shadowOf(form).getNextStartedActivity());
            // Clears the flag so the next form in the table starts with a working site.
            sites.failing = false;
        }
    }

    /**
     * Turns the intent's class name into a Class; a missing class becomes a test failure rather
     * than a checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Volley answers on its own threads: idle until the record card (or the no-record notice) shows (at most 5 s). */
    private static void awaitRecord(Activity a) throws InterruptedException {
        // Each of up to 500 rounds sleeps 10 ms and then idles, running any response posted to the
        // main looper. The loop stops early once either view shows. After the last round it
        // returns without failing, and the caller's visibility assertions report the timeout.
        for (int i = 0; i < 500 && a.findViewById(R.id.tracking_detail).getVisibility() != View.VISIBLE
                && a.findViewById(R.id.rl_no_data).getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /**
     * Checks one region's vehicle lookup. Empty and whitespace-only input both give the prompt,
     * and a failing site shows the no-data panel. Each registration is requested with `area` as
     * reg_area and the encoded number as reg_no. back(2) at the end undoes the region and
     * verification clicks, returning to the vehicle hub.
     */
    private void lookup(int region, int verification, String area) throws InterruptedException {
        click(activity, region);
        click(activity, verification);
        type(activity, R.id.edtVehicleNo, "", R.id.btn_view);
        assertEquals("Please enter vehicle number", ShadowToast.getTextOfLatestToast());
        // Resets the toast so the whitespace case is judged on its own.
        ShadowToast.reset();
        type(activity, R.id.edtVehicleNo, "  ", R.id.btn_view);
        assertEquals("Please enter vehicle number", ShadowToast.getTextOfLatestToast());
        sites.failing = true;
        type(activity, R.id.edtVehicleNo, REGS[0], R.id.btn_view);
        // The request runs off the main thread, so the test waits for a view to show before
        // asserting.
        awaitRecord(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_no_data).getVisibility());
        // Leaves the no-data screen and returns to the form.
        back(1);
        sites.failing = false;
        for (String reg : REGS) {
            type(activity, R.id.edtVehicleNo, reg, R.id.btn_view);
            awaitRecord(activity);
            // For example, "LEB 123" must appear as reg_no=LEB%20123, while "ICT-4567" passes
            // through unchanged.
            assertTrue(sites.requests.get(sites.requests.size() - 1).contains("/vehicle/index.php?reg_area=" + area + "&reg_no=" + Uri.encode(reg)));
            assertEquals(reg, ((TextView) activity.findViewById(R.id.tv_reg_id)).getText().toString());
            // The result card is expected to hold the registration in tv_reg_id and the area name
            // in tv_owner_name.
            assertEquals(area, ((TextView) activity.findViewById(R.id.tv_owner_name)).getText().toString());
            back(1);
        }
        back(2);
    }

    @Test
    public void vehicleLookupsShowEachRegistrationsRecord() throws InterruptedException {
        // The hub is opened once; each lookup returns to it.
        click(activity, R.id.btn_vehicle_info);
        lookup(R.id.btn_vehicle_punjab, R.id.btn_vehicleVerification_punjab, "punjab");
        lookup(R.id.btn_vehicle_islamabad, R.id.btn_vehicleVerification_isb, "islamabad");
        lookup(R.id.btn_vehicle_sindh, R.id.btn_vehicleVer_sindh, "sindh");
    }

    @Test
    public void kpkVehicleRecordUrlFromDistrictAndNumber() {
        click(activity, R.id.btn_vehicle_info);
        click(activity, R.id.btn_vehicle_kpk);
        click(activity, R.id.btn_vehicleVerification_kpk);
        // A single space also counts as no number.
        type(activity, R.id.edt_vehicle_no, " ", R.id.btn_generate);
        assertEquals("Please enter vehicle number", ShadowToast.getTextOfLatestToast());
        // Opens the district picker and picks list position 17, which the first URL shows selects
        // mardan.
        click(activity, R.id.spinner);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 17, 17);
        idle();
        type(activity, R.id.edt_vehicle_no, "ABC 123", R.id.btn_generate);
        // reg_no is percent-encoded, so "ABC 123" becomes ABC%20123.
        assertEquals("https://www.kpexcise.gov.pk/mvrecords/getmvr.php?dname=mardan&dtype=reg&reg_no=ABC%20123",
                shadowOf(web(activity)).getLastLoadedUrl());
        // After leaving and returning, the form is back on its default district, which the second
        // URL shows is peshawar.
        back(1);
        type(activity, R.id.edt_vehicle_no, "PSH-9", R.id.btn_generate);
        assertEquals("https://www.kpexcise.gov.pk/mvrecords/getmvr.php?dname=peshawar&dtype=reg&reg_no=PSH-9",
                shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void feeAndRegistrationPagesOpenTheirSites() {
        click(activity, R.id.btn_vehicle_info);
        // Each row gives a region tile, a page button and the URL that the page's WebView must
        // load. back(2) returns to the hub after each row.
        Object[][] pages = {
                {R.id.btn_vehicle_punjab, R.id.btn_newRegistration_punjab, "https://excise.punjab.gov.pk/vehicle_registration"},
                {R.id.btn_vehicle_punjab, R.id.btn_tokentax_punjab, "https://excise.punjab.gov.pk/system/files/RatesOfTokeIncometaxmotorcar.pdf"},
                {R.id.btn_vehicle_punjab, R.id.btn_transferOwnership_punjab, "https://excise.punjab.gov.pk/vehicle_registration"},
                {R.id.btn_vehicle_punjab, R.id.btn_exciseappoint_punjab, "https://appointment-excise.punjab.gov.pk/"},
                {R.id.btn_vehicle_islamabad, R.id.btn_newRegistration_isb, "http://www.islamabadexcise.gov.pk/CALC/NCAL.htm"},
                {R.id.btn_vehicle_islamabad, R.id.btn_importVehicle_isb, "http://www.islamabadexcise.gov.pk/CALC/IMP_CAL.htm"},
                {R.id.btn_vehicle_islamabad, R.id.btn_postRegistration_isb, "http://www.islamabadexcise.gov.pk/CALC/MCAL.HTM"},
                {R.id.btn_vehicle_kpk, R.id.btn_taxationfee_kpk, "http://www.kpexcise.gov.pk/taxcalculator/"},
                {R.id.btn_vehicle_sindh, R.id.btn_fourwheeler_sindh, "https://excise.gos.pk/online_services/four_wheeler/"},
                {R.id.btn_vehicle_sindh, R.id.btn_twowheeler_sindh, "https://excise.gos.pk/online_services/two_wheeler/"},
        };
        for (Object[] page : pages) {
            click(activity, (Integer) page[0]);
            click(activity, (Integer) page[1]);
            assertEquals(page[2], shadowOf(web(activity)).getLastLoadedUrl());
            back(2);
        }
        // The Gilgit tile opens its page directly, one level deep, so one back suffices.
        click(activity, R.id.btn_vehicle_gilgit);
        assertEquals("http://gbexcise.gov.pk/vehicle-search/", shadowOf(web(activity)).getLastLoadedUrl());
        back(1);
        // the WebView renders no PDF: the rates document goes to the device's viewer
        click(activity, R.id.btn_vehicle_punjab);
        click(activity, R.id.btn_tokentax_punjab);
        // pages[1] is the token-tax row, so this reuses its PDF URL.
        String rates = (String) pages[1][2];
        // Calls the WebView's download listener as if the page had linked to the PDF. The listener
        // must start an ACTION_VIEW intent for the same URL.
        shadowOf(web(activity)).getDownloadListener().onDownloadStart(rates, "", "", "application/pdf", 0);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(rates, viewer.getDataString());
    }

    /** The content of the image file that an ImageView shows. */
    private String imageFile(View view) throws IOException {
        // Reads the resource id the drawable was created from and returns that resource's bytes as
        // a string. Two views compare equal only when they show the same file content, even under
        // different resource ids.
        int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
        try (InputStream in = activity.getResources().openRawResource(id)) {
            return Arrays.toString(in.readAllBytes());
        }
    }

    /** Counts the ImageViews under view and adds the files they show to files. */
    private int images(View view, Set<String> files) throws IOException {
        // An ImageView counts as 1 and is not descended into.
        if (view instanceof ImageView) {
            files.add(imageFile(view));
            return 1;
        }
        int count = 0;
        // The instanceof check in the condition ends the loop at once for a leaf view, which adds
        // 0.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += images(((ViewGroup) view).getChildAt(i), files);
        }
        return count;
    }

    @Test
    public void trafficSignOpensInTheSnappingListAndClosesBackToTheGrid() throws IOException {
        click(activity, R.id.btn_trafficSigns);
        View grid = activity.findViewById(R.id.frame_trafficSigns);
        // every sign in the grid is a different image
        Set<String> signs = new HashSet<>();
        // 23 ImageViews with 23 distinct byte contents means no image repeats.
        assertEquals(23, images(grid, signs));
        assertEquals(23, signs.size());
        RecyclerView list = activity.findViewById(R.id.recyclerView_TrafficSigns);
        click(activity, R.id.img_c);
        // Advances the looper clock 100 ms, so work posted with a delay up to that runs before the
        // visibility checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // The tapped sign must sit at adapter position 2 of the list and show drawable c.
        View sign = list.getLayoutManager().findViewByPosition(2).findViewById(R.id.img_sign);
        assertEquals(R.drawable.c, shadowOf(((android.widget.ImageView) sign).getDrawable()).getCreatedFromResId());
        // Tapping the sign in the list must close the list and bring the grid back.
        sign.performClick();
        idle();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Picks the right (or a wrong) sign for question index; checks that question is the one shown. */
    private void answer(int index, boolean right) {
        // Advances 100 ms so the question list has laid out its current item before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Child 0 is taken as the current question; its 1-based number must match index + 1.
        View item = ((RecyclerView) activity.findViewById(R.id.recycler_trafficQuiz)).getChildAt(0);
        assertEquals(String.valueOf(index + 1), ((TextView) item.findViewById(R.id.tv_question_number)).getText().toString());
        String[][] images = {RoadSignQuiz.signImagesOne, RoadSignQuiz.signImagesTwo, RoadSignQuiz.signImagesThree, RoadSignQuiz.signImagesFour};
        int[] options = {R.id.img_option1, R.id.img_option2, R.id.img_option3, R.id.img_option4};
        for (int o = 0; o < 4; o++) {
            // Comparing with `right` flips the test: when right is false, the first option that is
            // not the answer is clicked.
            if (images[o][index].equals(RoadSignQuiz.signImageAnswers[index]) == right) {
                item.findViewById(options[o]).performClick();
                break;
            }
        }
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void quizScoresRightAnswersAndForgetsEarlierRuns() throws IOException {
        click(activity, R.id.btn_trafficQuiz);
        click(activity, R.id.next);
        // Pressing next with nothing selected gives the toast.
        assertEquals("Select 1 Option", ShadowToast.getTextOfLatestToast());
        // the question's four options are four different images
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View question = ((RecyclerView) activity.findViewById(R.id.recycler_trafficQuiz)).getChildAt(0);
        Set<String> options = new HashSet<>();
        for (int option : new int[]{R.id.img_option1, R.id.img_option2, R.id.img_option3, R.id.img_option4}) {
            options.add(imageFile(question.findViewById(option)));
        }
        // Four distinct byte contents mean the four options show four different images.
        assertEquals(4, options.size());
        // Answers 30 questions, the first 24 correctly, and uses submit on the 30th; 24 of 30
        // gives 80.0.
        for (int i = 0; i < 30; i++) {
            answer(i, i < 24);
            click(activity, i < 29 ? R.id.next : R.id.submit);
        }
        assertEquals("24", text(R.id.correctAnswers_ResultQuiz));
        assertEquals("80.0", text(R.id.percentage_ResultQuiz));

        // Goes from the result back to home, then starts a new run.
        back(2);
        click(activity, R.id.btn_trafficQuiz);
        answer(0, true);
        click(activity, R.id.next);
        // The second next comes with nothing selected, so it must not advance; the next call
        // checks that question 2 is still shown.
        click(activity, R.id.next);
        answer(1, true);
        click(activity, R.id.next);
        answer(2, true);
        // No submit is pressed: 901 s pass, the countdown ends the quiz, and the result shows 3 of
        // 30 right (10.0) and 901 s as 15:01. The 3 also shows that the first run's 24 was not
        // carried over.
        ShadowLooper.idleMainLooper(901, TimeUnit.SECONDS);
        assertEquals("3", text(R.id.correctAnswers_ResultQuiz));
        assertEquals("10.0", text(R.id.percentage_ResultQuiz));
        assertEquals("15:01", text(R.id.timetaken_ResultQuiz));
        // the countdown goes on after the app was in the background, and ends the quiz
        back(2);
        click(activity, R.id.btn_trafficQuiz);
        // Sends the host activity to the background and back before the countdown runs out.
        controller.pause().stop().start().resume();
        ShadowLooper.idleMainLooper(902, TimeUnit.SECONDS);
        // After 902 s, navigation must be on the quiz result destination.
        assertEquals(R.id.resultTrafficQuizFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void oldVehicleHubLooksUpAnIslamabadRecord() throws InterruptedException {
        // The older vehicle hub is built directly, outside the main navigation.
        Activity hub = Robolectric.buildActivity(VehicleInfoActivity.class).setup().get();
        click(hub, R.id.btn_vehicle_islamabad);
        Activity form = startedFrom(hub, IslamabadVehicleActivity.class);
        sites.failing = true;
        type(form, R.id.edtVehicleNo, "ICT-1", R.id.btn_view);
        // A failing lookup still starts a result screen; that screen shows the no-data panel.
        Activity failed = startedFrom(form, IslamabadVehicleResultActivity.class);
        awaitRecord(failed);
        assertEquals(View.VISIBLE, failed.findViewById(R.id.rl_no_data).getVisibility());
        sites.failing = false;
        // Each submit starts a new result activity, so the success is checked on a fresh screen.
        type(form, R.id.edtVehicleNo, "ICT-4567", R.id.btn_view);
        Activity result = startedFrom(form, IslamabadVehicleResultActivity.class);
        awaitRecord(result);
        assertEquals("ICT-4567", ((TextView) result.findViewById(R.id.tv_reg_id)).getText().toString());
        assertEquals("islamabad", ((TextView) result.findViewById(R.id.tv_owner_name)).getText().toString());
    }
}
