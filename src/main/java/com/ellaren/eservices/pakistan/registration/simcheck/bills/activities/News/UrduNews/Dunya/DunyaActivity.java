/*
 * Lets the user pick one of six city editions and a date, builds an e-paper URL for that edition
 * and date, and opens it in DunyaResultActivity. When the spinner changes, a city code is saved in
 * the "DunyaPref" store and the chosen label in "DunyaselectedItemPref". onCreate reads the label
 * back to restore the spinner, and the generate button reads the code when it builds the URL. The
 * date picker listener keeps selectedDay, selectedMonth and selectedYear current, and the button
 * compares them with today's date to either launch the result screen or show one of three warning
 * dialogs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Dunya;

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

public class DunyaActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The URL is built as baseUrl + city code + editionDateBaseUrl + year-month-day + editPage.
     * For example, Lahore with year Y, month 3 and day 5 ends in e_name=LHR&edate=Y-3-5&page=1,
     * because month and day are not zero-padded.
     */
    public String baseUrl = "https://e.dunya.com.pk/index.php?e_name=";
    public String resultUrl;
    public String editionDateBaseUrl = "&edate=";
    public String editPage = "&page=1";
    public DatePicker datePicker;
    public Button generateButton;
    /**
     * Today's month, shifted from Calendar's zero-based MONTH to 1..12 for comparison with the
     * picker's month. It is kept as a field, while today's year and day are effectively final
     * locals captured by the click listener.
     */
    public int currentMonth;
    /**
     * These start at 0 and are overwritten in onCreate with the picker's initial date, then again
     * by each onDateSelected callback.
     */
    public int selectedDay = 0;
    public int selectedMonth = 0;
    public int selectedYear = 0;
    /**
     * The three show*Alert methods share these and each call replaces them, so alertDialog refers
     * to the most recently shown dialog.
     */
    public AlertDialog alertDialog;
    public AlertDialog.Builder builder;
    public SharedPreferences dataPref, selectedItemPref;
    public SharedPreferences.Editor editor, itemEditor;
    public String selectedItem;

    /**
     * Inflates the day-warning layout into a cancelable dialog whose OK button dismisses it.
     * Passing the content root with attachToRoot false resolves layout params without adding the
     * view to the activity's own hierarchy.
     */
    public void showDayAlert(){
        builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Works like showDayAlert but with the month-warning layout.
     */
    public void showMonthAlert(){
        builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Works like showDayAlert but with the year-warning layout; both the future-year and past-year
     * branches use it.
     */
    public void showYearAlert(){
        builder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.setCancelable(true);
        dialogView.findViewById(R.id.btn_ok).setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    /**
     * Queues a clear on itemEditor, then returns to UrduNewsActivity. CLEAR_TOP with NEW_TASK plus
     * finishAffinity removes this screen and those below it in the task.
     */
    @Override
    public void onBackPressed() {
        itemEditor.clear();
        Intent intent = new Intent(DunyaActivity.this, UrduNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dunya);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
        datePicker = findViewById(R.id.datePicker);
        dataPref = getSharedPreferences("DunyaPref",MODE_PRIVATE);
        selectedItemPref = getSharedPreferences("DunyaselectedItemPref",MODE_PRIVATE);
        editor = dataPref.edit();
        itemEditor = selectedItemPref.edit();
        Spinner spinner = findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);
        List<String> list = new ArrayList<String>();
        list.add("Lahore");
        list.add("Islamabad");
        list.add("Karachi");
        list.add("Faisalabad");
        list.add("Gujranwala");
        list.add("Multan");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The saved label is looked up in the adapter's list with getPosition to restore the last
        // chosen city. Spinner also reports its initial selection through onItemSelected, so a
        // city code is written to DunyaPref even if the user never touches the spinner.
        selectedItem = selectedItemPref.getString("myitem",null);
        spinner.setAdapter(dataAdapter);
        if(selectedItem !=null) {
            int spinnerPosition = dataAdapter.getPosition(selectedItem);
            spinner.setSelection(spinnerPosition);
        }

        generateButton = findViewById(R.id.btn_generate);
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH)+1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeds the selection with the picker's starting date, so pressing generate without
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
                // Read at click time, so it holds the code written by the latest onItemSelected.
                final String urenCity=dataPref.getString("mydata",null);

                // if selected year, month and selected day is equal to today's day
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay) {
                    resultUrl = baseUrl + urenCity + editionDateBaseUrl + selectedYear+ "-" + selectedMonth + "-" + selectedDay+editPage;
                    Intent intent = new Intent(DunyaActivity.this, DunyaResultActivity.class);
                    intent.putExtra("DUNYA",resultUrl);
                    startActivity(intent);
                    // The intent already carries its own copy of the string, so resetting the
                    // field only keeps an old URL from lingering.
                    resultUrl = ""  ;
                }

                // if selected year, month and selected day is less than today's day
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay) {
                    resultUrl = baseUrl + urenCity + editionDateBaseUrl + selectedYear + "-" + selectedMonth + "-" + selectedDay + editPage;
                    Intent intent = new Intent(DunyaActivity.this, DunyaResultActivity.class);
                    intent.putExtra("DUNYA", resultUrl);
                    startActivity(intent);
                    resultUrl = "";
                }

                // if selected year && month are equal to today's year and month but day is selected big than today's day
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay) {
                    Log.i("val","condition 2");
                    showDayAlert();
                }

                // if selected year is today's year but month is after today's month
                if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31) {
                    Log.i("val","condition 3");

                    showMonthAlert();
                }

                // if selected year is today's year and month is before today's month
                if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <=31 ) {
                    resultUrl = baseUrl + urenCity + editionDateBaseUrl + selectedYear + "-" + selectedMonth + "-" + selectedDay + editPage;
                    Intent intent = new Intent(DunyaActivity.this, DunyaResultActivity.class);
                    intent.putExtra("DUNYA", resultUrl);
                    startActivity(intent);
                    resultUrl = "";
                }
                // if selected year is after today's year
                if (selectedYear > currentYear && selectedMonth <=12 && selectedDay <=31) {
                    Log.i("val","condition 4");

                    showYearAlert();
                }
                // if selected year is before today's year
                if (selectedYear < currentYear && selectedMonth <=12 && selectedDay <=31) {
                    Log.i("val","condition 5");

                    showYearAlert();
                }
            }
        });
    }

    /**
     * Maps the spinner position to the edition code used in the URL and saves the item's label so
     * onCreate can restore it. The cases follow the order of the list built in onCreate, so
     * reordering that list requires changing them too. commit() writes synchronously.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        switch (position) {
            case 0:
            {
                editor.putString("mydata","LHR");
                editor.commit();
                break;
            }

            case 1:
            {
                editor.putString("mydata","ISL");
                editor.commit();
                break;
            }

            case 2:
            {
                editor.putString("mydata","KCH");
                editor.commit();
                break;
            }
            case 3:
            {
                editor.putString("mydata","FAB");
                editor.commit();
                break;
            }
            case 4:
            {
                editor.putString("mydata","GUJ");
                editor.commit();
                break;
            }
            case 5:
            {
                editor.putString("mydata","MUL");
                editor.commit();
                break;
            }

            // Positions outside 0..5 return here, before the label is saved, so the stored label
            // and code stay in step.
            default:
            {
                return;
            }

        }

        itemEditor.putString("myitem",item);
        itemEditor.commit();
    }

    /**
     * When nothing is selected, the previously stored code and label are left as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The toolbar's up arrow repeats onBackPressed's navigation to UrduNewsActivity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            itemEditor.clear();
            Intent intent = new Intent(DunyaActivity.this, UrduNewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
