/*
 * Lets the user pick a departure city, an arrival city and a travel date for a bus search, then
 * opens FaisalMoverResultActivity with a search URL built from those choices. Each spinner
 * selection is mapped to a fixed code string and saved, together with the city name, in
 * SharedPreferences. The saved names restore the spinners on the next launch, and the saved codes
 * are read back when the button is pressed. The date picker's listener keeps selectedDay,
 * selectedMonth and selectedYear current. On a press, the button compares them with today's date
 * and either sends the URL or shows one of three alert dialogs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.FaisalMovers;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.TicketsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;

public class FaisalMoverActivity extends AppCompatActivity {

    /**
     * Departure and arrival each use two files. One holds the code string used in the URL
     * (myDepdata / myArrdata) and the other holds the city name shown in the spinner (myDepitem /
     * myArritem).
     */
    public SharedPreferences depPrefs, arrPrefs;
    public SharedPreferences depSelectedItemPrefs, arrSelectedItemPrefs;
    /**
     * Editors are created once in onCreate and reused for every selection; each put is followed by
     * commit(), which writes to disk synchronously.
     */
    public SharedPreferences.Editor depEditor, arrEditor;
    public SharedPreferences.Editor depSelectedItemEditor, arrSelectedItemEditor;

    /**
     * City names read back from the prefs in onCreate; null when nothing was saved, in which case
     * the spinner keeps its default position.
     */
    public String selectedDepItem, selectedArrItem;

    public Button generateButton;

    public DatePicker datePicker;

    /**
     * The picker's date as last reported: seeded from the picker in onCreate, overwritten by its
     * listener, then compared with today's date in the click handler.
     */
    public int selectedDay = 0, selectedMonth = 0, selectedYear = 0;
    /**
     * Today's month as 1–12, copied in onCreate; the click handler itself compares against the
     * local final copy.
     */
    public int currentMonth;

    /**
     * Holds whichever alert was built last; each show method replaces both fields.
     */
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    public String depCity, arrCity;

    /**
     * Pieces of the search URL, joined in the click handler in this order: baseUrl, departure
     * code, toCityParam, arrival code, depDateParam, year-month-day, bookingIdParam. zeroPad is
     * put in front of a month or day below 10.
     */
    public String baseUrl = "https://www.bookkaru.com/bus/search?fromcity=";
    public String toCityParam = "&tocity=";
    public String zeroPad = "0";
    public String depDateParam = "&depdate=";
    public String bookingIdParam = "&lastBookingId=0";

    /**
     * Built on each press and reset to an empty string right after the result activity is started.
     */
    public String searchUrl;


    /**
     * Alert for a day earlier than today within the current month. The layout is inflated against
     * the content view with attach set to false, so it gets layout params without being added to
     * the activity's views. Its OK button is wired to a DayOkListener given this activity.
     */
    public void showDayAlertDialog(){
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        View layoutView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.custm_dialog_day_alert, contentView, false);
        dialogBuilder.setView(layoutView);
        dialog  = dialogBuilder.create();
        dialog.setCancelable(true);
        layoutView.findViewById(R.id.btn_ok).setOnClickListener(new DayOkListener(this));
        dialog.show();
    }

    /**
     * Built the same way as showDayAlertDialog, used when the chosen month is earlier than the
     * current one in the current year; the OK button gets a MonthOkListener.
     */
    public void showMonthAlertDialog(){
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        View layoutView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.custm_dialog_month_alert, contentView, false);
        dialogBuilder.setView(layoutView);
        dialog  = dialogBuilder.create();
        dialog.setCancelable(true);
        layoutView.findViewById(R.id.btn_ok).setOnClickListener(new MonthOkListener(this));
        dialog.show();
    }

    /**
     * Built the same way again, used whenever the chosen year differs from the current one, later
     * or earlier; the OK button gets a YearOkListener.
     */
    public void showYearAlertDialog(){
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        View layoutView = LayoutInflater.from(contentView.getContext()).inflate(R.layout.custm_dialog_year_alert, contentView, false);
        dialogBuilder.setView(layoutView);
        dialog  = dialogBuilder.create();
        dialog.setCancelable(true);
        layoutView.findViewById(R.id.btn_ok).setOnClickListener(new YearOkListener(this));
        dialog.show();
    }



    /**
     * Back goes to TicketsActivity instead of the previous screen. CLEAR_TOP drops activities
     * above an existing TicketsActivity, and finishAffinity closes this activity along with those
     * below it in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        depSelectedItemEditor.clear();
        Intent intent = new Intent(this, TicketsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow, enabled in onCreate, does the same as onBackPressed; other items
        // fall through to the default handling.
        switch (menuItem.getItemId()) {
            case android.R.id.home:{
                depSelectedItemEditor.clear();
                Intent intent = new Intent(this, TicketsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
            }
            default: return super.onOptionsItemSelected(menuItem);
        }
    }


    /**
     * Sets up the toolbar, banner, date picker, both spinners and the generate button. The
     * selection listeners are attached before the adapters and the restored selections. As a
     * result, every selection the spinner reports, including the restored one, passes through a
     * listener and rewrites the stored code.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faisal_mover);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Title hidden; home-as-up shows the back arrow that onOptionsItemSelected handles as
        // android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The banner is placed inside the ad_view_container frame of this layout.
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        datePicker = (DatePicker) findViewById(R.id.datePicker);

        // Each of the four files holds a single key, so an editor's
        // clear() touches only that key.
        depPrefs = getSharedPreferences("DepPref",MODE_PRIVATE);
        depSelectedItemPrefs = getSharedPreferences("DepSelectedItemPref",MODE_PRIVATE);
        depEditor = depPrefs.edit();
        depSelectedItemEditor = depSelectedItemPrefs.edit();

        arrPrefs = getSharedPreferences("ArrPref",MODE_PRIVATE);
        arrSelectedItemPrefs = getSharedPreferences("ArrSelectedItemPref",MODE_PRIVATE);
        arrEditor = arrPrefs.edit();
        arrSelectedItemEditor = arrSelectedItemPrefs.edit();

        //Spinner code
        Spinner depSpinner = (Spinner) findViewById(R.id.spinner_dep);
        Spinner arrSpinner = (Spinner) findViewById(R.id.spinner_arr);

        // Both lists hold the same 17 cities in the same order, and positions 0–16 must line up
        // with the switch cases in the listeners below. Adding, removing or reordering a city
        // means changing the matching case codes too.
        ArrayList<String> depList = new ArrayList<String>();
        depList.add("Lahore");
        depList.add("Multan");
        depList.add("Bahawalpur");
        depList.add("Raheem Yar Khan");
        depList.add("Sadiqabad");
        depList.add("Hyderabad");
        depList.add("Faisalabad");
        depList.add("Peshawar");
        depList.add("Jampur");
        depList.add("Rajanpur");
        depList.add("Sargodha");
        depList.add("Dera Ghazi Khan");
        depList.add("Kot Adu");
        depList.add("Islamabad");
        depList.add("Jahanian");
        depList.add("Taunsa Sharif");
        depList.add("Karachi");

        // Separate list for the arrival spinner so each adapter has its own backing data.
        ArrayList<String> arrList = new ArrayList<>();
        arrList.add("Lahore");
        arrList.add("Multan");
        arrList.add("Bahawalpur");
        arrList.add("Raheem Yar Khan");
        arrList.add("Sadiqabad");
        arrList.add("Hyderabad");
        arrList.add("Faisalabad");
        arrList.add("Peshawar");
        arrList.add("Jampur");
        arrList.add("Rajanpur");
        arrList.add("Sargodha");
        arrList.add("Dera Ghazi Khan");
        arrList.add("Kot Adu");
        arrList.add("Islamabad");
        arrList.add("Jahanian");
        arrList.add("Taunsa Sharif");
        arrList.add("Karachi");

        //Spinner DEP
        depSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The name comes from the adapter at the reported position, so it is exactly the
                // text the spinner shows and can be found again with getPosition.
                depCity = adapterView.getItemAtPosition(i).toString();

                // Maps the list position to the code stored under myDepdata, e.g. position 2
                // (Bahawalpur) stores "58". Any position outside 0–16 returns before either
                // commit, leaving both prefs unchanged.
                switch (i){
                    case 0:depEditor.putString("myDepdata","54");break;
                    case 1:depEditor.putString("myDepdata","56");break;
                    case 2:depEditor.putString("myDepdata","58");break;
                    case 3:depEditor.putString("myDepdata","84");break;
                    case 4:depEditor.putString("myDepdata","87");break;
                    case 5:depEditor.putString("myDepdata","109");break;
                    case 6:depEditor.putString("myDepdata","113");break;
                    case 7:depEditor.putString("myDepdata","114");break;
                    case 8:depEditor.putString("myDepdata","122");break;
                    case 9:depEditor.putString("myDepdata","123");break;
                    case 10:depEditor.putString("myDepdata","179");break;
                    case 11:depEditor.putString("myDepdata","231");break;
                    case 12:depEditor.putString("myDepdata","253");break;
                    case 13:depEditor.putString("myDepdata","310");break;
                    case 14:depEditor.putString("myDepdata","318");break;
                    case 15:depEditor.putString("myDepdata","320");break;
                    case 16:depEditor.putString("myDepdata","321");break;
                    default: return;
                }
                // The code is committed before the name, each to its own file. The click handler
                // reads only the code, while onCreate reads only the name.
                depEditor.commit();
                depSelectedItemEditor.putString("myDepitem",depCity);
                depSelectedItemEditor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //Spinner ARR
        arrSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                arrCity = adapterView.getItemAtPosition(i).toString();

                // Same position-to-code table as the departure listener, stored under myArrdata;
                // e.g. position 16 (Karachi) stores "321".
                switch (i){
                    case 0:arrEditor.putString("myArrdata","54");break;
                    case 1:arrEditor.putString("myArrdata","56");break;
                    case 2:arrEditor.putString("myArrdata","58");break;
                    case 3:arrEditor.putString("myArrdata","84");break;
                    case 4:arrEditor.putString("myArrdata","87");break;
                    case 5:arrEditor.putString("myArrdata","109");break;
                    case 6:arrEditor.putString("myArrdata","113");break;
                    case 7:arrEditor.putString("myArrdata","114");break;
                    case 8:arrEditor.putString("myArrdata","122");break;
                    case 9:arrEditor.putString("myArrdata","123");break;
                    case 10:arrEditor.putString("myArrdata","179");break;
                    case 11:arrEditor.putString("myArrdata","231");break;
                    case 12:arrEditor.putString("myArrdata","253");break;
                    case 13:arrEditor.putString("myArrdata","310");break;
                    case 14:arrEditor.putString("myArrdata","318");break;
                    case 15:arrEditor.putString("myArrdata","320");break;
                    case 16:arrEditor.putString("myArrdata","321");break;
                    default: return;
                }
                // Committed at once, so a button press right after a selection reads the new code.
                arrEditor.commit();
                arrSelectedItemEditor.putString("myArritem", arrCity);
                arrSelectedItemEditor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        //DEP adapter setup
        ArrayAdapter<String> depAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, depList);

        //ARR adapter setup
        ArrayAdapter<String> arrAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrList);

        //DEP spinner setup
        depAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Read before setAdapter so the saved name can be located in the adapter as soon as it is
        // attached.
        selectedDepItem = depSelectedItemPrefs.getString("myDepitem",null);
        depSpinner.setAdapter(depAdapter);

        if(selectedDepItem != null){
            // getPosition matches by equals(), so the saved name must be spelled exactly as in
            // depList.
            int depItemPosition = depAdapter.getPosition(selectedDepItem);
            // Selecting the restored position also fires the listener above, which writes the
            // matching code back into DepPref.
            depSpinner.setSelection(depItemPosition);
        }

        //ARR spinner setup
        arrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Same restore for the arrival spinner, using ArrSelectedItemPref and arrList.
        selectedArrItem = arrSelectedItemPrefs.getString("myArritem",null);
        arrSpinner.setAdapter(arrAdapter);

        if(selectedArrItem != null){
            int arrItemPosition = arrAdapter.getPosition(selectedArrItem);
            arrSpinner.setSelection(arrItemPosition);
        }


        generateButton = (Button) findViewById(R.id.btn_generate);

        // Today's date is captured once in onCreate, so the comparisons keep using the day the
        // screen was opened.
        final int currentYear;
        final int currentMonth;
        final int currentDay;
        final Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get 1–12 for direct comparison with the
        // picker's month.
        currentMonth = calendar.get(Calendar.MONTH)+1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeded with the picker's initial date, so pressing the button without touching the
        // picker still has a date to compare.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        this.currentMonth = currentMonth;

        // Each change overwrites all three fields together, keeping them a consistent date.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
            }
        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read at press time, so they reflect the latest committed spinner selections.
                String myDepData = depPrefs.getString("myDepdata",null);
                String myArrData = arrPrefs.getString("myArrdata",null);

                // 1: If date is TODAY
                if(selectedYear == currentYear &&
                        selectedMonth == currentMonth &&
                        selectedDay == currentDay ){

                    // The four padding branches cover every month/day combination once, so exactly
                    // one sets searchUrl. Month 3 with day 7 gives year-03-07; month 11 with day 5
                    // gives year-11-05.
                    if(selectedMonth < 10 && selectedDay < 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+zeroPad+selectedMonth+"-"+zeroPad+selectedDay+
                                bookingIdParam
                                ;
                    }

                    if(selectedMonth < 10 && selectedDay >= 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+myArrData+
                                depDateParam+selectedYear+"-"+zeroPad+selectedMonth+"-"+selectedDay+
                                bookingIdParam
                        ;
                    }

                    if(selectedMonth >= 10 && selectedDay < 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+selectedMonth+"-"+zeroPad+selectedDay+
                                bookingIdParam;

                    }

                    if(selectedMonth >= 10 && selectedDay >= 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+selectedMonth+"-"+selectedDay+
                                bookingIdParam
                        ;
                    }

                    // The URL travels as the FAISAL_MOVERS extra, the key
                    // FaisalMoverResultActivity reads.
                    Intent resultActivity = new Intent(FaisalMoverActivity.this, FaisalMoverResultActivity.class);
                    resultActivity.putExtra("FAISAL_MOVERS", searchUrl);
                    startActivity(resultActivity);
                    // Cleared after the launch so no URL is carried over to the next press.
                    searchUrl = "";

                }

                //2: If date is behind TODAY
                if(selectedYear == currentYear &&
                        selectedMonth == currentMonth &&
                        selectedDay < currentDay ){

                    // A past day in the current month builds no URL; only the day alert appears.
                    showDayAlertDialog();
                }

                //3: If date is after TODAY
                if(selectedYear == currentYear &&
                        selectedMonth == currentMonth &&
                        selectedDay > currentDay ){

                    // A future day in the current month uses the same padding and launch as the
                    // today case. These first three branches split the same-year, same-month case
                    // by day, so only one of them runs.
                    if(selectedMonth < 10 && selectedDay < 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+zeroPad+selectedMonth+"-"+zeroPad+selectedDay+
                                bookingIdParam
                        ;
                    }

                    if(selectedMonth < 10 && selectedDay >= 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+zeroPad+selectedMonth+"-"+selectedDay+
                                bookingIdParam
                        ;
                    }

                    if(selectedMonth >= 10 && selectedDay < 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+selectedMonth+"-"+zeroPad+selectedDay+
                                bookingIdParam;

                    }

                    if(selectedMonth >= 10 && selectedDay >= 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+selectedMonth+"-"+selectedDay+
                                bookingIdParam
                        ;
                    }

                    Intent resultActivity = new Intent(FaisalMoverActivity.this, FaisalMoverResultActivity.class);
                    resultActivity.putExtra("FAISAL_MOVERS", searchUrl);
                    startActivity(resultActivity);
                    searchUrl = "";
                }

                //4: If month is AFTER current month
                if( selectedYear == currentYear &&
                        selectedMonth > currentMonth &&
                        selectedDay <= 31)
                {
                    // A later month this year accepts any day up to 31 and applies the same four
                    // padding rules before launching.
                    if(selectedMonth < 10 && selectedDay < 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+zeroPad+selectedMonth+"-"+zeroPad+selectedDay+
                                bookingIdParam
                        ;
                    }

                    if(selectedMonth < 10 && selectedDay >= 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+zeroPad+selectedMonth+"-"+selectedDay+
                                bookingIdParam
                        ;
                    }

                    if(selectedMonth >= 10 && selectedDay < 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+selectedMonth+"-"+zeroPad+selectedDay+
                                bookingIdParam;

                    }

                    if(selectedMonth >= 10 && selectedDay >= 10){
                        searchUrl = baseUrl+
                                myDepData+
                                toCityParam+
                                myArrData+
                                depDateParam+selectedYear+"-"+selectedMonth+"-"+selectedDay+
                                bookingIdParam
                        ;
                    }

                    Intent resultActivity = new Intent(FaisalMoverActivity.this, FaisalMoverResultActivity.class);
                    resultActivity.putExtra("FAISAL_MOVERS", searchUrl);
                    startActivity(resultActivity);
                    searchUrl = "";
                }


                //5: If month is PREVIOUS from current month
                if( selectedYear == currentYear &&
                        selectedMonth < currentMonth &&
                        selectedDay <= 31)
                {
                    // An earlier month this year only shows the month alert.
                    showMonthAlertDialog();
                }


                //6: If year is NEXT from current year
                if( selectedYear > currentYear &&
                        selectedMonth <= 12 &&
                        selectedDay <= 31)
                {

                    // A later year also only shows the year alert, so no URL is ever built for a
                    // date past the current year.
                    showYearAlertDialog();
                }


                //7: If year is PREVIOUS from current year
                if( selectedYear < currentYear &&
                        selectedMonth <= 12 &&
                        selectedDay <= 31)
                {
                    // An earlier year gets the same year alert as a later one.
                    showYearAlertDialog();
                }



            }
        });


    }
}
