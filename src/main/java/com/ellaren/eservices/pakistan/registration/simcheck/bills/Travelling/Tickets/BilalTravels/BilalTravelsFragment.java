/*
 * Lets the user pick a departure city, an arrival city and a travel date, then builds a bus-times
 * query from them and passes it to the next screen. Each pick in a city dialog goes through a save
 * method that turns the list position into a numeric id string and writes it, with the city name,
 * to two SharedPreferences files per direction. onCreateView restores the saved names as labels.
 * The generate click reads the saved ids back, checks the date against today, and either shows an
 * alert or formats the query with a zero-padded month and day and navigates with it in a Bundle.
 * The two save methods must stay in step with the order of the city lists they index.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.BilalTravels;

import android.app.Activity;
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
 * Its listeners, all set in onCreateView, call the save and alert methods below. The save methods
 * use the editors assigned there, so onCreateView must have run before either is called.
 */
public class BilalTravelsFragment extends Fragment {

    /**
     * There are two files per direction. The *Pref files hold the numeric id under myDepdata or
     * myArrdata, and the *SelectedItemPref files hold the shown city name under myDepitem or
     * myArritem. Both survive restarts, which is how the last choice comes back on the next visit.
     */
    SharedPreferences depPrefs, depItemPrefs, arrPrefs, arrItemPrefs;
    /**
     * Each editor is taken once in onCreateView and reused for every put and commit the save
     * methods make.
     */
    SharedPreferences.Editor depEditor, depItemEditor, arrEditor, arrItemEditor;
    /**
     * Name of the last city picked in each dialog. It is set just before the matching save method
     * runs, because that method stores it as the label to restore.
     */
    String selectedDeparture, selectedArrival;
    /**
     * Names read back from storage when the view is built; null when nothing has been saved yet.
     */
    String depSelectedItem, arrSelectedItem;
    /**
     * The two indices hold picker positions in memory only: they start at 0 on each new fragment
     * instance, even when a saved name is shown. currentMonth is today's month on a 1–12 scale.
     */
    int departureIndex, arrivalIndex, currentMonth;
    /**
     * One builder and one dialog are shared by the three alert methods. Each call overwrites both,
     * and the OK handlers read the dialog field at click time.
     */
    AlertDialog.Builder dialogBuilder;
    AlertDialog dialog;
    /**
     * generateButton is a TextView that gets a click handler and an animation. depView and arrView
     * act as tappable labels that open the city pickers and show the current choice.
     */
    TextView generateButton,depView,arrView;
    /**
     * Pieces of the query. urlBase ends with the departure key, arrParam and dateParam add the
     * arrival and date keys, and zeroPad is put in front of a one-digit month or day.
     */
    String bookingUrl,urlBase = "http://bilaltravel.pk/bus/times?dep=", arrParam = "&arr=", zeroPad = "0", dateParam = "&date=";
    boolean flag = false;
    /**
     * Date chosen in the picker. It is seeded from the picker in onCreateView and kept current by
     * its listener, and the generate handler compares it with today.
     */
    int selectedDay = 0, selectedMonth = 0, selectedYear = 0;
    DatePicker datePicker;
    /**
     * Builds the form, restores saved city names and attaches every listener. All later behaviour
     * runs through the closures created here, which capture the two city lists and today's year
     * and day.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container, because a fragment returns its root view rather
        // than adding it itself.
        View view = inflater.inflate(R.layout.fragment_bilal_travels, container, false);
        datePicker = view.findViewById(R.id.datePicker);
        depView = view.findViewById(R.id.spinner_dep);
        arrView = view.findViewById(R.id.spinner_arr);

        // MODE_PRIVATE limits these files to this app. The departure id and name go to different
        // files, so they are read and written separately.
        depPrefs = (getActivity()).getSharedPreferences("BilalDepPref",getContext().MODE_PRIVATE);
        depItemPrefs = getActivity().getSharedPreferences("BilalDepSelectedItemPref",getContext().MODE_PRIVATE);
        // Editors are created here once; the save methods rely on these fields being set before
        // any pick is made.
        depEditor = depPrefs.edit();
        depItemEditor = depItemPrefs.edit();

        // The arrival files use their own names, so an arrival choice never overwrites the
        // departure one.
        arrPrefs = (getActivity()).getSharedPreferences("BilalArrPref",getContext().MODE_PRIVATE);
        arrItemPrefs = getActivity().getSharedPreferences("BilalArrSelectedItemPref",getContext().MODE_PRIVATE);
        arrEditor = arrPrefs.edit();
        arrItemEditor = arrItemPrefs.edit();

        //developing Spinner Departure list
        final List<String> depCities = new ArrayList<String>();
        // Each name's position here is the key into saveDepartureSelection. Inserting, removing or
        // reordering a city shifts every later id unless that switch is changed to match; for
        // example Rawalpindi at position 1 is stored as 38.
        depCities.add("Lahore");
        depCities.add("Rawalpindi");
        depCities.add("Faisalabad");
        depCities.add("Multan");
        depCities.add("Sialkot");
        depCities.add("Bhalwal");
        depCities.add("Kohat");
        depCities.add("Shikarpur");
        depCities.add("Moro");
        depCities.add("Hyderabad");
        depCities.add("Sukkur");
        depCities.add("Lucky Marwat");
        depCities.add("Isa Khail");
        depCities.add("Mansehra");
        depCities.add("Abbottabad");
        depCities.add("Swat");
        depCities.add("Mardan");
        depCities.add("Quetta");
        depCities.add("Chistian");
        depCities.add("Arifwala");
        depCities.add("Bahawalnagar");
        depCities.add("Wazirabad");
        depCities.add("Muredke");
        depCities.add("Jahaniya");
        depCities.add("Dunyiapur");
        depCities.add("Lodhran");
        depCities.add("Lalamusa");
        depCities.add("Kot Chandna");
        depCities.add("Kamar Mashani");
        depCities.add("Tarag");
        depCities.add("Mian Channu");
        depCities.add("Murree");
        depCities.add("Bahawalpur");
        depCities.add("Karachi");
        depCities.add("Sahiwal");
        depCities.add("Daska");
        depCities.add("Peshawar");
        depCities.add("Gujranwala");
        depCities.add("Joharabad");
        depCities.add("Sargodha");
        depCities.add("Mirpur");
        depCities.add("Sadiqabad");
        depCities.add("Khushab");
        depCities.add("Dera Ismail Khan");
        depCities.add("Sanawan");
        depCities.add("Kotaddu");
        depCities.add("Muzaffargarh");
        depCities.add("DG Khan");
        depCities.add("Rahim Yar Khan");
        depCities.add("Mian Wali");
        // Initial label; its id (38) is the default read on click. It is replaced at once if a name was
        // saved earlier.
        depView.setText(depCities.get(1));

        // Each tap builds a new picker over depCities, and the choice comes back as a position in
        // that same list.
        depView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringPickerDialog dialogFragment = new StringPickerDialog();
                dialogFragment.setData("Departure Cities", depCities);

                dialogFragment.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String item, int position) {

                        // The field must be set before saveDepartureSelection runs, because that
                        // method stores selectedDeparture as the label; swapping these lines would
                        // store the previous name.
                        selectedDeparture = (depCities.get(position)).toString();
                        departureIndex = position;
                        // Writes both the id and the name with commit(), so both are on disk
                        // before the label changes and before any later generate click reads them.
                        saveDepartureSelection(position);
                        depView.setText(selectedDeparture);
                    }
                });

                // Shown through the activity's fragment manager; requireActivity() throws if the
                // fragment is not attached, rather than returning null.
                dialogFragment.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });

        //developing Spinner Arrivals list
        final List<String> arrCities = new ArrayList<String>();
        // Holds 58 names against the departure list's 50. Salam, Kamoke, Tonsa, Khanewal, KhanPur,
        // LiaqutPur, Jatoi and Buner appear only here, so most shared cities sit at different
        // positions in the two lists, and saveArrivalSelection is keyed by these positions, not
        // the departure ones.
        arrCities.add("Lahore");
        arrCities.add("Rawalpindi");
        arrCities.add("Faisalabad");
        arrCities.add("Multan");
        arrCities.add("Sialkot");
        arrCities.add("Bhalwal");
        arrCities.add("Kohat");
        arrCities.add("Salam");
        arrCities.add("Shikarpur");
        arrCities.add("Moro");
        arrCities.add("Hyderabad");
        arrCities.add("Sukkur");
        arrCities.add("Lucky Marwat");
        arrCities.add("Isa Khail");
        arrCities.add("Mansehra");
        arrCities.add("Abbottabad");
        arrCities.add("Swat");
        arrCities.add("Mardan");
        arrCities.add("Quetta");
        arrCities.add("Chistian");
        arrCities.add("Arifwala");
        arrCities.add("Bahawalnagar");
        arrCities.add("Wazirabad");
        arrCities.add("Muredke");
        arrCities.add("Jahaniya");
        arrCities.add("Dunyiapur");
        arrCities.add("Lodhran");
        arrCities.add("Lalamusa");
        arrCities.add("Kot Chandna");
        arrCities.add("Kamar Mashani");
        arrCities.add("Tarag");
        arrCities.add("Mian Channu");
        arrCities.add("Murree");
        arrCities.add("Bahawalpur");
        arrCities.add("Karachi");
        arrCities.add("Sahiwal");
        arrCities.add("Daska");
        arrCities.add("Peshawar");
        arrCities.add("Gujranwala");
        arrCities.add("Joharabad");
        arrCities.add("Sargodha");
        arrCities.add("Kamoke");
        arrCities.add("Mirpur");
        arrCities.add("Sadiqabad");
        arrCities.add("Khushab");
        arrCities.add("Dera Ismail Khan");
        arrCities.add("Sanawan");
        arrCities.add("Kotaddu");
        arrCities.add("Tonsa");
        arrCities.add("Khanewal");
        arrCities.add("KhanPur");
        arrCities.add("LiaqutPur");
        arrCities.add("Muzaffargarh");
        arrCities.add("Jatoi");
        arrCities.add("DG Khan");
        arrCities.add("Rahim Yar Khan");
        arrCities.add("Mian Wali");
        arrCities.add("Buner");
        // Same starting label as on the departure side, at position 1, which agrees with the 38
        // default the generate click uses for arrival when nothing is stored.
        arrView.setText(arrCities.get(1));

        // Mirrors the departure picker, but positions index arrCities and go to
        // saveArrivalSelection.
        arrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringPickerDialog dialogFragment = new StringPickerDialog();
                dialogFragment.setData("Arrival Cities", arrCities);

                dialogFragment.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String item, int position) {

                        // Set before saving for the same reason as on the departure side: the save
                        // method stores this field as the label.
                        selectedArrival = (arrCities.get(position)).toString();
                        arrivalIndex = position;
                        saveArrivalSelection(position);
                        arrView.setText(selectedArrival);
                    }
                });

                dialogFragment.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });

        // Drop-down rows get a light grey background where the position equals arrivalIndex and
        // white elsewhere. Both colours are set explicitly, so no row keeps the colour from an
        // earlier call.
        ArrayAdapter<String> depAdapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, depCities) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, null, parent);
                if (position == arrivalIndex) {
                    view.setBackgroundColor(getResources().getColor(R.color.lightergray));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return view;
            }
        };

        // Same as above with the roles swapped: the grey row is the one at departureIndex.
        ArrayAdapter<String> arrAdapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, arrCities) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, null, parent);
                if (position == departureIndex) {
                    view.setBackgroundColor(getResources().getColor(R.color.lightergray));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return view;
            }
        };

        // Restores the last saved names as labels. The ids are not read here but at click time
        // from the other pair of files.
        String depStringItem = depItemPrefs.getString("myDepitem", null);
        depSelectedItem = depStringItem;
        // With nothing saved, getString returns the null default and the position-1 label set
        // above stays.
        if (depStringItem != null) {
            depView.setText(depSelectedItem);
        }

        // Same restore for the arrival label from its own file and key.
        String arrStringItem = arrItemPrefs.getString("myArritem", null);
        arrSelectedItem = arrStringItem;
        if (arrStringItem != null) {
            arrView.setText(arrSelectedItem);
        }

        // Looked up after the labels are restored; the click handler set below uses this field to
        // run the animation.
        generateButton = view.findViewById(R.id.btn_generate);

        // Today is captured once, when the view is built. The generate click compares against
        // these captured values, so a screen left open past midnight still compares with the
        // earlier day.
        final Calendar c = Calendar.getInstance();
        final int currentYear = c.get(Calendar.YEAR);
        // Calendar months run 0–11, so adding one puts today's month on the 1–12 scale that the
        // comparisons below assume the picker reports; Calendar's 2, for example, becomes 3.
        currentMonth = c.get(Calendar.MONTH) + 1;
        final int currentDay = c.get(Calendar.DAY_OF_MONTH);

        // Seeds the selection from the picker's current date, so a click without touching the
        // picker still has a date. Left at 0, the year check would send every such click to the
        // year alert.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();
        // Keeps the three fields in step with every date the user selects in the picker.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
            }

        });

        // Reads the saved ids, places the chosen date relative to today, and then either navigates
        // or shows an alert. The seven date checks exclude one another, so at most one branch runs
        // per click; a day above 31 or a month above 12 matches none, and the click only animates.
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The animation starts before any check, so it plays whether the click navigates,
                // alerts or does nothing else.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                generateButton.startAnimation(animation);
                // Ids come from storage at click time, not from the in-memory indices, so a pick
                // from an earlier session is still used. Both keys fall back to the same id, 38,
                // when nothing is stored.
                String urlDeparture = depPrefs.getString("myDepdata", "38");
                String urlArrival = arrPrefs.getString("myArrdata", "38");
                // Branch for today's date; the query is built and sent at once.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay == currentDay) {

                    // Exactly one of these four padding checks matches, giving a two-digit month
                    // and day. For example, month 3 and day 7 become 03 and 07, and month 11 and
                    // day 5 become 11 and 05.
                    if (selectedMonth < 10 && selectedDay < 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + zeroPad + selectedMonth + "-" + zeroPad + selectedDay;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + zeroPad + selectedMonth + "-" + selectedDay;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + selectedMonth + "-" + zeroPad + selectedDay;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    }
                    // The query goes to the result screen under the key BILAL_TRAVELS, which the
                    // receiving side must read with the same key.
                    Bundle bundle = new Bundle();
                    bundle.putString("BILAL_TRAVELS", bookingUrl);
                    // getView() returns the root this method returned. The navigation action is
                    // looked up from this fragment's destination in the graph.
                    Navigation.findNavController(getView()).navigate(R.id.action_bilalTravelsFragment_to_bilalTravelsResultFragment, bundle);
                    // Cleared after the Bundle has taken the string, so the next click starts from
                    // an empty query. The Bundle keeps its own reference to the finished string,
                    // so it is not affected.
                    bookingUrl = "";
                }
                // An earlier day in the current month and year only raises the day alert; nothing
                // is navigated.
                if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay) {
                    showDayAlert(getActivity());
                }

                // A later day in the current month is padded and sent exactly as today's date is.
                if ((selectedYear == currentYear && selectedMonth == currentMonth && selectedDay > currentDay)) {

                    if (selectedMonth < 10 && selectedDay < 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + zeroPad + selectedMonth + "-" + zeroPad + selectedDay;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + zeroPad + selectedMonth + "-" + selectedDay;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + selectedMonth + "-" + zeroPad + selectedDay;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("BILAL_TRAVELS", bookingUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_bilalTravelsFragment_to_bilalTravelsResultFragment, bundle);
                    bookingUrl = "";
                }

                // Any later month of the current year is accepted, and here the day only has to be
                // at most 31, whatever the month.
                if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31) {
                    if (selectedMonth < 10 && selectedDay < 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + zeroPad + selectedMonth + "-" + zeroPad + selectedDay;
                    }
                    if (selectedMonth < 10 && selectedDay >= 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + zeroPad + selectedMonth + "-" + selectedDay;
                    }
                    if (selectedMonth >= 10 && selectedDay < 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + selectedMonth + "-" + zeroPad + selectedDay;
                    }
                    if (selectedMonth >= 10 && selectedDay >= 10) {
                        bookingUrl = urlBase + urlDeparture + arrParam + urlArrival + dateParam + selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("BILAL_TRAVELS", bookingUrl);
                    Navigation.findNavController(getView()).navigate(R.id.action_bilalTravelsFragment_to_bilalTravelsResultFragment, bundle);
                    bookingUrl = "";
                }
                
                // An earlier month of the current year raises the month alert instead.
                if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31) {
                    showMonthAlert(getActivity());
                }
                
                // Later years raise the year alert, and the next check does the same for earlier
                // ones, so only dates in the current year ever navigate.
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
     * Maps an arrival position to its id, storing the id in BilalArrPref and the shown name in
     * BilalArrSelectedItemPref. For every city that is in both lists, each reachable case writes
     * the same id the departure table gives that name, so a city is encoded the same way in both
     * directions. A position with no case writes nothing and leaves both stored values as they
     * were.
     */
    public void saveArrivalSelection(int selectedItemIndex) {
        // Positions 0 to 38 pass straight through; from 39 on, one is added, so Joharabad at 39
        // reaches case 40 and Buner at 57 reaches case 58. Inserting a city before position 39
        // would shift every later name and need this split and the cases moved to match.
        switch (selectedItemIndex < 39 ? selectedItemIndex : selectedItemIndex + 1) { // case 39 (id 41) has no city
            // Each case commits the id file first and the name file second. commit() writes before
            // it returns, so the next generate click sees the new id.
            case 0:
                arrEditor.putString("myArrdata", "1");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Rawalpindi stores 38, the same value the generate click falls back to when nothing
            // is stored.
            case 1:
                arrEditor.putString("myArrdata", "38");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 2:
                arrEditor.putString("myArrdata", "3");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 3:
                arrEditor.putString("myArrdata", "4");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 4:
                arrEditor.putString("myArrdata", "36");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 5:
                arrEditor.putString("myArrdata", "77");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 6:
                arrEditor.putString("myArrdata", "63");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Salam appears only in this list, so its id 76 occurs in no departure case.
            case 7:
                arrEditor.putString("myArrdata", "76");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // From Shikarpur on, positions here sit one past their departure counterparts because
            // Salam comes earlier; Shikarpur is 8 here and 7 there, and both store 74.
            case 8:
                arrEditor.putString("myArrdata", "74");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 9:
                arrEditor.putString("myArrdata", "73");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 10:
                arrEditor.putString("myArrdata", "72");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 11:
                arrEditor.putString("myArrdata", "71");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 12:
                arrEditor.putString("myArrdata", "70");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 13:
                arrEditor.putString("myArrdata", "69");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 14:
                arrEditor.putString("myArrdata", "67");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 15:
                arrEditor.putString("myArrdata", "66");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 16:
                arrEditor.putString("myArrdata", "65");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 17:
                arrEditor.putString("myArrdata", "64");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Quetta is at position 18 here and at 17 on the departure side; both store 104.
            case 18:
                arrEditor.putString("myArrdata", "104");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 19:
                arrEditor.putString("myArrdata", "78");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 20:
                arrEditor.putString("myArrdata", "79");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 21:
                arrEditor.putString("myArrdata", "80");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 22:
                arrEditor.putString("myArrdata", "81");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 23:
                arrEditor.putString("myArrdata", "82");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 24:
                arrEditor.putString("myArrdata", "83");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 25:
                arrEditor.putString("myArrdata", "84");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 26:
                arrEditor.putString("myArrdata", "85");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 27:
                arrEditor.putString("myArrdata", "86");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 28:
                arrEditor.putString("myArrdata", "87");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 29:
                arrEditor.putString("myArrdata", "88");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 30:
                arrEditor.putString("myArrdata", "89");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 31:
                arrEditor.putString("myArrdata", "90");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 32:
                arrEditor.putString("myArrdata", "48");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 33:
                arrEditor.putString("myArrdata", "5");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 34:
                arrEditor.putString("myArrdata", "6");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 35:
                arrEditor.putString("myArrdata", "33");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 36:
                arrEditor.putString("myArrdata", "37");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 37:
                arrEditor.putString("myArrdata", "39");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 38:
                arrEditor.putString("myArrdata", "40");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 39:
                arrEditor.putString("myArrdata", "41");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Reached by position 39, Joharabad, through the shift. It stores 42, as the departure
            // side does for Joharabad at its position 38.
            case 40:
                arrEditor.putString("myArrdata", "42");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Sargodha, position 40, stores 43, matching the departure table.
            case 41:
                arrEditor.putString("myArrdata", "43");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Kamoke, position 41, appears only in this list, and its 44 occurs in no departure
            // case.
            case 42:
                arrEditor.putString("myArrdata", "44");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 43:
                arrEditor.putString("myArrdata", "45");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 44:
                arrEditor.putString("myArrdata", "46");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 45:
                arrEditor.putString("myArrdata", "47");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 46:
                arrEditor.putString("myArrdata", "62");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 47:
                arrEditor.putString("myArrdata", "49");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 48:
                arrEditor.putString("myArrdata", "50");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Cases 49 to 52 serve Tonsa, Khanewal, KhanPur and LiaqutPur, all found only in this
            // list, with ids 51 to 54 in order.
            case 49:
                arrEditor.putString("myArrdata", "51");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 50:
                arrEditor.putString("myArrdata", "52");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 51:
                arrEditor.putString("myArrdata", "53");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 52:
                arrEditor.putString("myArrdata", "54");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 53:
                arrEditor.putString("myArrdata", "55");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Jatoi appears only in this list; its 56 occurs in no departure case.
            case 54:
                arrEditor.putString("myArrdata", "56");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 55:
                arrEditor.putString("myArrdata", "57");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 56:
                arrEditor.putString("myArrdata", "59");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            case 57:
                arrEditor.putString("myArrdata", "60");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
            // Last reachable case: Buner, position 57 and the final entry, found only in this list
            // and stored as 61.
            case 58:
                arrEditor.putString("myArrdata", "61");
                arrEditor.commit();
                arrItemEditor.putString("myArritem", selectedArrival);
                arrItemEditor.commit();
                break;
        }

    }

    /**
     * Maps a departure position, 0 to 49, to its id one to one with no shift. It stores that id in
     * BilalDepPref and selectedDeparture in BilalDepSelectedItemPref, with the same commit order
     * as the arrival method.
     */
    public void saveDepartureSelection(int selectedItemIndex) {

        // A position outside 0–49 matches no case and stores nothing.
        switch (selectedItemIndex) {
            // Lahore stores 1, the same id the arrival table gives it at position 0.
            case 0:
                depEditor.putString("myDepdata", "1");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 1:
                depEditor.putString("myDepdata", "38");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 2:
                depEditor.putString("myDepdata", "3");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 3:
                depEditor.putString("myDepdata", "4");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 4:
                depEditor.putString("myDepdata", "36");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 5:
                depEditor.putString("myDepdata", "77");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 6:
                depEditor.putString("myDepdata", "63");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            // Shikarpur sits at 7 here because this list has no Salam. From this case on,
            // departure positions trail arrival positions by one, and by more after the entries
            // found only in the arrival list.
            case 7:
                depEditor.putString("myDepdata", "74");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 8:
                depEditor.putString("myDepdata", "73");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 9:
                depEditor.putString("myDepdata", "72");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 10:
                depEditor.putString("myDepdata", "71");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 11:
                depEditor.putString("myDepdata", "70");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 12:
                depEditor.putString("myDepdata", "69");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 13:
                depEditor.putString("myDepdata", "67");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 14:
                depEditor.putString("myDepdata", "66");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 15:
                depEditor.putString("myDepdata", "65");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 16:
                depEditor.putString("myDepdata", "64");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            // Quetta stores 104, the same id the arrival table gives it at position 18.
            case 17:
                depEditor.putString("myDepdata", "104");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 18:
                depEditor.putString("myDepdata", "78");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 19:
                depEditor.putString("myDepdata", "79");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 20:
                depEditor.putString("myDepdata", "80");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 21:
                depEditor.putString("myDepdata", "81");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 22:
                depEditor.putString("myDepdata", "82");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 23:
                depEditor.putString("myDepdata", "83");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 24:
                depEditor.putString("myDepdata", "84");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 25:
                depEditor.putString("myDepdata", "85");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 26:
                depEditor.putString("myDepdata", "86");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 27:
                depEditor.putString("myDepdata", "87");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 28:
                depEditor.putString("myDepdata", "88");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 29:
                depEditor.putString("myDepdata", "89");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 30:
                depEditor.putString("myDepdata", "90");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 31:
                depEditor.putString("myDepdata", "48");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 32:
                depEditor.putString("myDepdata", "5");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 33:
                depEditor.putString("myDepdata", "6");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 34:
                depEditor.putString("myDepdata", "33");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 35:
                depEditor.putString("myDepdata", "37");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 36:
                depEditor.putString("myDepdata", "39");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 37:
                depEditor.putString("myDepdata", "40");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             // Joharabad at 38 stores 42, which the arrival side reaches from its position 39
             // through its shift.
             case 38:
                depEditor.putString("myDepdata", "42");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 39:
                depEditor.putString("myDepdata", "43");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 40:
                depEditor.putString("myDepdata", "45");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 41:
                depEditor.putString("myDepdata", "46");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 42:
                depEditor.putString("myDepdata", "47");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 43:
                depEditor.putString("myDepdata", "62");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 44:
                depEditor.putString("myDepdata", "49");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 45:
                depEditor.putString("myDepdata", "50");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             // Muzaffargarh stores 55. The ids here jump from Kotaddu's 50 straight to 55, because
             // 51 to 54 belong to arrival-only cities.
             case 46:
                depEditor.putString("myDepdata", "55");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             case 47:
                depEditor.putString("myDepdata", "57");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
            case 48:
                depEditor.putString("myDepdata", "59");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;
             // Mian Wali, the last departure position (49), stores 60.
             case 49:
                depEditor.putString("myDepdata", "60");
                depEditor.commit();
                depItemEditor.putString("myDepitem", selectedDeparture);
                depItemEditor.commit();
                break;

        }

    }

    /**
     * Called when the chosen day is earlier than today in the current month and year. Each call
     * builds a new dialog from a custom layout and overwrites the shared builder and dialog
     * fields.
     */
    public void showDayAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        // The activity's content frame is used only as the parent for layout parameters. Passing
        // false keeps the inflated view out of it, since setView hands the view to the dialog.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // A transparent window background lets the custom layout's own shape and colours show in
        // place of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Besides the OK button, the back key can also close the dialog.
        dialog.setCancelable(true);
        final Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        final TextView noteDialog = dialogView.findViewById(R.id.note_dialog);
        // The message is set in code, so it replaces whatever text the layout gives this view.
        noteDialog.setText("Day should not be less than the current day");
        // The handler reads the dialog field when tapped, so it closes whichever dialog the alert
        // methods built last.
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
     * Built the same way as showDayAlert, with the month layout and text. It is called when the
     * chosen month is earlier than the current one in the current year.
     */
    public void showMonthAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        final Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        final TextView noteDialog = dialogView.findViewById(R.id.note_dialog);
        noteDialog.setText("Month should not be other than the current month");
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
     * Built the same way again, with the year layout. It is called for any year other than the
     * current one, whether earlier or later.
     */
    public void showYearAlert(Activity activity) {
        dialogBuilder = new AlertDialog.Builder(getActivity());
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        final Button okButton = (Button) dialogView.findViewById(R.id.btn_ok);
        final TextView noteDialog = dialogView.findViewById(R.id.note_dialog);
        noteDialog.setText("Year should not be other than the current year");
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
