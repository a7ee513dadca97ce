/*
 * Lets the user pick an edition city and a date, then builds a page URL for that edition and opens
 * it in TheNewsResultActivity. Choosing a spinner entry commits a lowercase city key under
 * "mydata" in one preference file and the shown label under "myitem" in a second file, which
 * onCreate reads back to restore the spinner. The date picker listener keeps selectedDay,
 * selectedMonth and selectedYear current. The generate button compares them with today's date:
 * today, or an earlier date in the current year, opens the result screen, while a later date or
 * another year shows one of three alert dialogs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNews;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.EnglishNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;

public class TheNewsActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Holds the most recently created alert; each show method replaces it with a new dialog.
     */
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;
    public DatePicker datePicker;
    /**
     * URL pieces joined in the click handler; karachi URLs leave out the city segment, and london
     * URLs end in page12Path instead of page1Path.
     */
    public String baseUrl = "https://e.thenews.com.pk/";
    public String pathSeparator = "/";
    public String dateSeparator = "-";
    public String page1Path = "/page1.asp";
    public String page12Path = "/page12.asp";
    public String resultUrl;
    /**
     * Selected date, first read from the picker in onCreate and then updated by its listener; the
     * click handler compares these with today.
     */
    public int selectedDay = 0;
    public int selectedMonth = 0;
    public int selectedYear = 0;
    /**
     * Today's month counted from 1, set in onCreate.
     */
    public int currentMonth ;
    /**
     * prefs keeps the city key used to build URLs; selectedItemPrefs keeps the spinner label used
     * to restore the selection.
     */
    public SharedPreferences prefs , selectedItemPrefs;
    public SharedPreferences.Editor prefsEditor , selectedItemEditor;
    public String city , savedItem;
    public Button generateButton;

    /**
     * Builds and shows a cancelable dialog from the day alert layout and hands its OK button a
     * DayAlertListener bound to this activity. Inflating against the content view with
     * attachToRoot false lets the layout take that parent's layout params without being added to
     * it.
     */
    public void showDayAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custm_dialog_day_alert, (ViewGroup) findViewById(android.R.id.content), false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);

        Button ok = (Button) dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new DayAlertListener(this));

        dialog.show();
    }

    /**
     * Works like showDayAlert but uses the month alert layout and a MonthAlertListener.
     */
    public void showMonthAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custm_dialog_month_alert, (ViewGroup) findViewById(android.R.id.content), false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);

        Button ok = (Button) dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new MonthAlertListener(this));

        dialog.show();
    }

    /**
     * Works like showDayAlert but uses the year alert layout and a YearAlertListener.
     */
    public void showYearAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.custm_dialog_year_alert, (ViewGroup) findViewById(android.R.id.content), false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);

        Button ok = (Button) dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new YearAlertListener(this));

        dialog.show();
    }
    @Override
    public void onBackPressed() {
        // Marks every entry in the label preferences for removal on this editor's next commit.
        selectedItemEditor.clear();
        // Returns to EnglishNewsActivity. CLEAR_TOP removes any activities above an existing
        // instance, and finishAffinity then finishes this activity and those below it in the task
        // that share its affinity.
        Intent intent = new Intent(this, EnglishNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_news);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container) ,this );
        datePicker = findViewById(R.id.datePicker);
        // Two separate preference files, each with its own editor kept in a field for
        // onItemSelected and the back paths.
        prefs =  getSharedPreferences("TheNewsPref", MODE_PRIVATE);
        selectedItemPrefs =  getSharedPreferences("TheNewsselectedItemPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectedItemEditor =selectedItemPrefs.edit();

        //spinner work
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);

        // The label order must match the switch in onItemSelected, which maps positions 0 to 3 to
        // the keys lahore, pindi, karachi and london; reordering this list changes which key each
        // label stores.
        ArrayList<String> categories = new ArrayList<String>();
        categories.add("Lahore");
        categories.add("Islamabad");
        categories.add("Karachi");
        categories.add("London");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        // Restores the last label saved under "myitem" by looking up its position in the adapter.
        savedItem =  selectedItemPrefs.getString("myitem",null);
        if(savedItem != null) {
            int spinnerPosition = dataAdapter.getPosition(savedItem);
            spinner.setSelection( spinnerPosition );
        }

        generateButton = findViewById(R.id.btn_generate);
        final Calendar currentDate = Calendar.getInstance();
        final int currentYear = currentDate.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January; the click handler
        // compares selectedMonth against this value.
        currentMonth = currentDate.get(Calendar.MONTH) + 1;
        final int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
        // Seeds the selection with the picker's initial date, so pressing generate without
        // touching the picker still compares a real date.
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
        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the city key committed by onItemSelected; it is null if nothing has been
                // stored yet.
                city =  prefs.getString("mydata" , null);
                // The checks below are separate ifs, but their year, month and day conditions
                // never overlap, so at most one of them runs per press.
                if ((selectedYear == currentYear) && (selectedMonth == currentMonth) && (selectedDay == currentDay)) {
                    if ("karachi".equals(city)) {
                        // For karachi the date follows the base directly, so month 3, day 5 and
                        // year Y give baseUrl + "3-5-Y/page1.asp". The other cities insert their
                        // key and a slash, for example baseUrl + "lahore/3-5-Y/page1.asp".
                        resultUrl = baseUrl + selectedMonth + dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                    }
                    if ("london".equals(city)) {
                        resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page12Path ;
                    }
                    if ("pindi".equals(city)) {
                        resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                    }
                    if ("lahore".equals(city)) {
                        resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                    }
                    Intent in = new Intent(TheNewsActivity.this, TheNewsResultActivity.class) ;
                    in.putExtra("THENEWS",resultUrl) ;
                    startActivity(in);
                    // Reset once the string is in the intent extra, so the field no longer holds
                    // the URL just sent.
                    resultUrl = "";
                }
                // A past day in the current month builds the URL exactly as for today.
                if ((selectedYear == currentYear) && (selectedMonth == currentMonth) && (selectedDay < currentDay)) {
                    if ("karachi".equals(city)) {
                        resultUrl = baseUrl + selectedMonth + dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                    }
                    if ("london".equals(city)) {
                        resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page12Path ;
                    }
                    if ("pindi".equals(city)) {
                        resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                    }
                    if ("lahore".equals(city)) {
                        resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                    }
                    Intent in = new Intent(TheNewsActivity.this, TheNewsResultActivity.class) ;
                    in.putExtra("THENEWS",resultUrl) ;
                    startActivity(in);
                    resultUrl = "";
                }
                // A future day in the current month shows the day alert instead of opening
                // anything.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay) {
                    showDayAlert();
                }
                // Any later month of the current year shows the month alert.
                if (selectedYear == currentYear  && selectedMonth > currentMonth && selectedDay <= 31) {
                    showMonthAlert();
                }
                // Any earlier month of the current year builds the URL the same way as for today.
                if (selectedYear == currentYear  && selectedMonth < currentMonth && selectedDay <= 31) {
                            if ("karachi".equals(city)) {
                                resultUrl = baseUrl + selectedMonth + dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                            }
                            if ("london".equals(city)) {
                                resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page12Path ;
                            }
                            if ("pindi".equals(city)) {
                                resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                            }
                            if ("lahore".equals(city)) {
                                resultUrl = baseUrl + city + pathSeparator + selectedMonth +  dateSeparator + selectedDay + dateSeparator + selectedYear + page1Path ;
                            }
                            Intent in = new Intent(TheNewsActivity.this, TheNewsResultActivity.class) ;
                            in.putExtra("THENEWS",resultUrl) ;
                            startActivity(in);
                            resultUrl = "";
                }
                // A year other than the current one shows the year alert, whether it is later or
                // earlier.
                if (selectedYear > currentYear  && selectedMonth <= 12 && selectedDay <= 31)
                    showYearAlert();

                if (selectedYear < currentYear  && selectedMonth <= 12 && selectedDay <= 31)
                    showYearAlert();
            }
        });
    }

    /**
     * Commits the city key for the chosen position and then the shown label. commit applies each
     * write before it returns, so the click handler's next read sees the new key.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String item = parent.getItemAtPosition(position).toString();

       switch(position) {
            case 0:
                prefsEditor. putString ("mydata", "lahore");
                prefsEditor. commit();
                break;
            case 1:
                prefsEditor. putString ("mydata", "pindi");
                prefsEditor. commit();
                break;
            case 2:
                prefsEditor. putString ("mydata", "karachi");
                prefsEditor. commit();
                break;
            case 3:
                prefsEditor. putString ("mydata", "london");
                prefsEditor. commit();
                break;

           // An unexpected position returns before the label is saved, which leaves both stored
           // values unchanged.
           default:
                return;
        }
        selectedItemEditor. putString ("myitem", item);
        selectedItemEditor. commit();

    }

    /**
     * Nothing is done when the selection clears; the last committed key stays in force.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow does the same as onBackPressed and reports the item as handled.
        if (id == android.R.id.home) {
            selectedItemEditor.clear();
            Intent intent = new Intent(this, EnglishNewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }

    }
}
