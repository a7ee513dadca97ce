/*
 * Drives the app's converter screens under Robolectric. Each test reaches a screen either by
 * clicking through from the home navigation graph or by building an older activity straight from
 * the intent its menu starts. The helpers build on each other: open() builds MainActivity,
 * navigates to the converters list, clicks a tile and returns the shown fragment's view. type,
 * pick and convert then fill fields, choose dialog rows and press the convert button, and idle()
 * drains the main looper after each click so posted navigation and dialog work has already run.
 * The currency tests start `sites`, set its `failing` flag to force the error path, and read its
 * `requests` list to check the query that was sent.
 */
package converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.CurrencyConverter.CurrencyConverterFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.ConvertersActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.CurrencyConverter.CurrencyConverterActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.LandAreaConverter.LandAreaConverterActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.TaxCalculator.TaxCalculatorActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.UnitsConverter.activity.UnitsConverterActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandIn;

import adapters.UnitsPagerAdapter;

/**
 * JUnit makes a fresh instance for each test method, so these fields never carry an activity or
 * `sites` over from another test.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    private MainActivity activity;
    private NavController nav;
    /**
     * Only the two currency tests assign this; in every other test it stays null.
     */
    private StandIn sites;

    @After
    public void stopSites() {
        // The null check is needed because @After runs after every test, while most tests never
        // start `sites`.
        if (sites != null) sites.close();
    }

    private static void idle() {
        // Clicks, navigation and dialogs post their work to the main looper queue, and that work
        // waits there until idled. Without this call, the current destination and the latest
        // dialog would still reflect the state before the click.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home -> Converters -> the tile with the given id. */
    private View open(int tileId, int destination) {
        // setup() takes the activity through create, start and resume, so the navigation host
        // exists before findNavController looks it up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(R.id.action_homeScreenFragment_to_convertersFragment);
        // Idling here lets the converters fragment attach its view, which holds the tile clicked
        // on the next line.
        idle();
        activity.findViewById(tileId).performClick();
        idle();
        // A tile wired to the wrong destination fails here with a clear mismatch, rather than
        // later as a null view lookup.
        assertEquals(destination, nav.getCurrentDestination().getId());
        // The nav host keeps its current screen as the primary navigation fragment of its child
        // manager; requireView throws if that fragment has no view yet.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void pick(View page, int labelId, int index) {
        // The label opens an AlertDialog list rather than a spinner dropdown, so the choice is
        // made by clicking a row on the latest dialog. The row index is passed as both position
        // and id.
        page.findViewById(labelId).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, index);
        idle();
    }

    /** Types a value, presses Convert and returns the number after "=". */
    private static double convert(View page, String value) {
        type(page, R.id.edt_value, value);
        page.findViewById(R.id.equal).performClick();
        idle();
        // Example: "1 Acre = 43560 …" splits on " = " to give "43560 …", then on the first space
        // to give "43560", which parses to 43560.0. A result text without " = " throws
        // ArrayIndexOutOfBoundsException.
        return Double.parseDouble(text(page, R.id.item2).split(" = ")[1].split(" ")[0]);
    }

    private static void near(double expected, double actual) {
        // The tolerance is relative. An expected 43560 allows 0.04356 either way, while an
        // expected 0 would demand an exact match.
        assertEquals(expected, actual, Math.abs(expected) * 1e-6);
    }

    @Test
    public void unitsConverterConvertsOnEveryTab() {
        View root = open(R.id.btn_units_converter, R.id.unitsConvertersFragment);
        ViewPager pager = root.findViewById(R.id.view_pager);
        TabLayout tabs = root.findViewById(R.id.tabs);
        UnitsPagerAdapter adapter = (UnitsPagerAdapter) pager.getAdapter();
        // The pages array and the loop below assume exactly this count of six tabs.
        assertEquals(6, tabs.getTabCount());
        View[] pages = new View[6];
        for (int i = 0; i < 6; i++) {
            // Each tab is selected and idled before its fragment's view is read, so the page
            // exists when requireView is called.
            tabs.getTabAt(i).select();
            idle();
            pages[i] = adapter.getItem(i).requireView();
        }
        // area: Acre is shown first
        View area = pages[0];
        // Only the target list changes between these picks, so the same input of 1 checks a
        // different factor each time against the source unit first shown.
        pick(area, R.id.spinner2, 6);
        near(43560, convert(area, "1"));
        assertTrue(text(area, R.id.item2).startsWith("1 Acre = 43560"));
        pick(area, R.id.spinner2, 2);
        near(4046.8564224, convert(area, "1"));
        // Both lists change here, so one unit of the new source equals 20 of the new target.
        pick(area, R.id.spinner1, 10);
        pick(area, R.id.spinner2, 11);
        near(20, convert(area, "1"));
        // convert() cannot be used for the empty case because it would try to parse a result that
        // never appears; the toast is checked instead.
        type(area, R.id.edt_value, "");
        area.findViewById(R.id.equal).performClick();
        assertEquals("Please enter any value", ShadowToast.getTextOfLatestToast());
        // weight: Kilogram shown first
        pick(pages[1], R.id.spinner2, 4);
        near(1000, convert(pages[1], "1"));
        pick(pages[1], R.id.spinner2, 2);
        near(2.20462262, convert(pages[1], "1"));
        // length: Kilometer shown first
        pick(pages[2], R.id.spinner2, 3);
        near(1500, convert(pages[2], "1.5"));
        pick(pages[2], R.id.spinner2, 0);
        near(0.62137119, convert(pages[2], "1"));
        // temperature: the first Convert uses the unit shown
        convert(pages[3], "5");
        assertEquals("5 Kelvin = 5.0 Kelvin", text(pages[3], R.id.item2));
        pick(pages[3], R.id.spinner1, 0);
        pick(pages[3], R.id.spinner2, 2);
        convert(pages[3], "212");
        // The exact text shows the input echoed as typed ("212") while the result carries one
        // decimal place ("100.0").
        assertEquals("212 Fahrenheit = 100.0 Celsius", text(pages[3], R.id.item2));
        pick(pages[3], R.id.spinner2, 1);
        // Same source with a new target: an input of 32 gives 273.15.
        near(273.15, convert(pages[3], "32"));
        // volume: Milliliter shown first
        pick(pages[4], R.id.spinner2, 0);
        near(0.5, convert(pages[4], "500"));
        assertEquals("500 Milliliter = 0.5 Liter", text(pages[4], R.id.item2));
        pick(pages[4], R.id.spinner1, 8);
        // Only the source changes here and the target from the earlier pick stays, so 1 gives
        // 3.785411784.
        near(3.785411784, convert(pages[4], "1"));
        // time: Second shown first
        pick(pages[5], R.id.spinner2, 2);
        near(2, convert(pages[5], "120"));
        assertEquals("120 Second = 2.0 Minute", text(pages[5], R.id.item2));
        pick(pages[5], R.id.spinner1, 4);
        pick(pages[5], R.id.spinner2, 3);
        // An input of 2 gives 48 after both picks.
        near(48, convert(pages[5], "2"));
        // a lone point or minus sign gets a message on every tab
        for (View page : pages) {
            for (String bad : new String[]{".", "-"}) {
                // Resetting ensures a toast left over from the previous input cannot satisfy the
                // check.
                ShadowToast.reset();
                type(page, R.id.edt_value, bad);
                page.findViewById(R.id.equal).performClick();
                // Only the prefix is checked, so each tab may word the end of its message
                // differently.
                assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please enter a valid"));
            }
        }
    }

    @Test
    public void landAreaConverterFillsEveryUnit() {
        View root = open(R.id.btn_land_area_converter, R.id.landAreaConverterFragment);
        // Pressing Convert with every field empty gives a toast instead of results.
        root.findViewById(R.id.btn_convert).performClick();
        assertEquals("Please enter the some value", ShadowToast.getTextOfLatestToast());
        type(root, R.id.edt_acre, "1");
        root.findViewById(R.id.btn_convert).performClick();
        // Starting from 1 in the acre field fills every other field. The centimetre field is the
        // square-metre value times 10000, 40468564.224, shown to two places as 40468564.22.
        assertEquals("4046.8564224", text(root, R.id.edt_sq_meter));
        assertEquals("43560", text(root, R.id.edt_sq_foot));
        assertEquals("8", text(root, R.id.edt_kanal));
        assertEquals("160", text(root, R.id.edt_marla));
        assertEquals("40468564.22", text(root, R.id.edt_sq_centimeter));
        // a second Convert keeps the values (the rounded square kilometre does not become the source)
        root.findViewById(R.id.btn_convert).performClick();
        assertEquals("43560", text(root, R.id.edt_sq_foot));
        root.findViewById(R.id.btn_clear).performClick();
        // A lone point in the hectare field is handled like an empty form and gives the same
        // toast.
        type(root, R.id.edt_hectare, ".");
        root.findViewById(R.id.btn_convert).performClick();
        assertEquals("Please enter the some value", ShadowToast.getTextOfLatestToast());
        root.findViewById(R.id.btn_clear).performClick();
        // Clear runs before each new source so that only one field holds input. An input of 1 here
        // gives 20, consistent with the earlier 8 and 160 for one acre.
        type(root, R.id.edt_kanal, "1");
        root.findViewById(R.id.btn_convert).performClick();
        assertEquals("20", text(root, R.id.edt_marla));
        root.findViewById(R.id.btn_clear).performClick();
        type(root, R.id.edt_sq_centimeter, "10000");
        root.findViewById(R.id.btn_convert).performClick();
        // An input of 10000 in the centimetre field gives exactly one in the square-metre field.
        assertEquals("1.0", text(root, R.id.edt_sq_meter));
    }

    @Test
    public void taxCalculatorAppliesTheSlabs() {
        View root = open(R.id.btn_tax_calculator, R.id.taxCalculatorFragment);
        // No button is pressed, so the outputs update as the income text changes. Example: 150000
        // a month gives 7500 tax (5%) and 142500 after tax; the yearly figures are 12 times these,
        // 1800000, 90000 and 1710000.
        type(root, R.id.edt_income, "150000");
        assertEquals("7500", text(root, R.id.txt_monthly_tax));
        assertEquals("142500", text(root, R.id.txt_salary_after_tax));
        assertEquals("1800000", text(root, R.id.txt_yearly_income));
        assertEquals("90000", text(root, R.id.txt_yearly_tax));
        assertEquals("1710000", text(root, R.id.txt_yearly_income_after_tax));
        // At 50000 a month (600000 a year) the tax is 0, so the after-tax amounts equal the
        // income.
        type(root, R.id.edt_income, "50000");
        assertEquals("0", text(root, R.id.txt_monthly_tax));
        assertEquals("50000", text(root, R.id.txt_salary_after_tax));
        assertEquals("600000", text(root, R.id.txt_yearly_income_after_tax));
    }

    @Test
    public void currencyAndGoldRatesLoadTheirPages() {
        View root = open(R.id.btn_currency_rates, R.id.currencyRatesFragment);
        // The WebView shadow records the last URL passed to loadUrl, so no page is actually
        // fetched.
        assertEquals("https://www.forex.pk/open_market_rates.asp",
                shadowOf((WebView) root.findViewById(R.id.webview)).getLastLoadedUrl());
        // Going back returns to the converters list, where the second tile lives. open() is not
        // reused because it would rebuild the whole activity.
        nav.popBackStack();
        idle();
        activity.findViewById(R.id.btn_gold_rate).performClick();
        idle();
        // This is the same lookup open() uses, done by hand because the destination here is not
        // asserted.
        Fragment gold = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("https://www.forex.pk/bullion-rates.php",
                shadowOf((WebView) gold.requireView().findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void oldConvertersOpenAndCurrencyConverterAsksTheRateForThePicks() throws Exception {
        // `sites` is started before any activity, so the converter's requests are recorded from
        // index 0.
        sites = StandIn.start();
        ConvertersActivity menu = Robolectric.buildActivity(ConvertersActivity.class).setup().get();
        idle();
        Class<?>[] targets = {UnitsConverterActivity.class, TaxCalculatorActivity.class, LandAreaConverterActivity.class};
        android.app.Activity last = null;
        int[] cards = {R.id.btn_units_converter, R.id.btn_tax_calculator, R.id.btn_land_area_converter};
        // Each card must start its matching activity. Replaying the intent through buildActivity
        // runs that activity's setup as a real launch would, and the loop leaves `last` holding
        // the land area activity.
        for (int i = 0; i < cards.length; i++) {
            menu.findViewById(cards[i]).performClick();
            idle();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(targets[i].getName(), intent.getComponent().getClassName());
            last = Robolectric.buildActivity((Class<? extends android.app.Activity>) targets[i], intent).setup().get();
        }
        type(last.getWindow().getDecorView(), R.id.edt_acre, "1");
        last.findViewById(R.id.btn_convert).performClick();
        assertEquals("43560", text(last.getWindow().getDecorView(), R.id.edt_sq_foot));
        assertEquals("8", text(last.getWindow().getDecorView(), R.id.edt_kanal));
        // A second Convert must leave the computed values unchanged.
        last.findViewById(R.id.btn_convert).performClick();
        assertEquals("43560", text(last.getWindow().getDecorView(), R.id.edt_sq_foot));
        menu.findViewById(R.id.btn_currency_converter).performClick();
        idle();
        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(CurrencyConverterActivity.class.getName(), started.getComponent().getClassName());
        CurrencyConverterActivity converter = Robolectric.buildActivity(CurrencyConverterActivity.class, started).setup().get();
        ((Spinner) converter.findViewById(R.id.from_spinner)).setSelection(1);
        ((Spinner) converter.findViewById(R.id.to_spinner)).setSelection(0);
        // A lone minus sign counts as no amount and gets a toast.
        type(converter.getWindow().getDecorView(), R.id.edt_currency, "-");
        converter.findViewById(R.id.convert_button).performClick();
        assertEquals("Please enter the amount", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        type(converter.getWindow().getDecorView(), R.id.edt_currency, "2");
        // With `failing` set, converting 2 ends in the retry toast.
        sites.failing = true;
        converter.findViewById(R.id.convert_button).performClick();
        // The reply does not arrive within the click, so the test waits for the toast before
        // asserting on it.
        StandIn.await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
        sites.failing = false;
        converter.findViewById(R.id.convert_button).performClick();
        StandIn.await(() -> !text(converter.getWindow().getDecorView(), R.id.tv_converted_amount).isEmpty());
        // Index 0 holds the failed attempt and index 1 the successful one. The currency pair in
        // the query comes from the spinner selections made above.
        assertEquals("GET free.currconv.com/api/v7/convert?apiKey=YOUR_API_KEY&q=USD_PKR&compact=y", sites.requests.get(1));
        // 2 typed units shown as 560 is consistent with a rate of 280 per unit.
        assertEquals("2 USD = 560 PKR", text(converter.getWindow().getDecorView(), R.id.tv_converted_amount));
    }

    @Test
    public void currencyConverterScreenShowsTheRateTheSiteGives() throws Exception {
        sites = StandIn.start();
        // no route leads to this screen, so it is shown on its own
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CurrencyConverterFragment fragment = new CurrencyConverterFragment();
        // commitNow attaches the fragment synchronously, so requireView on the next line already
        // has a view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View page = fragment.requireView();
        // pick works on this screen because its currency labels open dialog lists.
        pick(page, R.id.from_spinner, 2);
        pick(page, R.id.to_spinner, 0);
        type(page, R.id.edt_currency, ".");
        page.findViewById(R.id.convert_button).performClick();
        assertEquals("Please enter a valid amount", ShadowToast.getTextOfLatestToast());
        type(page, R.id.edt_currency, "9");
        sites.failing = true;
        page.findViewById(R.id.convert_button).performClick();
        // The wait is for this exact message, so an unrelated toast cannot end it early.
        StandIn.await(() -> "Conversion failed, please try again".equals(ShadowToast.getTextOfLatestToast()));
        // a failed answer closes the wait dialog and leaves the result card hidden
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, page.findViewById(R.id.ll_result).getVisibility());
        sites.failing = false;
        page.findViewById(R.id.convert_button).performClick();
        StandIn.await(() -> page.findViewById(R.id.ll_result).getVisibility() == View.VISIBLE);
        // The pair in the query follows the picks: the third entry of the source list and the
        // first entry of the target list.
        assertTrue(sites.requests.get(1).endsWith("&q=EUR_PKR&compact=y"));
        assertEquals("2800 PKR", text(page, R.id.tv_converted_amount));
        assertEquals("9 EUR", text(page, R.id.tv_enter_amount));
        // 2800 / 9 = 311.111…, shown to two places as 311.11, so this field is the per-unit rate
        // derived from the converted total.
        assertEquals("311.11", text(page, R.id.tv_to_amount));
    }
}
