/*
 * Robolectric tests for the other home tiles, the drawer and two older activities. Each test
 * builds MainActivity, then clicks views, types into search fields and taps list rows with
 * synthetic touches. It asserts on the navigation destination, the WebView URL, started intents,
 * dialogs and toasts. Helpers idle the main looper after each action, so navigation, list
 * filtering and dialogs settle first. All helpers read the `activity` field, so a test that
 * replaces or rebuilds it moves every later step onto the new screen.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.HelplineList.HelplineListActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Passport.PassportActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeServicesTest {
    private AppCompatActivity activity;
    private NavController nav;

    @Before
    public void start() {
        // Idling lets the nav host fragment commit before its NavController is read. start() is
        // also called again inside the ad-removal test to rebuild the activity.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private String webUrl() {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    /**
     * Idles after setting the text so that search filtering done through the looper has updated
     * the list.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    /**
     * Sends a down and an up 10 ms apart, 5 px inside the row's top-left corner, through the
     * RecyclerView rather than performClick. Tap handling driven by the list's touch events
     * therefore receives it. `position` is an index among the laid-out children.
     */
    private void tapRow(int recyclerId, int position) {
        RecyclerView rv = activity.findViewById(recyclerId);
        View row = rv.getChildAt(position);
        float x = row.getLeft() + 5, y = row.getTop() + 5;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Clicks a button in the latest dialog and returns the data URI of the dial intent it started,
     * after checking the action. The intent is consumed, so each call reads the newest one.
     */
    private String dialOf(int buttonId) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(buttonId).performClick();
        idle();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        return dial.getData().toString();
    }

    private void back() {
        nav.popBackStack();
        idle();
    }

    @Test
    public void searchFiltersServicesAndOpensTheTappedOne() {
        click(R.id.txt_search_home);
        assertEquals(R.id.searchFragment, nav.getCurrentDestination().getId());
        RecyclerView rv = activity.findViewById(R.id.RecyclerView_search);
        // "zzzz" matches no service, and "help" matches exactly one, whose row opens the helplines
        // screen.
        type(R.id.search_input_search, "zzzz");
        assertEquals(0, rv.getAdapter().getItemCount());
        type(R.id.search_input_search, "help");
        assertEquals(1, rv.getAdapter().getItemCount());
        tapRow(R.id.RecyclerView_search, 0);
        assertEquals(R.id.helplinesFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void helplinesDialTheNumbersOfTheTappedHelpline() {
        click(R.id.btn_helpline);
        assertEquals(R.id.helplinesFragment, nav.getCurrentDestination().getId());
        type(R.id.search_input_helplines, "rescue");
        tapRow(R.id.RecyclerView_helplines, 0);
        assertEquals("tel:1122", dialOf(R.id.btn_call));
        type(R.id.search_input_helplines, "edhi");
        tapRow(R.id.RecyclerView_helplines, 0);
        assertEquals("tel:115", dialOf(R.id.btn_call));
        // This helpline's dialog has two call buttons; both are read from the same dialog.
        type(R.id.search_input_helplines, "police complaint");
        tapRow(R.id.RecyclerView_helplines, 0);
        assertEquals("tel:15", dialOf(R.id.btn_call1));
        assertEquals("tel:8787", dialOf(R.id.btn_call2));
    }

    private String firstPackage() {
        RecyclerView rv = activity.findViewById(R.id.my_recycler_view);
        return ((TextView) rv.getChildAt(0).findViewById(R.id.tv_pkg_name)).getText().toString();
    }

    @Test
    public void simPackagesShowEachOperatorsPackagesAndSimDetailsOpen() {
        click(R.id.btn_sim_pkgs);
        click(R.id.btn_packages);
        click(R.id.btn_telenor);
        assertEquals(R.id.telenorFragment, nav.getCurrentDestination().getId());
        // The first package name shows that the operator's own list was loaded.
        assertEquals("Daily SMS Bundle", firstPackage());
        back();
        click(R.id.btn_ufone);
        assertEquals(R.id.ufoneFragment, nav.getCurrentDestination().getId());
        assertEquals("Daily SMS Package", firstPackage());
        back();
        click(R.id.btn_jazz);
        assertEquals("DAILY WHATSAPP & SMS", firstPackage());
        back();
        // A second back leaves the packages screen for the SIM menu, where the details button
        // sits.
        back();
        click(R.id.btn_sim_details);
        assertEquals("https://cnic.sims.pk/", webUrl());
    }

    @Test
    public void mobilePricesNationalCardsAndFirOpenTheirSites() {
        click(R.id.btn_mobile_prices);
        click(R.id.btn_whatmobile);
        assertEquals("https://www.whatmobile.com.pk/", webUrl());
        back();
        click(R.id.btn_priceoye);
        assertEquals("https://priceoye.pk/", webUrl());
        // Pops several levels in one call and stops at home, which stays on the stack because
        // inclusive is false.
        nav.popBackStack(R.id.homeScreenFragment, false);
        idle();
        click(R.id.btn_national_cards);
        click(R.id.btn_nadra);
        assertEquals("https://www.nadra.gov.pk/", webUrl());
        back();
        click(R.id.btn_poc);
        assertEquals("https://id.nadra.gov.pk/e-id/authenticate", webUrl());
        nav.popBackStack(R.id.homeScreenFragment, false);
        idle();
        click(R.id.btn_fir);
        click(R.id.btn_punjab_fir);
        assertEquals("https://punjabpolice.gov.pk/", webUrl());
        back();
        click(R.id.btn_sindh_fir);
        assertEquals(R.id.sindhFirResultFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void otherHomeTilesOpenTheirScreens() {
        click(R.id.btn_passport);
        Intent passport = shadowOf(activity).getNextStartedActivity();
        PassportActivity passportScreen = Robolectric.buildActivity(PassportActivity.class, passport).setup().get();
        // Reads the activity's public webView field directly.
        assertEquals("http://www.dgip.gov.pk/Files/Passport.aspx", shadowOf(passportScreen.webView).getLastLoadedUrl());
        click(R.id.btn_urduKeyboard);
        assertEquals("market://details?id=com.ellaren.urdu.english.roman.keyboard.offline",
                shadowOf(activity).getNextStartedActivity().getDataString());
        click(R.id.btn_baldiaOnline);
        assertEquals(R.id.baldiaOnlineResultFragment, nav.getCurrentDestination().getId());
        back();
        click(R.id.trend_cnic);
        assertEquals(R.id.POCResultFragment, nav.getCurrentDestination().getId());
        back();
        ((ViewPager) activity.findViewById(R.id.view_pager_home)).setCurrentItem(2);
        idle();
        click(R.id.new_btn9);
        assertEquals(R.id.urdistanResultFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void removeAdsBuysThenSaysAlreadyPurchased() {
        // unpaid, home shows the banner and the native ad
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildCount());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        // The finally block resets the test purchase to null even if the click throws, so later
        // tests start unpaid.
        BillingClient.setTestPurchase(activity.getString(R.string.product_id));
        try {
            click(R.id.removeads_home);
        } finally {
            BillingClient.setTestPurchase(null);
        }
        // The purchase is recorded in the private "inAppPref" preferences (mode 0 is
        // MODE_PRIVATE).
        assertTrue(activity.getSharedPreferences("inAppPref", 0).getBoolean("isRemovedAds", false));
        // A rebuilt activity reads the saved flag, and both ad containers must stay empty.
        start();
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.ad_view_container)).getChildCount());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fl_adplaceholder)).getChildCount());
        click(R.id.removeads_home);
        assertEquals("Already Purchased", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps star number `stars` (1-based, hence the minus one) in the rating dialog and returns the
     * intent this started.
     */
    private Intent rate(int stars) {
        click(R.id.btn_rateUs);
        ViewGroup ratingView = ShadowDialog.getLatestDialog().findViewById(R.id.customRatingBar);
        ratingView.getChildAt(stars - 1).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateUsOpensTheStoreOrTheFeedbackMail() {
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(), rate(5).getDataString());
        // A low rating starts an intent that carries the mail intent in EXTRA_INTENT, as a chooser
        // does.
        Intent mail = rate(2).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("com.google.android.gm", mail.getPackage());
        // the drawer's rate-us opens the web listing where no app takes market: links
        String listing = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Browser";
        // Registers a handler only for the https listing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(listing)), browser);
        // checkActivities(true) makes startActivity throw for intents nothing resolves, so a
        // market: intent fails and the drawer's rate-us must fall back to this listing.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.rateUs_drawer);
        assertEquals(listing, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void shareTextLinksTheAppsOwnId() {
        click(R.id.share_drawer);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share text must carry this app's own store id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.ellaren.eservices.pakistan.registration.simcheck.bills"));
    }

    @Test
    public void oldHelplineListDialsTheSearchedHelpline() {
        // Replaces `activity`, so every helper below works on the older helpline screen.
        activity = Robolectric.buildActivity(HelplineListActivity.class).setup().get();
        type(R.id.search_input, "edhi");
        tapRow(R.id.RecyclerView, 0);
        assertEquals("tel:115", dialOf(R.id.btn_call));
        // With an empty search the full list shows again, and its first row is expected to dial
        // 1020.
        type(R.id.search_input, "");
        tapRow(R.id.RecyclerView, 0);
        assertEquals("tel:1020", dialOf(R.id.btn_call));
    }
}
