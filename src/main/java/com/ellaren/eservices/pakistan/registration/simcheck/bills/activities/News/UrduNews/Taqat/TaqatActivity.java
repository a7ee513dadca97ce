/*
 * Lets the user pick a city from a spinner and a date from a wheel picker, then builds a
 * front-page URL for that city and date and hands it to TaqatResultActivity. The spinner callback
 * writes the chosen city into one preferences file and its label into another. The Generate click
 * reads the city back from preferences rather than from the spinner, so that write must already
 * have happened. The picker callback keeps the chosen day, month and year in fields that the click
 * compares with the device's date. Today, an earlier day this month or an earlier month this year
 * opens the result screen; a later day, a later month or any other year shows an alert instead.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Taqat;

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

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TaqatActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public DatePicker datePicker;
    public Button generateButton;
    public String cityName;
    /**
     * The URL is joined in this order: base, city, date parameter, year, separator, month,
     * separator, day, category parameter.
     */
    public String baseUrl = "https://e.dailytaqat.com/page-1.php?city=";
    /**
     * Put in front of a month or day below 10 so that each date part has two digits.
     */
    public String zeroPadding = "0";
    public String dateSeparator = "-";
    public String dateParam = "&date=";
    public String categoryParam = "&cat=front-page";
    public String resultUrl;
    /**
     * Spinner label read back from TaqatselectedItemPref in onCreate; null when nothing has been
     * saved.
     */
    public String savedSelection;
    public SharedPreferences dataPreferences;
    public SharedPreferences.Editor dataEditor;
    public SharedPreferences selectionPreferences;
    public SharedPreferences.Editor selectionEditor;
    public AlertDialog.Builder alertBuilder;
    public AlertDialog alertDialog;
    /**
     * These hold the date the picker last reported. onCreate seeds them from the picker, and its
     * listener updates them.
     */
    public int selectedDay = 0;
    public int selectedMonth = 0;
    public int selectedYear = 0;
    /**
     * Current month on a 1 to 12 scale, because Calendar.MONTH counts from 0. It is compared with
     * selectedMonth, so the picker's month must use the same scale for the checks to match.
     */
    public int currentMonth;

    /**
     * Shown when the chosen day is later than today in the current month. The dialog view is
     * inflated against the content view with attachToRoot false, so its layout params resolve
     * without adding it to the screen. The OK button or the back key dismisses it. Each call
     * replaces the builder and dialog held in the fields.
     */
    public void showDayAlert() {
        alertBuilder = new AlertDialog.Builder(TaqatActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.setCancelable(true);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Same pattern as showDayAlert, using the layout for a month later than the current one in the
     * current year.
     */
    public void showMonthAlert() {
        alertBuilder = new AlertDialog.Builder(TaqatActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.setCancelable(true);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Same pattern again, using the layout shown for any year other than the current one.
     */
    public void showYearAlert() {
        alertBuilder = new AlertDialog.Builder(TaqatActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.setCancelable(true);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(v -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Sets up the toolbar with an Up arrow, a banner ad, the city spinner and the date picker,
     * then installs the Generate handler that builds the URL.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taqat);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
        datePicker = findViewById(R.id.datePicker);
        // "TaqatPref" holds the city name that goes into the URL.
        // "TaqatselectedItemPref" holds the spinner label, so the last choice is restored on the
        // next visit.
        dataPreferences = getSharedPreferences("TaqatPref", MODE_PRIVATE);
        selectionPreferences = getSharedPreferences("TaqatselectedItemPref", MODE_PRIVATE);
        dataEditor = dataPreferences.edit();
        selectionEditor = selectionPreferences.edit();
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        List<String> categories = new ArrayList<String>();
        categories.add("Lahore");
        categories.add("Islamabad");
        categories.add("Karachi");
        categories.add("Quetta");
        categories.add("Muzaffarabad");
        categories.add("Peshawar");
        // Spinner positions follow this list order, from position 0 for Lahore to position 5 for
        // Peshawar, and the switch in onItemSelected depends on that order.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // Restores the last chosen label; with nothing saved, the spinner keeps its first item.
        savedSelection = selectionPreferences.getString("myitem", null);
        if (savedSelection != null) {
            int spinnerPosition = dataAdapter.getPosition(savedSelection);
            spinner.setSelection(spinnerPosition);
        }
        generateButton = findViewById(R.id.btn_generate);
        // Today's date is captured once, when the activity is created. The click handler reads
        // these locals, so the comparison keeps using that date even if the screen stays open past
        // midnight.
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeds the selection from the picker's starting position, so a click without touching the
        // picker still uses that date.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
            }
        });//setonselect close
        generateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Read at click time, so it reflects the latest spinner choice that onItemSelected
                // stored. With nothing stored this is null.
                cityName = dataPreferences.getString("mydata", null);
                // Single-digit month and day are zero-padded in the date parameter
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay) {
                    // Exactly one of these four branches matches, because the tests split month
                    // and day at 10. For example, month 3 and day 15 produce -03-15 after the
                    // year.
                    if (selectedMonth < 10 && selectedDay < 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + zeroPadding + selectedMonth + dateSeparator + zeroPadding + selectedDay + categoryParam;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + zeroPadding + selectedMonth + dateSeparator + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + selectedMonth + dateSeparator + zeroPadding + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + categoryParam;
                    }
                    // The intent already carries the finished string, so clearing resultUrl
                    // afterwards does not change what the result screen receives.
                    Intent intent = new Intent(TaqatActivity.this, TaqatResultActivity.class);
                    intent.putExtra("TAQAT", resultUrl);
                    startActivity(intent);
                    resultUrl = "";

                }
                // An earlier day in the current month is built and launched the same way as today.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay) {
                    if (selectedMonth < 10 && selectedDay < 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + zeroPadding + selectedMonth + dateSeparator + zeroPadding + selectedDay + categoryParam;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + zeroPadding + selectedMonth + dateSeparator + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + selectedMonth + dateSeparator + zeroPadding + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + categoryParam;
                    }
                    Intent intent = new Intent(TaqatActivity.this, TaqatResultActivity.class);
                    intent.putExtra("TAQAT", resultUrl);
                    startActivity(intent);
                    resultUrl = "";
                }

                // A later day in the current month opens no result, only the day alert.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay) {
                    showDayAlert();
                }
                // A later month in the current year shows the month alert whatever the day is.
                if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31) {
                    showMonthAlert();
                }

                // An earlier month in the current year is accepted like today and uses the same
                // four padding branches.
                if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31) {
                    if (selectedMonth < 10 && selectedDay < 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + zeroPadding + selectedMonth + dateSeparator + zeroPadding + selectedDay + categoryParam;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + zeroPadding + selectedMonth + dateSeparator + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + selectedMonth + dateSeparator + zeroPadding + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + cityName + dateParam + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + categoryParam;
                    }
                    Intent intent = new Intent(TaqatActivity.this, TaqatResultActivity.class);
                    intent.putExtra("TAQAT", resultUrl);
                    startActivity(intent);
                    resultUrl = "";
                }
                // A later year here, or an earlier year just below, gets the year alert rather
                // than a URL.
                if (selectedYear > currentYear && selectedMonth <= 12 && selectedDay <= 31) {
                    showYearAlert();
                }
                if (selectedYear < currentYear && selectedMonth <= 12 && selectedDay <= 31) {
                    showYearAlert();
                }
            }
        });
    }

    /**
     * Stores the city for the chosen position in TaqatPref under mydata, and the spinner label in
     * TaqatselectedItemPref under myitem. commit writes synchronously, so both values are saved
     * before the method returns. The city strings repeat the list built in onCreate, so adding or
     * reordering cities means changing both places. A position outside 0 to 5 stores nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();

        switch (position) {
            case 0:
                dataEditor.putString("mydata", "Lahore");
                dataEditor.commit();
                selectionEditor.putString("myitem", item);
                selectionEditor.commit();
                break;
            case 1:
                dataEditor.putString("mydata", "Islamabad");
                dataEditor.commit();
                selectionEditor.putString("myitem", item);
                selectionEditor.commit();
                break;
            case 2:
                dataEditor.putString("mydata", "Karachi");
                dataEditor.commit();
                selectionEditor.putString("myitem", item);
                selectionEditor.commit();
                break;
            case 3:
                dataEditor.putString("mydata", "Quetta");
                dataEditor.commit();
                selectionEditor.putString("myitem", item);
                selectionEditor.commit();
                break;
            case 4:
                dataEditor.putString("mydata", "Muzaffarabad");
                dataEditor.commit();
                selectionEditor.putString("myitem", item);
                selectionEditor.commit();
                break;
            case 5:
                dataEditor.putString("mydata", "Peshawar");
                dataEditor.commit();
                selectionEditor.putString("myitem", item);
                selectionEditor.commit();
                break;
        }
    }

    /**
     * Leaves both stored values as they were.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }


    /**
     * Opens the Urdu news screen with CLEAR_TOP and NEW_TASK. finishAffinity then closes this
     * activity and any activities below it in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        selectionEditor.clear();
        Intent intent = new Intent(TaqatActivity.this, UrduNewsActivity.class);
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();

    }

    /**
     * The toolbar Up arrow takes the same route as the back key; other menu items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                selectionEditor.clear();
                Intent intent = new Intent(TaqatActivity.this, UrduNewsActivity.class);
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();

                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
