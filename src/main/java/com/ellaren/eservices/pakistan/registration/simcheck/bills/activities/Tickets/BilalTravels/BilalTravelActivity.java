package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.BilalTravels;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.TicketsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen for picking departure and arrival cities and a travel date. Both city choices are
 * remembered across launches in SharedPreferences, and BilalTravelResultActivity is opened with a
 * timetable url for a date from today to the end of the current year.
 */
public class BilalTravelActivity extends AppCompatActivity {

  /**
   * depCity and arrCity hold the text of the latest spinner selection and are set just before the
   * save methods run. depSelectedItem and arrSelectedItem hold the names read back from prefs in
   * onCreate.
   */
  public String depCity, arrCity, depSelectedItem, arrSelectedItem;
  /**
   * Codes and display names go to separate pref files. The code is read for the url, and the name
   * is read to restore the spinner.
   */
  public SharedPreferences depPrefs, depSelectedPrefs, arrPrefs, arrSelectedPrefs;
  public SharedPreferences.Editor depPrefsEditor, arrPrefsEditor, depSelectedEditor, arrSelectedEditor;
  public DatePicker datePicker;
  public Button generateButton;


  // This is the static prefix of the actual result url.
  public String urlPrefix = "http://bilaltravel.pk/bus/times?dep=";
  /**
   * The url is built as urlPrefix, departure code, arrParam, arrival code, dateParam, then
   * year-month-day. Departure position 0 stores "1" and arrival position 3 stores "4", so the tail
   * after urlPrefix reads "1&arr=4&date=" followed by the date.
   */
  public String arrParam = "&arr=";
  /**
   * Prepended to a month or day below 10, so both always take two digits.
   */
  public String zeroPad = "0";
  public String dateParam = "&date=";
  /**
   * Holds the url only between building it and handing it to the intent. The intent keeps its own
   * string, so emptying this afterwards does not change what was sent.
   */
  public String resultUrl;

  // These are the variables of the date picker.
  public int currentMonth;
  /**
   * Stays 0 only until onCreate reads the picker. The Generate listener is attached after that
   * read, so a 0 never reaches a date check.
   */
  public int selectedDay = 0;
  public int selectedMonth = 0;
  public int selectedYear = 0;

  //Variables for alert dialog
  public AlertDialog dialog;
  //we need an alert builder object to build our dialog
  public AlertDialog.Builder dialogBuilder;


  /**
   * This method shows an alert dialog when the selected day is in the past.
   */

  public void showDayAlert() {
    //this is setting the view from XML inside the AlertDialog
    dialogBuilder = new AlertDialog.Builder(this);
    ViewGroup contentView = findViewById(android.R.id.content);
    // The content frame is passed as parent only so the layout's parameters are resolved.
    // attachToRoot is false, so the view goes into the dialog and not into the activity.
    final View dayAlertPopupView = LayoutInflater.from(contentView.getContext()).inflate(R.layout
        .custm_dialog_day_alert, contentView, false);

    //AlertDialog
    dialogBuilder.setView(dayAlertPopupView);
    // Each call builds a new builder and dialog and overwrites the dialog field, so the field
    // refers only to the most recently shown alert.
    dialog = dialogBuilder.create();


    // Cancelable, so the back key can close the alert without the ok button.
    dialog.setCancelable(true);

    // ok button
    final Button okBtn = dayAlertPopupView.findViewById(R.id.btn_ok);

    //ok button click listener
    DayAlertListener dayAlertListener = new DayAlertListener(this);

    //set onClickListener for ok button
    okBtn.setOnClickListener(dayAlertListener);

    //show dialog
    this.dialog.show();
  }


  /**
   * This method shows an alert dialog when the selected month is in the past.
   */

  public void showMonthAlert() {
    //this is setting the view from XML inside the AlertDialog
    dialogBuilder = new AlertDialog.Builder(this);
    ViewGroup contentView = findViewById(android.R.id.content);
    // Built the same way as the day alert, with the month layout.
    final View monthAlertPopupView = LayoutInflater.from(contentView.getContext()).inflate(R.layout
        .custm_dialog_month_alert, contentView, false);

    //AlertDialog
    dialogBuilder.setView(monthAlertPopupView);
    // Overwrites the dialog field, as in showDayAlert.
    dialog = dialogBuilder.create();


    dialog.setCancelable(true);

    // ok button
    final Button okBtn = monthAlertPopupView.findViewById(R.id.btn_ok);

    //ok button click listener
    MonthAlertListener monthAlertListener = new MonthAlertListener(this);

    //set onClickListener for ok button
    okBtn.setOnClickListener(monthAlertListener);

    //show dialog
    this.dialog.show();
  }


  /**
   * This method shows an alert dialog when the selected year is not the current one.
   */

  public void showYearAlert() {
    //this is setting the view from XML inside the AlertDialog
    dialogBuilder = new AlertDialog.Builder(this);
    ViewGroup contentView = findViewById(android.R.id.content);
    // Built the same way as the day alert, with the year layout. Both a later and an earlier year
    // lead here.
    final View yearAlertPopupView = LayoutInflater.from(contentView.getContext()).inflate(R.layout
        .custm_dialog_year_alert, contentView, false);

    //AlertDialog
    dialogBuilder.setView(yearAlertPopupView);
    // Overwrites the dialog field, as in showDayAlert.
    dialog = dialogBuilder.create();


    dialog.setCancelable(true);

    // ok button
    final Button okBtn = yearAlertPopupView.findViewById(R.id.btn_ok);

    //ok button click listener
    YearAlertListener yearAlertListener = new YearAlertListener(this);

    //set onClickListener for ok button
    okBtn.setOnClickListener(yearAlertListener);

    //show dialog
    this.dialog.show();
  }

  /**
   * Sets up the toolbar, the ad container, the two city spinners restored from prefs and the date
   * picker. It then wires Generate to build the url from the stored codes and the picked date.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bilal_travel);


    // Attach the tool bar to the activity.
    Toolbar toolbar = findViewById(R.id.toolbar);
    // Must run before the getSupportActionBar calls below, which rely on an action bar having been
    // set.
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    // The up arrow shown here arrives in onOptionsItemSelected as android.R.id.home.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);


    // Set up the ad in its container view.
    FrameLayout adContainerView = findViewById(R.id.ad_view_container);
    AdLoader.loadBanner(adContainerView, this);

    //Find the date picker view form layout and assign to datePicker Obj.
    datePicker = findViewById(R.id.datePicker);

    // Retrieve SharedPreferences
    depPrefs = getSharedPreferences("BilalDepPref", MODE_PRIVATE);
    depSelectedPrefs = getSharedPreferences("BilalDepSelectedItemPref", MODE_PRIVATE);
    // Each editor is created once and reused by every case of the save methods; each commit writes
    // whatever that editor holds pending.
    depPrefsEditor = depPrefs.edit();
    depSelectedEditor = depSelectedPrefs.edit();

    // Retrieve Arrival SharedPreferences
    arrPrefs = getSharedPreferences("BilalArrPref", MODE_PRIVATE);
    // Arrival prefs mirror the departure ones: the code goes in ArrPref and the name in
    // ArrSelectedItemPref.
    arrSelectedPrefs = getSharedPreferences("BilalArrSelectedItemPref", MODE_PRIVATE);
    arrPrefsEditor = arrPrefs.edit();
    arrSelectedEditor = arrSelectedPrefs.edit();

    // Departure cities shown in the drop down list (Spinner).
    ArrayList<String> depCities = new ArrayList<>();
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


    // Arrival cities shown in the drop down list (Spinner).
    ArrayList<String> arrCities = new ArrayList<>();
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


    //Find the Drop down views and assign to the spinner objects.
    Spinner spinnerDep = findViewById(R.id.spinner_dep);
    Spinner spinnerArr = findViewById(R.id.spinner_arr);

    // Store the selected dep. item and its city code in shared pref
    spinnerDep.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // depCity must be set before saveDepartureSelection runs, because every case stores
        // depCity as the name to restore.
        depCity = adapterView.getItemAtPosition(i).toString();
        //setting shared pref data.
        saveDepartureSelection(i);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });

    // Store the selected arr. item and its city code in shared pref
    spinnerArr.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // arrCity must be set before saveArrivalSelection runs, because every case stores it as
        // the name to restore.
        arrCity = adapterView.getItemAtPosition(i).toString();

        //Setting shared pref data.
        saveArrivalSelection(i);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });


    //The adapters are used to get data from another source and then map it accordingly to different
    // views.
    //arrayAdapter is used to get data from array and format accordingly to spinner views.
    ArrayAdapter<String> depAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, depCities);
    // The adapters wrap these lists, so a position reported by a spinner is the index into its
    // list that the save methods switch on.
    ArrayAdapter<String> arrAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, arrCities);

    //Defining the view of the recycled dropdown items.
    depAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // The stored name is matched back by its text through getPosition, which returns -1 when that
    // text is not in depCities. Renaming a city therefore breaks the match for a name saved before
    // the rename. Null means nothing has been stored yet, and the spinner keeps its first item.
    depSelectedItem = depSelectedPrefs.getString("myDepitem", null);

    //Showing and setting the configured adapter to the spinner object
    spinnerDep.setAdapter(depAdapter);

    // if dep. item is selected before shared pref. had already set it's value.
    if (depSelectedItem != null) {
      int spinnerPos = depAdapter.getPosition(depSelectedItem);
      //setting the last stored value
      spinnerDep.setSelection(spinnerPos);

    }


    //Defining the view of the recycled dropdown items.
    arrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    // Same text lookup for arrival. A name saved before a rename in arrCities no longer matches,
    // and getPosition returns -1.
    arrSelectedItem = arrSelectedPrefs.getString("myArritem", null);

    //Showing and setting the configured adapter to the spinner object
    spinnerArr.setAdapter(arrAdapter);

    // if arr. item is selected earlier before shared pref. had already exist with new selected
    // item value
    if (arrSelectedItem != null) {
      int arrselectedSpinnerPos = arrAdapter.getPosition(arrSelectedItem);
      spinnerArr.setSelection(arrselectedSpinnerPos);

    }


    //Getting the generate button from layout
    this.generateButton = this.findViewById(R.id.btn_generate);

    // Get a Calendar instance to get Month and Year.
    Calendar currentDate = Calendar.getInstance();
    //Get the year value from the calendar.
    int currentYear = currentDate.get(Calendar.YEAR);
    //Get the month value from the calendar and adding 1 to it because
    // Month count starts from 0 to 11 in calendar.
    this.currentMonth = currentDate.get(Calendar.MONTH) + 1;
    //Get the day value from the calendar.
    int currentDay = currentDate.get(Calendar.DAY_OF_MONTH);


    //Save the current day, month and year in the variables.
    this.selectedDay = datePicker.getDay();
    // This is compared directly with currentMonth, which has been shifted to 1 to 12. The picker
    // month must use the same numbering, otherwise every date would be off by one month.
    this.selectedMonth = datePicker.getMonth();
    this.selectedYear = datePicker.getYear();

    // currentYear and currentDay are locals captured by the listeners below, so they must stay
    // effectively final. Like currentMonth they are read once in onCreate, so Generate compares
    // against the date the screen was created, not the date of the click.
    datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
      @Override
      public void onDateSelected(int year, int month, int day) {
        // Save the date and year to class variables.
        selectedDay = day;
        selectedMonth = month;
        selectedYear = year;

      }
    });

    // On click listener for Generate button.
    this.generateButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        // Need to get the Departure and Arrival code to concatenate it with the url
        String depReturnCode = depPrefs.getString("myDepdata", null);
        // Both codes are read from the prefs written by the spinner listeners, not from the
        // spinners themselves. If nothing was stored they are null, and string concatenation
        // writes them into the url as the text "null". The date checks below are mutually
        // exclusive. Only today or a later day of the current year builds a url. Any other year
        // shows the year alert, and an earlier month or an earlier day of this month shows the
        // month or day alert.
        String arrReturnCode = arrPrefs.getString("myArrdata", null);

        //There are different conditions to check the selected date and accordingly prepare the url.
        //First we need to check whether the date is of current year and current month(Current day
        // is allowed so equality can be checked).
        if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay ==
            currentDay) {
          // Exactly one of these four ifs holds for any month 1 to 12 and day 1 to 31, and each
          // writes year-month-day with two-digit month and day. Month 3 and day 7 give "-03-07".
          if (selectedMonth < 10 && selectedDay < 10) {
            // Pad both month and day with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + zeroPad + selectedMonth + "-" + zeroPad + selectedDay;
          }

          // Month 3 and day 15 give "-03-15".
          if (selectedMonth < 10 && selectedDay >= 10) {
            // Pad only the month with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + zeroPad + selectedMonth + "-" + selectedDay;
          }

          // Month 11 and day 7 give "-11-07".
          if (selectedMonth >= 10 && selectedDay < 10) {
            // Pad only the day with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + selectedMonth + "-" + zeroPad + selectedDay;
          }

          // Month 11 and day 15 give "-11-15".
          if (selectedMonth >= 10 && selectedDay >= 10) {
            // No padding needed.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + selectedMonth + "-" + selectedDay;
          }

          // Pass the url to the result activity.
          Intent passDataToResult = new Intent(BilalTravelActivity.this, BilalTravelResultActivity
              .class);
          // The result activity has to read the url under this same extra key.
          passDataToResult.putExtra("BILAL_TRAVELS", resultUrl);
          // startActivity only requests the launch and returns, so the remaining ifs still run.
          // Their conditions exclude this branch, so no alert and no second launch follow.
          startActivity(passDataToResult);

          // and then flush the variable so that user can generate another request.
          resultUrl = "";
        }


        // Let's check that they should not select a date in past.
        if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay <
            currentDay) {
          // The following method generates an alert dialog to stop the date in past.
          showDayAlert();
        }

        // Second checks that we need to check is where the date is in future of the same month.
        if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay >
            currentDay) {
          // Same four-way padding as for today's date. Only the day comparison above differs.
          if (selectedMonth < 10 && selectedDay < 10) {
            // Pad both month and day with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + zeroPad + selectedMonth + "-" + zeroPad + selectedDay;
          }

          if (selectedMonth < 10 && selectedDay >= 10) {
            // Pad only the month with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + zeroPad + selectedMonth + "-" + selectedDay;
          }

          if (selectedMonth >= 10 && selectedDay < 10) {
            // Pad only the day with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + selectedMonth + "-" + zeroPad + selectedDay;
          }

          if (selectedMonth >= 10 && selectedDay >= 10) {
            // No padding needed.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + selectedMonth + "-" + selectedDay;
          }

          // Pass the url to the result activity.
          Intent passDataToResult = new Intent(BilalTravelActivity.this, BilalTravelResultActivity
              .class);
          // Same extra key as the other branches.
          passDataToResult.putExtra("BILAL_TRAVELS", resultUrl);
          startActivity(passDataToResult);

          // and then flush the variable so that user can generate another request.
          resultUrl = "";
        }

        //Third check is for a later month of the current year.
        if (selectedYear == currentYear && selectedMonth > currentMonth && selectedDay <= 31) {
          // A later month of the current year. selectedDay <= 31 holds for every real day, so the
          // month alone decides this branch.
          if (selectedMonth < 10 && selectedDay < 10) {
            // Pad both month and day with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + zeroPad + selectedMonth + "-" + zeroPad + selectedDay;
          }

          if (selectedMonth < 10 && selectedDay >= 10) {
            // Pad only the month with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + zeroPad + selectedMonth + "-" + selectedDay;
          }

          if (selectedMonth >= 10 && selectedDay < 10) {
            // Pad only the day with a zero.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + selectedMonth + "-" + zeroPad + selectedDay;
          }

          if (selectedMonth >= 10 && selectedDay >= 10) {
            // No padding needed.
            resultUrl = urlPrefix + depReturnCode + arrParam + arrReturnCode + dateParam +
                selectedYear + "-" + selectedMonth + "-" + selectedDay;
          }

          // Pass the url to the result activity.
          Intent passDataToResult = new Intent(BilalTravelActivity.this, BilalTravelResultActivity
              .class);
          // Same extra key as the other branches.
          passDataToResult.putExtra("BILAL_TRAVELS", resultUrl);
          startActivity(passDataToResult);

          // and then flush the variable so that user can generate another request.
          resultUrl = "";

        }

        //Next is that user may select a past month of the current year.
        if (selectedYear == currentYear && selectedMonth < currentMonth && selectedDay <= 31) {
          // The following method generates an alert dialog to stop month selection in past.
          showMonthAlert();
        }

        // The next possibility is of user selecting a futuristic year.
        if (selectedYear > currentYear && selectedMonth <= 12 && selectedDay <= 31) {
          // The following method generates an alert dialog to stop future year selection.
          showYearAlert();
        }

        // The last possibility is of user selecting a past year.
        if (selectedYear < currentYear && selectedMonth <= 12 && selectedDay <= 31) {
          // The following method generates an alert dialog to stop past year selection.
          showYearAlert();
        }
      }
    });
  }


  /***
   * Handles the tool bar's home button.
   * @param item the selected menu item
   * @return true when the home button was handled
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the toolbar home item is handled here. Every other item goes to the superclass.
    switch (item.getItemId()) {
      case android.R.id.home:
        // When pressed back on tool bar.
        // Clear the departure item editor first.
        depSelectedEditor.clear();

        //go back to the previous activity,
        Intent i = new Intent(BilalTravelActivity.this, TicketsActivity.class);
        // CLEAR_TOP closes any activities above an existing TicketsActivity in the task instead of
        // stacking a new copy on top of them.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        // The launch is requested first. finishAffinity then finishes this activity and the
        // activities below it in the task that share its affinity.
        finishAffinity();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }


  /**
   * Overriding the app's back button in the Nav bar
   */
  @Override
  public void onBackPressed() {

    // Clear the departure item editor first.
    depSelectedEditor.clear();


    // System back goes to TicketsActivity the same way as the toolbar home button, instead of the
    // default pop of this activity.
    Intent i = new Intent(BilalTravelActivity.this, TicketsActivity.class);
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
        Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // Launch first, then finish this activity and those below it with the same affinity, matching
    // the toolbar path.
    startActivity(i);
    finishAffinity();
  }

  /**
   * This method sets the shared pref data for departure.
   * @param i the position of selected spinner item
   */
  private void saveDepartureSelection(int i) {
    // Keyed by spinner position, not by city name, so case n must match entry n of depCities,
    // which has 50 entries at positions 0 to 49. Inserting, removing or reordering a city in the
    // list shifts the code of every later city unless the cases move with it. A position with no
    // case falls out of the switch and leaves both stored values as they were.
    switch (i) {
      case 0:
        // The value returned by the spinner view of the departure city (Lahore) is 1.
        depPrefsEditor.putString("myDepdata", "1");
        // commit writes synchronously on the calling thread before returning, so the code is
        // stored before the click handler reads it back from depPrefs.
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();
        break;
      case 1:
        // The value returned by the spinner view of the departure city (Rawalpindi) is 38.
        depPrefsEditor.putString("myDepdata", "38");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();
        break;
      case 2:
        // The value returned by the spinner view of the departure city (Faisalabad) is 3.
        depPrefsEditor.putString("myDepdata", "3");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 3:
        // The value returned by the spinner view of the departure city (Multan) is 4.
        depPrefsEditor.putString("myDepdata", "4");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 4:
        // The value returned by the spinner view of the departure city (Sialkot) is 36.
        depPrefsEditor.putString("myDepdata", "36");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 5:
        // The value returned by the spinner view of the departure city (Bhalwal) is 77.
        depPrefsEditor.putString("myDepdata", "77");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 6:
        // The value returned by the spinner view of the departure city (Kohat) is 63.
        depPrefsEditor.putString("myDepdata", "63");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();
        break;
      case 7:
        // The value returned by the spinner view of the departure city (Shikarpur) is 74.
        depPrefsEditor.putString("myDepdata", "74");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();
        break;
      case 8:
        // The value returned by the spinner view of the departure city (Moro) is 73.
        depPrefsEditor.putString("myDepdata", "73");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();
        break;
      case 9:
        // The value returned by the spinner view of the departure city (Hyderabad) is 72.
        depPrefsEditor.putString("myDepdata", "72");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 10:
        // The value returned by the spinner view of the departure city (Sukkur) is 71.
        depPrefsEditor.putString("myDepdata", "71");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 11:
        // The value returned by the spinner view of the departure city (Lucky Marwat) is 70.
        depPrefsEditor.putString("myDepdata", "70");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 12:
        // The value returned by the spinner view of the departure city (Isa Khail) is 69.
        depPrefsEditor.putString("myDepdata", "69");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 13:
        // The value returned by the spinner view of the departure city (Mansehra) is 67.
        depPrefsEditor.putString("myDepdata", "67");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 14:
        // The value returned by the spinner view of the departure city (Abbottabad) is 66.
        depPrefsEditor.putString("myDepdata", "66");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 15:
        // The value returned by the spinner view of the departure city (Swat) is 65.
        depPrefsEditor.putString("myDepdata", "65");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 16:
        // The value returned by the spinner view of the departure city (Mardan) is 64.
        depPrefsEditor.putString("myDepdata", "64");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 17:
        // The value returned by the spinner view of the departure city (Quetta) is 104.
        depPrefsEditor.putString("myDepdata", "104");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 18:
        // The value returned by the spinner view of the departure city (Chistian) is 78.
        depPrefsEditor.putString("myDepdata", "78");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 19:
        // The value returned by the spinner view of the departure city (Arifwala) is 79.
        depPrefsEditor.putString("myDepdata", "79");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 20:
        // The value returned by the spinner view of the departure city (Bahawalnagar) is 80.
        depPrefsEditor.putString("myDepdata", "80");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 21:
        // The value returned by the spinner view of the departure city (Wazirabad) is 81.
        depPrefsEditor.putString("myDepdata", "81");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 22:
        // The value returned by the spinner view of the departure city (Muredke) is 82.
        depPrefsEditor.putString("myDepdata", "82");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 23:
        // The value returned by the spinner view of the departure city (Jahaniya) is 83.
        depPrefsEditor.putString("myDepdata", "83");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 24:
        // The value returned by the spinner view of the departure city (Dunyiapur) is 84.
        depPrefsEditor.putString("myDepdata", "84");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 25:
        // The value returned by the spinner view of the departure city (Lodhran) is 85.
        depPrefsEditor.putString("myDepdata", "85");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 26:
        // The value returned by the spinner view of the departure city (Lalamusa) is 86.
        depPrefsEditor.putString("myDepdata", "86");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 27:
        // The value returned by the spinner view of the departure city (Kot Chandna) is 87.
        depPrefsEditor.putString("myDepdata", "87");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 28:
        // The value returned by the spinner view of the departure city (Kamar Mashani) is 88.
        depPrefsEditor.putString("myDepdata", "88");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 29:
        // The value returned by the spinner view of the departure city (Tarag) is 89.
        depPrefsEditor.putString("myDepdata", "89");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 30:
        // The value returned by the spinner view of the departure city (Mian Channu) is 90.
        depPrefsEditor.putString("myDepdata", "90");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 31:
        // The value returned by the spinner view of the departure city (Murree) is 48.
        depPrefsEditor.putString("myDepdata", "48");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 32:
        // The value returned by the spinner view of the departure city (Bahawalpur) is 5.
        depPrefsEditor.putString("myDepdata", "5");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 33:
        // The value returned by the spinner view of the departure city (Karachi) is 6.
        depPrefsEditor.putString("myDepdata", "6");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 34:
        // The value returned by the spinner view of the departure city (Sahiwal) is 33.
        depPrefsEditor.putString("myDepdata", "33");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 35:
        // The value returned by the spinner view of the departure city (Daska) is 37.
        depPrefsEditor.putString("myDepdata", "37");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 36:
        // The value returned by the spinner view of the departure city (Peshawar) is 39.
        depPrefsEditor.putString("myDepdata", "39");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 37:
        // The value returned by the spinner view of the departure city (Gujranwala) is 40.
        depPrefsEditor.putString("myDepdata", "40");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 38:
        // The value returned by the spinner view of the departure city (Joharabad) is 42.
        depPrefsEditor.putString("myDepdata", "42");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 39:
        // The value returned by the spinner view of the departure city (Sargodha) is 43.
        depPrefsEditor.putString("myDepdata", "43");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 40:
        // The value returned by the spinner view of the departure city (Mirpur) is 45.
        depPrefsEditor.putString("myDepdata", "45");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 41:
        // The value returned by the spinner view of the departure city (Sadiqabad) is 46.
        depPrefsEditor.putString("myDepdata", "46");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 42:
        // The value returned by the spinner view of the departure city (Khushab) is 47.
        depPrefsEditor.putString("myDepdata", "47");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 43:
        // The value returned by the spinner view of the departure city (Dera Ismail Khan) is 62.
        depPrefsEditor.putString("myDepdata", "62");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 44:
        // The value returned by the spinner view of the departure city (Sanawan) is 49.
        depPrefsEditor.putString("myDepdata", "49");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 45:
        // The value returned by the spinner view of the departure city (Kotaddu) is 50.
        depPrefsEditor.putString("myDepdata", "50");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 46:
        // The value returned by the spinner view of the departure city (Muzaffargarh) is 55.
        depPrefsEditor.putString("myDepdata", "55");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 47:
        // The value returned by the spinner view of the departure city (DG Khan) is 57.
        depPrefsEditor.putString("myDepdata", "57");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 48:
        // The value returned by the spinner view of the departure city (Rahim Yar Khan) is 59.
        depPrefsEditor.putString("myDepdata", "59");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
      case 49:
        // The value returned by the spinner view of the departure city (Mian Wali) is 60.
        depPrefsEditor.putString("myDepdata", "60");
        depPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        depSelectedEditor.putString("myDepitem", depCity);
        depSelectedEditor.commit();

        break;
    }
  }

  /**
   * This method sets shared pref value for arrival city
   * @param i the position of selected spinner item
   */
  private void saveArrivalSelection(int i) {
    // The same position rule applies to arrCities, which has 58 entries at positions 0 to 57. The
    // two lists differ in content and order, so a city can sit at different positions in each, and
    // a departure case number says nothing about the arrival case for the same city.
    switch (i < 39 ? i : i + 1) { // case 39 (id 41) has no city
      case 0:
        // The value returned by the spinner view of the arrival city (Lahore) is 1.
        arrPrefsEditor.putString("myArrdata", "1");
        // commit writes synchronously on the calling thread, so the code is stored before the
        // click handler reads it back from arrPrefs.
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 1:
        // The value returned by the spinner view of the arrival city (Rawalpindi) is 38.
        arrPrefsEditor.putString("myArrdata", "38");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 2:
        // The value returned by the spinner view of the arrival city (Faisalabad) is 3.
        arrPrefsEditor.putString("myArrdata", "3");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 3:
        // The value returned by the spinner view of the arrival city (Multan) is 4.
        arrPrefsEditor.putString("myArrdata", "4");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 4:
        // The value returned by the spinner view of the arrival city (Sialkot) is 36.
        arrPrefsEditor.putString("myArrdata", "36");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 5:
        // The value returned by the spinner view of the arrival city (Bhalwal) is 77.
        arrPrefsEditor.putString("myArrdata", "77");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 6:
        // The value returned by the spinner view of the arrival city (Kohat) is 63.
        arrPrefsEditor.putString("myArrdata", "63");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;

      case 7:
        // The value returned by the spinner view of the arrival city (Salam) is 76.
        arrPrefsEditor.putString("myArrdata", "76");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 8:
        // The value returned by the spinner view of the arrival city (Shikarpur) is 74.
        arrPrefsEditor.putString("myArrdata", "74");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 9:
        // The value returned by the spinner view of the arrival city (Moro) is 73.
        arrPrefsEditor.putString("myArrdata", "73");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 10:
        // The value returned by the spinner view of the arrival city (Hyderabad) is 72.
        arrPrefsEditor.putString("myArrdata", "72");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 11:
        // The value returned by the spinner view of the arrival city (Sukkur) is 71.
        arrPrefsEditor.putString("myArrdata", "71");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 12:
        // The value returned by the spinner view of the arrival city (Lucky Marwat) is 70.
        arrPrefsEditor.putString("myArrdata", "70");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 13:
        // The value returned by the spinner view of the arrival city (Isa Khail) is 69.
        arrPrefsEditor.putString("myArrdata", "69");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 14:
        // The value returned by the spinner view of the arrival city (Mansehra) is 67.
        arrPrefsEditor.putString("myArrdata", "67");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 15:
        // The value returned by the spinner view of the arrival city (Abbottabad) is 66.
        arrPrefsEditor.putString("myArrdata", "66");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 16:
        // The value returned by the spinner view of the arrival city (Swat) is 65.
        arrPrefsEditor.putString("myArrdata", "65");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 17:
        // The value returned by the spinner view of the arrival city (Mardan) is 64.
        arrPrefsEditor.putString("myArrdata", "64");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 18:
        // The value returned by the spinner view of the arrival city (Quetta) is 104.
        arrPrefsEditor.putString("myArrdata", "104");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 19:
        // The value returned by the spinner view of the arrival city (Chistian) is 78.
        arrPrefsEditor.putString("myArrdata", "78");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 20:
        // The value returned by the spinner view of the arrival city (Arifwala) is 79.
        arrPrefsEditor.putString("myArrdata", "79");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 21:
        // The value returned by the spinner view of the arrival city (Bahawalnagar) is 80.
        arrPrefsEditor.putString("myArrdata", "80");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 22:
        // The value returned by the spinner view of the arrival city (Wazirabad) is 81.
        arrPrefsEditor.putString("myArrdata", "81");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();


        break;
      case 23:
        // The value returned by the spinner view of the arrival city (Muredke) is 82.
        arrPrefsEditor.putString("myArrdata", "82");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 24:
        // The value returned by the spinner view of the arrival city (Jahaniya) is 83.
        arrPrefsEditor.putString("myArrdata", "83");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 25:
        // The value returned by the spinner view of the arrival city (Dunyiapur) is 84.
        arrPrefsEditor.putString("myArrdata", "84");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 26:
        // The value returned by the spinner view of the arrival city (Lodhran) is 85.
        arrPrefsEditor.putString("myArrdata", "85");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 27:
        // The value returned by the spinner view of the arrival city (Lalamusa) is 86.
        arrPrefsEditor.putString("myArrdata", "86");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 28:
        // The value returned by the spinner view of the arrival city (Kot Chandna) is 87.
        arrPrefsEditor.putString("myArrdata", "87");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 29:
        // The value returned by the spinner view of the arrival city (Kamar Mashani) is 88.
        arrPrefsEditor.putString("myArrdata", "88");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 30:
        // The value returned by the spinner view of the arrival city (Tarag) is 89.
        arrPrefsEditor.putString("myArrdata", "89");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 31:
        // The value returned by the spinner view of the arrival city (Mian Channu) is 90.
        arrPrefsEditor.putString("myArrdata", "90");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 32:
        // The value returned by the spinner view of the arrival city (Murree) is 48.
        arrPrefsEditor.putString("myArrdata", "48");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 33:
        // The value returned by the spinner view of the arrival city (Bahawalpur) is 5.
        arrPrefsEditor.putString("myArrdata", "5");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 34:
        // The value returned by the spinner view of the arrival city (Karachi) is 6.
        arrPrefsEditor.putString("myArrdata", "6");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 35:
        // The value returned by the spinner view of the arrival city (Sahiwal) is 33.
        arrPrefsEditor.putString("myArrdata", "33");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 36:
        // The value returned by the spinner view of the arrival city (Daska) is 37.
        arrPrefsEditor.putString("myArrdata", "37");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 37:
        // The value returned by the spinner view of the arrival city (Peshawar) is 39.
        arrPrefsEditor.putString("myArrdata", "39");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 38:
        // The value returned by the spinner view of the arrival city (Gujranwala) is 40.
        arrPrefsEditor.putString("myArrdata", "40");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 39:
        // The value returned by the spinner view of the arrival city (Joharabad) is 41.
        arrPrefsEditor.putString("myArrdata", "41");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 40:
        // The value returned by the spinner view of the arrival city (Sargodha) is 42.
        arrPrefsEditor.putString("myArrdata", "42");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 41:
        // The value returned by the spinner view of the arrival city (Kamoke) is 43.
        arrPrefsEditor.putString("myArrdata", "43");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 42:
        // The value returned by the spinner view of the arrival city (Mirpur) is 44.
        arrPrefsEditor.putString("myArrdata", "44");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 43:
        // The value returned by the spinner view of the arrival city (Sadiqabad) is 45.
        arrPrefsEditor.putString("myArrdata", "45");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 44:
        // The value returned by the spinner view of the arrival city (Khushab) is 46.
        arrPrefsEditor.putString("myArrdata", "46");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;

      case 45:
        // The value returned by the spinner view of the arrival city (Dera Ismail Khan) is 47.
        arrPrefsEditor.putString("myArrdata", "47");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;

      case 46:
        // The value returned by the spinner view of the arrival city (Sanawan) is 62.
        arrPrefsEditor.putString("myArrdata", "62");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 47:
        // The value returned by the spinner view of the arrival city (Kotaddu) is 49.
        arrPrefsEditor.putString("myArrdata", "49");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;

      case 48:
        // The value returned by the spinner view of the arrival city (Tonsa) is 50.
        arrPrefsEditor.putString("myArrdata", "50");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 49:
        // The value returned by the spinner view of the arrival city (Khanewal) is 51.
        arrPrefsEditor.putString("myArrdata", "51");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 50:
        // The value returned by the spinner view of the arrival city (KhanPur) is 52.
        arrPrefsEditor.putString("myArrdata", "52");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();
        break;
      case 51:
        // The value returned by the spinner view of the arrival city (LiaqutPur) is 53.
        arrPrefsEditor.putString("myArrdata", "53");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 52:
        // The value returned by the spinner view of the arrival city (Muzaffargarh) is 54.
        arrPrefsEditor.putString("myArrdata", "54");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 53:
        // The value returned by the spinner view of the arrival city (Jatoi) is 55.
        arrPrefsEditor.putString("myArrdata", "55");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 54:
        // The value returned by the spinner view of the arrival city (DG Khan) is 56.
        arrPrefsEditor.putString("myArrdata", "56");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 55:
        // The value returned by the spinner view of the arrival city (Rahim Yar Khan) is 57.
        arrPrefsEditor.putString("myArrdata", "57");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 56:
        // The value returned by the spinner view of the arrival city (Mian Wali) is 59.
        arrPrefsEditor.putString("myArrdata", "59");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 57:
        // The value returned by the spinner view of the arrival city (Buner) is 60.
        arrPrefsEditor.putString("myArrdata", "60");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
      case 58:
        // No arrival city is listed at this position; its value is 61.
        arrPrefsEditor.putString("myArrdata", "61");
        arrPrefsEditor.commit();
        // Set shared pref so when activity creates again it can fetch saved data.
        arrSelectedEditor.putString("myArritem", arrCity);
        arrSelectedEditor.commit();

        break;
    }
  }

}
