/*
 * Lets the user pick a city edition and a date, then builds a Tribune e-paper address and opens it
 * in TribuneResultActivity under the "TRIBUNE" extra. The spinner listener writes the edition code
 * ("1" to "3") to the TribunePref store and the city name to TribuneselectedItemPref. onCreate
 * reads the name back to restore the spinner, and the generate button reads the code. The date
 * picker listener keeps selectedDay, selectedMonth and selectedYear current, and the button
 * compares them with today to either build the address or show one of three alert dialogs. Leaving
 * through back or toolbar home clears the saved city name but not the edition code.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.Tribune;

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

import helpers.EditTextValidator;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.EnglishNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;

public class TribuneActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Root of every built address; the date and the edition code are appended after it.
     */
    public String baseUrl = "https://tribune.com.pk/epaper/";

    // Separator between year, month and day, and separator before the edition code
    public String dateSeparator = "-";
    public String pathSeparator = "/";

    /**
     * Holds only the "mydata" edition code, written by onItemSelected and read on each generate
     * click.
     */
    public SharedPreferences dataPrefs;
    public SharedPreferences.Editor dataEditor;
    /**
     * Holds only the "myitem" city name so the spinner selection can be restored when this screen
     * is created again; cleared on leaving.
     */
    public SharedPreferences selectedItemPrefs;
    public SharedPreferences.Editor selectedItemEditor;

    public String selectedItem;

    public DatePicker datePicker;
    public Button generateButton;

    /**
     * Shared by the three alert methods; each call replaces it with a new dialog.
     */
    public AlertDialog dialog;
    public AlertDialog.Builder dialogBuilder;

    /**
     * Picked date, seeded from the picker in onCreate and then updated by its listener; the
     * generate click reads these fields rather than querying the picker.
     */
    public int selectedDay = 0;
    public int selectedMonth = 0;
    public int selectedYear = 0;
    /**
     * Today's month, 1 to 12, because Calendar.MONTH counts from 0; kept as a field so the click
     * listener can read it.
     */
    public int currentMonth;

    public String resultUrl;

    /**
     * Shows the dialog used when the picked day is later than today in the current month; the
     * three alert methods differ only in the layout they inflate.
     */
    public void showDayAlert() {

        dialogBuilder = new AlertDialog.Builder(this);
        // Inflating against the content view with attachToRoot false gives the view layout
        // parameters from that parent without adding it there; the dialog then hosts it.
        final View dialogView = LayoutInflater.from(findViewById(android.R.id.content).getContext()).inflate(R.layout.custm_dialog_day_alert, ((ViewGroup) findViewById(android.R.id.content)), false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        // The OK button only dismisses the dialog; the picked date and spinner stay as they were.
        okButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shown when a later month of the current year is picked.
     */
    public void showMonthAlert() {

        dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(findViewById(android.R.id.content).getContext()).inflate(R.layout.custm_dialog_month_alert, ((ViewGroup) findViewById(android.R.id.content)), false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Shown whenever the picked year differs from the current one, whether earlier or later.
     */
    public void showYearAlert() {

        dialogBuilder = new AlertDialog.Builder(this);
        final View dialogView = LayoutInflater.from(findViewById(android.R.id.content).getContext()).inflate(R.layout.custm_dialog_year_alert, ((ViewGroup) findViewById(android.R.id.content)), false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void onBackPressed() {

        // Removing the saved city name means the next visit starts the spinner at its first entry,
        // while the edition code in TribunePref stays.
        selectedItemEditor.clear();
        selectedItemEditor.commit();
        Intent intent = new Intent(this, EnglishNewsActivity.class);
        // CLEAR_TOP reuses an EnglishNewsActivity already in the task, and finishAffinity then
        // closes this screen and those below it that share its affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tribune);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerView, this);

        datePicker = findViewById(R.id.datePicker);

        // Two separate stores: one for the code used in the address, one for the display name used
        // to restore the spinner.
        dataPrefs = getSharedPreferences("TribunePref", MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("TribuneselectedItemPref", MODE_PRIVATE);
        dataEditor = dataPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();

        Spinner spin = findViewById(R.id.spinner);
        spin.setOnItemSelectedListener(this);

        //Creating the ArrayAdapter instance having the city name list
        ArrayList<String> citylist = new ArrayList<String>();
        citylist.add("Karachi");
        citylist.add("Lahore");
        citylist.add("Islamabad");
        ArrayAdapter cityAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, citylist);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spin.setAdapter(cityAdapter);

        // The name saved by onItemSelected is mapped back to its adapter index; with nothing saved
        // the spinner keeps its default first entry.
        selectedItem = selectedItemPrefs.getString("myitem", null);
        if (selectedItem != null) {

            spin.setSelection(cityAdapter.getPosition(selectedItem));
        }

        generateButton = findViewById(R.id.btn_generate);

        final Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        // For example, in March Calendar.MONTH is 2, so currentMonth is 3.
        currentMonth = c.get(Calendar.MONTH) + 1;
        final int currentDay = c.get(Calendar.DAY_OF_MONTH);

        // Updating selected date in global fields
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        // Copied to a final local because the anonymous click listener can only capture final or
        // effectively final locals; currentDay is final for the same reason.
        final int finalCurrentYear = currentYear;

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

                // Edition code of the selected city
                String mydata = dataPrefs.getString("mydata", null);

                // At most one of the following checks can match a given date, so they run as
                // separate ifs without else. With today 10 March 2024, picking 10 March runs this
                // branch, picking 12 March shows the day alert.
                if (selectedYear == finalCurrentYear && selectedMonth == currentMonth && selectedDay == currentDay) {

                    // The date parts are appended unpadded, so 5 March 2024 gives "2024-3-5" after
                    // baseUrl; the builder, the path separator and the stored edition code then go
                    // to appendAndBuild, whose result is the address.
                    resultUrl = EditTextValidator.appendAndBuild(new StringBuilder().append(baseUrl).append(selectedYear).append(dateSeparator).append(selectedMonth).append(dateSeparator).append(selectedDay), pathSeparator, mydata);
                    Intent intent = new Intent(TribuneActivity.this, TribuneResultActivity.class);
                    intent.putExtra("TRIBUNE", resultUrl);
                    startActivity(intent);
                    // The intent already holds the string, so clearing the field does not affect
                    // the page being opened.
                    resultUrl = "";
                }

                if (selectedYear == finalCurrentYear && selectedMonth == currentMonth && selectedDay < currentDay) {

                    resultUrl = EditTextValidator.appendAndBuild(new StringBuilder().append(baseUrl).append(selectedYear).append(dateSeparator).append(selectedMonth).append(dateSeparator).append(selectedDay), pathSeparator, mydata);
                    Intent intent = new Intent(TribuneActivity.this, TribuneResultActivity.class);
                    intent.putExtra("TRIBUNE", resultUrl);
                    startActivity(intent);
                    resultUrl = "";
                }

                if (selectedYear == finalCurrentYear && selectedMonth == currentMonth && selectedDay > currentDay) {

                    showDayAlert();
                }

                // The day test holds for any real date, so this reduces to a later month of this
                // year.
                if (selectedYear == finalCurrentYear && selectedMonth > currentMonth && selectedDay <= 31) {

                    showMonthAlert();
                }

                // Any earlier month of the current year builds the address, for example 28
                // February when today is 10 March.
                if (selectedYear == finalCurrentYear && selectedMonth < currentMonth && selectedDay <= 31) {

                    resultUrl = EditTextValidator.appendAndBuild(new StringBuilder().append(baseUrl).append(selectedYear).append(dateSeparator).append(selectedMonth).append(dateSeparator).append(selectedDay), pathSeparator, mydata);
                    Intent intent = new Intent(TribuneActivity.this, TribuneResultActivity.class);
                    intent.putExtra("TRIBUNE", resultUrl);
                    startActivity(intent);
                    resultUrl = "";
                }

                // Future and past years both reach showYearAlert, so no address is built for a
                // year other than the current one.
                if (selectedYear > finalCurrentYear && selectedMonth <= 12 && selectedDay <= 31) {

                    showYearAlert();
                }

                if (selectedYear < finalCurrentYear && selectedMonth <= 12 && selectedDay <= 31) {

                    showYearAlert();
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        String text = parent.getItemAtPosition(position).toString();

        switch (position) {

            case 0:

                // commit writes synchronously, so the code is stored before a later generate click
                // reads it.
                dataEditor.putString("mydata", "1");
                dataEditor.commit();

                break;

            case 1:

                dataEditor.putString("mydata", "2");
                dataEditor.commit();

                break;

            case 2:

                dataEditor.putString("mydata", "3");
                dataEditor.commit();

                break;

            // Any other position returns early, so neither the code nor the name is updated.
            default:

                return;
        }

        // Reached only for positions 0 to 2; the saved text is what onCreate later passes to
        // getPosition.
        selectedItemEditor.putString("myitem", text);
        selectedItemEditor.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                selectedItemEditor.clear();
                selectedItemEditor.commit();
                Intent intent = new Intent(this, EnglishNewsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
