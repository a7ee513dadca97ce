/*
 * Lets the user pick a city edition and a date, then builds an e-paper page address and opens it
 * in RoznamaPakResultActivity. The spinner handler writes the city's lowercase path segment to the
 * DailyPref preferences and its label to DailyselectedItemPref. The generate button reads that
 * segment back and joins it with the date held in selectedDay, selectedMonth and selectedYear,
 * which the date picker listener keeps up to date. A later day in the current month, a later month
 * in the current year, or a different year shows an alert dialog instead. Back and the toolbar
 * home button return to UrduNewsActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.RoznamaPak;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RoznamaPakActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    public String url;
    public Button generateButton;
    public DatePicker datePicker;
    /**
     * Pieces joined into the page address: for Lahore on day 5 of month 3 of year Y the result is
     * baseUrl followed by lahore/Y-3-5/page-1, and month and day are not zero-padded.
     */
    public String selectedCity, baseUrl = "https://dailypakistan.com.pk/E-Paper/", pageName = "page-1",
            pathSeparator = "/", dateSeparator = "-";

    /**
     * Date chosen on the picker, copied from it in onCreate and updated by its listener;
     * currentMonth is the calendar month plus one, so it runs from 1 to 12.
     */
    public int selectedDay = 0, selectedMonth = 0, selectedYear = 0, currentMonth;

    /**
     * Shared by all three alert methods; each call replaces both references, so only the most
     * recently shown dialog is held here.
     */
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    /**
     * dailyPrefs holds the city path segment under mydata, and selectedItemPrefs holds the spinner
     * label under myitem so the choice is restored when this screen is created again.
     */
    public SharedPreferences dailyPrefs;
    public SharedPreferences.Editor dailyEditor, selectedItemEditor;
    public SharedPreferences selectedItemPrefs;

    /**
     * Shows the alert for a day later than today in the current month; the layout takes its layout
     * params from the content view without being attached to it, and its OK button gets a
     * DayAlertClickListener given this activity.
     */
    public void showDayAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View contactPopupView = getLayoutInflater().inflate(R.layout.custm_dialog_day_alert, (ViewGroup) findViewById(android.R.id.content), false);

        dialogBuilder.setView(contactPopupView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);

        final Button button = contactPopupView.findViewById(R.id.btn_ok);
        button.setOnClickListener(new DayAlertClickListener(this));
        dialog.show();
    }


    /**
     * Same steps as showDayAlert with the month layout, used for a later month in the current
     * year.
     */
    public void showMonthAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View contactPopupView = getLayoutInflater().inflate(R.layout.custm_dialog_month_alert,
                (ViewGroup) findViewById(android.R.id.content), false);

        dialogBuilder.setView(contactPopupView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);

        final Button button = contactPopupView.findViewById(R.id.btn_ok);
        button.setOnClickListener(new MonthAlertClickListener(this));
        dialog.show();
    }

    /**
     * Same steps with the year layout, used whenever the chosen year differs from the current one.
     */
    public void showYearAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View contactPopupView = getLayoutInflater().inflate(R.layout.custm_dialog_year_alert,
                (ViewGroup) findViewById(android.R.id.content), false);

        dialogBuilder.setView(contactPopupView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);

        final Button button = contactPopupView.findViewById(R.id.btn_ok);
        button.setOnClickListener(new YearAlertClickListener(this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // Queues removal of every key in the selected-item preferences; an editor applies its
        // clear before its puts at the next commit, such as the one in onItemSelected.
        selectedItemEditor.clear();
        Intent i = new Intent(RoznamaPakActivity.this, UrduNewsActivity.class);
        // CLEAR_TOP reuses an existing UrduNewsActivity and drops the activities above it;
        // finishAffinity then finishes this activity and those below it in the task.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        switch (item.getItemId()) {
            // The toolbar up arrow does exactly what onBackPressed does.
            case android.R.id.home:
                selectedItemEditor.clear();
                Intent i = new Intent(RoznamaPakActivity.this, UrduNewsActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roznama_pak);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerView, this);

        datePicker = findViewById(R.id.datePicker);
        dailyPrefs = getSharedPreferences("DailyPref", MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("DailyselectedItemPref", MODE_PRIVATE);
        dailyEditor = dailyPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();


        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        // Labels are listed in the order that onItemSelected's positions 0 to 4 rely on.
        List<String> categories = new ArrayList<>();
        categories.add("Lahore");
        categories.add("Rawalpindi");
        categories.add("Karachi");
        categories.add("Peshawar");
        categories.add("Multan");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, categories);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);

        // Restores the last stored label; getPosition finds it by equality with the list entries.
        selectedCity = selectedItemPrefs.getString("myitem", null);
        if (selectedCity != null)
            spinner.setSelection(dataAdapter.getPosition(selectedCity));

        generateButton = findViewById(R.id.btn_generate);

        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added before it is compared with the picker
        // month.
        currentMonth = (calendar.get(Calendar.MONTH) + 1);
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Seeds the fields from the picker's initial date so Generate works even if the user never
        // scrolls the picker.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int dayOfMonth) {

                selectedDay = dayOfMonth;
                selectedMonth = month;
                selectedYear = year;
            }
        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // City segment written by onItemSelected; if it was never stored, the value is
                // null and string concatenation puts the text null into the address.
                String myData = dailyPrefs.getString("mydata", null);

                // The checks below are separate ifs, but their year, month and day conditions
                // exclude one another, so at most one branch runs per tap. Today's date builds the
                // address, opens the result screen and then resets url to empty.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay) {
                    url = baseUrl + myData + pathSeparator + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + pathSeparator + pageName;
                    Intent intent = new Intent(RoznamaPakActivity.this, RoznamaPakResultActivity.class);
                    intent.putExtra("DAILY", url);
                    startActivity(intent);
                    url = "";
                }
                // An earlier day of the current month takes the same path as today.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay) {
                    url = baseUrl + myData + pathSeparator + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + pathSeparator + pageName;
                    Intent intent = new Intent(RoznamaPakActivity.this, RoznamaPakResultActivity.class);
                    intent.putExtra("DAILY", url);
                    startActivity(intent);
                    url = "";
                }
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay) {
                    showDayAlert();
                }
                // Any later month of the current year shows the month alert.
                if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31) {
                    showMonthAlert();
                }
                // An earlier month of the current year opens the address without comparing the day
                // with today.
                if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31) {
                    url = baseUrl + myData + pathSeparator + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + pathSeparator + pageName;
                    Intent intent = new Intent(RoznamaPakActivity.this, RoznamaPakResultActivity.class);
                    intent.putExtra("DAILY", url);
                    startActivity(intent);
                    url = "";
                }

                // A different year, later here or earlier in the next branch, shows the year
                // alert.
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
     * Maps the spinner position to the city's lowercase path segment and stores it together with
     * the label. commit writes synchronously, so the value is in place before Generate reads it.
     * Positions outside 0 to 4 store nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String selectedItem = parent.getItemAtPosition(position).toString();
        switch (position) {
            case 0:
                dailyEditor.putString("mydata", "lahore");
                dailyEditor.commit();
                selectedItemEditor.putString("myitem", selectedItem);
                selectedItemEditor.commit();
                break;
            case 1:
                dailyEditor.putString("mydata", "rawalpindi");
                dailyEditor.commit();
                selectedItemEditor.putString("myitem", selectedItem);
                selectedItemEditor.commit();
                break;
            case 2:
                dailyEditor.putString("mydata", "karachi");
                dailyEditor.commit();
                selectedItemEditor.putString("myitem", selectedItem);
                selectedItemEditor.commit();
                break;
            case 3:
                dailyEditor.putString("mydata", "peshawar");
                dailyEditor.commit();
                selectedItemEditor.putString("myitem", selectedItem);
                selectedItemEditor.commit();
                break;
            case 4:
                dailyEditor.putString("mydata", "multan");
                dailyEditor.commit();
                selectedItemEditor.putString("myitem", selectedItem);
                selectedItemEditor.commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
