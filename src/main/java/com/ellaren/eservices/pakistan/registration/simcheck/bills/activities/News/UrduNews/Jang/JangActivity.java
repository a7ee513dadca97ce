/*
 * Lets the user pick a city edition and a date, then either opens a page address built from them
 * in JangResultActivity or shows a dialog when the date is not accepted. The spinner choice goes
 * into two preference files: a lowercase city key under mydata, which becomes a path segment of
 * the address, and the shown label under myitem, which onCreate reads back to restore the spinner.
 * The date picker listener keeps the day, month and year fields current, and the generate button
 * compares them with today's date to decide between building the address and showing the day,
 * month or year dialog. Back and the toolbar home button both return to UrduNewsActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Jang;

import android.content.Context;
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

import com.app.eservices.pakistan.registration.simcheck.bills.activities.news.urdunews.jang.DayAlertClickListener;
import com.app.eservices.pakistan.registration.simcheck.bills.activities.news.urdunews.jang.MonthAlertClickListener;
import com.app.eservices.pakistan.registration.simcheck.bills.activities.news.urdunews.jang.YearAlertClickListener;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JangActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Pieces joined in the generate handler in the order base, month, separator, day, separator,
     * year, slash, city key, page path. zeroPad is put before a month or day below 10, so both
     * always appear with two digits.
     */
    public String baseUrl = "https://e.jang.com.pk/";
    public String slash ="/";
    public String zeroPad ="0";
    public String dateSeparator ="-";
    public String pagePath ="/page1.asp";
    /**
     * The latest picker selection. onCreate seeds these from the picker, its date listener
     * overwrites them, and the generate button reads them.
     */
    public int day =0;
    public int month = 0;
    public int year =0;
    public DatePicker datePicker ;
    /**
     * jangPrefs holds the city key used in the address and selectedItemPrefs holds the spinner
     * label used to restore the selection. Each has its own editor below.
     */
    public SharedPreferences jangPrefs ;
    public SharedPreferences selectedItemPrefs ;
    public SharedPreferences.Editor jangPrefsEditor;
    public SharedPreferences.Editor selectedItemEditor;
    public String savedItem ;
    public String savedData ;
    public Button generateButton ;

    /**
     * Today's month, counted from 1 because onCreate adds one to Calendar's zero-based month.
     */
    public int currentMonth;
    /**
     * Address built by the last generate click. It is handed to JangResultActivity and then reset
     * to empty.
     */
    public String resultUrl;

    /**
     * Both are reassigned by every show*Alert call, so they refer only to the most recently built
     * dialog.
     */
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog alertDialog;

    /**
     * Builds a cancelable dialog from the day layout and gives its OK button a
     * DayAlertClickListener that holds this activity. Used when the chosen day is later than today
     * within the current month.
     */
    public void showDayAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        // The content view only supplies the context and the parent layout parameters. inflate is
        // told not to attach the dialog view to it, so setView can take that view.
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        //finally creating the alert dialog and displaying it
        alertDialog = dialogBuilder.create();

        alertDialog.setCancelable(true);

        Button ok = dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new DayAlertClickListener(this));
        alertDialog.show();

    }

    /**
     * Built the same way as showDayAlert, with the month layout and listener. Used when a later
     * month of the current year is chosen.
     */
    public void showMonthAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        //finally creating the alert dialog and displaying it
        alertDialog = dialogBuilder.create();

        alertDialog.setCancelable(true);

        Button ok = dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new MonthAlertClickListener(this));
        alertDialog.show();

    }

    /**
     * Built the same way, with the year layout and listener. Used for any year other than the
     * current one, whether earlier or later.
     */
    public void showYearAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);

        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        //finally creating the alert dialog and displaying it
        alertDialog = dialogBuilder.create();

        alertDialog.setCancelable(true);

        Button ok = dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new YearAlertClickListener(this));
        alertDialog.show();

    }


    /**
     * Returns to UrduNewsActivity. CLEAR_TOP removes activities above an existing instance of it
     * in the task, and finishAffinity finishes this activity together with those below it that
     * share its affinity.
     */
    @Override
    public void onBackPressed() {
        selectedItemEditor.clear();
        Intent myIntent = new Intent(JangActivity.this,UrduNewsActivity .class);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        finishAffinity();
    }

    /**
     * The order of setup matters: the preference editors must exist before the spinner listener
     * can store a selection, and currentMonth must be set before the generate handler compares
     * against it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jang);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // getSupportActionBar returns the layout's toolbar here only because setSupportActionBar
        // was just called with it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        // Fill the ad container
        AdLoader.loadBanner(adContainerView, this);

        datePicker = findViewById(R.id.datePicker);

        // MODE_PRIVATE keeps both preference files readable only by this app.
        jangPrefs = getSharedPreferences("JangPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("JangselectedItemPref", Context.MODE_PRIVATE);
        jangPrefsEditor = jangPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();


        // The listener is registered before the adapter is attached, so any selection callback
        // already finds the editors created above.
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        // The list order fixes the positions that onItemSelected maps to city keys. Adding or
        // reordering entries means changing that switch as well.
        List<String> categories = new ArrayList<String>();
        categories.add("Karachi");
        categories.add("Lahore");
        categories.add("Rawalpindi");
        categories.add("Quetta");
        categories.add("Multan");
        categories.add("London");

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);

        // Drop down layout style

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        // This is null when nothing has been stored yet, and in that case the spinner keeps its
        // default first item.
        savedItem = selectedItemPrefs.getString("myitem", null);

        if (savedItem != null) {
            // getPosition finds the stored label by equality within the category list above.
            int spinnerPosition = dataAdapter.getPosition(savedItem);

            spinner.setSelection(spinnerPosition);
        }

        generateButton = findViewById(R.id.btn_generate);
        // Today's year, month and day are read once here and then used for every click.
        // Calendar.MONTH counts from 0, hence the +1 on currentMonth.
        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        final int currentDay = calendar.get(Calendar.DATE);

        // Seeds the fields so that a click without touching the picker uses the picker's initial
        // date.
        day = datePicker.getDay();
        month = datePicker.getMonth();
        year = datePicker.getYear();
        // Replaces the fields on every change in the picker. The parameters shadow the fields, so
        // the fields are reached through JangActivity.this.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                JangActivity.this.day = day;
                JangActivity.this.month = month;
                JangActivity.this.year = year;
            }
        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city key is read again on every click, so the latest spinner choice is
                // always used.
                savedData = jangPrefs.getString("mydata", null);

                // Case for today's date. Exactly one of the four padding branches below matches,
                // because each one pairs a month below or from 10 with a day below or from 10.
                // Example: month 11 with day 4 takes the third branch, giving 11 then a separator
                // then 04 before the year.
                if (year == currentYear && month == currentMonth && day == currentDay) {
                    //Check if the date is already between 1 & 9
                    if (month < 10 && day < 10) {
                        resultUrl = baseUrl + zeroPad + month + dateSeparator + zeroPad + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //check if month between 1 & 9 and day between 10 & 31
                    if (JangActivity.this.month < 10 && JangActivity.this.day >= 10) {
                        resultUrl = baseUrl + zeroPad + month + dateSeparator + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //check if month between 10 & 12 and day between 1 & 9
                    if (JangActivity.this.month >= 10 && day < 10) {

                        resultUrl = baseUrl + month + dateSeparator + zeroPad + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //Check if month and day are both 10 or above
                    if (JangActivity.this.month >= 10 && JangActivity.this.day >= 10) {
                        resultUrl = baseUrl + month + dateSeparator + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    // putExtra stores the string that was already built, so clearing resultUrl
                    // afterwards does not change what JangResultActivity receives.
                    Intent resultIntent = new Intent(JangActivity.this, JangResultActivity.class);
                    resultIntent.putExtra("JANG", resultUrl);
                    startActivity(resultIntent);
                    resultUrl = "";
                }

                // Case for an earlier day of the current month, built with the same padding rules
                // as the case for today.
                if (year == currentYear && month == currentMonth && day < currentDay) {
                    //Check if the date is already between 1 & 9
                    if (month < 10 && day < 10) {
                        resultUrl = baseUrl + zeroPad + month + dateSeparator + zeroPad + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //check if month between 1 & 9 and day between 10 & 31
                    if (JangActivity.this.month < 10 && JangActivity.this.day >= 10) {
                        resultUrl = baseUrl + zeroPad + month + dateSeparator + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //check if month between 10 & 12 and day between 1 & 9
                    if (JangActivity.this.month >= 10 && day < 10) {

                        resultUrl = baseUrl + month + dateSeparator + zeroPad + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //Check if month and day are both 10 or above
                    if (JangActivity.this.month >= 10 && JangActivity.this.day >= 10) {
                        resultUrl = baseUrl + month + dateSeparator + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    Intent resultIntent = new Intent(JangActivity.this, JangResultActivity.class);
                    resultIntent.putExtra("JANG", resultUrl);
                    startActivity(resultIntent);
                    resultUrl = "";
                }

//                Show alert for day ahead
                if (year == currentYear && month == currentMonth && day > currentDay) {
                    showDayAlert();

                }

//                Show alert for Month ahead
                if (year == currentYear && month > currentMonth && day <= 31) {
                    // These month checks sit under year == currentYear, so a month in any other
                    // year falls to the year checks further down instead.
                    showMonthAlert();

                }

                //If an earlier month of the current year is selected
                if (year == currentYear && month < currentMonth && day <= 31) {
                    //Check if the month is already between 1 & 9

                    if (month < 10 && day < 10) {
                        resultUrl = baseUrl + zeroPad + month + dateSeparator + zeroPad + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //check if month between 1 & 9 and day between 10 & 31
                    if (JangActivity.this.month < 10 && JangActivity.this.day >= 10) {
                        resultUrl = baseUrl + zeroPad + month + dateSeparator + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //check if month between 10 & 12 and day between 1 & 9
                    if (JangActivity.this.month >= 10 && day < 10) {
                        resultUrl = baseUrl + month + dateSeparator + zeroPad + day + dateSeparator + year + slash + savedData + pagePath;

                    }
                    //Check if month and day are both 10 or above
                    if (JangActivity.this.month >= 10 && JangActivity.this.day >= 10) {
                        resultUrl = baseUrl + month + dateSeparator + day + dateSeparator + year + slash + savedData + pagePath;
                    }
                    // The conditions of the six cases exclude one another, so one click leads to
                    // at most one result screen or one dialog.
                    Intent resultIntent = new Intent(JangActivity.this, JangResultActivity.class);
                    resultIntent.putExtra("JANG", resultUrl);
                    startActivity(resultIntent);
                    resultUrl = "";

                }

//                Show alert for Year ahead
                if (year > currentYear && month <= 12 && day <= 31) {
                    showYearAlert();

                }

//                Show alert for a past year
                if (year < currentYear && month <= 12 && day <= 31) {
                    // A past year gets the same year dialog as a future one.
                    showYearAlert();

                }
            }
        });



    }

    /**
     * Maps the spinner position to the lowercase key used as the address path segment and also
     * stores the shown label for restoring later. commit writes each value synchronously before
     * returning. A position outside 0 to 5 stores nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // On selecting a spinner item
        String selection = parent.getItemAtPosition(position).toString();
        switch (position){
            case 0:
                jangPrefsEditor.putString("mydata","karachi" );
                jangPrefsEditor.commit();

                selectedItemEditor.putString("myitem", selection);
                selectedItemEditor.commit();
                break;
            case 1:
                jangPrefsEditor.putString("mydata","lahore" );
                jangPrefsEditor.commit();
                selectedItemEditor.putString("myitem", selection);
                selectedItemEditor.commit();
                break;
            case 2:
                // This is the only entry whose key is not simply the lowercased label: Rawalpindi
                // is stored as pindi.
                jangPrefsEditor.putString("mydata","pindi" );
                jangPrefsEditor.commit();

                selectedItemEditor.putString("myitem", selection);
                selectedItemEditor.commit();
                break;
            case 3:
                jangPrefsEditor.putString("mydata","quetta" );
                jangPrefsEditor.commit();

                selectedItemEditor.putString("myitem", selection);
                selectedItemEditor.commit();
                break;
            case 4:
                jangPrefsEditor.putString("mydata","multan" );
                jangPrefsEditor.commit();

                selectedItemEditor.putString("myitem", selection);
                selectedItemEditor.commit();
                break;
            case 5:
                jangPrefsEditor.putString("mydata","london" );
                jangPrefsEditor.commit();

                selectedItemEditor.putString("myitem", selection);
                selectedItemEditor.commit();
                break;
        }
    }

    /**
     * Nothing is stored here, so the previously saved key and label stay in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * The toolbar home button performs the same navigation as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                selectedItemEditor.clear();
                Intent myIntent = new Intent(JangActivity.this, UrduNewsActivity.class);
                myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(myIntent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
