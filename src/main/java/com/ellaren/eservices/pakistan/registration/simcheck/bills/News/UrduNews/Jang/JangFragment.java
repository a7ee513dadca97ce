/*
 * Builds a link to a Jang e-paper front page from a chosen city and date, then opens it in the
 * result screen. A city picker saves two values to shared preferences: a lowercase URL key and the
 * display name. The generate handler reads the key back and compares the date held in the fields
 * against today. A date from today or earlier in the current year becomes an address of the form
 * base, city, day-month-year, "/page1", and is passed on through navigation. A later date, or any
 * other year, shows one of three alert dialogs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Jang;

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
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import app.ui.dialog.StringPickerDialog;

import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class JangFragment extends Fragment {

    TextView generateButton;
    /**
     * The generate handler joins these parts as baseUrl + city key + "/" + day-month-year +
     * "/page1". zeroPad is put in front of a day or month below 10.
     */
    String baseUrl = "https://e.jang.com.pk/";
    String pathSeparator="/";
    String zeroPad = "0";
    String dateSeparator="-";
    String pagePath = "/page1";
    DatePicker datePicker;
    /**
     * Read again from jangPrefs on every generate click, so a city picked at any time is used.
     */
    String cityKey;
    int selectedCityIndex;
    /**
     * Seeded from the picker's starting values in onCreateView and replaced by the date-selected
     * listener. A user who never moves the picker still gets a usable date.
     */
    int selectedDay = 0;
    int selectedMonth = 0;
    int selectedYear = 0;
    /**
     * Kept on a 1–12 scale for the comparisons against selectedMonth.
     */
    int currentMonth;

    /**
     * Under the key "mydata", this file holds the lowercase city key used in the URL.
     */
    SharedPreferences jangPrefs;
    SharedPreferences.Editor jangEditor;
    String resultUrl;

    /**
     * Under the key "myitem", this file holds the city's display name, so the spinner shows the
     * last pick when the view is created again.
     */
    SharedPreferences selectedItemPrefs;
    SharedPreferences.Editor selectedItemEditor;
    String savedItem;

    /**
     * Shared by all three alert methods. Each call replaces both fields, and an OK handler
     * dismisses whichever dialog the field holds when it is clicked.
     */
    AlertDialog.Builder alertBuilder;
    AlertDialog alertDialog;


    public JangFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_jang, container, false);
        datePicker = v.findViewById(R.id.datePicker);

        jangPrefs = getActivity().getSharedPreferences("JangPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("JangselectedItemPref", Context.MODE_PRIVATE);

        // Each editor is created once here and reused on every pick.
        jangEditor = jangPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();

        //JANG SPINNER


        TextView spinner = v.findViewById(R.id.spinner);

        // List order sets the positions that the switch below matches. A city added here also
        // needs its own case, or no key is stored for it.
        List<String> cities = new ArrayList<String>();
        cities.add("Karachi");
        cities.add("Lahore");
        cities.add("Rawalpindi");
        cities.add("Quetta");
        cities.add("Multan");
        cities.add("London");

        // This default text is overwritten further down if a display name was saved earlier.
        spinner.setText(cities.get(0));
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringPickerDialog dialog = new StringPickerDialog();

                dialog.setData("Cities",cities);

                dialog.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String title, int position) {
                        selectedCityIndex = position;
                        String city = cities.get(position).toString();
                        // Maps each position to its URL key; for example, position 2 (Rawalpindi)
                        // stores "pindi". commit() writes synchronously, so the next generate
                        // click reads the new key.
                        switch (position){
                            case 0:
                                jangEditor.putString("mydata", "karachi");
                                jangEditor.commit();
                                selectedItemEditor.putString("myitem",city);
                                selectedItemEditor.commit();

                                break;
                            case 1:
                                jangEditor.putString("mydata", "lahore");
                                jangEditor.commit();
                                selectedItemEditor.putString("myitem",city);
                                selectedItemEditor.commit();
                                break;
                            case 2:
                                jangEditor.putString("mydata", "pindi");
                                jangEditor.commit();
                                selectedItemEditor.putString("myitem",city);
                                selectedItemEditor.commit();
                                break;
                            case 3:
                                jangEditor.putString("mydata", "quetta");
                                jangEditor.commit();
                                selectedItemEditor.putString("myitem",city);
                                selectedItemEditor.commit();
                                break;
                            case 4:
                                jangEditor.putString("mydata", "multan");
                                jangEditor.commit();
                                selectedItemEditor.putString("myitem",city);
                                selectedItemEditor.commit();
                                break;
                            case 5:
                                jangEditor.putString("mydata", "london");
                                jangEditor.commit();
                                selectedItemEditor.putString("myitem",city);
                                selectedItemEditor.commit();
                                break;
                            default:
                                break;

                        }
                        spinner.setText(city);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");

            }
        });
        // Restores the last picked display name. The value is null when nothing has been saved
        // yet, and the Karachi default then stays.
        savedItem = selectedItemPrefs.getString("myitem",null);

        if (savedItem!=null){
            spinner.setText(savedItem);
        }


        //DATE
        generateButton = v.findViewById(R.id.btn_generate);


        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so adding 1 puts the current month on the same 1–12
        // scale as the URL segment.
        currentMonth =calendar.get(Calendar.MONTH)+1;
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        // Takes the picker's initial date, because the listener below fires only when the user
        // changes it.
        selectedDay=datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear=datePicker.getYear();

        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
            }
        });

        // The branches below do not overlap. For any month up to 12 and day up to 31, exactly one
        // of them either navigates or shows an alert.
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(),R.anim.button_anim);
                generateButton.startAnimation(animation);

                // the spinner shows Karachi until a city is picked
                cityKey = jangPrefs.getString("mydata","karachi");


                // Today's date. Each of the four padding cases pads only the parts below 10. For
                // example, day 5 and month 3 give "05-03-" followed by the year, while day 15 and
                // month 11 give "15-11-".
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay){

                    if ((selectedMonth < 10) && (selectedDay< 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+zeroPad+selectedDay+dateSeparator+zeroPad+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth < 10) && (selectedDay>= 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+selectedDay+dateSeparator+zeroPad+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth >= 10) && (selectedDay< 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+zeroPad+selectedDay+dateSeparator+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth >= 10) && (selectedDay>= 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+selectedDay+dateSeparator+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }

                    // JangResultFragment reads the link back under the key "JANG".
                    Bundle bundle = new Bundle();
                    bundle.putString("JANG", resultUrl);

                    //navigate & pass data
                    Navigation.findNavController(getView()).navigate(R.id.action_jangFragment_to_jangResultFragment,bundle);

                    // Clearing the field does not touch the bundle, which already holds its own
                    // reference to the built string.
                    resultUrl ="";

                }

                // An earlier day in the current month uses the same day-month-year format as
                // today.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay){

                    if ((selectedMonth < 10) && (selectedDay< 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+zeroPad+selectedDay+dateSeparator+zeroPad+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth < 10) && (selectedDay>= 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+selectedDay+dateSeparator+zeroPad+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth >= 10) && (selectedDay< 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+zeroPad+selectedDay+dateSeparator+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth >= 10) && (selectedDay>= 10)) {
                        resultUrl = baseUrl+selectedMonth+dateSeparator+selectedDay+dateSeparator+selectedYear+pathSeparator+cityKey+pagePath;
                        resultUrl = baseUrl+cityKey+pathSeparator+selectedDay+dateSeparator+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }


                    Bundle bundle = new Bundle();
                    bundle.putString("JANG", resultUrl);

                    //navigate & pass data
                    Navigation.findNavController(getView()).navigate(R.id.action_jangFragment_to_jangResultFragment,bundle);

                    resultUrl ="";

                }
                // A day later than today in the current month cannot be built into a link, so an
                // alert is shown instead.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay){
                    showDayAlert(getActivity());

                }
                // Any later month in the current year is rejected the same way, whatever the day.
                if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31){
                    showMonthAlert(getActivity());
                }

                // An earlier month in the current year builds a link with the same padding rules
                // as above.
                if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31){

                    if ((selectedMonth < 10) && (selectedDay< 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+zeroPad+selectedDay+dateSeparator+zeroPad+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth < 10) && (selectedDay>= 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+selectedDay+dateSeparator+zeroPad+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth >= 10) && (selectedDay< 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+zeroPad+selectedDay+dateSeparator+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }
                    if ((selectedMonth >= 10) && (selectedDay>= 10)) {
                        resultUrl = baseUrl+cityKey+pathSeparator+selectedDay+dateSeparator+selectedMonth+dateSeparator+selectedYear+pagePath;
                    }


                    Bundle bundle = new Bundle();
                    bundle.putString("JANG", resultUrl);

                    //navigate & pass data
                    Navigation.findNavController(getView()).navigate(R.id.action_jangFragment_to_jangResultFragment,bundle);

                    resultUrl ="";


                }
                // Any year other than the current one, later here or earlier below, shows the same
                // year alert and builds no link.
                if (selectedYear > currentYear && selectedMonth <= 12 && selectedDay <= 31 ){
                    showYearAlert(getActivity());
                }

                if (selectedYear < currentYear && selectedMonth <= 12 && selectedDay <= 31 ){
                    showYearAlert(getActivity());
                }



            }
        });


        return v;
    }

    /**
     * Shows a custom alert layout with a single OK button. The layout is inflated against the
     * activity's content view so its layout parameters resolve, but it is not attached there; the
     * dialog hosts it.
     */
    public void showDayAlert(Activity activity){

        alertBuilder = new AlertDialog.Builder(getActivity());

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert,viewGroup,false);



        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();

        // Colour 0 is fully transparent, so only the custom layout's own background is drawn.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);

        Button ok = dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog currently stored in the shared field.
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });


        alertDialog.show();



    }
    /**
     * Works like showDayAlert but inflates the month-alert layout.
     */
    public void showMonthAlert(Activity activity){

        alertBuilder = new AlertDialog.Builder(getActivity());

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert,viewGroup,false);



        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);

        Button ok = dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });


        alertDialog.show();



    }


    /**
     * Works like showDayAlert but inflates the year-alert layout; both wrong-year branches call
     * it.
     */
    public void showYearAlert(Activity activity){

        alertBuilder = new AlertDialog.Builder(getActivity());

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert,viewGroup,false);



        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        alertDialog.setCancelable(true);

        Button ok = dialogView.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });


        alertDialog.show();



    }

}
