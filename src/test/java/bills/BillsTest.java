/*
 * Robolectric tests that drive the app's bill screens. Each test builds MainActivity and navigates
 * from home to the bills fragment. It then taps tiles or old menu cards and types references, and
 * checks what results: the destination reached, the URL or HTML loaded in the WebView, the
 * activity started, or the toast shown. The sites field is started before each test and closed
 * after it, and tests set sites.failing when they expect the error paths. Printer replaces
 * PrintManager.print so the btn_lesco test can replay the captured print adapter into a file.
 */
package bills;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.navigation.NavController;
import androidx.viewpager.widget.ViewPager;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FESCO.FESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FESCO.FESCOBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FSD_WASA.FSDWasaActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.GEPCO.GEPCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.GEPCO.GEPCOBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.HESCO.HESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.IESCO.IESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.IESCO.IESCOBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.K_Electric.KElectricsBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LESCO.LESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LHR_WASA.LHRWasaBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.MEPCO.MEPCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.MEPCO.MEPCOBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PESCO.PESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PESCO.PESCOBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.EVO.PtclEVOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.Landline.PtclLandlineActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.QESCO.QESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.QESCO.QESCOBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RWP_WASA.RWPWasaActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.RWP_WASA.RWPWasaBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SEPCO.SEPCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_NORTH.SUINORTHActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_SOUTH.SUISOUTHActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.SUI_SOUTH.SUISOUTHBillActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.TESCO.TESCOActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.TESCO.TESCOBillActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Config registers Printer as the shadow of PrintManager for every test in this class, so the
 * app's print calls land in Printer.print.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BillsTest.Printer.class)
public class BillsTest {

    /** Keeps what the app hands to the print framework. */
    @Implements(PrintManager.class)
    public static class Printer {
        /**
         * Static, so it holds the adapter from the most recent print call; the btn_lesco test
         * reads it right after tapping the print button.
         */
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Keeps the adapter so the test can call onWrite on it itself; returning null hands
            // the caller no PrintJob.
            adapter = documentAdapter;
            return null;
        }
    }

    /**
     * Base shared by the old PITC-style bill addresses; each form appends its own bill path and
     * then the reference.
     */
    private static final String PITC = "https://dbill.pitc.com.pk/";
    /**
     * Toast text that the 14-digit forms show for a short reference, compared verbatim.
     */
    private static final String SHORT_14 = "Please Enter A 14-Digits Reference Number";
    private MainActivity activity;
    private NavController nav;
    /**
     * Started in openBills and closed in stopSites; several tests set its failing flag to reach
     * the error toasts.
     */
    private StandIn sites;

    @After
    public void stopSites() {
        // Runs after every test, including failing ones, so the next test's openBills starts its
        // own instance.
        sites.close();
    }

    /**
     * Returns the HTML last passed to loadDataWithBaseURL on the screen's webview, with whitespace
     * between tags removed. A newline and indentation between </th> and <td> are dropped, so row
     * checks such as <th>name</th><td>value</td> match whatever the layout.
     */
    private static String shown(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.replaceAll(">\\s+<", "><");
    }

    @Before
    public void openBills() throws Exception {
        sites = StandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Every test begins on the bills fragment reached from home, so tile ids resolve in that
        // fragment's layout.
        nav.navigate(R.id.action_homeScreenFragment_to_billsFragment);
        // Runs the posted navigation work before any test taps a tile.
        idle();
    }

    /**
     * Runs every task queued on the main looper, so work posted by clicks and navigation is
     * visible before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks and then idles, so the next line sees the navigation or activity start that the click
     * caused.
     */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    /**
     * Only sets the text; callers tap a button afterwards to act on it.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The address from the screen's webview's last loadUrl call, as recorded by Robolectric's
     * shadow.
     */
    private static String shownUrl(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Polls with StandIn.await until the latest toast matches, then asserts the same equality, so
     * a miss reports both expected and actual text. Callers reset ShadowToast first, so an older
     * identical toast cannot satisfy the wait.
     */
    private static void awaitToast(String text) throws InterruptedException {
        StandIn.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** A tile of the Bills menu whose destination is an old activity: the activity it starts. */
    private <T extends Activity> T openOld(int tile, Class<T> type) {
        // The tile's click starts an activity rather than navigating; getNextStartedActivity takes
        // that intent off the queue.
        tap(activity, tile);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the started activity with that very intent, so its extras reach the form.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reference form -> result fragment showing base + reference + suffix, with its print button;
     * a reference too short gets the form's toast.
     */
    private void fragmentJob(int tile, int form, int result, String base, String suffix, String[] refs, String tooShort, String message) {
        // Checks that the tile leads to the form destination before any reference is typed.
        tap(activity, tile);
        assertEquals(form, nav.getCurrentDestination().getId());
        // Each reference makes the full round trip and returns to the form through popBackStack
        // and idle, so the next reference starts from the form again.
        for (String ref : refs) {
            type(activity, R.id.etRefNo, ref);
            tap(activity, R.id.btn_generate);
            assertEquals(result, nav.getCurrentDestination().getId());
            // Example: with an empty suffix and reference 12345678901234, the expected address is
            // the base followed by exactly those 14 digits.
            assertEquals(base + ref + suffix, shownUrl(activity));
            // The print button must be showing on the result screen.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.floatingActionButton).getVisibility());
            nav.popBackStack();
            idle();
        }
        // The short reference must raise the given toast and leave navigation on the form.
        type(activity, R.id.etRefNo, tooShort);
        tap(activity, R.id.btn_generate);
        assertEquals(message, ShadowToast.getTextOfLatestToast());
        assertEquals(form, nav.getCurrentDestination().getId());
    }

    @Test
    public void gepcoShowsThePitcBill() {
        // Both 14-digit references pass and the 7-digit one triggers SHORT_14; the two tests below
        // reuse the same inputs.
        fragmentJob(R.id.btn_gepco, R.id.GEPCOFragment, R.id.GEPCOResultFragment, PITC + "gepcobill/general?refno=", "",
                new String[]{"12345678901234", "05141110987654"}, "1234567", SHORT_14);
    }

    @Test
    public void hescoShowsThePitcBill() {
        fragmentJob(R.id.btn_hesco, R.id.HESCOFragment, R.id.HESCOResultFragment, PITC + "hescobill/general?refno=", "",
                new String[]{"12345678901234", "05141110987654"}, "1234567", SHORT_14);
    }

    @Test
    public void sepcoShowsThePitcBill() {
        fragmentJob(R.id.btn_sepco, R.id.SEPCOFragment, R.id.SEPCOResultFragment, PITC + "sepcobill/general?refno=", "",
                new String[]{"12345678901234", "05141110987654"}, "1234567", SHORT_14);
    }

    @Test
    public void suiNorthernShowsTheConsumersBill() {
        // A 10-digit and an 11-digit consumer number are both accepted and placed between the
        // prefix and the suffix; 9 digits is rejected.
        fragmentJob(R.id.btn_sui_north, R.id.SUINorthernFragment, R.id.SUINorthernResultFragment,
                "https://www.sngpl.com.pk/web/viewbill?consumer=", "&proc=viewbill&contype=NewCon",
                new String[]{"1234567890", "98765432101"}, "123456789", "Please Enter A 10/11-Digits Reference Number");
    }

    @Test
    public void lescoDownloadsShowsAndPrintsTheBillForUrbanAndRural() throws Exception {
        tap(activity, R.id.btn_lesco);
        // Each row holds the typed reference, the spinner position, the expected query and the
        // text the downloaded PDF must contain. The reference is split 2-5-7: 12345678901234 gives
        // BatchNo 12, SubDiv 34567 and RefNo 8901234. Position 0 adds RU=U and position 1 adds
        // RU=R.
        String[][] cases = {{"12345678901234", "0", "BatchNo=12&SubDiv=34567&RefNo=8901234&RU=U", "batch 12, sub-division 34567, reference 8901234, urban"},
                {"04111120123456", "1", "BatchNo=04&SubDiv=11112&RefNo=0123456&RU=R", "batch 04, sub-division 11112, reference 0123456, rural"}};
        for (String[] c : cases) {
            ((Spinner) activity.findViewById(R.id.spinner_lesco)).setSelection(Integer.parseInt(c[1]));
            // Idles after setSelection so that any posted selection callback runs before the
            // reference is typed and generated.
            idle();
            type(activity, R.id.etRefNo, c[0]);
            tap(activity, R.id.btn_generate);
            assertEquals(R.id.LESCOResultFragment, nav.getCurrentDestination().getId());
            String url = "http://www.lesco.gov.pk:36235/Default1.aspx?" + c[2] + "&Exec=941N7";
            // The result fragment receives the full address as its data argument, and that
            // argument is what is checked here, not a webview URL.
            assertEquals(url, nav.getCurrentBackStackEntry().getArguments().getString("data"));
            ViewGroup root = activity.findViewById(R.id.remote_pdf_root);
            // The pdf root becomes visible only after the download ends, so the test waits for it.
            StandIn.await(() -> root.getVisibility() == View.VISIBLE);
            // the pager shows the bill that the site built for this reference, downloaded into the cache
            assertEquals(View.VISIBLE, root.getVisibility());
            assertNotNull(((ViewPager) root.getChildAt(0)).getAdapter());
            // The cached file is named after everything past the final slash of the address, query
            // included.
            File pdf = new File(activity.getCacheDir(), url.substring(url.lastIndexOf('/') + 1));
            // ISO-8859-1 maps each byte to one char, so the binary PDF can be searched as text
            // without decoding errors.
            String bill = new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
            assertTrue(bill.startsWith("%PDF-") && bill.contains("(LESCO bill: " + c[3] + ")"));
            // the print button prints that file
            tap(activity, R.id.floatingActionButton);
            File printed = new File(activity.getCacheDir(), "printed.pdf");
            // Replays the adapter that Printer captured, writing all pages into printed.pdf; the
            // empty callback ignores the write result.
            Printer.adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, ParcelFileDescriptor.open(printed,
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_WRITE_ONLY),
                    new CancellationSignal(), new PrintDocumentAdapter.WriteResultCallback() {});
            // The printed bytes must equal the downloaded file byte for byte.
            assertArrayEquals(Files.readAllBytes(pdf.toPath()), Files.readAllBytes(printed.toPath()));
            nav.popBackStack();
            idle();
        }
        // With failing set, generate is tapped again with whatever reference the form still holds;
        // the test expects the network toast and then pops back to the form.
        sites.failing = true;
        ShadowToast.reset();
        tap(activity, R.id.btn_generate);
        awaitToast("Internet Problem. Please Try Again.");
        nav.popBackStack();
        idle();
        // The short reference gets SHORT_14 even though failing is still set, and navigation stays
        // on the form.
        type(activity, R.id.etRefNo, "1234567");
        tap(activity, R.id.btn_generate);
        assertEquals(SHORT_14, ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.LESCOFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void ptclSubmitsTheInvoiceFormAndShowsTheBillPage() throws InterruptedException {
        tap(activity, R.id.btn_ptcl);
        // A 10-digit number without area code plus an account id; a 6-digit number at the end
        // fails validation.
        type(activity, R.id.edt_phone_number, "4235712345");
        type(activity, R.id.edt_acc_id, "987654321");
        // The first attempt runs with failing set and must end in the slow-internet toast, not in
        // navigation.
        sites.failing = true;
        ShadowToast.reset();
        tap(activity, R.id.btn_view);
        awaitToast("Slow Internet Problem. Please Try Again");
        sites.failing = false;
        // Retries with another number; the result page must echo this one, not the number from the
        // failed first attempt.
        type(activity, R.id.edt_phone_number, "5190123456");
        tap(activity, R.id.btn_view);
        // The submit finishes asynchronously, so the test waits for the result destination.
        StandIn.await(() -> nav.getCurrentDestination().getId() == R.id.PTCLResultFragment);
        assertEquals(R.id.PTCLResultFragment, nav.getCurrentDestination().getId());
        // The result page lists each posted field as a name and value row; these two rows show
        // that both typed values were sent under the form's field names.
        assertTrue(shown(activity).contains("<th>ctl00$ContentPlaceHolder1$txtPhoneNo</th><td>5190123456</td>"));
        assertTrue(shown(activity).contains("<th>ctl00$ContentPlaceHolder1$txtAccountID</th><td>987654321</td>"));
        nav.popBackStack();
        idle();
        // a failed lookup after a good one shows no earlier bill
        sites.failing = true;
        ShadowToast.reset();
        tap(activity, R.id.btn_view);
        awaitToast("Slow Internet Problem. Please Try Again");
        // The failed retry stays on the form instead of showing the bill from the earlier success
        // again.
        assertEquals(R.id.PTCLFragment, nav.getCurrentDestination().getId());
        type(activity, R.id.edt_phone_number, "123456");
        tap(activity, R.id.btn_view);
        // There is no reset before this tap, but the validation text differs from the
        // slow-internet text, so the assertion still tells them apart.
        assertEquals("Please Enter A Valid Phone Number Without Area Code", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void siteTilesShowTheirBillPages() {
        // Columns: tile id, destination id and the expected webview URL. Inside this method this
        // local table hides the sites field.
        Object[][] sites = {
                {R.id.btn_lahore_wasa, R.id.LHRWasaResultFragment, "https://duplicatebill.wasa.punjab.gov.pk/"},
                {R.id.btn_peshawar_wssa, R.id.PEWWasaFragment, "https://web.urbanunit.gov.pk/wssp_online_bill_generator/"},
                {R.id.btn_hyderabad_wasa, R.id.HYDWasaResultFragment, "https://wasa.hda.gos.pk/"},
                {R.id.btn_kwsb_karachi, R.id.KHIKwsbFragment, "https://www.kwsc.gos.pk/"},
                {R.id.btn_nayatel, R.id.nayatelResultFragment, "https://nayatel.com/"},
                {R.id.btn_stormFiber, R.id.stormFiberResultFragment, "https://stormfiber.com/"},
                {R.id.btn_wateen, R.id.wateenResultFragment, "https://wateen.com/"}};
        // Each tile is checked starting from the bills fragment and popped back before the next
        // one.
        for (Object[] site : sites) {
            tap(activity, (Integer) site[0]);
            assertEquals(site[1], nav.getCurrentDestination().getId());
            assertEquals(site[2], shownUrl(activity));
            nav.popBackStack();
            idle();
        }
    }

    @Test
    public void kElectricOpensTheDuplicateBillPage() {
        String page = "https://www.ke.com.pk/customer-services/duplicate-bill/";
        tap(activity, R.id.btn_k_electric);
        // This tile does not navigate; it starts a browser view intent for the duplicate-bill
        // page.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse(page), browser.getData());

        // Goes back to home and uses the home screen's own action, which starts an activity.
        // Building KElectricsBillActivity with that intent must load the same page in its webview.
        nav.popBackStack(R.id.homeScreenFragment, false);
        nav.navigate(R.id.action_homeScreenFragment_to_KElectricFragment);
        Intent trending = shadowOf(activity).getNextStartedActivity();
        assertEquals(page, shownUrl(Robolectric.buildActivity(KElectricsBillActivity.class, trending).setup().get()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void oldStyleReferenceFormsShowTheirBills() {
        // Columns: tile id (0 would build the form directly), form activity, bill activity, URL
        // prefix, sample reference, and the toast for bad input.
        Object[][] jobs = {
                {R.id.btn_iesco, IESCOActivity.class, IESCOBillActivity.class, PITC + "iescobill/general?refno=", "12345678901234", SHORT_14},
                {R.id.btn_pesco, PESCOActivity.class, PESCOBillActivity.class, PITC + "pescobill/general?refno=", "12345678901234", SHORT_14},
                {R.id.btn_tesco, TESCOActivity.class, TESCOBillActivity.class, PITC + "tescobill/general?refno=", "12345678901234", SHORT_14},
                {R.id.btn_sui_south, SUISOUTHActivity.class, SUISOUTHBillActivity.class, "https://viewbill.ssgc.com.pk/web/?consumerno=",
                        "1234567890", "Please Enter A 10-Digits Consumer Number"},
                {R.id.btn_rawalpindi_wasa, RWPWasaActivity.class, RWPWasaBillActivity.class, "https://www.rwpwasa.gop.pk/duplicate-bill?refno=",
                        "1234567", "Please enter reference number"}};
        for (Object[] job : jobs) {
            Activity form = (Integer) job[0] == 0 ? Robolectric.buildActivity((Class<Activity>) job[1]).setup().get()
                    : openOld((Integer) job[0], (Class<Activity>) job[1]);
            String ref = (String) job[4];
            // The reference and its reverse, for example 1234567 and 7654321, must both reach the
            // bill activity appended verbatim to the prefix.
            for (String typed : new String[]{ref, new StringBuilder(ref).reverse().toString()}) {
                type(form, R.id.etRefNo, typed);
                tap(form, R.id.btn_generate);
                Intent bill = shadowOf(form).getNextStartedActivity();
                assertEquals(((Class<?>) job[2]).getName(), bill.getComponent().getClassName());
                // The bill activity is built with the form's intent, and its webview URL must be
                // the prefix plus the typed text.
                assertEquals(job[3] + typed, shownUrl(Robolectric.buildActivity((Class<Activity>) job[2], bill).setup().get()));
            }
            // one character short; the RWP form checks only for an empty reference
            type(form, R.id.etRefNo, job[5].equals("Please enter reference number") ? "" : ref.substring(1));
            tap(form, R.id.btn_generate);
            assertEquals(job[5], ShadowToast.getTextOfLatestToast());
            // No bill activity may start after the rejected input; the earlier intents were
            // already taken by getNextStartedActivity.
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void oldPitcFormsPassTheirBillUrl() {
        // Columns: tile id (0 means the form is built directly, as for the GEPCOActivity row),
        // form and bill activities, the intent extra key, and the lowercase path segment of the
        // PITC address.
        Object[][] jobs = {
                {R.id.btn_fesco, FESCOActivity.class, FESCOBillActivity.class, "FESCObill", "fescobill"},
                {R.id.btn_mepco, MEPCOActivity.class, MEPCOBillActivity.class, "MEPCObill", "mepcobill"},
                {R.id.btn_qesco, QESCOActivity.class, QESCOBillActivity.class, "QESCObill", "qescobill"},
                {0, GEPCOActivity.class, GEPCOBillActivity.class, "GEPCObill", "gepcobill"}};
        for (Object[] job : jobs) {
            Activity form = (Integer) job[0] == 0 ? Robolectric.buildActivity((Class<Activity>) job[1]).setup().get()
                    : openOld((Integer) job[0], (Class<Activity>) job[1]);
            // these old forms check only for an empty reference, so a short one goes through too
            for (String ref : new String[]{"12345678901234", "05141110987654", "1234567"}) {
                type(form, R.id.etRefNo, ref);
                tap(form, R.id.btn_generate);
                Intent bill = shadowOf(form).getNextStartedActivity();
                assertEquals(((Class<?>) job[2]).getName(), bill.getComponent().getClassName());
                // These forms hand the bill address to the bill activity as a string extra under
                // job[3], for example FESCObill. The expected value is PITC, then the lowercase
                // segment, then /general?refno=, then the reference.
                assertEquals(PITC + job[4] + "/general?refno=" + ref, bill.getStringExtra((String) job[3]));
            }
            // Only the empty reference is refused, with the generic toast.
            type(form, R.id.etRefNo, "");
            tap(form, R.id.btn_generate);
            assertEquals("Please enter reference number", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void oldFormsSubmitTheSiteFormAndShowTheBillPage() throws Exception {
        // Columns: tile id (0 builds PtclLandlineActivity directly), form activity, input field
        // id, submit button id, and the field name the result page must echo.
        Object[][] jobs = {{R.id.btn_faisalabad_wasa, FSDWasaActivity.class, R.id.etRefNo, R.id.btn_generate, "accountId"},
                {R.id.btn_evo, PtclEVOActivity.class, R.id.edt_phone_number, R.id.btn_view, "ctl00$ContentPlaceHolder1$txtPhoneNo"},
                {0, PtclLandlineActivity.class, R.id.edt_phone_number, R.id.btn_view, "ctl00$ContentPlaceHolder1$txtPhoneNo"}};
        for (Object[] job : jobs) {
            @SuppressWarnings("unchecked")
            Activity form = (Integer) job[0] == 0 ? Robolectric.buildActivity((Class<Activity>) job[1]).setup().get()
                    : openOld((Integer) job[0], (Class<Activity>) job[1]);
            // Only forms whose layout has an account-id field get one filled in.
            if (form.findViewById(R.id.edt_acc_id) != null) type(form, R.id.edt_acc_id, "987654321");
            // An 8-digit value is submitted with failing set and must produce the Please try again
            // toast.
            type(form, (Integer) job[2], "12345678");
            sites.failing = true;
            ShadowToast.reset();
            tap(form, (Integer) job[3]);
            awaitToast("Please try again");
            sites.failing = false;
            // Retries with an 11-digit value; the wait uses peekNextStartedActivity so the intent
            // stays queued for getNextStartedActivity on the next line.
            type(form, (Integer) job[2], "05812345678");
            tap(form, (Integer) job[3]);
            StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
            Intent started = shadowOf(form).getNextStartedActivity();
            @SuppressWarnings("unchecked")
            Activity bill = Robolectric.buildActivity((Class<Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
            // The echoed row shows that the retried value was posted, not the failed 8-digit one.
            assertTrue(shown(bill).contains("<th>" + job[4] + "</th><td>05812345678</td>"));
            // a later account whose submit fails gets the toast, not the bill shown before
            type(form, (Integer) job[2], "05887654321");
            sites.failing = true;
            ShadowToast.reset();
            tap(form, (Integer) job[3]);
            awaitToast("Please try again");
            // After the failed later lookup no activity starts, so the earlier bill is not
            // reopened.
            assertNull(shadowOf(form).getNextStartedActivity());
        }
    }

    @Test
    public void oldBillsMenuOpensEachForm() {
        // Builds the older BillActivity menu directly, outside the navigation graph.
        BillActivity menu = Robolectric.buildActivity(BillActivity.class).setup().get();
        idle();
        // Pairs of card id and the activity it must start; btn_tcs opens PtclLandlineActivity.
        Object[][] cards = {{R.id.btn_iesco, IESCOActivity.class}, {R.id.btn_fesco, FESCOActivity.class},
                {R.id.btn_gepco, GEPCOActivity.class}, {R.id.btn_mepco, MEPCOActivity.class}, {R.id.btn_sepco, SEPCOActivity.class},
                {R.id.btn_qesco, QESCOActivity.class}, {R.id.btn_pesco, PESCOActivity.class}, {R.id.btn_tesco, TESCOActivity.class},
                {R.id.btn_lesco, LESCOActivity.class}, {R.id.btn_hesco, HESCOActivity.class},
                {R.id.btn_k_electric, KElectricsBillActivity.class}, {R.id.btn_sui_north, SUINORTHActivity.class},
                {R.id.btn_sui_south, SUISOUTHActivity.class}, {R.id.btn_tcs, PtclLandlineActivity.class}, {R.id.btn_evo, PtclEVOActivity.class},
                {R.id.btn_lahore_wasa, LHRWasaBillActivity.class}, {R.id.btn_rawalpindi_wasa, RWPWasaActivity.class},
                {R.id.btn_faisalabad_wasa, FSDWasaActivity.class}};
        for (Object[] card : cards) {
            tap(menu, (Integer) card[0]);
            // Each tap's intent is taken off the queue in the same pass, so every check sees only
            // the intent from its own card.
            assertEquals(((Class<?>) card[1]).getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
