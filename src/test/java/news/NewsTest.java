/*
 * Exercises the News section under Robolectric by driving each paper's screen through its real
 * widgets: a city list dialog or Spinner, a three-wheel date picker and a generate button. Newer
 * screens show the result in a WebView destination, which generate reads and then pops. Older ones
 * start a separate activity, so the URL is taken from the started Intent's extra, and sometimes
 * that activity is built from the Intent to check what it loads. Dates are taken from the clock
 * once, when the class loads, and each test gets a fresh MainActivity placed on the News
 * destination.
 */
package news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.NewsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;

/** Every paper from home -> News: two cities and two dates give the URL its code builds. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Read once when the class loads; M adds 1 because Calendar.MONTH counts from 0, so March
     * gives 2 and M = 3.
     */
    private static final Calendar NOW = Calendar.getInstance();
    private static final int Y = NOW.get(Calendar.YEAR), M = NOW.get(Calendar.MONTH) + 1, D = NOW.get(Calendar.DAY_OF_MONTH);
    /** Today and 10 January (day 10: the Ummat padding case) of this year. */
    private static final int[] TODAY = {Y, M, D}, EARLY = (M == 1 && D < 10) ? new int[] {Y, 1, 1} : new int[] {Y, 1, 10};
    /**
     * Fresh for each test; nav belongs to the activity's navigation host and is used to reach
     * destinations that have no tile and to leave result pages.
     */
    private MainActivity activity;
    private NavController nav;

    @Before
    public void openNews() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Navigates by action rather than through a home tile, so every test starts on the News
        // hub.
        nav.navigate(R.id.action_homeScreenFragment_to_newsFragment);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets a spinner's new selection reach its listener (layout pass, then a posted notifier). */
    private static void settle() {
        // idleFor advances the paused looper's clock by 100 ms, so delayed tasks run as well as
        // those due now, which plain idle() would not run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View view(int id) {
        // Searches only the screen now on top, the navigation host's primary child, so ids shared
        // by several screens, such as spinner or webview, resolve to the current one; requireView
        // throws if that fragment has no view.
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    /**
     * menu is the language tile on the hub and paper is the tile on that language's menu.
     */
    private void openPaper(int menu, int paper) {
        click(menu);
        click(paper);
    }

    private void pickCity(int position) {
        click(R.id.spinner);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
        idle();
    }

    /** Turns the three wheels as a user would. */
    private static void setDate(View picker, int[] date) {
        // Wheel i gets date[i], so the picker's first three children must be the year, month and
        // day wheels in that order, with months counted from 1 as in TODAY. NumberPicker.setValue
        // does not notify the listener, so it is called by hand with the old and new values, as a
        // user's scroll would do.
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) ((ViewGroup) picker).getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(date[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, date[i]);
        }
    }

    /** Picks city (unless negative) and date (unless null), generates, returns the result page's URL and goes back. */
    private String generate(int city, int[] date) {
        // A negative city keeps the current selection, so the screen's first city is used; a null
        // date leaves the picker as it is.
        if (city >= 0) pickCity(city);
        if (date != null) setDate(view(R.id.datePicker), date);
        click(R.id.btn_generate);
        String url = shadowOf((WebView) view(R.id.webview)).getLastLoadedUrl();
        // Popping back to the paper's screen lets the next generate or setDate work on that same
        // screen.
        nav.popBackStack();
        idle();
        return url;
    }

    /** Same, for a result destination served by an old activity: returns the started Intent. */
    private Intent generateToActivity(int city, int[] date) {
        if (city >= 0) pickCity(city);
        if (date != null) setDate(view(R.id.datePicker), date);
        click(R.id.btn_generate);
        // The started activity is not run. getNextStartedActivity removes the Intent from
        // Robolectric's queue, so each call returns the Intent its own tap started.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String ymd(int[] d) {
        // No zero padding: {Y, 1, 10} gives Y-1-10, matching the URLs that take unpadded dates.
        return d[0] + "-" + d[1] + "-" + d[2];
    }

    private static <T extends Activity> T start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    private static String loaded(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void jang() {
        openPaper(R.id.btn_urdu_news, R.id.btn_jang);
        // Position 1 picks the city in the first URL; this paper writes the date as day, month,
        // year with the day and month padded to two digits.
        assertEquals(String.format("https://e.jang.com.pk/lahore/%02d-%02d-%d/page1", D, M, Y), generate(1, TODAY));
        assertEquals(String.format("https://e.jang.com.pk/london/%02d-%02d-%d/page1", EARLY[2], EARLY[1], Y), generate(5, EARLY));
        // next year: the year alert, no result page
        setDate(view(R.id.datePicker), new int[] {Y + 1, 1, 1});
        // The earlier picks stay and only the year moves forward; the tap must leave nav on the
        // paper's own destination, with a dialog holding the OK button.
        click(R.id.btn_generate);
        assertEquals(R.id.jangFragment, nav.getCurrentDestination().getId());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
    }

    @Test
    public void dunya() {
        openPaper(R.id.btn_urdu_news, R.id.btn_dunya);
        // Here dates are written year-month-day without padding, through ymd.
        assertEquals("https://e.dunya.com.pk/index.php?e_name=KCH&edate=" + ymd(TODAY) + "&page=1", generate(2, TODAY));
        assertEquals("https://e.dunya.com.pk/index.php?e_name=MUL&edate=" + ymd(EARLY) + "&page=1", generate(5, EARLY));
    }

    @Test
    public void express() {
        openPaper(R.id.btn_urdu_news, R.id.btn_express);
        // Islamabad is shown first: its code is used before any pick
        assertEquals("https://www.express.com.pk/epaper/Index.aspx?Issue=NP_ISB", generate(-1, null));
        assertEquals("https://www.express.com.pk/epaper/Index.aspx?Issue=NP_KHI", generate(1, null));
        assertEquals(String.format("https://www.express.com.pk/epaper/Index.aspx?Issue=NP_LHE&Date=%d%02d%02d", Y, EARLY[1], EARLY[2]),
                generate(2, EARLY));
    }

    @Test
    public void khabrein() {
        openPaper(R.id.btn_urdu_news, R.id.btn_khabrien);
        // This paper takes no date: only the station number in the URL changes with the city.
        assertEquals("http://epaper.dailykhabrain.com.pk/epaper?station_id=12", generate(2, null));
        assertEquals("http://epaper.dailykhabrain.com.pk/epaper?station_id=13", generate(3, null));
    }

    @Test
    public void nawaiWaqt() {
        openPaper(R.id.btn_urdu_news, R.id.btn_nawaiwaqt);
        assertEquals("https://www.nawaiwaqt.com.pk/E-Paper/lahore/" + ymd(TODAY), generate(1, TODAY));
        assertEquals("https://www.nawaiwaqt.com.pk/E-Paper/Quetta/" + ymd(EARLY), generate(3, EARLY));
    }

    @Test
    public void roznamaPakistan() {
        openPaper(R.id.btn_urdu_news, R.id.btn_roznama_pak);
        assertEquals("https://dailypakistan.com.pk/E-Paper/karachi/" + ymd(TODAY) + "/page-1", generate(2, TODAY));
        assertEquals("https://dailypakistan.com.pk/E-Paper/multan/" + ymd(EARLY) + "/page-1", generate(4, EARLY));
    }

    @Test
    public void taqat() {
        openPaper(R.id.btn_urdu_news, R.id.btn_taqat);
        String f = "https://e.dailytaqat.com/page-1.php?city=%s&date=%d-%02d-%02d&cat=front-page";
        // Lahore is shown first: it is used before any pick
        assertEquals(String.format(f, "Lahore", Y, M, D), generate(-1, TODAY));
        // Position 5 replaces the first city, and this URL pads the date, unlike ymd.
        assertEquals(String.format(f, "Peshawar", Y, EARLY[1], EARLY[2]), generate(5, EARLY));
    }

    @Test
    public void ummat() throws Exception {
        openPaper(R.id.btn_urdu_news, R.id.btn_ummat);
        // Karachi is shown first and has no page suffix
        Intent karachi = generateToActivity(-1, TODAY);
        // The result goes to an older activity in the UMMAT extra; building that activity from the
        // Intent checks that it loads the same URL.
        assertEquals(String.format("https://www.ummat.net/epaper/%d/%02d/%02d", Y, M, D), karachi.getStringExtra("UMMAT"));
        assertEquals(karachi.getStringExtra("UMMAT"), loaded(start(karachi)));
        // Another city adds a page suffix to the path, and EARLY's day, 10 or 01, is two digits
        // wide in either case.
        assertEquals(String.format("https://www.ummat.net/epaper/%d/%02d/%02d/index_psh.php", Y, EARLY[1], EARLY[2]),
                generateToActivity(2, EARLY).getStringExtra("UMMAT"));
    }

    @Test
    public void theNews() throws Exception {
        // no tile leads to it: opened by its destination from the English menu
        click(R.id.btn_english_news);
        nav.navigate(R.id.theNewsFragment);
        idle();
        ((Spinner) view(R.id.spinner)).setSelection(2);
        settle();
        Intent karachi = generateToActivity(-1, TODAY);
        // This selection gives month-day-year, unpadded, with no city in the path.
        assertEquals("https://e.thenews.com.pk/" + M + "-" + D + "-" + Y + "/page1.asp", karachi.getStringExtra("THENEWS"));
        assertEquals(karachi.getStringExtra("THENEWS"), loaded(start(karachi)));
        ((Spinner) view(R.id.spinner)).setSelection(3);
        settle();
        // Selection 3 adds a city to the path and changes the page number.
        assertEquals("https://e.thenews.com.pk/london/" + EARLY[1] + "-" + EARLY[2] + "-" + Y + "/page12.asp",
                generateToActivity(-1, EARLY).getStringExtra("THENEWS"));
    }

    /** An old picker activity reached from a program tile: two picks, the URL it passes on. */
    private String oldPick(Activity picker, int city, int[] date, String key) {
        // A negative city keeps the Spinner's current selection, while the date is always set. The
        // Intent is read from the picker's own queue of started activities, not from
        // MainActivity's queue.
        if (city >= 0) {
            ((Spinner) picker.findViewById(R.id.spinner)).setSelection(city);
            settle();
        }
        setDate(picker.findViewById(R.id.datePicker), date);
        picker.findViewById(R.id.btn_generate).performClick();
        idle();
        return shadowOf(picker).getNextStartedActivity().getStringExtra(key);
    }

    @Test
    public void tribune() throws Exception {
        click(R.id.btn_english_news);
        click(R.id.btn_tribute);
        // The English menu's tile starts an older activity instead of navigating, so that activity
        // is built from the Intent and driven directly.
        Activity tribune = start(shadowOf(activity).getNextStartedActivity());
        assertEquals("https://tribune.com.pk/epaper/" + ymd(TODAY) + "/2", oldPick(tribune, 1, TODAY, "TRIBUNE"));
        // The same activity instance takes a second pick, and the page number at the end follows
        // the city.
        assertEquals("https://tribune.com.pk/epaper/" + ymd(EARLY) + "/3", oldPick(tribune, 2, EARLY, "TRIBUNE"));
    }

    @Test
    public void kawish() throws Exception {
        openPaper(R.id.btn_sindhi_news, R.id.btn_daily_kawish);
        Activity kawish = start(shadowOf(activity).getNextStartedActivity());
        String f = "http://www.thekawish.com/beta/index.php?date=%d-%02d-%02d&pageno=1";
        // This screen has no city list, hence -1; both dates come out as year-month-day with
        // padding.
        assertEquals(String.format(f, Y, M, D), oldPick(kawish, -1, TODAY, "Kawish"));
        assertEquals(String.format(f, Y, EARLY[1], EARLY[2]), oldPick(kawish, -1, EARLY, "Kawish"));
    }

    @Test
    public void pahenjiAkhbar() throws Exception {
        openPaper(R.id.btn_sindhi_news, R.id.btn_pehnji_akhbar);
        Activity pehnji = start(shadowOf(activity).getNextStartedActivity());
        String f = "http://epaper.pahenjiakhbar.com/page-1-%02d-%02d-%d/";
        // Day, month, year, each part except the year padded to two digits.
        assertEquals(String.format(f, D, M, Y), oldPick(pehnji, -1, TODAY, "PEHNJI"));
        assertEquals(String.format(f, EARLY[2], EARLY[1], Y), oldPick(pehnji, -1, EARLY, "PEHNJI"));
    }

    /** Fixed-site tiles whose destination is an old activity: the page each one loads. */
    private void sites(int menu, Object... tilesAndUrls) throws Exception {
        click(menu);
        // The arguments alternate a tile id, boxed as Integer, and the URL that tile must load, so
        // i steps by two; an odd count ends in an index error.
        for (int i = 0; i < tilesAndUrls.length; i += 2) {
            click((Integer) tilesAndUrls[i]);
            // Each tile starts an activity, which is built from its Intent and checked for the
            // page its WebView loaded; the menu stays on top, so the next tile is clicked without
            // going back.
            assertEquals(tilesAndUrls[i + 1], loaded(start(shadowOf(activity).getNextStartedActivity())));
        }
    }

    @Test
    public void worldNews() throws Exception {
        sites(R.id.btn_english_news,
                R.id.btn_aljazeera, "https://www.aljazeera.com/", R.id.btn_bbc, "https://www.bbc.com/news",
                R.id.btn_cnn, "https://edition.cnn.com/", R.id.btn_foxnews, "https://www.foxnews.com/",
                R.id.btn_skynews, "https://news.sky.com/", R.id.btn_the_guardian, "https://www.theguardian.com/international",
                R.id.btn_the_newyork_times, "https://www.nytimes.com/", R.id.btn_rt, "https://www.rt.com/");
    }

    @Test
    public void sindhiSites() throws Exception {
        sites(R.id.btn_sindhi_news,
                R.id.btn_daily_ibrat, "https://dailyibrat.com/", R.id.btn_awami_awaz, "https://www.awamiawaz.pk/",
                R.id.btn_daily_sobh, "https://dailysobh.com/", R.id.btn_daily_hilal, "https://dailyhilalpakistan.com/",
                R.id.btn_daily_awam_parchar, "https://awamiparchar.com/", R.id.btn_indus_news, "https://indusnews.net/");
    }

    @Test
    public void newsPages() {
        // tiles and urls pair up by index; these destinations are WebView screens inside the
        // navigation graph, so each one is checked and popped before the next tile.
        int[] tiles = {R.id.btn_punjabi_news, R.id.btn_balochi_news, R.id.btn_cpec_news, R.id.btn_psl};
        String[] urls = {"https://lokaai.com/", "http://nawaewatan.balochtech.com/", "https://cpecinfo.com/latest-news/", "https://www.psl-t20.com/"};
        for (int i = 0; i < tiles.length; i++) {
            click(tiles[i]);
            assertEquals(urls[i], shadowOf((WebView) view(R.id.webview)).getLastLoadedUrl());
            nav.popBackStack();
            idle();
        }
    }

    @Test
    public void oldVersion() throws Exception {
        // The older hub and paper activities are built directly, without MainActivity's
        // navigation.
        NewsActivity hub = Robolectric.buildActivity(NewsActivity.class).setup().get();
        hub.findViewById(R.id.btn_urdu_news).performClick();
        assertTrue(shadowOf(hub).getNextStartedActivity().getComponent().getClassName().endsWith(".UrduNewsActivity"));
        Activity nawaiwaqt = Robolectric.buildActivity(
                com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Nawaiwaqt.NawaiwaqtActivity.class).setup().get();
        // This older screen is driven through its Spinner by oldPick and must produce the same URL
        // shape as the newer screen.
        assertEquals("https://www.nawaiwaqt.com.pk/E-Paper/karachi/" + ymd(EARLY), oldPick(nawaiwaqt, 2, EARLY, "NAWAIWAQT"));
        Activity khabrein = Robolectric.buildActivity(
                com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Khabrein.KhabreinActivity.class).setup().get();
        ((Spinner) khabrein.findViewById(R.id.spinner)).setSelection(1);
        settle();
        // No date is set before the tap: as on the newer screen, this paper's URL depends only on
        // the station.
        khabrein.findViewById(R.id.btn_generate).performClick();
        assertEquals("http://epaper.dailykhabrain.com.pk/epaper?station_id=9", shadowOf(khabrein).getNextStartedActivity().getStringExtra("KHABREIN"));
    }
}
