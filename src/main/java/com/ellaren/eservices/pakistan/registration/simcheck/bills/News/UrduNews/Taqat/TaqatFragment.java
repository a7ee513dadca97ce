/*
 * Lets the user pick a city and a date, then builds a page URL from them and navigates to
 * TaqatResultFragment with that URL. The city comes from shared preferences that
 * CitySelectListener writes through the editors held here. The date comes from fields kept in step
 * with the DatePicker listener. When the generate button is clicked, the picked date is compared
 * with today's date as captured when the view was created. Today or an earlier date in the current
 * year leads to navigation, and a later date or any other year shows one of three alert dialogs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Taqat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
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

public class TaqatFragment extends Fragment {
    /**
     * Start of the page URL; the city name is appended directly after it, followed by the date and
     * category parameters below.
     */
    String baseUrl = "https://e.dailytaqat.com/page-1.php?city=";
    DatePicker datePicker;
    TextView generateButton;
    SharedPreferences taqatPrefs;
    /**
     * Editor for TaqatPref, where CitySelectListener stores the city name under "mydata"; the
     * generate button reads it back.
     */
    SharedPreferences.Editor taqatEditor;

    SharedPreferences selectedItemPrefs;
    /**
     * Editor for TaqatselectedItemPref, which holds the picked list text under "myitem" so it can
     * be restored into the city view next time.
     */
    SharedPreferences.Editor selectedItemEditor;

    String slash = "/";
    String zeroDigit = "0";
    String dash = "-";
    String dateParam = "&date=";
    String categoryParam = "&cat=front-page";

    /**
     * Today's month, from 1 to 12, set once in onCreateView; unlike the current year and day, it
     * is kept as a field.
     */
    int currentMonth;
    /**
     * The picked date, seeded from the picker's initial values and updated by its listener; the
     * generate handler reads only these fields.
     */
    int selectedDay = 0, selectedMonth = 0, selectedYear = 0;
    String resultUrl;
    String savedCity;
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;
    /**
     * Index of the last picked city, written by CitySelectListener and read by the drop-down
     * adapter to shade that row; it starts at 0.
     */
    int selectedIndex;
    String savedItem;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_taqat, container, false);
        datePicker = view.findViewById(R.id.datePicker);


        // Uses two separate private preference files: one for the city name used in the URL, one
        // for the text shown in the city view.
        taqatPrefs = getActivity().getSharedPreferences("TaqatPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("TaqatselectedItemPref", Context.MODE_PRIVATE);

        taqatEditor = taqatPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();


        TextView cityView = view.findViewById(R.id.spinner);
        // The order matters because CitySelectListener maps indices 0 to 5 to city names in this
        // same order, so adding or reordering entries needs a matching change there.
        List<String> cities = new ArrayList<>();
        cities.add("Lahore");
        cities.add("Islamabad");
        cities.add("Karachi");
        cities.add("Quetta");
        cities.add("Muzaffarabad");
        cities.add("Peshawar");

        // Shows the first city by default; this is replaced below when a previously picked item
        // was saved.
        cityView.setText(cities.get(0));
        cityView.setOnClickListener(new CityPickerListener(this,cities,cityView));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, cities) {
            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {

                // Passing null instead of convertView inflates a fresh row, so a background set
                // for one position is never reused on another.
                View view = super.getDropDownView(position, null, parent);

                if (position == selectedIndex) {
                    view.setBackgroundColor(getResources().getColor(R.color.lightergray));

                }
                // Set the background color of non selected items.
                else {
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }

                return view;
            }
        };
        adapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);


        // Null means nothing was ever picked, so the default text stays.
        savedItem = selectedItemPrefs.getString("myitem", null);
        if (savedItem != null) {
            cityView.setText(savedItem);
        }

        generateButton = view.findViewById(R.id.btn_generate);

        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to match the 1-to-12 month values that are
        // compared and zero-padded below.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);


        // Reads the picker's starting date, so clicking generate without touching the picker uses
        // that date rather than the zeros set above.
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

                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                generateButton.startAnimation(animation);

                // Falls back to Lahore when no city was ever saved, matching the first list entry
                // shown by default.
                savedCity = taqatPrefs.getString("mydata", "Lahore");

                // The date checks are separate ifs rather than else-ifs, but their conditions on
                // year, month and day don't overlap, so at most one branch runs per click. A day
                // above 31 in another month of the current year matches none of them, and then
                // nothing happens.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay) {
                    // The four ifs choose zero padding so the date reads as year-MM-dd. Month 3
                    // and day 7 give -03-07, month 11 and day 7 give -11-07, and month 3 and day
                    // 25 give -03-25.
                    if (selectedMonth < 10 && selectedDay < 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + zeroDigit + selectedMonth + dash + zeroDigit + selectedDay + categoryParam;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + zeroDigit + selectedMonth + dash + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + selectedMonth + dash + zeroDigit + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + selectedMonth + dash + selectedDay + categoryParam;
                    }
                    // The key "TAQAT" must match the one TaqatResultFragment reads from its
                    // arguments.
                    Bundle taqatBundle = new Bundle();
                    taqatBundle.putString("TAQAT", resultUrl);

                    Navigation.findNavController(getView()).navigate(R.id.action_taqatFragment_to_taqatResultFragment,
                            taqatBundle);

                    // Cleared after navigating so the field doesn't keep the last URL between
                    // clicks.
                    resultUrl = "";
                }

                // An earlier day in the current month builds the URL in the same way as today.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay) {
                    if (selectedMonth < 10 && selectedDay < 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + zeroDigit + selectedMonth + dash + zeroDigit + selectedDay + categoryParam;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + zeroDigit + selectedMonth + dash + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + selectedMonth + dash + zeroDigit + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + selectedMonth + dash + selectedDay + categoryParam;
                    }
                    Bundle taqatBundle = new Bundle();
                    taqatBundle.putString("TAQAT", resultUrl);

                    Navigation.findNavController(getView()).navigate(R.id.action_taqatFragment_to_taqatResultFragment,
                            taqatBundle);

                    resultUrl = "";
                }

                // A later day in the current month is a future date, so only the day alert is
                // shown.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay) {
                    showDayAlert(getActivity());
                }

                // A later month of the current year shows the month alert.
                if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31) {
                    showMonthAlert(getActivity());
                }
                // Any earlier month of the current year is accepted, and its URL is built with the
                // same padding rules.
                if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31) {
                    if (selectedMonth < 10 && selectedDay < 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + zeroDigit + selectedMonth + dash + zeroDigit + selectedDay + categoryParam;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + zeroDigit + selectedMonth + dash + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + selectedMonth + dash + zeroDigit + selectedDay + categoryParam;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        resultUrl = baseUrl + savedCity + dateParam + selectedYear + dash + selectedMonth + dash + selectedDay + categoryParam;
                    }
                    Bundle taqatBundle = new Bundle();
                    taqatBundle.putString("TAQAT", resultUrl);

                    Navigation.findNavController(getView()).navigate(R.id.action_taqatFragment_to_taqatResultFragment,
                            taqatBundle);

                    resultUrl = "";
                }
                // Any year other than the current one, later here or earlier in the next check,
                // shows the same year alert, so only dates in the current year can be opened.
                if (selectedYear > currentYear && selectedMonth <= 12 && selectedDay <= 31) {
                    showYearAlert(getActivity());
                }
                if (selectedYear < currentYear && selectedMonth <= 12 && selectedDay <= 31) {
                    showYearAlert(getActivity());
                }


            }

        });
        return view;
    }

    /**
     * Builds and shows a dialog from a custom layout whose OK button closes it.
     */
    public void showDayAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        // The activity's content view is passed as parent only so the layout's root parameters are
        // resolved; attachToRoot is false, so the view goes to the dialog instead.
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);

        //finally creating the alert dialog and displaying it
        dialog = dialogBuilder.create();
        // A color value of 0 is fully transparent, so only the custom layout's own background
        // shows instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        Button okButton = dialogView.findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button acts on the dialog field, which each alert method overwrites with the
                // dialog it creates.
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Follows the same steps as showDayAlert, using the month alert layout for a later month of
     * the current year.
     */
    public void showMonthAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);

        //finally creating the alert dialog and displaying it
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        Button okButton = dialogView.findViewById(R.id.btn_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Follows the same steps as showDayAlert, using the year alert layout for any date outside the
     * current year.
     */
    public void showYearAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        final ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        //then we will inflate the custom alert dialog xml that we created
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);

        //finally creating the alert dialog and displaying it
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(true);

        Button okButton = dialogView.findViewById(R.id.btn_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
