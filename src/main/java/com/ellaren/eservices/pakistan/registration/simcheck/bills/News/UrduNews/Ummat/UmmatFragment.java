/*
 * Lets the user pick one of four cities and a date, then turns that choice into an e-paper address
 * and navigates to a result screen that receives it under the key "UMMAT". A city pick is written
 * to two SharedPreferences files. One holds a page-name suffix used to build the address, and the
 * other holds the label restored into the city view when the view is created again. A DatePicker
 * listener keeps three int fields current. The generate button compares those fields with today's
 * date from Calendar, then either builds the address and navigates or shows one of three custom
 * alert dialogs, for a later day, a later month or another year.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Ummat;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.ui.dialog.StringPickerDialog;

/**
 * Keeps the selected date, the preferences and the built address in fields so that the anonymous
 * listeners created in onCreateView can read and update them between clicks.
 */
public class UmmatFragment extends Fragment{

    TextView generateButton;
    /**
     * Pieces joined to build the address: baseUrl, then year, month and day separated by slash,
     * with zero put before a single-digit month or day. For any city but the first, a further
     * slash, the saved suffix and extension follow.
     */
    String baseUrl="https://www.ummat.net/epaper/",slash="/",zero="0",dash="-",extension=".php",url;
    /**
     * The selected values start at 0 and are seeded from the picker in onCreateView. currentMonth
     * is 1-based because Calendar.MONTH counts from 0, and the selected month is compared against
     * it directly.
     */
    int currentMonth,selectedDay=0,selectedMonth=0,selectedYear=0,selectedCityIndex;
    SharedPreferences prefs,selectedItemPrefs;
    SharedPreferences.Editor prefEditor,selectedItemEditor;
    String savedData,savedItem;
    AlertDialog.Builder alertBuilder;
    AlertDialog alertDialog;
    DatePicker datePicker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.fragment_ummat,container,false);
        datePicker=(DatePicker)view.findViewById(R.id.datePicker);
        // UmmatPref holds only the suffix under "mydata", and the second file holds the city label
        // under "myitem", so both outlive the fragment's view.
        prefs=getActivity().getSharedPreferences("UmmatPref", Context.MODE_PRIVATE);
        selectedItemPrefs=getActivity().getSharedPreferences("UmmatselectedItemPref", Context.MODE_PRIVATE);
        prefEditor=prefs.edit();
        selectedItemEditor=selectedItemPrefs.edit();
        final TextView cityView=(TextView) view.findViewById(R.id.spinner);
        // The list order matters: positions 0 to 3 here are the cases of the switch in the picker
        // listener.
        final List cities=new ArrayList();
        cities.add("Karachi");
        cities.add("Rawalpindi");
        cities.add("Peshawar");
        cities.add("Hyderabad");
        // Shows the first city by default; a label saved earlier replaces it further down.
        cityView.setText((String) cities.get(0));
        cityView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A new picker dialog is built on every click, and its listener closes over the
                // same cities list and editors.
                StringPickerDialog fragment = new StringPickerDialog();

                fragment.setData("Cities", cities);
                fragment.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String key, int position) {
                        selectedCityIndex=position;
                        String item = cities.get(position).toString();
                        // Maps the picked position to the suffix that becomes the last path part.
                        // Karachi stores an empty string, which the generate handler reads as the
                        // no-suffix form of the address. Each case also saves the label, and
                        // commit() writes synchronously, so the very next generate click reads the
                        // new suffix.
                        switch (position)
                        {
                            case 0:
                                prefEditor.putString("mydata","");
                                prefEditor.commit();
                                selectedItemEditor.putString("myitem", item);
                                selectedItemEditor.commit();
                                break;
                            case 1:
                                prefEditor.putString("mydata","index_rwp");
                                prefEditor.commit();
                                selectedItemEditor.putString("myitem", item);
                                selectedItemEditor.commit();
                                break;
                            case 2:
                                prefEditor.putString("mydata","index_psh");
                                prefEditor.commit();
                                selectedItemEditor.putString("myitem", item);
                                selectedItemEditor.commit();
                                break;
                            case 3:
                                prefEditor.putString("mydata","index_hyd");
                                prefEditor.commit();
                                selectedItemEditor.putString("myitem", item);
                                selectedItemEditor.commit();
                                break;
                                 default:
                                     break;

                        }
                        cityView.setText(item);
                    }
                });

                fragment.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });
        // Restores the label from an earlier pick. The suffix itself is read again from prefs on
        // each click, and since both were written together the label and the address stay in step.
        savedItem = selectedItemPrefs.getString("myitem", null);
        if(savedItem!=null)
        {
            cityView.setText(savedItem);
        }
        generateButton = (TextView) view.findViewById(R.id.btn_generate);
        // Today's date is read once, when the view is created, and every later click compares the
        // selection against these values.
        Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH)+1;
        final int currentDay = calendar.get(Calendar.DATE);
        // Seeds the selection from the picker so that a click made without touching it still uses
        // the picker's initial date.
        selectedDay=datePicker.getDay();
        selectedMonth=datePicker.getMonth();
        selectedYear=datePicker.getYear();
        // Keeps the three fields in step with the wheel; the click handler reads only these
        // fields, never the picker itself.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay =day;
                selectedMonth=month;
                selectedYear=year;
            }
        });
        // Dates up to today within the current year open the paper; later dates or other years show an alert
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Plays the press animation on every click, whether the click ends in navigation
                // or in an alert.
                Animation animation= AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                generateButton.startAnimation(animation);
                // Karachi (""), the label shown first, until a city has been picked once.
                savedData = prefs.getString("mydata", "");
                // Today's date with no suffix. The four padding checks below are mutually
                // exclusive, so exactly one fires. For month 3 and day 7, url becomes baseUrl +
                // year + "/03/07"; for month 11 and day 12 it ends "/11/12".
                if (selectedYear==currentYear&&selectedMonth==currentMonth&&selectedDay==currentDay&&"".equals(savedData)) {
                    if(selectedMonth<10&&selectedDay<10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+zero+selectedDay;
                    }
                    if(selectedMonth<10&&selectedDay>=10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+selectedDay;
                    }
                    if(selectedDay<10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+zero+selectedDay;
                    }
                    if(selectedDay>=10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+selectedDay;
                    }
                }
                else if (selectedYear==currentYear&&selectedMonth==currentMonth&&selectedDay==currentDay&&!"".equals(savedData)) {

                    if(selectedMonth<10&&selectedDay<10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+zero+selectedDay+slash+savedData+extension;
                    }
                    if(selectedMonth<10&&selectedDay>=10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+selectedDay+slash+savedData+extension;
                    }
                    if(selectedDay<10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+zero+selectedDay+slash+savedData+extension;
                    }
                    if(selectedDay>=10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+selectedDay+slash+savedData+extension;
                    }

                }


                // The bundle keeps its own reference to the string, so clearing url right after
                // navigating leaves the argument passed to the result screen unchanged.
                if (selectedYear==currentYear&&selectedMonth==currentMonth&&selectedDay==currentDay) {
                    Bundle bundle = new Bundle();
                    bundle.putString("UMMAT", url);
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_ummatFragment_to_ummatResultFragment, bundle);
                    url = "";
                }

                // An earlier day of the current month builds the address exactly as for today,
                // with or without the suffix.
                if (selectedYear==currentYear&&selectedMonth==currentMonth&&selectedDay<currentDay&&"".equals(savedData)) {
                    if(selectedMonth<10&&selectedDay<10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+zero+selectedDay;
                    }
                    if(selectedMonth<10&&selectedDay>=10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+selectedDay;
                    }
                    if(selectedDay<10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+zero+selectedDay;
                    }
                    if(selectedDay>=10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+selectedDay;
                    }
                } else if (selectedYear==currentYear&&selectedMonth==currentMonth&&selectedDay<currentDay&&!"".equals(savedData)) {

                    if(selectedMonth<10&&selectedDay<10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+zero+selectedDay+slash+savedData+extension;
                    }
                    if(selectedMonth<10&&selectedDay>=10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+selectedDay+slash+savedData+extension;
                    }
                    if(selectedDay<10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+zero+selectedDay+slash+savedData+extension;
                    }
                    if(selectedDay>=10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+selectedDay+slash+savedData+extension;
                    }

                }

                // Navigates with the address just built for an earlier day of this month.
                if (selectedYear==currentYear&&selectedMonth==currentMonth&&selectedDay<currentDay) {
                    Bundle bundle = new Bundle();
                    bundle.putString("UMMAT", url);
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_ummatFragment_to_ummatResultFragment, bundle);
                    url = "";
                }
                // A later day in the current month. These checks and the ones around them split
                // dates into cases that don't overlap, so one click either navigates once or shows
                // one alert.
                if (selectedYear==currentYear&&selectedMonth==currentMonth&&selectedDay>currentDay) {

                    showDayAlert(getActivity());


                }
                // A later month in the current year gets the month alert, whatever the day.
                if (selectedYear==currentYear&&selectedMonth>currentMonth && selectedDay<=31) {

                    showMonthAlert(getActivity());


                }
                // An earlier month in the current year. For example, month 11, day 12 with
                // Hyderabad gives baseUrl + year + "/11/12/index_hyd.php", and with Karachi it
                // gives baseUrl + year + "/11/12".
                if (selectedYear==currentYear&&selectedMonth<currentMonth && selectedDay<=31&&"".equals(savedData)) {
                    if(selectedMonth<10&&selectedDay<10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+zero+selectedDay;
                    }
                    if(selectedMonth<10&&selectedDay>=10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+selectedDay;
                    }
                    if(selectedDay<10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+zero+selectedDay;
                    }
                    if(selectedDay>=10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+selectedDay;
                    }
                } else if (selectedYear==currentYear&&selectedMonth<currentMonth && selectedDay<=31&&!"".equals(savedData)) {

                    if(selectedMonth<10&&selectedDay<10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+zero+selectedDay+slash+savedData+extension;
                    }
                    if(selectedMonth<10&&selectedDay>=10)
                    {
                        url=baseUrl+selectedYear+slash+zero+selectedMonth+slash+selectedDay+slash+savedData+extension;
                    }
                    if(selectedDay<10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+zero+selectedDay+slash+savedData+extension;
                    }
                    if(selectedDay>=10&&selectedMonth>=10)
                    {
                        url=baseUrl+selectedYear+slash+selectedMonth+slash+selectedDay+slash+savedData+extension;
                    }

                }
                // Navigates with the address for an earlier month, then clears url as in the other
                // branches.
                if (selectedYear==currentYear&&selectedMonth<currentMonth && selectedDay<=31) {
                    Bundle bundle = new Bundle();
                    bundle.putString("UMMAT", url);
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_ummatFragment_to_ummatResultFragment, bundle);
                    url = "";
                }

                // Past and future years both lead to the same year alert, so only dates in the
                // current year ever reach the result screen.
                if (selectedYear>currentYear&&selectedMonth<=12&&selectedDay<=31) {

                    showYearAlert(getActivity());

                }
                if (selectedYear<currentYear&&selectedMonth<=12&&selectedDay<=31) {

                    showYearAlert(getActivity());

                }


            }
        });
        return view;
    }
    /**
     * Inflates the custom layout against the activity's content view only to get its layout
     * params, since attachToRoot is false. It then shows the layout in a cancelable dialog whose
     * window is made transparent, so only the layout's own background is seen. OK closes it.
     */
    public void showDayAlert(Activity activity)
    {
        // The builder and the dialog go into shared fields that all three alert methods overwrite.
        // The OK listener reads the field when clicked, not the dialog built in this call.
        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);

        Button button_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }
    /**
     * Builds the dialog the same way as showDayAlert, using the month layout.
     */
    public void showMonthAlert(Activity activity)
    {
        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);

        Button button_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }
    /**
     * Builds the dialog the same way as showDayAlert, using the year layout. It serves both the
     * past-year and the future-year branches.
     */
    public void showYearAlert(Activity activity)
    {
        alertBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        final View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);

        Button button_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });
        alertDialog.show();
    }
}
