/*
 * Robolectric tests for the board screens. Each test builds MainActivity and navigates from home
 * to the boards fragment. It then drives tiles, pickers and roll-number forms, checking the
 * destination, the URL or posted-form HTML in the WebView, the activity started, the stored picks
 * and the toasts. Helpers look views up inside the fragment currently shown and poll the main
 * looper for toasts. The sites field is started before each test and closed after it, and tests
 * set sites.failing when they expect the error toasts.
 */
package boards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.FedralBoard.FedralBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.GujranwalaBoard.GujranwalaBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.LahoreBoard.LahoreBoardActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTELahore.PBTELahoreActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTEPeshawar.PBTEPeshawarActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandIn;

/** Every board tile from home -> Boards; the jsoup forms are answered by the local stand-in of each board's site. */
@RunWith(RobolectricTestRunner.class)
public class BoardsTest {
    /**
     * Package prefix of the board activities; activityBoardsOpenTheirSites appends a suffix such
     * as MultanBoard.MultanBoardActivity to form the full class name.
     */
    private static final String A = "com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.";
    private MainActivity activity;
    private NavController nav;
    private StandIn sites;

    @Before
    public void openBoards() throws Exception {
        sites = StandIn.start();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Each test starts on the boards fragment reached from home.
        nav.navigate(R.id.action_homeScreenFragment_to_boardsFragment);
        idle();
    }

    @After
    public void stopSites() {
        sites.close();
    }

    /**
     * HTML from the webview's last loadDataWithBaseURL, with whitespace between tags removed so
     * that name and value rows match regardless of layout.
     */
    private static String shown(WebView webView) {
        return shadowOf(webView).getLastLoadDataWithBaseURL().data.replaceAll(">\\s+<", "><");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks the id up inside the view of the nav host's primary navigation fragment, which is the
     * destination currently shown; requireView throws if that fragment has no view.
     */
    private View view(int id) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * Clicks a tile and asserts that the navigation graph moved to the given destination.
     */
    private void openTile(int tile, int destination) {
        click(tile);
        assertEquals(destination, nav.getCurrentDestination().getId());
    }

    /**
     * Pickers open an AlertDialog list; the item click goes to the newest dialog at the given
     * position, and the looper is idled so the choice is applied.
     */
    private void pick(int picker, int position) {
        click(picker);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /**
     * Returns the text of the toast that follows a submit, or null if none appears.
     */
    private String submit(String roll) throws InterruptedException {
        ((EditText) view(R.id.edt_roll_no)).setText(roll);
        // Reset first so that a toast from an earlier submit cannot be returned.
        ShadowToast.reset();
        click(R.id.btn_view);
        // Polls up to 200 times at 20 ms, about 4 seconds in all, idling the main looper on each
        // pass so that a toast posted to it is shown.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * The address from the last loadUrl call on the webview of the current destination.
     */
    private String url() {
        return shadowOf((WebView) view(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void webViewBoardsLoadTheirSites() {
        // Columns: tile, destination fragment, and the URL its webview must load.
        Object[][] boards = {
                {R.id.btn_dgkhan_board, R.id.DGKhanBoardFragment, "https://www.bisedgkhan.edu.pk/"},
                {R.id.btn_dikhan_board, R.id.DIKhanBoardFragment, "http://www.bisedik.edu.pk/Default.aspx#"},
                {R.id.btn_hyderabad_board, R.id.hyderabadBoardFragment, "http://biseh.edu.pk/result.html"},
                {R.id.btn_kohat_board, R.id.kohatBoardFragment, "https://www.bisekt.edu.pk/result"},
                {R.id.btn_peshawar_board, R.id.peshawarBoardFragment, "https://www.bisep.com.pk/page-10003.html"},
                {R.id.btn_quetta_board, R.id.quettaBoardFragment, "https://bbiseqta.edu.pk/"},
                {R.id.btn_sbte_karachi, R.id.SBTEKarachiBoardFragment, "https://www.sbte.edu.pk/"}};
        for (Object[] b : boards) {
            openTile((int) b[0], (int) b[1]);
            assertEquals(b[2], url());
            nav.popBackStack();
            idle();
        }
    }

    @Test
    public void activityBoardsOpenTheirSites() {
        // Columns: tile, class name under prefix A, and the URL the started activity must load.
        Object[][] boards = {
                {R.id.btn_multan_board, "MultanBoard.MultanBoardActivity", "https://www.bisemultan.edu.pk/"},
                {R.id.btn_swat_board, "SwatBoard.SwatBoardActivity", "http://www.bisess.edu.pk/app/site/"},
                {R.id.btn_sahiwal_board, "SahiwalBoard.SahiwalBoardActivity", "https://www.bisesahiwal.edu.pk/"},
                {R.id.btn_mardan_board, "MardanBoard.MardanBoardActivity", "https://www.bisemdn.edu.pk/"},
                {R.id.btn_malakand_board, "MalakandBoard.MalakandBoardActivity", "https://www.bisemalakand.edu.pk/"},
                {R.id.btn_larkana_board, "LarkanaBoard.LarkanaBoardActivity", "https://www.biselrk.edu.pk/"},
                {R.id.btn_azadkashmir_board, "AzadKashmirBoard.AzadKashmirBoardActivity", "https://www.ajkbise.net/"},
                {R.id.btn_biek_board, "BIEK.BIEKBoardActivity", "https://www.biek.edu.pk/"},
                {R.id.btn_bsek_board, "BSEK.BSEKBoardActivity", "https://www.bsek.edu.pk/"},
                {R.id.btn_bannu_board, "BannuBoard.BannuBoardActivity", "https://www.biseb.edu.pk/"},
                {R.id.btn_bahawalpur_board, "BahawalpurBoard.BahawalpurBoardActivity", "https://www.bisebwp.edu.pk/"},
                {R.id.btn_agha_khan_board, "AghaKhanBoard.AghaKhanBoardActivity", "https://examinationboard.aku.edu/"},
                {R.id.btn_sukkur_board, "SukkurBoard.SukkurBoardActivity", "https://www.bisesuksindh.edu.pk/"},
                {R.id.btn_sargodha_board, "SargodhaBoard.SargodhaBoardActivity", "https://www.bisesargodha.edu.pk/"},
                {R.id.btn_abbottabad_board, "AbbottabadBoard.AbbottabadBoardActivity", "https://www.biseatd.edu.pk/"}};
        for (Object[] b : boards) {
            click((int) b[0]);
            // These tiles start an activity instead of navigating; the intent is taken off the
            // queue and the activity is built from it.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(A + b[1], started.getComponent().getClassName());
            Activity board = Robolectric.buildActivity(activityClass(started), started).setup().get();
            assertEquals(b[2], shadowOf((WebView) board.findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }

    /**
     * Resolves the intent's component by name; a missing class becomes an AssertionError, so
     * callers need no checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void lahoreFormSendsThePickedYearAndShowsItsResultScreen() throws Exception {
        openTile(R.id.btn_lahore_board, R.id.lahoreBoardFragment);
        // An empty roll number is refused before any year is picked or any lookup runs.
        assertEquals("Please enter your roll number", submit(""));
        // Picking the first year stores 2022 in YearsPref under myYearsdataLahore; picking
        // position 16 replaces it with 2007 and relabels the picker.
        pick(R.id.spinner_select_year, 0);
        assertEquals("2022", activity.getSharedPreferences("YearsPref", 0).getString("myYearsdataLahore", null));
        pick(R.id.spinner_select_year, 16);
        assertEquals("2007", ((TextView) view(R.id.spinner_select_year)).getText().toString());
        assertEquals("2007", activity.getSharedPreferences("YearsPref", 0).getString("myYearsdataLahore", null));
        // With failing set, the submit returns the slow-internet toast.
        sites.failing = true;
        assertEquals("Slow Internet Problem. Please Try Again", submit("123456"));
        sites.failing = false;
        ((EditText) view(R.id.edt_roll_no)).setText("654321");
        // Submitted with a plain click, not submit(), because success starts an activity rather
        // than showing a toast.
        click(R.id.btn_view);
        // Waits with peek so the intent stays queued for getNextStartedActivity.
        StandIn.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(activityClass(started), started).setup().get();
        String page = shown((WebView) screen.findViewById(R.id.webview));
        // The result page echoes the posted fields: the roll number, course HSSC and the year 2007
        // picked above.
        assertTrue(page.contains("<th>txtFormNo</th><td>654321</td>"));
        assertTrue(page.contains("<th>rdlistCourse</th><td>HSSC</td>"));
        assertTrue(page.contains("<th>ddlExamYear</th><td>2007</td>"));
        // A failing lookup after a success gives the toast and starts no activity, so the earlier
        // result is not shown again.
        sites.failing = true;
        assertEquals("Slow Internet Problem. Please Try Again", submit("123456"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void yearPickerComesBackWithItsYearsAfterRotation() {
        openTile(R.id.btn_faisalabad_board, R.id.faisalabadBoardFragment);
        click(R.id.spinner_select_year);
        // Number of years in the open picker before the activity is recreated.
        int years = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount();
        activity.recreate();
        idle();
        // After recreate and idle, the newest dialog must list the same number of years.
        assertEquals(years, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
    }

    @Test
    public void rawalpindiBuildsTheResultUrlUntouchedByOtherBoards() throws Exception {
        // Picks are made first on the PBTE class picker and the Faisalabad year picker; the
        // Rawalpindi form must then still show its own defaults, 9th and 2020.
        openTile(R.id.btn_pbte, R.id.PBTELahoreBoardFragment);
        pick(R.id.spinner_select_class, 1);
        nav.popBackStack();
        idle();
        openTile(R.id.btn_faisalabad_board, R.id.faisalabadBoardFragment);
        pick(R.id.spinner_select_year, 3);
        nav.popBackStack();
        idle();

        openTile(R.id.btn_rawalpindi_board, R.id.rawalpindiBoardFragment);
        assertEquals("9th", ((TextView) view(R.id.spinner_select_class)).getText().toString());
        assertEquals("2020", ((TextView) view(R.id.spinner_select_year)).getText().toString());
        assertEquals("Please enter your roll number", submit(""));
        ((EditText) view(R.id.edt_roll_no)).setText("123456");
        click(R.id.btn_view);
        assertEquals(R.id.rawalpindiResultFragment, nav.getCurrentDestination().getId());
        // The address carries the roll number as p, the class as q and the year as r: 9th gives
        // q=1 and 2020 gives r=2020.
        assertEquals("http://results.biserawalpindi.edu.pk/Result_Detail?p=123456&q=1&r=2020", url());
        nav.popBackStack();
        idle();
        // Picking position 1 in both pickers changes the address to q=2 and r=2019 for roll
        // 654321.
        pick(R.id.spinner_select_class, 1);
        pick(R.id.spinner_select_year, 1);
        ((EditText) view(R.id.edt_roll_no)).setText("654321");
        click(R.id.btn_view);
        assertEquals("http://results.biserawalpindi.edu.pk/Result_Detail?p=654321&q=2&r=2019", url());
    }

    @Test
    public void jsoupFormsSendTheRollNumberAndPickToTheSiteAndShowItsAnswer() throws Exception {
        // Columns: tile, form destination, result destination, picker id (0 for the first row,
        // which picks nothing), the roll field name the page echoes, and a fragment of the echoed
        // pick.
        Object[][] forms = {
                {R.id.btn_fedral_board, R.id.federalBoardFragment, R.id.federalBoardResultFragment, 0, "roll_no", ""},
                {R.id.btn_faisalabad_board, R.id.faisalabadBoardFragment, R.id.faisalabadBoardResultFragment,
                        R.id.spinner_select_year, "ctl00$ContentPlaceHolder1$txtRollNo", "ctl00$ContentPlaceHolder1$ddlExam</th><td>63"},
                {R.id.btn_gujranwala_board, R.id.gujranwalaBoardFragment, R.id.gujranwalaBoardResultFragment,
                        R.id.spinner_select_year, "rno", "year</th><td>2018"},
                {R.id.btn_pbte, R.id.PBTELahoreBoardFragment, R.id.PBTELahoreResultFragment,
                        R.id.spinner_select_class, "txtrollno", "cmbcat</th><td>7"},
                {R.id.btn_pbte_peshawar, R.id.PBTEPeshawarBoardFragment, R.id.PBTEPeshawarResultFragment,
                        R.id.spinner_select_class, "ctl00$Contentbody$txtrollno", "ctl00$Contentbody$ddlexam</th><td>135"}};
        for (Object[] f : forms) {
            openTile((int) f[0], (int) f[1]);
            assertEquals("Please enter your roll number", submit(""));
            // Position 2 of the picker is sent; for example, the gujranwala row expects year 2018
            // in the echoed page.
            if ((int) f[3] != 0) pick((int) f[3], 2);
            sites.failing = true;
            assertEquals("Slow Internet Problem. Please Try Again", submit("123456"));
            sites.failing = false;
            ((EditText) view(R.id.edt_roll_no)).setText("65432" + f[1].hashCode() % 10);
            click(R.id.btn_view);
            // The submit finishes asynchronously, so the test waits for the result destination.
            StandIn.await(() -> nav.getCurrentDestination().getId() == (int) f[2]);
            assertEquals(f[2], nav.getCurrentDestination().getId());
            String page = shown((WebView) view(R.id.webview));
            // The roll number is 65432 followed by the last digit of the form destination id,
            // because Integer.hashCode is the value itself; an id ending in 7 gives 654327.
            assertTrue(page.contains("<th>" + f[4] + "</th><td>65432" + f[1].hashCode() % 10 + "</td>"));
            assertTrue(page.contains((String) f[5]));
            // a failed lookup after a good one shows no earlier result
            nav.popBackStack();
            idle();
            sites.failing = true;
            assertEquals("Slow Internet Problem. Please Try Again", submit("123456"));
            sites.failing = false;
            // Pops back to the boards menu so the next row starts from its tile.
            nav.popBackStack(R.id.boardsFragment, false);
            idle();
        }
    }

    @Test
    public void oldBoardFormsSendTheRollNumberToTheSiteAndShowItsAnswer() throws Exception {
        // Columns: old-style form activity and the roll field name its result page echoes; each
        // form is built directly.
        Object[][] forms = {{FedralBoardActivity.class, "roll_no"}, {GujranwalaBoardActivity.class, "rno"},
                {LahoreBoardActivity.class, "txtFormNo"}, {PBTELahoreActivity.class, "txtrollno"},
                {PBTEPeshawarActivity.class, "ctl00$Contentbody$txtrollno"}};
        for (Object[] f : forms) {
            // these boards keep their picked label under one name; a label from another board's list is position -1,
            // which Robolectric's spinner (unlike a device) hands to the listener
            activity.getSharedPreferences("ClassesselectedItemPref", 0).edit().clear().commit();
            @SuppressWarnings("unchecked")
            Activity form = Robolectric.buildActivity((Class<Activity>) f[0]).setup().get();
            // The first submit runs with failing set, and the old forms must show Please try
            // again.
            sites.failing = true;
            ShadowToast.reset();
            ((EditText) form.findViewById(R.id.edt_roll_no)).setText("123456");
            form.findViewById(R.id.btn_view).performClick();
            StandIn.await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
            sites.failing = false;
            // The roll number is 7 followed by the field name's String hash, so each form posts a
            // different value that its result page must echo.
            String roll = "7" + f[1].hashCode();
            ((EditText) form.findViewById(R.id.edt_roll_no)).setText(roll);
            form.findViewById(R.id.btn_view).performClick();
            // Peek keeps the intent queued for the next line.
            StandIn.await(() -> shadowOf(form).peekNextStartedActivity() != null);
            Intent started = shadowOf(form).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(activityClass(started), started).setup().get();
            assertTrue(shown((WebView) screen.findViewById(R.id.webview)).contains("<th>" + f[1] + "</th><td>" + roll + "</td>"));
            sites.failing = true;
            ShadowToast.reset();
            form.findViewById(R.id.btn_view).performClick();
            // The wait ends on either a toast or a started activity, so a reopened earlier result
            // would end it as well and then fail the toast assertion.
            StandIn.await(() -> ShadowToast.getLatestToast() != null || shadowOf(form).peekNextStartedActivity() != null);
            assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
            sites.failing = false;
        }
    }
}
