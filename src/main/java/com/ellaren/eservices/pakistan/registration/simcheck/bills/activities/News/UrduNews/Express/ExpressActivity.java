/*
 * Lets the user pick a city edition of the Express e-paper and a date, then opens the matching
 * page in ExpressResultActivity. The spinner choice becomes a newspaper code that is saved, along
 * with the city name, in two SharedPreferences files; onCreate restores the saved city, and the
 * generate button reads the code back when clicked. The date picker listener stores the chosen
 * date in fields. The button compares that date with today and either builds an issue or dated URL
 * and launches the result screen, or shows a day, month or year alert. Back and Up clear the saved
 * city and return to UrduNewsActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Express;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ExpressActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    public int currentMonth;
    /**
     * The newspaper code from preferences is appended directly to this; it is used when the user
     * has not touched the date picker.
     */
    public String issueUrl = "https://www.express.com.pk/epaper/Index.aspx?Issue=";
    /**
     * Followed by year, month and day with no dividers; a month or day below 10 is padded with
     * separator.
     */
    public String dateUrl = "https://www.express.com.pk/epaper/index.aspx?Date=";
    /**
     * Built on each generate click, passed to the result screen, then reset to an empty string.
     */
    public String resultUrl;
    public Button generateButton;
    public DatePicker datePicker;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public String newspaperCode;
    /**
     * Zero placed before a one-digit month or day when the date URL is built.
     */
    public String separator = "0";
    /**
     * ExpressPref holds the newspaper code under mydata; the second preferences pair holds the
     * spinner's city name under myitem.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences selectedItemPrefs;
    public SharedPreferences.Editor selectedItemEditor;
    public String selectedItem;
    // Set once the user picks a date in the picker
    public boolean dateSelected = false;
    /**
     * Seeded from the picker in onCreate and replaced whenever the picker reports a date.
     */
    public int selectedDay = 0;
    public int selectedMonth = 0;
    public int selectedYear = 0;
    //--------------------------
    //Alerts



    public void showDayAlert() {
        // The builder and dialog are kept in fields, so each alert replaces the reference to the
        // previous one.
        dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        // Inflating against the content view with attach false gives the layout its parameters
        // without adding it to the screen.
        View dialogView = inflater.inflate(R.layout.custm_dialog_day_alert, root, false);
        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button ok_Button = (Button) dialogView.findViewById(R.id.btn_ok);
        // The OK handler receives this activity.
        ok_Button.setOnClickListener(new DayAlertClickListener(this));


        dialog.show();
    }

    public void showMonthAlert() {

        // Same steps as showDayAlert, with the month layout and handler.
        dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = inflater.inflate(R.layout.custm_dialog_month_alert, root, false);
        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button ok_Button = (Button) dialogView.findViewById(R.id.btn_ok);
        ok_Button.setOnClickListener(new MonthAlertClickListener(this));


        dialog.show();
    }

    public void showYearAlert() {
        // Same steps as showDayAlert, with the year layout and handler.
        dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = inflater.inflate(R.layout.custm_dialog_year_alert, root, false);
        dialogBuilder.setView(dialogView);

        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button ok_Button = (Button) dialogView.findViewById(R.id.btn_ok);
        ok_Button.setOnClickListener(new YearAlertClickListener(this));


        dialog.show();
    }


    @Override
    public void onBackPressed() {
        // clear only marks the editor; it is applied at that editor's next commit, such as the one
        // in onItemSelected, which then also writes the new city.
        selectedItemEditor.clear();
        Intent intent = new Intent(this, UrduNewsActivity.class);
        // CLEAR_TOP with NEW_TASK brings up the list screen; finishAffinity then finishes this
        // activity and the ones below it in the task that share its affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

        finishAffinity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_express);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        /// Setting Toolbar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), ExpressActivity.this);

        datePicker = findViewById(R.id.datePicker);


        // Both files are private to the app; the editors are created once and reused by
        // onItemSelected and the back handlers.
        prefs = getSharedPreferences("ExpressPref", MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("ExpressselectedItemPref", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();

        Spinner lhr_Spinner = (Spinner) findViewById(R.id.spinner);
        lhr_Spinner.setOnItemSelectedListener(this);

        // The order of these names must match the case numbers in onItemSelected, which map each
        // position to its newspaper code.
        List<String> lhr_Spinner_item_names = new ArrayList<>();
        lhr_Spinner_item_names.add("Islamabad");
        lhr_Spinner_item_names.add("Karachi");
        lhr_Spinner_item_names.add("Lahore");
        lhr_Spinner_item_names.add("Multan");
        lhr_Spinner_item_names.add("Gujranwala");
        lhr_Spinner_item_names.add("Faisalabad");
        lhr_Spinner_item_names.add("Sarghodah");
        lhr_Spinner_item_names.add("Rahim Yar Khan");
        lhr_Spinner_item_names.add("Peshawar");
        lhr_Spinner_item_names.add("Quetta");
        lhr_Spinner_item_names.add("Sukkur");

        // Null when no city has been saved, in which case the spinner keeps its default first
        // entry.
        selectedItem = selectedItemPrefs.getString("myitem", null);

        ArrayAdapter<String> lhr_Spinner_item_adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, lhr_Spinner_item_names);
        lhr_Spinner_item_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        lhr_Spinner.setAdapter(lhr_Spinner_item_adapter);

        if (selectedItem != null) {
            // getPosition finds the saved name by equality with the list entries.
            int selectionPosition = lhr_Spinner_item_adapter.getPosition(selectedItem);
            lhr_Spinner.setSelection(selectionPosition);
        }

        generateButton = findViewById(R.id.btn_generate);


        final Calendar today = Calendar.getInstance();

        final int currentYear = today.get(Calendar.YEAR);
        // Calendar months count from 0, so 1 is added to make January 1.
        this.currentMonth = today.get(Calendar.MONTH) + 1;
        final int currentDay = today.get(Calendar.DATE);

        // Starting values come from the picker, so a click before any scroll uses whatever date
        // the picker shows.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Marks that the URL must be built from the date rather than from the latest-issue
                // URL.
                dateSelected = true;
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;

            }
        });


        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the code reflects the latest spinner choice committed in
                // onItemSelected.
                newspaperCode = prefs.getString("mydata", null);

                // Selected date is today
                if (selectedYear == currentYear && (selectedMonth == (currentMonth)) && (selectedDay == (currentDay))) {
                    // With today's date and no picker change, the latest issue for the city opens;
                    // an explicit pick of today builds the dated URL.
                    if (!dateSelected) {

                    resultUrl = issueUrl + newspaperCode;

                } else {
                    //IF THERE IS A DATE SELECTED BY THE USER,creating a url
                    if (selectedMonth < 10 && selectedDay < 10) {
                        // Example: month 3 and day 7 append the year, then 0, 3, 0, 7, so Date= is
                        // followed by the year and 0307.
                        resultUrl = dateUrl + selectedYear + separator + selectedMonth + separator + selectedDay;

                    }

                    if (selectedMonth < 10 && selectedDay >= 10) {
                        // Example: month 3 and day 15 give the year followed by 0315.
                        resultUrl = dateUrl + selectedYear + separator + selectedMonth + selectedDay;

                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        // Example: month 11 and day 5 give the year followed by 1105.
                        resultUrl = dateUrl + selectedYear + selectedMonth + separator + selectedDay;

                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        // Example: month 11 and day 25 give the year followed by 1125.
                        resultUrl = dateUrl + selectedYear + selectedMonth + selectedDay;

                    }

                }

                // The URL goes in the EXPRESS extra, the key ExpressResultActivity reads.
                Intent intent = new Intent(ExpressActivity.this, ExpressResultActivity.class);
                intent.putExtra("EXPRESS", resultUrl);
                startActivity(intent);

                // Clearing after the launch leaves the string already placed in the intent
                // unchanged.
                resultUrl = "";

            }

                // Selected date is earlier in the current month
                if (selectedYear == currentYear && (selectedMonth == (currentMonth)) && (selectedDay < (currentDay))) {
                    // An earlier day this month follows the same URL rules as today.
                    if (!dateSelected) {
                        resultUrl = issueUrl + newspaperCode;

                    } else {
                        //IF THERE IS A DATE SELECTED BY THE USER,creating a url
                        if (selectedMonth < 10 && selectedDay < 10) {
                            resultUrl = dateUrl + selectedYear + separator + selectedMonth + separator + selectedDay;

                        }

                        if (selectedMonth < 10 && selectedDay >= 10) {
                            resultUrl = dateUrl + selectedYear + separator + selectedMonth + selectedDay;

                        }
                        if (selectedMonth >= 10 && selectedDay < 10) {
                            resultUrl = dateUrl + selectedYear + selectedMonth + separator + selectedDay;

                        }
                        if (selectedMonth >= 10 && selectedDay >= 10) {
                            resultUrl = dateUrl + selectedYear + selectedMonth + selectedDay;

                        }

                    }

                    Intent intent = new Intent(ExpressActivity.this, ExpressResultActivity.class);
                    intent.putExtra("EXPRESS", resultUrl);
                    startActivity(intent);

                    resultUrl = "";

                }

                // Selected day is later in the current month
                if (selectedYear == currentYear && (selectedMonth == (currentMonth)) && (selectedDay > currentDay)) {
                    // A later day in the current month is not opened; the day alert is shown
                    // instead.
                    showDayAlert();

                }
                //If the user enters a greater month value
                if (selectedYear == currentYear && (selectedMonth > currentMonth) && (selectedDay <= 31)) {
                    // Any later month of this year triggers the month alert.
                    showMonthAlert();

                }
                // Selected date is in an earlier month of the current year
                if (selectedYear == currentYear && (selectedMonth < (currentMonth)) && (selectedDay <= 31)) {
                    // An earlier month of this year follows the same URL rules.
                    if (!dateSelected) {
                        resultUrl = issueUrl + newspaperCode;

                    } else {
                        //IF THERE IS A DATE SELECTED BY THE USER,creating a url
                        if (selectedMonth < 10 && selectedDay < 10) {
                            resultUrl = dateUrl + selectedYear + separator + selectedMonth + separator + selectedDay;

                        }

                        if (selectedMonth < 10 && selectedDay >= 10) {
                            resultUrl = dateUrl + selectedYear + separator + selectedMonth + selectedDay;

                        }
                        if (selectedMonth >= 10 && selectedDay < 10) {
                            resultUrl = dateUrl + selectedYear + selectedMonth + separator + selectedDay;

                        }
                        if (selectedMonth >= 10 && selectedDay >= 10) {
                            resultUrl = dateUrl + selectedYear + selectedMonth + selectedDay;

                        }

                    }

                    Intent intent = new Intent(ExpressActivity.this, ExpressResultActivity.class);
                    intent.putExtra("EXPRESS", resultUrl);
                    startActivity(intent);

                    resultUrl = "";

                }

                //If the user enters a greater year value
                if (selectedYear > currentYear && (selectedMonth <= 12) && (selectedDay <= 31)) {

                    // Future years get the year alert.
                    showYearAlert();

                }
                //If the user enter a lesser year vlue
                if (selectedYear < currentYear && (selectedMonth <= 12) && (selectedDay <= 31)) {

                    // Past years also get the year alert, so only dates in the current year up to
                    // today produce a URL.
                    showYearAlert();

                }




            }
        });


    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The displayed city name is saved under myitem so that onCreate can restore it.
        String item = parent.getItemAtPosition(position).toString();
        Log.i("item",item);

        // Positions follow the order of the list built in onCreate; any other position returns
        // before anything is committed.
        switch (position) {
            case 0:
                prefsEditor.putString("mydata", "NP_ISB");
                break;
            case 1:
                prefsEditor.putString("mydata", "NP_KHI");
                break;
            case 2:
                prefsEditor.putString("mydata", "NP_LHE");
                break;
            case 3:
                prefsEditor.putString("mydata", "NP_MUX");
                break;
            case 4:
                prefsEditor.putString("mydata", "NP_GRW");
                break;
            case 5:
                prefsEditor.putString("mydata", "NP_FSB");
                break;
            case 6:
                prefsEditor.putString("mydata", "NP_SGD");
                break;
            case 7:
                prefsEditor.putString("mydata", "NP_RYK");
                break;
            case 8:
                prefsEditor.putString("mydata", "NP_PEW");
                break;
            case 9:
                prefsEditor.putString("mydata", "NP_QTA");
                break;
            case 10:
                prefsEditor.putString("mydata", "NP_SUK");
                break;
            default:
                return;

        }
        // commit writes synchronously, so the code is stored before the next generate click reads
        // it.
        prefsEditor.commit();
        selectedItemEditor.putString("myitem", item);
        selectedItemEditor.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }


    @Override
    public boolean onOptionsItemSelected (MenuItem item){
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up does the same as back: it queues clearing of the saved city and returns to
                // the Urdu news list.
                selectedItemEditor.clear();


                Intent intent = new Intent(this, UrduNewsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();

                return true;
        }
        // Other menu items get the default handling.
        return super.onOptionsItemSelected(item);

    }
}
