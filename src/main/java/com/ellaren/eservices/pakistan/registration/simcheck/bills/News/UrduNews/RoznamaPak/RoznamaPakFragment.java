/*
 * Lets the user pick a city and a date, then builds an e-paper address and navigates to
 * RoznamaPakResultFragment with it under "DAILY". The city lives in two preference files.
 * CityPickListener writes the path to "mydata" in DailyPref and the label text to "myitem" in
 * DailyselectedItemPref, and onCreateView restores the label from the latter. The picked date sits
 * in three fields kept current by the picker listener. The button compares them with today's date,
 * captured when the view was created, and either opens the page or shows one of three alerts.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.RoznamaPak;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RoznamaPakFragment extends Fragment {
    int currentMonth;
    DatePicker datePicker;
    TextView generateButton;
    /**
     * Written by CityPickListener when a city is picked.
     */
    int selectedCityIndex;
    int selectedDay = 0, selectedMonth = 0, selectedYear = 0;

    /**
     * Pieces of the e-paper address; pdfUrl holds the assembled result only between building it
     * and navigating.
     */
    String baseUrl = "https://dailypakistan.com.pk/E-Paper/", pathSeparator = "/", zeroValue = "0", dateSeparator = "-", pageSuffix = "page-1", pdfUrl;

    SharedPreferences dailyPrefs;
    /**
     * Shared with CityPickListener, which writes the city path under "mydata" through it.
     */
    SharedPreferences.Editor dailyEditor;

    SharedPreferences selectedItemPrefs;
    SharedPreferences.Editor selectedItemEditor;

    AlertDialog.Builder dialogBuilder;

    /**
     * Holds whichever alert was shown last; each show method replaces it, so the OK handler
     * dismisses the current one.
     */
    AlertDialog dialog;

    String selectedItem;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final View inflate = layoutInflater.inflate(R.layout.fragment_roznama_pak, viewGroup, false);
        datePicker = (DatePicker) inflate.findViewById(R.id.datePicker);
        dailyPrefs = getActivity().getSharedPreferences("DailyPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("DailyselectedItemPref", Context.MODE_PRIVATE);
        // The editors must exist before the city label is tapped, since CityPickListener writes
        // through them.
        dailyEditor = dailyPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();

        TextView textView = inflate.findViewById(R.id.spinner);
        List<String> list = new ArrayList();
        list.add("Lahore");
        list.add("Rawalpindi");
        list.add("Karachi");
        list.add("Peshawar");
        list.add("Multan");

        // Starts on the first list entry and is replaced by the saved name when one exists, so on
        // first launch the label matches the "lahore" default path.
        textView.setText(list.get(0));
        textView.setOnClickListener(new CityClickListener(this, list, textView));

        selectedItem = selectedItemPrefs.getString("myitem", null);
        if (selectedItem != null) {
            textView.setText(selectedItem);
        }

        generateButton = (TextView) inflate.findViewById(R.id.btn_generate);
        Calendar instance = Calendar.getInstance();
        final int currentYear = instance.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 for January. Today is captured once
        // here, and the button compares against these values for the life of this view.
        currentMonth = instance.get(Calendar.MONTH) + 1;
        final int currentDay = instance.get(Calendar.DAY_OF_MONTH);
        // Seeded from the picker's current selection, so pressing the button without touching the
        // picker still uses a date.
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
                // The branches below split on year, then month, then day, so at most one of them
                // runs per click.
                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // The city shown by default is Lahore, so its path is used until another city is picked
                String cityPath = dailyPrefs.getString("mydata", "lahore");
                // Past or current dates open the e-paper page; future dates show an alert
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay) {
                    // For example, Karachi with month 3 and day 7 gives the base address, then
                    // "karachi/", the year, and "-3-7/page-1"; month and day are not zero-padded.
                    pdfUrl = baseUrl + cityPath + pathSeparator + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + pathSeparator + pageSuffix;
                    Bundle bundle = new Bundle();
                    bundle.putString("DAILY", pdfUrl);
                    // Navigation needs the fragment's attached view; the address travels in the
                    // bundle under "DAILY", which RoznamaPakResultFragment reads.
                    Navigation.findNavController(RoznamaPakFragment.this.getView()).navigate(R.id.action_roznamaPakFragment_to_roznamaPakResultFragment, bundle);
                    pdfUrl = "";
                }
                // An earlier day of the current month builds the same address.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay) {
                    pdfUrl = baseUrl + cityPath + pathSeparator + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + pathSeparator + pageSuffix;
                    Bundle bundle = new Bundle();
                    bundle.putString("DAILY", pdfUrl);
                    Navigation.findNavController(RoznamaPakFragment.this.getView()).navigate(R.id.action_roznamaPakFragment_to_roznamaPakResultFragment, bundle);
                    pdfUrl = "";
                }
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay) {
                    showDayAlert(getActivity());
                }
                // A later month of the current year shows the month alert instead.
                if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31) {
                    showMonthAlert(getActivity());
                }
                // Any earlier month of the current year opens its page, whatever the day.
                if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31) {
                    pdfUrl = baseUrl + cityPath + pathSeparator + selectedYear + dateSeparator + selectedMonth + dateSeparator + selectedDay + pathSeparator + pageSuffix;
                    Bundle bundle = new Bundle();
                    bundle.putString("DAILY", pdfUrl);
                    Navigation.findNavController(RoznamaPakFragment.this.getView()).navigate(R.id.action_roznamaPakFragment_to_roznamaPakResultFragment, bundle);
                    pdfUrl = "";
                }
                // A later year shows the year alert.
                if (selectedYear > currentYear && selectedMonth <= 12 && selectedDay <= 31) {
                    showYearAlert(getActivity());
                }
                // An earlier year also shows the year alert, so only dates in the current year
                // reach the e-paper page.
                if (selectedYear < currentYear && selectedMonth <= 12 && selectedDay <= 31) {
                    showYearAlert(getActivity());
                }
            }
        });

        return inflate;
    }

    /**
     * Builds a fresh dialog from custm_dialog_day_alert; the three show methods differ only in the
     * layout they inflate.
     */
    public void showDayAlert(Activity activity) {
        this.dialogBuilder = new AlertDialog.Builder(getActivity());
        // The activity's content view is passed as parent only for layout parameters, since
        // attachToRoot is false.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        this.dialogBuilder.setView(inflate);
        this.dialog = this.dialogBuilder.create();
        // A ColorDrawable of 0 is fully transparent, so only the custom layout's own background
        // shows.
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(true);
        ((Button) inflate.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        this.dialog.show();
    }

    public void showMonthAlert(Activity activity) {
        this.dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        this.dialogBuilder.setView(inflate);
        this.dialog = this.dialogBuilder.create();
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(true);
        ((Button) inflate.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        this.dialog.show();
    }

    /**
     * Same steps as showDayAlert with the year layout, used for both earlier and later years.
     */
    public void showYearAlert(Activity activity) {
        this.dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        this.dialogBuilder.setView(inflate);
        this.dialog = this.dialogBuilder.create();
        this.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.dialog.setCancelable(true);
        ((Button) inflate.findViewById(R.id.btn_ok)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        this.dialog.show();
    }
}
