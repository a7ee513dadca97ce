/*
 * Lets the user pick a city and a date for the Express e-paper, then builds the issue address and
 * navigates to ExpressResultFragment with it under the "EXPRESS" key. The city comes through
 * CitySpinnerClickListener and CityChoiceListener, which write a city code and a name into two
 * preference files through the editors held here. The date comes from the picker listener, which
 * updates the selected fields. A click on the generate button compares the selected date with
 * today and either navigates or shows an alert for a later day, a later month or another year.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Express;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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

public class ExpressFragment extends Fragment {

    /**
     * baseIssueUrl is the prefix that a city code is appended to. zeroPad pads single-digit months
     * and days in the date parameter.
     */
    String   baseIssueUrl = "https://www.express.com.pk/epaper/Index.aspx?Issue=",
             baseDateUrl = "https://www.express.com.pk/epaper/index.aspx?Date=",
             separator = "/",
             zeroPad ="0",
             dash = "-" ;
    /**
     * Becomes true on the first pick from the date picker and stays true for this instance. While
     * it is false, the generate button sends the undated issue address.
     */
    boolean dateSelected = false;
    String url, savedItem,dataCode;
    TextView generateButton,citySpinner;
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;
    DatePicker  datePicker;
    /**
     * selectedIndex is written by CityChoiceListener with the picked list position.
     */
    int selectedIndex, currentMonth;
    int selectedDay = 0, selectedMonth = 0, selectedYear = 0;
    /**
     * prefs holds the city code under mydataexpress, and selectedItemPrefs holds the city name
     * under myitemexpress. The editors are created once in onCreateView and reused by
     * CityChoiceListener, so this fragment's view must exist before a city is picked.
     */
    SharedPreferences prefs, selectedItemPrefs;
    SharedPreferences.Editor prefsEditor, selectedItemEditor;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_express, container, false);

        datePicker =  view.findViewById(R.id.datePicker);
        prefs = getActivity().getSharedPreferences("ExpressPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("ExpressselectedItemPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();

        citySpinner =  view.findViewById(R.id.spinner);
        // The order of these names fixes each city's position in the picker, which
        // CityChoiceListener maps to a code. Any addition or reorder must be mirrored there.
        final List<CharSequence> cities =  new ArrayList<CharSequence>();

        cities.add("Islamabad");
        cities.add("Karachi");
        cities.add("Lahore");
        cities.add("Multan");
        cities.add("Gujranwala");
        cities.add("Faisalabad");
        cities.add("Sarghodah");
        cities.add("Rahim Yar Khan");
        cities.add("Peshawar");
        cities.add("Quetta");
        cities.add("Sukkur");
        citySpinner.setText(cities.get(0));

        citySpinner.setOnClickListener(new CitySpinnerClickListener(this, cities));
        // Restores the name saved by the last pick over the default first city. The code is kept
        // in its own file, so both the label and the code survive a restart.
        savedItem = selectedItemPrefs.getString("myitemexpress", null);
        if (savedItem != null) {
            citySpinner.setText(savedItem);
        }


        generateButton = view.findViewById(R.id.btn_generate);
        Calendar cal = Calendar.getInstance();
        final int currentYear = cal.get(Calendar.YEAR); // returns year
        // Calendar.MONTH counts from 0, so adding 1 puts the current month on the 1 to 12 scale
        // that the comparisons with selectedMonth use.
        currentMonth = cal.get(Calendar.MONTH)+1; // returns month
        final int currentDay = cal.get(Calendar.DAY_OF_MONTH); // returns day

        // Seeds the selection with whatever the picker shows at creation, so a click before any
        // pick compares that date with today.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                dateSelected = true;
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
            };
        });

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Read on each click so the latest city choice applies; Islamabad, the label shown
                // first, until a city is picked. The date address keeps the city.
                dataCode = prefs.getString("mydataexpress", "NP_ISB");
                // Because the code is appended to the issue prefix first, a dated address reads
                // prefix, then city code, then the date parameter.
                baseDateUrl = baseIssueUrl + dataCode + "&Date=";

                // The branches below compare the selection with today. Their conditions don't
                // overlap, so one click starts at most one navigation or alert. Today, an earlier
                // day this month, or an earlier month this year navigate. A later day or month
                // shows the matching alert, and a different year, with month and day in range,
                // shows the year alert.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay) {
                    if (!dateSelected) {
                        url = (baseIssueUrl + dataCode);
                    }
                    if (dateSelected) {
                        // date parameter is year, month and day with single digits padded by a zero

                        if (selectedMonth < 10 && selectedDay < 10) {
                            url = (baseDateUrl + selectedYear + zeroPad + selectedMonth + zeroPad + selectedDay);
                        }

                        if (selectedMonth < 10 && selectedDay >= 10) {
                            url = (baseDateUrl + selectedYear + zeroPad + selectedMonth + selectedDay);
                        }

                        if (selectedMonth >= 10 && selectedDay < 10) {
                            url = (baseDateUrl + selectedYear + selectedMonth + zeroPad + selectedDay);
                        }

                        if (selectedMonth >= 10 && selectedDay >= 10) {
                            url = (baseDateUrl + selectedYear + selectedMonth + selectedDay);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("EXPRESS", url);
                    // The address goes under EXPRESS, the key ExpressResultFragment reads.
                    // getView() is this fragment's root, which must sit inside a navigation host.
                    Navigation.findNavController(ExpressFragment.this.getView()).navigate(R.id.action_expressFragment_to_expressResultFragment, bundle);
                    // Cleared after navigating; each navigating branch assigns it again before
                    // use, since the four padding cases cover every month and day combination.
                    url ="";
                }
                  // Uses the same address building as the today branch, for an earlier day of the
                  // current month.
                  if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay){
                    if (!dateSelected) {
                        url = (baseIssueUrl + dataCode);
                    }
                    if (dateSelected) {
                        if (selectedMonth < 10 && selectedDay < 10) {
                            url = (baseDateUrl + selectedYear + zeroPad + selectedMonth + zeroPad + selectedDay);
                        }

                        if (selectedMonth < 10 && selectedDay >= 10) {
                            url = (baseDateUrl + selectedYear + zeroPad + selectedMonth + selectedDay);
                        }

                        if (selectedMonth >= 10 && selectedDay < 10) {
                            url = (baseDateUrl + selectedYear + selectedMonth + zeroPad + selectedDay);
                        }

                        if (selectedMonth >= 10 && selectedDay >= 10) {
                            url = (baseDateUrl + selectedYear + selectedMonth + selectedDay);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("EXPRESS", url);
                    Navigation.findNavController(ExpressFragment.this.getView()).navigate(R.id.action_expressFragment_to_expressResultFragment, bundle);
                    url ="";
                }
                if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay){
                    showDayAlert(getActivity());
                }
                // The day bound only excludes values above 31, so any later month this year is
                // refused regardless of the day.
                if(selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31){
                    showMonthAlert(getActivity());
                }
                // Earlier months of this year navigate with the same address rules.
                if(selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31){
                    if (!dateSelected) {
                        url = (baseIssueUrl + dataCode);
                    }
                    if (dateSelected) {
                        if (selectedMonth < 10 && selectedDay < 10) {
                            url = (baseDateUrl + selectedYear + zeroPad + selectedMonth + zeroPad + selectedDay);
                        }

                        if (selectedMonth < 10 && selectedDay >= 10) {
                            url = (baseDateUrl + selectedYear + zeroPad + selectedMonth + selectedDay);
                        }

                        if (selectedMonth >= 10 && selectedDay < 10) {
                            url = (baseDateUrl + selectedYear + selectedMonth + zeroPad + selectedDay);
                        }

                        if (selectedMonth >= 10 && selectedDay >= 10) {
                            url = (baseDateUrl + selectedYear + selectedMonth + selectedDay);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("EXPRESS", url);
                    Navigation.findNavController(ExpressFragment.this.getView()).navigate(R.id.action_expressFragment_to_expressResultFragment, bundle);
                    url ="";
                }
                // Both future and past years show the year alert, so only issues from the current
                // year can be opened.
                if(selectedYear > currentYear && selectedMonth <= 12 && selectedDay <= 31){
                    showYearAlert(getActivity());
                }
                if(selectedYear < currentYear && selectedMonth <= 12 && selectedDay <= 31){
                    showYearAlert(getActivity());
                }
            }
        });

        return view;
    }

    /**
     * Builds and shows the alert for a day later than today from its own layout. showMonthAlert
     * and showYearAlert differ only in the layout they inflate.
     */
    public void showDayAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        // The activity's content container is the inflation parent so the layout's parameters
        // resolve. Attaching is left false because the dialog takes the view.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // A transparent window background lets only the inflated layout's own drawing show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        Button buttonOk = dialogView.findViewById(R.id.btn_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public void showMonthAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        Button buttonOk = dialogView.findViewById(R.id.btn_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }

    public void showYearAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        Button buttonOk = dialogView.findViewById(R.id.btn_ok);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                dialog.cancel();
            }
        });
        dialog.show();
    }
}
