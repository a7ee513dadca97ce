/*
 * Lets the user pick a departure city, an arrival city and a travel date, then builds a bus search
 * URL and navigates to a result screen with it in a Bundle under "FAISAL_MOVERS". The two city
 * views open picker dialogs through the click listener classes. Their item listeners write
 * depCity/arrCity and the indices back into this fragment's package-private fields, then call
 * saveDepartureSelection or saveArrivalSelection. Those methods persist, per side, a code string
 * for the position and the city name in two SharedPreferences files. onCreateView restores the
 * names for display, and the generate button reads the codes. onCreateView must run first, since
 * it creates the editors and views that the save methods and listeners use.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.FaisalMovers;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FaisalMoversFragment extends Fragment {


    /**
     * depPrefs holds the code for the chosen departure position under "myDepdata", and
     * depSelectedPrefs holds the chosen city name under "myDepitem". The arrival pair mirrors this
     * with "myArrdata" and "myArritem".
     */
    SharedPreferences depPrefs;
    SharedPreferences depSelectedPrefs;
    SharedPreferences arrPrefs;
    SharedPreferences arrSelectedPrefs;
    /**
     * Taken once in onCreateView and reused by every save call, so saving before onCreateView
     * would hit null editors.
     */
    SharedPreferences.Editor depPrefsEditor;
    SharedPreferences.Editor depSelectedEditor;
    SharedPreferences.Editor arrPrefsEditor;
    SharedPreferences.Editor arrSelectedEditor;


    /**
     * City names read back from preferences at creation; null when nothing has been saved for that
     * side.
     */
    String depItem;
    String arrItem;
    /**
     * Text views used as spinners: they show the chosen city and open the picker dialog when
     * clicked.
     */
    TextView depSpinner;
    TextView arrSpinner;
    TextView generateButton;

    /**
     * Written by the item listeners just before the save methods run, since those methods persist
     * these fields as the display names.
     */
    String depCity;
    String arrCity;


    /**
     * Positions last picked in this fragment instance. They start at 0 and are not read back from
     * preferences, so after recreation they stay 0 until a new pick.
     */
    int departureIndex;
    int arrivalIndex;

    /**
     * Pieces joined on generate: base plus departure code, then the arrival parameter and code,
     * then the date parameter and the date.
     */
    String baseUrl = "https://www.bookkaru.com/bus/search?fromcity=";
    String toCityParam = "&tocity=";
     String depDateParam = "&depdate=";
     String lastBookingParam = "&lastBookingId=0";
    /**
     * Rebuilt on each accepted generate click and reset to empty after navigation.
     */
    String searchUrl;

    boolean isBusy = false;
    /**
     * Current month as 1 to 12, set in onCreateView and read by the generate click.
     */
    int currentMonth;
    /**
     * Shared by the three alert methods; each call replaces both, and each OK button closes
     * whatever dialog is stored when it is tapped.
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;
    DatePicker datePicker;
    /**
     * Picked date, seeded from the picker in onCreateView and kept current by the date listener.
     */
    int selectedDay = 0;
    int selectedMonth = 0;
    int selectedYear = 0;
    /**
     * Prefix for a month or day below 10 so each takes two digits in the URL, e.g. month 4 becomes
     * 04.
     */
    String zeroPadding = "0";


    @Override
    public View onCreateView(LayoutInflater view, final ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false; the fragment framework adds the returned view to
        // container itself.
        View root = view.inflate(R.layout.fragment_faisal_movers,container,false);

        // Must be found before the date fields are seeded from it further down.
        datePicker = root.findViewById(R.id.datePicker);

        /**
         * Preferences holding the selected cities and their ids
         */

        depPrefs = getActivity().getSharedPreferences("DepPref",Context.MODE_PRIVATE);
        // Names and codes live in separate files per side, all opened in private mode.
        depSelectedPrefs = getActivity().getSharedPreferences("DepSelectedItemPref",Context.MODE_PRIVATE);
        depPrefsEditor = depPrefs.edit();
        depSelectedEditor = depSelectedPrefs.edit();
        arrPrefs = getActivity().getSharedPreferences("ArrPref",Context.MODE_PRIVATE);
        arrSelectedPrefs = getActivity().getSharedPreferences("ArrSelectedItemPref",Context.MODE_PRIVATE);
        arrPrefsEditor = arrPrefs.edit();
        arrSelectedEditor = arrSelectedPrefs.edit();



        // Both views must exist before their listeners and any restored text are set below.
        depSpinner = root.findViewById(R.id.spinner_dep);
        arrSpinner = root.findViewById(R.id.spinner_arr);

        //Departure Cities
        final List depCities = new ArrayList();
        // List order defines positions 0 to 16, which saveDepartureSelection maps to codes case by
        // case. Reordering or adding a city needs matching switch cases there and in
        // saveArrivalSelection.
        depCities.add("Lahore");
        depCities.add("Multan");
        depCities.add("Bahawalpur");
        depCities.add("Rahim Yar Khan");
        depCities.add("Sadiqabad");
        depCities.add("Hyderabad");
        depCities.add("Faisalabad");
        depCities.add("Peshawar");
        depCities.add("Jampur");
        depCities.add("Rajanpur");
        depCities.add("Sargodha");
        depCities.add("Dera Ghazi Khan");
        depCities.add("Kot Adu");
        depCities.add("Islamabad");
        depCities.add("Jahanian");
        depCities.add("Taunsa Sharif");
        depCities.add("Karachi");

        // Arrival Cities
        List arrCities = new ArrayList();
        // Same order as depCities, so a position names the same city on both sides and yields the
        // same code in both save methods.
        arrCities.add("Lahore");
        arrCities.add("Multan");
        arrCities.add("Bahawalpur");
        arrCities.add("Rahim Yar Khan");
        arrCities.add("Sadiqabad");
        arrCities.add("Hyderabad");
        arrCities.add("Faisalabad");
        arrCities.add("Peshawar");
        arrCities.add("Jampur");
        arrCities.add("Rajanpur");
        arrCities.add("Sargodha");
        arrCities.add("Dera Ghazi Khan");
        arrCities.add("Kot Adu");
        arrCities.add("Islamabad");
        arrCities.add("Jahanian");
        arrCities.add("Taunsa Sharif");
        arrCities.add("Karachi");


        /**
         *StringPickerDialog to show Cities list
         */

        arrSpinner.setText((CharSequence) arrCities.get(1));
        // Index 1 is the text shown at first; its id (56) is the default read on click, and a restored choice
        // below replaces it.
        arrSpinner.setOnClickListener(new ArrivalClickListener(this,arrCities));

        // Departure also starts on index 1, whose code is the fallback the generate click reads
        // when no departure was ever saved.
        depSpinner.setText((CharSequence) depCities.get(1));
        // The listener keeps this fragment and the list so its item listener can write the pick
        // back into the fields here.
        depSpinner.setOnClickListener(new DepartureClickListener(this,depCities));



        /**
         * ArrayAdapters that grey out the city selected on the other side
         */

        ArrayAdapter<String> depAdapter = new ArrayAdapter<String>(getActivity(),R.layout.my_spinneritemstyle,depCities) {
            @NonNull
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                // Passing null instead of convertView makes the base adapter inflate a fresh row
                // each time rather than reuse one.
                View v = super.getDropDownView(position, null, parent);
                // The row at the arrival index is grey and all others white. For example, with
                // arrivalIndex 3 the row for position 3 is grey. Before any arrival pick the index
                // is 0, so position 0 is grey.
                if (position == arrivalIndex) {
                    v.setBackgroundColor(getResources().getColor(R.color.lightergray));
                }
                else {
                    v.setBackgroundColor(getResources().getColor(R.color.white));

                }

                return v;
            }
        };


        // Mirror of depAdapter for the arrival list, greying the row at departureIndex instead.
        ArrayAdapter<String> arrAdapter = new ArrayAdapter<String>(getActivity(),R.layout.my_spinneritemstyle,arrCities) {
            @NonNull
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View v = super.getDropDownView(position, null, parent);

                // Both branches set a colour, so a row's background depends only on the current
                // departureIndex.
                if (position == departureIndex) {
                    v.setBackgroundColor(getResources().getColor(R.color.lightergray));

                }
                else {
                    v.setBackgroundColor(getResources().getColor(R.color.white));

                }

                return v;
            }
        };

          /**
           * Restoring the last selected cities from the preferences
           */

        depItem = depSelectedPrefs.getString("myDepitem", null);
        // A saved name replaces the index-1 text. The matching code is not read here but at
        // generate time, from the other preference file.
        if(depItem != null){
            depSpinner.setText(depItem);
        }

        // Same restore for arrival; without a saved name the index-1 text set earlier stays.
        arrItem = arrSelectedPrefs.getString("myArritem", null);
        if(arrItem != null){
            arrSpinner.setText(arrItem);
        }


        /**
         * Getting day month and year for validation
         */

        generateButton = root.findViewById(R.id.btn_generate);

        // Captured once here, so every later click compares the picked date against the date at
        // view creation.
        final Calendar calendar = Calendar.getInstance();
        final int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12, the range the comparisons
        // below use for selectedMonth.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        final int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeded from the picker so the fields hold its shown date even if the listener has not
        // fired yet. Left at 0, selectedYear would be below currentYear and a click would go to
        // the year alert.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();
        // Keeps the three fields in step with the picker; the generate click reads these fields,
        // not the picker.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
            }
        });

        /**
         * Button Click to perform URLs generation
         */

        generateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // The animation plays on every click, whether or not navigation follows.
                Animation anim= AnimationUtils.loadAnimation(getActivity(),R.anim.button_anim);
                generateButton.startAnimation(anim);


                // When a side was never picked its key is absent and the index-1 code is used, the
                // entry both views show first. With no saved picks, both parameters therefore get
                // that one code.
                String depData = depPrefs.getString("myDepdata", "56");
                // The branches below split on year equal, greater or less, then month, then day,
                // so at most one of them runs per click.
                String arrData = arrPrefs.getString("myArrdata", "56");

                /**
                 * checking the current date in the picker, if it's today then the search URL is generated.
                 * A day or month below 10 gets a 'zero' prefix in the date part of the URL.
                 * The same logic is used further down.
                 */

                if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay){
                    // Exactly one of these four padding cases matches. For example, month 3 with
                    // day 12 takes the second and gives 03-12 after the year; month 11 with day 5
                    // takes the third and gives 11-05.
                    if(selectedMonth < 10 && selectedDay < 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + zeroPadding + selectedMonth + "-" + zeroPadding + selectedDay;
                    }
                    if(selectedMonth < 10 && selectedDay >= 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + zeroPadding + selectedMonth + "-" + selectedDay;
                    }
                    if(selectedMonth >= 10 && selectedDay < 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-"  + selectedMonth + "-" + zeroPadding + selectedDay;
                    }
                    if(selectedMonth >= 10 && selectedDay >= 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    }

                    // The URL goes to the result destination under the key FAISAL_MOVERS;
                    // getView() is the view whose button raised this click.
                    Bundle bundle = new Bundle();
                    bundle.putString("FAISAL_MOVERS", searchUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_faisalMoversFragment_to_faisalMoversResultFragment,bundle);
                    // Cleared so the field does not carry this URL into a later click.
                    searchUrl = "";

                }

                /**
                 * checking if the day selected is less than the current day
                 */

                if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay){
                    // An earlier day in the current month shows the day alert only, with no
                    // navigation.
                    showDayAlert(getActivity());
                }

                /**
                 * checking if the day selected is greater than the current day
                 */

                if(selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay){
                    // A later day this month uses the same padding and navigation as the today
                    // branch.
                    if(selectedMonth < 10 && selectedDay < 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + zeroPadding + selectedMonth + "-" + zeroPadding + selectedDay;
                    }
                    if(selectedMonth < 10 && selectedDay >= 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + zeroPadding + selectedMonth + "-" + selectedDay;
                    }
                    if(selectedMonth >= 10 && selectedDay < 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-"  + selectedMonth + "-" + zeroPadding + selectedDay;
                    }
                    if(selectedMonth >= 10 && selectedDay >= 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("FAISAL_MOVERS", searchUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_faisalMoversFragment_to_faisalMoversResultFragment,bundle);
                    searchUrl = "";
                }

                /**
                 * Checking if the month selected is greater than the current month
                 */


                if(selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31){
                    // A later month this year accepts any day up to 31, so the day is not compared
                    // with today. For example, current month 5 with picked month 7 and day 2 gives
                    // 07-02.
                    if(selectedMonth < 10 && selectedDay < 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + zeroPadding + selectedMonth + "-" + zeroPadding + selectedDay;
                    }
                    if(selectedMonth < 10 && selectedDay >= 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + zeroPadding + selectedMonth + "-" + selectedDay;
                    }
                    if(selectedMonth >= 10 && selectedDay < 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-"  + selectedMonth + "-" + zeroPadding + selectedDay;
                    }
                    if(selectedMonth >= 10 && selectedDay >= 10){
                        searchUrl = baseUrl + depData + toCityParam + arrData + depDateParam + selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    }

                    // Navigation and reset as in the branches above.
                    Bundle bundle = new Bundle();
                    bundle.putString("FAISAL_MOVERS", searchUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_faisalMoversFragment_to_faisalMoversResultFragment,bundle);
                    searchUrl = "";
                }

                /**
                 * Checking if the month selected is less than the current month
                 */

                if(selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31){
                    // An earlier month this year shows the month alert only.
                    showMonthAlert(getActivity());
                }

                /**
                 * Checking if the year selected is greater than the current year
                 */

                if(selectedYear > currentYear && selectedMonth <= 12 && selectedDay <= 31){
                    // Any later year goes to the year alert, so a search never reaches into the
                    // next year. For example, in month 12 a pick for month 1 of the next year is
                    // refused.
                    showYearAlert(getActivity());
                }

                /**
                 * Checking if the year selected is less than the current year
                 */

                if(selectedYear < currentYear && selectedMonth <= 12 && selectedDay <= 31){
                    // An earlier year shows the same year alert.
                    showYearAlert(getActivity());
                }

            }
        });

        return root;
    }

    // Methods that save the selected city and its id

    public void saveArrivalSelection(int position) {
        // Maps the list position to the code string stored under myArrdata and stores arrCity
        // under myArritem. Positions outside 0 to 16 write nothing. For example, position 3 stores
        // 84 together with the name the item listener set.
        switch (position){
            case 0:
                arrPrefsEditor.putString("myArrdata", "54");
                // commit writes synchronously and returns a success flag, which is not checked
                // here.
                arrPrefsEditor.commit();
                // Stores the field, so arrCity must already hold the new name when this runs.
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 1:
                arrPrefsEditor.putString("myArrdata", "56");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 2:
                arrPrefsEditor.putString("myArrdata", "58");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 3:
                arrPrefsEditor.putString("myArrdata", "84");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 4:
                arrPrefsEditor.putString("myArrdata", "87");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 5:
                arrPrefsEditor.putString("myArrdata", "109");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 6:
                arrPrefsEditor.putString("myArrdata", "113");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 7:
                arrPrefsEditor.putString("myArrdata", "114");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 8:
                arrPrefsEditor.putString("myArrdata", "122");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 9:
                arrPrefsEditor.putString("myArrdata", "123");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 10:
                arrPrefsEditor.putString("myArrdata", "179");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 11:
                arrPrefsEditor.putString("myArrdata", "231");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 12:
                arrPrefsEditor.putString("myArrdata", "253");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 13:
                arrPrefsEditor.putString("myArrdata", "310");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 14:
                arrPrefsEditor.putString("myArrdata", "318");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 15:
                arrPrefsEditor.putString("myArrdata", "320");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
            case 16:
                // The last case matches the seventeenth list entry; a new city needs a new case
                // here as well.
                arrPrefsEditor.putString("myArrdata", "321");
                arrPrefsEditor.commit();
                arrSelectedEditor.putString("myArritem", arrCity);
                arrSelectedEditor.commit();
                break;
        }

    }



    public void saveDepartureSelection(int position) {
        // Same position-to-code table as saveArrivalSelection, written under myDepdata with
        // depCity under myDepitem, so a city yields the same code on either side of the URL.
        switch (position){
            case 0:
                depPrefsEditor.putString("myDepdata", "54");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();

                break;
            case 1:
                depPrefsEditor.putString("myDepdata", "56");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();

                break;
            case 2:
                depPrefsEditor.putString("myDepdata", "58");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();

                break;
            case 3:
                depPrefsEditor.putString("myDepdata", "84");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 4:
                depPrefsEditor.putString("myDepdata", "87");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 5:
                depPrefsEditor.putString("myDepdata", "109");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 6:
                depPrefsEditor.putString("myDepdata", "113");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 7:
                depPrefsEditor.putString("myDepdata", "114");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 8:
                depPrefsEditor.putString("myDepdata", "122");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 9:
                depPrefsEditor.putString("myDepdata", "123");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 10:
                depPrefsEditor.putString("myDepdata", "179");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 11:
                depPrefsEditor.putString("myDepdata", "231");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 12:
                depPrefsEditor.putString("myDepdata", "253");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 13:
                depPrefsEditor.putString("myDepdata", "310");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 14:
                depPrefsEditor.putString("myDepdata", "318");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 15:
                depPrefsEditor.putString("myDepdata", "320");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
            case 16:
                depPrefsEditor.putString("myDepdata", "321");
                depPrefsEditor.commit();
                depSelectedEditor.putString("myDepitem", depCity);
                depSelectedEditor.commit();
                break;
        }
    }

    // Alert dialogs shown when the picked date is not allowed

    public void showDayAlert(Activity c) {


        // The builder uses getActivity(), while the layout is inflated from the passed activity's
        // content view. Callers pass getActivity(), so both refer to one activity.
        dialogBuilder = new AlertDialog.Builder(getActivity());
        final ViewGroup mViewGroup = c.findViewById(android.R.id.content);
        // The content view serves only as the parent for layout parameters; attachToRoot false
        // leaves attaching to the dialog.
        View mView = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, mViewGroup, false);
        dialogBuilder.setView(mView);


        dialog = dialogBuilder.create();
        // Made transparent so only the inflated layout's own background is drawn; getWindow() is
        // called after create() has run.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Besides the OK button, the back key can also close the alert.
        dialog.setCancelable(true);

        Button dismiss = mView.findViewById(R.id.btn_ok);
        TextView textView = mView.findViewById(R.id.note_dialog);
        // Text set in code replaces whatever the layout puts in note_dialog.
        textView.setText("Day should not be less than the current day");


        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the dialog field, so it closes the most recently created alert.
                dialog.dismiss();
                dialog.cancel();

            }
        });

        dialog.show();
    }

    public void showMonthAlert(Activity c) {


        // Same steps as showDayAlert, with the month layout and message.
        dialogBuilder = new AlertDialog.Builder(getActivity());
        final ViewGroup mViewGroup = c.findViewById(android.R.id.content);
        View mView = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, mViewGroup, false);
        dialogBuilder.setView(mView);


        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);

        Button dismiss = mView.findViewById(R.id.btn_ok);
        TextView textView = mView.findViewById(R.id.note_dialog);
        // Only this text and the inflated layout differ from the day alert.
        textView.setText("Month should not be less than the current month");


        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();

            }
        });

        dialog.show();
    }

    public void showYearAlert(Activity c) {


        // Same steps again with the year layout; both the earlier-year and the later-year branches
        // call this.
        dialogBuilder = new AlertDialog.Builder(getActivity());
        final ViewGroup mViewGroup = c.findViewById(android.R.id.content);
        View mView = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, mViewGroup, false);
        dialogBuilder.setView(mView);


        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(true);

        Button dismiss = mView.findViewById(R.id.btn_ok);
        TextView textView = mView.findViewById(R.id.note_dialog);
        // One message serves both the earlier-year and the later-year branches.
        textView.setText("Year should not be less than the current year");


        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog.cancel();

            }
        });

        dialog.show();
    }



}
