/*
 * Builds a newspaper page URL from a city code and a picked date, then navigates to a result
 * screen carrying that URL. onCreateView wires the city label to CityClickListener and restores
 * the last chosen city name. It seeds the date fields from the DatePicker and keeps them in step
 * through the picker's listener. The generate button compares the picked date with today, then
 * either navigates with the URL under the bundle key "DUNYA" or shows one of three alert dialogs.
 * The city code comes from "mydata", which CityChoiceListener writes.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Dunya;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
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

public class DunyaFragment extends Fragment {

    /**
     * The button handler joins these pieces as base + city code + "&edate=" + year-month-day +
     * "&page=1". Month and day are not zero-padded, so code KCH with month 3 and day 5 gives
     * e_name=KCH&edate=YYYY-3-5&page=1.
     */
    String baseUrl = "https://e.dunya.com.pk/index.php?e_name=";
    String slash = "/";
    String zero = "0";
    String dash = "-";
    String dateParam = "&edate=";
    String pageParam = "&page=1";
    /**
     * Cleared to "" after each navigation.
     */
    String resultUrl;
    /**
     * These hold the picker's date. The comparisons with currentMonth treat selectedMonth as
     * 1-based.
     */
    int selectedDay = 0;
    int selectedMonth =0;
    int selectedYear = 0;
    int currentMonth;
    DatePicker datePicker;

    /**
     * "DunyaPref" holds the city code and "DunyaselectedItemPref" holds the display name.
     * CityChoiceListener uses both editors.
     */
    SharedPreferences dunyaPrefs;
    SharedPreferences.Editor dunyaPrefsEditor;
    SharedPreferences selectedItemPrefs;
    SharedPreferences.Editor selectedItemEditor;

    TextView generateButton;

    String selectedItem;

    AlertDialog.Builder alertBuilder;
    AlertDialog alertDialog;


    /**
     * Starts at 0, which matches Lahore, the first entry shown by default.
     */
    int selectedCityIndex;


    /**
     * Order matters here: the preference editors must exist before any city tap, and the date
     * fields are seeded before the button can read them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dunya, container, false);

        datePicker = view.findViewById(R.id.datePicker);
        dunyaPrefs = this.getActivity().getSharedPreferences("DunyaPref", Context.MODE_PRIVATE);
        selectedItemPrefs = this.getActivity().getSharedPreferences("DunyaselectedItemPref", Context.MODE_PRIVATE);
        dunyaPrefsEditor = dunyaPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();


        // Spinner Setup
        final TextView spinner = view.findViewById(R.id.spinner);

        // Positions here must match the code cases in CityChoiceListener, from 0 (Lahore) to 5
        // (Multan).
        final List<String> locationsList = new ArrayList<>();
        locationsList.add("Lahore");
        locationsList.add("Islamabad");
        locationsList.add("Karachi");
        locationsList.add("Faisalabad");
        locationsList.add("Gujranwala");
        locationsList.add("Multan");

        // Shows the first city by default; a stored name replaces it below.
        spinner.setText(locationsList.get(0));
        spinner.setOnClickListener(new CityClickListener(this, locationsList, spinner));

        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, locationsList) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView inflates a fresh row each time, so a
                // recycled row never keeps an old background.
                View mView = super.getDropDownView(position, null, parent);
                if (position == selectedCityIndex) {
                    mView.setBackgroundColor(getResources().getColor(R.color.lightergray));
                } else {
                    mView.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return mView;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);

        // This is null until a city has been picked at least once, and then the default label
        // stays.
        selectedItem = selectedItemPrefs.getString("myitem", null);
        if (selectedItem!= null){
            spinner.setText(selectedItem);
        }
        /// End Spinner setup

        generateButton  = view.findViewById(R.id.btn_generate);
        final Calendar c  = Calendar.getInstance();
        int      currentYear  = c.get(Calendar.YEAR);
        currentMonth = c.get(Calendar.MONTH) +1;                // values of January will come 0.. so + 1 for conver into right form
        final int       currentDay   = c.get(Calendar.DAY_OF_MONTH);

        // Seeds the fields from the picker's initial date, so pressing generate before touching
        // the picker still uses a valid date.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
                selectedDay = dayOfMonth;
                selectedMonth = monthOfYear;
                selectedYear = year;

            }
        });
        // The checks below run in turn. Their year, month and day conditions exclude each other,
        // so at most one branch fires for any date.
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                generateButton.startAnimation(myAnim);


                // Lahore is shown by default, so use its code until another city is picked
                String cityCode = dunyaPrefs.getString("mydata", "LHR");
                // Today's date navigates.
                if (selectedYear == currentYear && selectedMonth == currentMonth &&  selectedDay == currentDay){
                    resultUrl = baseUrl+cityCode+dateParam+selectedYear +dash+ selectedMonth +dash+ selectedDay +pageParam;

                    Bundle bundle = new Bundle();
                    bundle.putString("DUNYA", resultUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_dunyaFragment_to_dunyaResultFragment, bundle);

                    resultUrl = "";
                }


                // An earlier day in the current month navigates. For example, if today is the
                // 15th, picking the 10th of the same month and year lands here.
                if (selectedYear == currentYear && selectedMonth == currentMonth &&  selectedDay < currentDay){
                    resultUrl = baseUrl+cityCode+dateParam+selectedYear +dash+ selectedMonth +dash+ selectedDay +pageParam;

                    Bundle bundle = new Bundle();
                    bundle.putString("DUNYA", resultUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_dunyaFragment_to_dunyaResultFragment, bundle);

                    resultUrl = "";
                }


                // A later day in the current month shows the day alert instead of navigating.
                if (selectedYear == currentYear && selectedMonth == currentMonth &&  selectedDay > currentDay){
                    Log.i("val", "condition 2");
                    showDayAlert(getActivity());
                }


                // A later month of the current year shows the month alert.
                if (selectedYear == currentYear && selectedMonth > currentMonth &&  selectedDay <= 31){
                    Log.i("val", "condition 3");

                    showMonthAlert(getActivity());
                }

                // An earlier month of the current year navigates.
                if (selectedYear == currentYear && selectedMonth < currentMonth &&  selectedDay <= 31){
                    resultUrl = baseUrl+cityCode+dateParam+selectedYear +dash+ selectedMonth +dash+ selectedDay +pageParam;

                    Bundle bundle = new Bundle();
                    bundle.putString("DUNYA", resultUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_dunyaFragment_to_dunyaResultFragment, bundle);

                    resultUrl = "";
                }


                // A future year shows the year alert, and so does a past year below, so only dates
                // within the current year ever navigate.
                if (selectedYear > currentYear && selectedMonth <= 12 &&  selectedDay <= 31){
                    Log.i("val", "condition 4");
                    showYearAlert(getActivity());
                    
                }

                if (selectedYear < currentYear && selectedMonth <= 12 &&  selectedDay <= 31){
                    Log.i("val", "condition 5");
                    showYearAlert(getActivity());

                }
            }
        });


        return view;
    }



    /**
     * The custom layout is inflated against the activity's content root for layout parameters,
     * without attaching it. The window background is made transparent so only the layout's own
     * drawing shows. Each call replaces alertDialog, so the OK button closes the latest dialog.
     */
    public void showDayAlert (Activity activity){

        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);

        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        // getWindow is used after create and before show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);


        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });

        alertDialog.show();
    }


    /**
     * This works the same way as showDayAlert, but with the month alert layout.
     */
    public void showMonthAlert (Activity activity){

        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);

        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);


        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });

        alertDialog.show();

    }


    /**
     * This works the same way as showDayAlert, but with the year alert layout; it is shown for
     * both future and past years.
     */
    public void showYearAlert (Activity activity){

        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);

        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);


        Button btnOk = dialogView.findViewById(R.id.btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });

        alertDialog.show();

    }
}
