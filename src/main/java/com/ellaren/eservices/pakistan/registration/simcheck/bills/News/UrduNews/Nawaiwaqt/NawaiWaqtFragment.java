/*
 * Lets the user pick a city and a date for another e-paper, then either navigates to a result
 * screen with a URL built from both or shows one of three alert dialogs for an out-of-range date.
 * The city picker stores a city code under "mydata" and the display name under "myitem" in two
 * private preference files, the same split the Khabrein screen uses. The date comes from the
 * picker's listener into selectedDay, selectedMonth and selectedYear, which the generate button
 * compares with today's date from Calendar. The result screen receives the URL under "NAWAIWAQT".
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Nawaiwaqt;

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

import app.ui.dialog.StringPickerDialog;

public class NawaiWaqtFragment extends Fragment {
    /**
     * Reassigned from preferences on each generate tap, so it holds the code of the latest picked
     * city.
     */
    String  cityCode;
    TextView generateButton;
    DatePicker datePicker;
    int currentMonth;
    String baseUrl = "https://www.nawaiwaqt.com.pk/E-Paper/";
    String separator = "/",defaultCode="0",dashSeparator="-",selectedItem;
    /**
     * Shared by all three alert methods. Each call replaces both fields, and an OK button closes
     * whatever alertDialog refers to at the moment it is tapped.
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog alertDialog;
    /**
     * These hold the picker's current date: they are set once from the picker at creation and
     * again on every date selection.
     */
    int selectedDay =0 , selectedMonth =0 , selectedYear =0;
    String resultUrl;
    SharedPreferences cityPrefs,selectedItemPrefs;
    SharedPreferences.Editor cityEditor,selectedItemEditor;
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_nawai_waqt, container,
                false);

        datePicker = (DatePicker) view.findViewById(R.id.datePicker);
        cityPrefs = getActivity().getSharedPreferences("NawaiwaqtPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("NawaiwaqselectedItemPref", Context.MODE_PRIVATE);
        cityEditor = cityPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();
        final TextView citySpinner = (TextView) view.findViewById(R.id.spinner);

        // Positions in this list map case by case to the codes saved in the picker listener below,
        // so the two must change together.
        final List<String> cities = new ArrayList<String>();
        cities.add("Islamabad");
        cities.add("Lahore");
        cities.add("Karachi");
        cities.add("Quetta");
        cities.add("Multan");
        cities.add("AJK");

        citySpinner.setText(cities.get(0));
        citySpinner.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                StringPickerDialog dialog = new StringPickerDialog();
                dialog.setData("Cities", cities);
                dialog.setListener(new StringPickerDialog.StringPickerListener() {

                    @Override
                    public void onItemClick(String title, int itemPosition) {
                        String selectedName = cities.get(itemPosition).toString();
                        // The code saved for a position becomes the path segment after the base
                        // URL. For example, position 1 saves "lahore", which gives the base URL
                        // plus "lahore/" before the date.
                        switch (itemPosition) {
                            case 0:
                                cityEditor.putString("mydata", "islamabad");
                                cityEditor.commit();
                                selectedItemEditor.putString("myitem", selectedName);
                                selectedItemEditor.commit();
                                break;
                            case 1:
                                cityEditor.putString("mydata", "lahore");
                                cityEditor.commit();
                                selectedItemEditor.putString("myitem", selectedName);
                                selectedItemEditor.commit();
                                break;

                            case 2:
                                cityEditor.putString("mydata", "karachi");
                                cityEditor.commit();
                                selectedItemEditor.putString("myitem", selectedName);
                                selectedItemEditor.commit();
                                break;
                            case 3:
                                cityEditor.putString("mydata", "Quetta");
                                cityEditor.commit();
                                selectedItemEditor.putString("myitem", selectedName);
                                selectedItemEditor.commit();
                                break;
                            case 4:
                                cityEditor.putString("mydata", "multan");
                                cityEditor.commit();
                                selectedItemEditor.putString("myitem", selectedName);
                                selectedItemEditor.commit();
                                break;
                            case 5:
                                cityEditor.putString("mydata", "AJK");
                                cityEditor.commit();
                                selectedItemEditor.putString("myitem", selectedName);
                                selectedItemEditor.commit();
                                break;
                            // A position past 5 saves nothing, so generating keeps the previously
                            // stored code or the fallback.
                            default:
                                break;
                        }
                        citySpinner.setText(selectedName);
                    }
                });
                dialog.show(requireActivity()
                        .getSupportFragmentManager(), "MyDialogFragment");

            }
        });
        // Restores the last picked name over the default first city; the code itself is read later
        // from cityPrefs.
        selectedItem=selectedItemPrefs.getString("myitem",null);
        if(selectedItem!=null){
            citySpinner.setText(selectedItem);
        }

        generateButton= (TextView) view.findViewById(R.id.btn_generate);

        final Calendar c = Calendar.getInstance();
        int c_year = c.get(Calendar.YEAR);
        // Calendar.MONTH counts January as 0, so adding 1 gives 1 to 12 for comparison with the
        // selected month.
        currentMonth = c.get(Calendar.MONTH) + 1;
        int c_day = c.get(Calendar.DATE);


        // Seeds the date from the picker's initial values, so tapping generate without touching
        // the picker uses whatever date it showed at start.
        selectedDay =datePicker.getDay();
        selectedMonth =datePicker.getMonth();
        selectedYear = datePicker.getYear();
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {

            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay =day;
                selectedMonth =month;
                selectedYear = year;




            }
        });
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.button_anim));
                // Falls back to the code of the first listed city when nothing was picked yet
                cityCode = cityPrefs.getString("mydata", "islamabad");

                // For a month up to 12 and a day up to 31, the six conditions below are mutually
                // exclusive, so exactly one of them runs per tap.
                if (selectedYear ==c_year && selectedMonth ==currentMonth && selectedDay ==c_day){
                    // The date parts are ints joined with dashes and no zero padding, so month 3
                    // and day 5 append "-3-5" after the year.
                    resultUrl =baseUrl+cityCode+separator+selectedYear+dashSeparator+selectedMonth+dashSeparator+selectedDay;

                    Bundle resultBundle = new Bundle();
                    resultBundle.putString("NAWAIWAQT", resultUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_nawaiWaqtFragment_to_nawaiWaqtResultFragment, resultBundle);
                    // Cleared after navigating; the next tap rebuilds the URL from preferences and
                    // the stored date.
                    resultUrl= "";
                }
                if(selectedYear ==c_year && selectedMonth ==currentMonth && selectedDay <c_day){

                    resultUrl =baseUrl+cityCode+separator+selectedYear+dashSeparator+selectedMonth+dashSeparator+selectedDay;
                    Bundle resultBundle = new Bundle();
                    resultBundle.putString("NAWAIWAQT", resultUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_nawaiWaqtFragment_to_nawaiWaqtResultFragment, resultBundle);
                    resultUrl= "";
                }
                // A later day in the current month shows the day alert instead of navigating.
                if(selectedYear ==c_year && selectedMonth ==currentMonth && selectedDay >c_day){

                    showDayAlert(getActivity());

                }
                // Any later month of the current year shows the month alert, whatever the day.
                if(selectedYear ==c_year && selectedMonth >currentMonth && selectedDay <= 31){

                    showMonthAlert(getActivity());

                }
                // Any earlier month of the current year navigates with the picked day as given.
                if(selectedYear ==c_year && selectedMonth <currentMonth && selectedDay <= 31){
                    resultUrl =baseUrl+cityCode+separator+selectedYear+dashSeparator+selectedMonth+dashSeparator+selectedDay;
                    Bundle resultBundle = new Bundle();
                    resultBundle.putString("NAWAIWAQT", resultUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_nawaiWaqtFragment_to_nawaiWaqtResultFragment, resultBundle);
                    resultUrl= "";
                }
                // Any year other than the current one, later here or earlier below, ends in the
                // year alert.
                if(selectedYear >c_year && selectedMonth <=12 && selectedDay <= 31){

                    showYearAlert(getActivity());

                }
                if(selectedYear <c_year && selectedMonth <=12 && selectedDay <= 31){

                    showYearAlert(getActivity());

                }
            }
        });

        return view;
    }
    /**
     * Shows the custom day alert. The layout is inflated against the activity's content view for
     * its layout parameters but not attached, and the window background is made transparent so
     * only the layout's own drawing shows. The OK button or a back press closes the dialog.
     */
    public void showDayAlert(Activity activity) {

        dialogBuilder = new AlertDialog.Builder(getActivity());
        // The activity passed in must have its content view set, since that view supplies the
        // context and parent for inflation.
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);


        alertDialog = dialogBuilder.create();

        // The dialog's window exists once create() has run, so its background can be set before
        // show().
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.setCancelable(true);
        final Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });

        alertDialog.show();

    }
    /**
     * Same steps as showDayAlert with the month alert layout, and it also rewrites the shared
     * dialog fields.
     */
    public void showMonthAlert(Activity activity) {

        dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);


        alertDialog = dialogBuilder.create();

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.setCancelable(true);
        final Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });

        alertDialog.show();

    }
    /**
     * Same steps again with the year alert layout, used for both earlier and later years.
     */
    public void showYearAlert(Activity activity) {

        dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);


        alertDialog = dialogBuilder.create();

        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        alertDialog.setCancelable(true);
        final Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                alertDialog.cancel();
            }
        });

        alertDialog.show();

    }

}
