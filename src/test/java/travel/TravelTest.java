package travel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels.BilalTravelActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels.BilalTravelResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Daewoo.DaewooActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.FaisalMovers.FaisalMoverResultActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.PIA.PIAActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Skyways.SkywaysActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.TicketsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.Trains.TrainsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class TravelTest {
    private MainActivity activity;
    private NavController nav;
    private final Calendar today = Calendar.getInstance();

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void openTickets() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        click(R.id.btn_travelling);
        click(R.id.btn_tickets_travelling);
        assertEquals(R.id.ticketsFragment, nav.getCurrentDestination().getId());
    }

    private String webUrl() {
        return shadowOf((WebView) activity.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private Intent started(Activity from, Class<?> target) {
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
        } while (!i.getComponent().getClassName().equals(target.getName()));
        return i;
    }

    private String shownUrl(Class<? extends Activity> target, Intent intent) {
        Activity a = Robolectric.buildActivity(target, intent).setup().get();
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private void pickCity(int spinnerId, int position) {
        click(spinnerId);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickDate(int year, int month, int day) {
        DatePicker picker = activity.findViewById(R.id.datePicker);
        int[] values = {year, month, day};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = (NumberPicker) picker.getChildAt(i);
            int old = wheel.getValue();
            wheel.setValue(values[i]);
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, values[i]);
        }
    }

    private String faisalSearch(String date) {
        click(R.id.btn_generate);
        String url = started(activity, FaisalMoverResultActivity.class).getStringExtra("FAISAL_MOVERS");
        assertEquals(url, shownUrl(FaisalMoverResultActivity.class, new Intent().putExtra("FAISAL_MOVERS", url)));
        return url.substring(url.indexOf('?'));
    }

    @Test
    public void faisalMoversBuildsSearchUrlFromCitiesAndDate() {
        click(R.id.btn_faisalmovers);
        assertEquals(R.id.faisalMoversFragment, nav.getCurrentDestination().getId());
        String now = String.format("%d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        assertEquals("?fromcity=56&tocity=56&depdate=" + now, faisalSearch(now));

        pickCity(R.id.spinner_dep, 0);
        pickCity(R.id.spinner_arr, 16);
        assertEquals("?fromcity=54&tocity=321&depdate=" + now, faisalSearch(now));

        int year = today.get(Calendar.YEAR), month = today.get(Calendar.MONTH) + 1;
        int[] later = month < 12 ? new int[]{year, month + 1, 5} : new int[]{year, 12, 31};
        pickCity(R.id.spinner_dep, 7);
        pickCity(R.id.spinner_arr, 13);
        pickDate(later[0], later[1], later[2]);
        String date = String.format("%d-%02d-%02d", later[0], later[1], later[2]);
        assertEquals("?fromcity=114&tocity=310&depdate=" + date, faisalSearch(date));
    }

    @Test
    public void bilalTravelsKeepsItsOwnCitiesAndArrivalIds() {
        click(R.id.btn_faisalmovers);
        pickCity(R.id.spinner_dep, 0);
        BilalTravelActivity bilal = Robolectric.buildActivity(BilalTravelActivity.class).setup().get();
        ((Spinner) bilal.findViewById(R.id.spinner_dep)).setSelection(1);
        ((Spinner) bilal.findViewById(R.id.spinner_arr)).setSelection(39);
        shadowOf(Looper.getMainLooper()).idle();
        bilal.findViewById(R.id.btn_generate).performClick();
        String url = started(bilal, BilalTravelResultActivity.class).getStringExtra("BILAL_TRAVELS");
        String now = String.format("%d-%02d-%02d", today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        assertEquals("http://bilaltravel.pk/bus/times?dep=38&arr=42&date=" + now, url);
        assertEquals(url, shownUrl(BilalTravelResultActivity.class, new Intent().putExtra("BILAL_TRAVELS", url)));
        assertEquals("54", activity.getSharedPreferences("DepPref", 0).getString("myDepdata", null));
    }

    @Test
    public void airportPickersLoadTheChosenSchedule() {
        click(R.id.btn_aiportsflightstime);
        click(R.id.btn_islamabadFlights);
        ((Spinner) activity.findViewById(R.id.spinner_FlightsTime)).setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.button_FlightsTime);
        assertEquals(R.id.isbFlightsResultFragment, nav.getCurrentDestination().getId());
        assertEquals("https://islamabadairport.com.pk/Schedule.aspx?Type=Arrival", webUrl());

        nav.popBackStack(R.id.airportFlightsTimeFragment, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btn_sialkotFlights);
        ((Spinner) activity.findViewById(R.id.spinner_FlightsTime)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.button_FlightsTime);
        assertEquals(R.id.sktFlightsResultFragment, nav.getCurrentDestination().getId());
        assertEquals("https://www.flightradar24.com/data/airports/skt/departures", webUrl());
    }

    private void page(int[] path, String url) {
        for (int id : path) click(id);
        assertEquals(url, webUrl());
        nav.popBackStack(R.id.ticketsFragment, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void webViewPagesAndDaewoo() {
        page(new int[]{R.id.btn_skyways}, "https://www.skyways.pk/");
        page(new int[]{R.id.btn_planefinder}, "https://planefinder.net/");
        page(new int[]{R.id.btn_cheapflights}, "https://www.cheapflights.com/");
        page(new int[]{R.id.btn_intflightsfinder}, "https://www.skyscanner.net/");
        page(new int[]{R.id.btn_pia, R.id.btn_piabookings}, "https://www.piac.com.pk/#my-booking");
        page(new int[]{R.id.btn_pia, R.id.btn_piaflightfinder}, "https://www.piac.com.pk/#flight");
        page(new int[]{R.id.btn_pia, R.id.btn_piaflightstatus}, "https://www.piac.com.pk/#flight-status");
        page(new int[]{R.id.btn_pia, R.id.btn_piaschedules}, "https://www.piac.com.pk/#schedules");
        page(new int[]{R.id.btn_railway, R.id.btn_train_eticket}, "https://pakrail.gov.pk/Membership/Member_Login.aspx");
        page(new int[]{R.id.btn_railway, R.id.btn_railway_timings}, "https://pakrail.gov.pk/TrainTiming.aspx");
        page(new int[]{R.id.btn_railway, R.id.btn_railway_fares}, "https://pakrail.gov.pk/FreightRates.aspx");

        click(R.id.btn_daewoo);
        assertEquals("https://daewoo.com.pk/", shownUrl(DaewooActivity.class, started(activity, DaewooActivity.class)));

        nav.popBackStack(R.id.travellingFragment, false);
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btn_hotelbooking_travelling);
        click(R.id.btn_trivago);
        assertEquals("https://www.trivago.com/pakistan-299/hotel", webUrl());
        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btn_bookingcom);
        assertEquals("https://www.booking.com/country/pk.html", webUrl());
    }

    @Test
    public void oldTicketsCardsOpenTheirSites() {
        TicketsActivity tickets = Robolectric.buildActivity(TicketsActivity.class).setup().get();
        Object[][] cards = {{R.id.btn_skyways, SkywaysActivity.class, "https://www.skyways.pk/"},
                {R.id.btn_train, TrainsActivity.class, "https://pakrail.gov.pk/Membership/Member_Login.aspx"},
                {R.id.btn_pia, PIAActivity.class, "https://www.piac.com.pk/online-discounts#my-booking"},
                {R.id.btn_daewoo, DaewooActivity.class, "https://daewoo.com.pk/"}};
        for (Object[] card : cards) {
            tickets.findViewById((Integer) card[0]).performClick();
            @SuppressWarnings("unchecked") Class<? extends Activity> target = (Class<? extends Activity>) card[1];
            assertEquals(card[2], shownUrl(target, started(tickets, target)));
        }
    }
}
