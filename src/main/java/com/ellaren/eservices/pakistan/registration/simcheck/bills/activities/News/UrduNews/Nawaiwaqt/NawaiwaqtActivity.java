/*
 * Lets the user pick a city from a spinner and a date from a DatePicker, then checks the date
 * against today before building the e-paper address. The city code is kept in NawaiwaqtPref under
 * mydata and the city name in a second file under myitem, restored on the next onCreate until back
 * clears it. The chosen date lives in three fields, seeded from the picker and updated by its
 * listener; the generate button either shows one of three alert layouts through showAlert or
 * starts NawaiwaqtResultActivity with the address under the key NAWAIWAQT.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Nawaiwaqt;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.Calendar;

/**
 * Screen for picking a city edition and a date. A date of the current year up to today opens the
 * e-paper in NawaiwaqtResultActivity; any other date shows an alert.
 */
public class NawaiwaqtActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The city code, a slash and the date are appended to this prefix, so it must end with a
     * slash.
     */
    public String baseUrl = "https://www.nawaiwaqt.com.pk/E-Paper/";
    public String[] cities = {"Islamabad", "Lahore", "Karachi", "Quetta", "Multan", "AJK"};
    /**
     * Parallel to cities by index and inserted verbatim into the address path, including the
     * capitals in Quetta and AJK.
     */
    public String[] cityCodes = {"islamabad", "lahore", "karachi", "Quetta", "multan", "AJK"};
    public DatePicker datePicker;
    public Button generateButton;
    /**
     * These three fields hold the picker's date; the click handler compares them with today and
     * writes them unpadded into the address.
     */
    public int selectedDay = 0;
    public int selectedMonth = 0;
    public int selectedYear = 0;
    /**
     * Replaced on every showAlert call; only the latest dialog is reachable through it.
     */
    public AlertDialog alertDialog;
    public AlertDialog.Builder builder;
    public SharedPreferences dataPref, selectedItemPref;
    public SharedPreferences.Editor editor, itemEditor;

    /**
     * Builds a fresh dialog on every call from layout, which must contain btn_ok. Inflating
     * against the content view with attach false gives the view layout parameters without adding
     * it there. The OK lambda reads the alertDialog field when tapped, so it dismisses whichever
     * dialog was built last.
     */
    public void showAlert(int layout) {
        builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(layout, viewGroup, false);
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Only the city name is cleared; the city code in NawaiwaqtPref stays for the next
        // address.
        itemEditor.clear().commit();
        Intent intent = new Intent(this, UrduNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nawaiwaqt);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
        datePicker = findViewById(R.id.datePicker);
        dataPref = getSharedPreferences("NawaiwaqtPref", MODE_PRIVATE);
        selectedItemPref = getSharedPreferences("NawaiwaqtselectedItemPref", MODE_PRIVATE);
        editor = dataPref.edit();
        itemEditor = selectedItemPref.edit();
        Spinner spinner = findViewById(R.id.spinner);
        // The listener is set before the adapter, so the spinner's initial selection also runs
        // onItemSelected and stores that city.
        spinner.setOnItemSelectedListener(this);
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cities);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        String selectedItem = selectedItemPref.getString("myitem", null);
        if (selectedItem != null) {
            spinner.setSelection(dataAdapter.getPosition(selectedItem));
        }

        generateButton = findViewById(R.id.btn_generate);
        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0, so one is added; the checks below compare it
        // directly with the picker's month. Today is read once, when the screen is created.
        final int currentMonth = calendar.get(Calendar.MONTH) + 1;
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeded from the picker's initial date so pressing generate without touching the picker
        // still has a date to check.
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
                // Checks run in order: any year other than the current one, past or future, gets
                // the year alert; within the current year, a later month gets the month alert. If
                // today is month 3, day 15, then month 3 day 20 gets the day alert while month 2
                // day 28 passes.
                if (selectedYear != currentYear) {
                    showAlert(R.layout.custm_dialog_year_alert);
                } else if (selectedMonth > currentMonth) {
                    showAlert(R.layout.custm_dialog_month_alert);
                } else if (selectedMonth == currentMonth && selectedDay > currentDay) {
                    showAlert(R.layout.custm_dialog_day_alert);
                } else {
                    Intent intent = new Intent(NawaiwaqtActivity.this, NawaiwaqtResultActivity.class);
                    // With Lahore chosen and month 3, day 5, the address ends in lahore/ then the
                    // year, -3-5, with no zero padding; islamabad is used when no city was ever
                    // stored.
                    intent.putExtra("NAWAIWAQT", baseUrl + dataPref.getString("mydata", "islamabad") + "/"
                            + selectedYear + "-" + selectedMonth + "-" + selectedDay);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Stores the code and the name from the same index, so the two arrays must stay aligned
        // and equal in length.
        editor.putString("mydata", cityCodes[position]);
        editor.commit();
        itemEditor.putString("myitem", cities[position]);
        itemEditor.commit();
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow shares onBackPressed, so it also clears the remembered city.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
