/*
 * Lets the user pick a date and, when the date is allowed for this screen, builds a dated
 * newspaper page address and opens it in DailyKawishResultActivity. The picker's listener keeps
 * selectedDay, selectedMonth and selectedYear up to date. The generate button's click handler
 * compares them with today's date and then either formats the address or shows one of three alert
 * dialogs. The back key and the toolbar Up arrow both return to SindhiNewsActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyKawish;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.SindhiNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.Calendar;

public class DailyKawishActivity extends AppCompatActivity {

    public  SharedPreferences prefs;

    public DatePicker datePicker;

    /**
     * These pieces are joined as base + year + separator + month + separator + day + suffix.
     * zeroPad is put in front of a month or day below 10 so that each field has two digits.
     */
    public String baseUrl = "http://www.thekawish.com/beta/index.php?date=";
    public String zeroPad = "0";
    public String separator = "-";
    public String pageSuffix = "&pageno=1";
    /**
     * Set by one of the four padding branches on a click, then reset to an empty string once the
     * result screen has been started.
     */
    public String resultUrl;

    public Button generateButton;

    /**
     * This is the last date chosen on the picker. It is seeded from the picker's initial value in
     * onCreate and updated by its listener. The month is compared directly with currentMonth,
     * which is 1-based.
     */
    public int selectedDay = 0;
    public int selectedMonth = 0;
    public int selectedYear = 0;

    public int currentMonth;

    /**
     * All three alert methods share these fields, so each call replaces the builder and dialog
     * references left by the previous one.
     */
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;




    /**
     * Shown when the picked day is later than today in the current month. The layout is inflated
     * against the content view without being attached to it, so its root layout parameters resolve
     * while the dialog owns the view. The OK button gets a DayAlertOkListener built with this
     * activity.
     */
    public void showDayAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button btn_ok = dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new DayAlertOkListener(this));
        dialog.show();
    }

    /**
     * Follows the same pattern as showDayAlert with the month layout. It is used when the picked
     * month is later than the current one in the current year.
     */
    public void showMonthAlert() {

        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button btn_ok = dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new MonthAlertOkListener(this));
        dialog.show();
    }

    /**
     * Follows the same pattern with the year layout. It is used for any picked year other than the
     * current one.
     */
    public void showYearAlert() {
        dialogBuilder = new AlertDialog.Builder(this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.setCancelable(true);
        Button btn_ok = dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new YearAlertOkListener(this));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes activities above an existing SindhiNewsActivity, and NEW_TASK lets it
        // start as a task root. finishAffinity then closes this activity and those below it in the
        // task that share its affinity.
        Intent intent = new Intent(this, SindhiNewsActivity.class);
        intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_daily_kawish);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Hides the title and shows the Up arrow, which onOptionsItemSelected handles as
        // android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        FrameLayout adContainerLayout = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerLayout,this);

        datePicker = findViewById(R.id.datePicker);
        prefs = getSharedPreferences("KawishPref", Context.MODE_PRIVATE);
        prefs.edit();

        generateButton = findViewById(R.id.btn_generate);

        // Calendar.MONTH is zero-based, so 1 is added to match the picker's month. For example,
        // Calendar month 2 becomes 3.
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Seeds the selection with the date the picker first shows, so a click without touching
        // the picker still has a date to use.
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
            public void onClick(View view) {
                // The branches below never overlap, so each click takes at most one action. A date
                // that matches none of them, such as a day above 31, does nothing. This branch and
                // the next cover a day on or before today in the current month.
                if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay)
                {
                    // Exactly one of the four padding cases applies. For example, month 3 with day
                    // 7 gives year-03-07, and month 11 with day 7 gives year-11-07, each followed
                    // by the page suffix.
                    if(selectedMonth < 10 && selectedDay < 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + zeroPad + selectedMonth + separator + zeroPad + selectedDay + pageSuffix;

                    }

                    if(selectedMonth < 10 && selectedDay >= 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + zeroPad + selectedMonth + separator + selectedDay + pageSuffix;

                    }

                    if(selectedMonth >= 10 && selectedDay < 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay + pageSuffix;

                    }

                    if(selectedMonth >= 10 && selectedDay >= 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + selectedDay + pageSuffix;

                    }

                    Intent kawishResult = new Intent(DailyKawishActivity.this,DailyKawishResultActivity.class);
                    // The address travels under the "Kawish" key, which DailyKawishResultActivity
                    // reads. Clearing resultUrl afterwards does not change the extra that has
                    // already been stored.
                    kawishResult.putExtra("Kawish",resultUrl);
                    startActivity(kawishResult);
                    resultUrl = "";
                }




                if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay)
                {
                    if(selectedMonth < 10 && selectedDay < 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + zeroPad + selectedMonth + separator + zeroPad + selectedDay + pageSuffix;

                    }

                    if(selectedMonth < 10 && selectedDay >= 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + zeroPad + selectedMonth + separator + selectedDay + pageSuffix;

                    }

                    if(selectedMonth >= 10 && selectedDay < 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay + pageSuffix;

                    }

                    if(selectedMonth >= 10 && selectedDay >= 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + selectedDay + pageSuffix;

                    }

                    Intent kawishResult = new Intent(DailyKawishActivity.this,DailyKawishResultActivity.class);
                    kawishResult.putExtra("Kawish",resultUrl);
                    startActivity(kawishResult);
                    resultUrl = "";
                }






                // A later day in the current month shows the day alert instead of building an
                // address.
                if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay)
                {
                    showDayAlert();

                }

                // A later month in the current year shows the month alert.
                if(selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31)
                {
                    showMonthAlert();
                }




                // An earlier month of the current year is formatted the same way. Here the day is
                // only checked to be at most 31.
                if(selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31)
                {

                    if(selectedMonth < 10 && selectedDay < 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + zeroPad + selectedMonth + separator + zeroPad + selectedDay + pageSuffix;

                    }

                    if(selectedMonth < 10 && selectedDay >= 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + zeroPad + selectedMonth + separator + selectedDay + pageSuffix;

                    }

                    if(selectedMonth >= 10 && selectedDay < 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay + pageSuffix;

                    }

                    if(selectedMonth >= 10 && selectedDay >= 10)
                    {
                        resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + selectedDay + pageSuffix;

                    }

                    Intent kawishResult = new Intent(DailyKawishActivity.this,DailyKawishResultActivity.class);
                    kawishResult.putExtra("Kawish",resultUrl);
                    startActivity(kawishResult);
                    resultUrl = "";
                }






                // A year after the current one, and in the next branch a year before it, both show
                // the year alert. As a result, only dates in the current year produce an address.
                if(selectedYear > currentYear && selectedMonth <= 12 && selectedDay <=31)
                {
                    showYearAlert();
                }


                if(selectedYear < currentYear && selectedMonth <= 12 && selectedDay <=31)
                {
                    showYearAlert();
                }


            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow takes the same route as the back key.
            case android.R.id.home:
                Intent intent = new Intent(this, SindhiNewsActivity.class);
                intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
