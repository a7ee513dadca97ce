/*
 * Lets the user pick a date and one of four city editions, builds a newspaper page address from
 * them, and opens that address in UmmatResultActivity. The spinner's selection handler stores the
 * city's page index in the "UmmatPref" preferences and the city label in "UmmatselectedItemPref".
 * onCreate reads the label back to restore the spinner, and the generate button reads the index
 * when clicked. The date picker's listener keeps selectedDay, selectedMonth and selectedYear
 * current, and the click handler compares them with the device date to either launch the result
 * screen or show one of three alert dialogs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Ummat;

import android.content.Context;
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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.UrduNewsActivity;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UmmatActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Shared by all three alert methods; each call replaces both the builder and the dialog, so
     * these hold only the most recently shown alert.
     */
    public AlertDialog.Builder alertBuilder;
    public AlertDialog alertDialog;
    /**
     * City label read back from "UmmatselectedItemPref" in onCreate; it stays null when nothing
     * has been stored.
     */
    public String savedItem;
    public SharedPreferences dataPrefs,selectedItemPrefs;
    public SharedPreferences.Editor dataEditor,selectedItemEditor;
    /**
     * selectedData is the city page index read at click time; resultUrl is the address built for
     * the result screen and is reset to "" after each launch.
     */
    public String selectedData,resultUrl;
    public DatePicker datePicker;
    public Button generateButton;
    /**
     * One-based month (January is 1), so it can be compared directly with the month reported by
     * the date picker.
     */
    public int currentMonth;
    /**
     * Seeded from the picker in onCreate and updated by its listener; the click handler reads
     * these, not the picker.
     */
    public int selectedDay=0, selectedMonth=0, selectedYear=0;
    /**
     * Path pieces joined as base + year + "/" + month + "/" + day, plus "/" + index + ".php" when
     * a city index is set; zeroPad is prefixed to any month or day below 10.
     */
    public String baseUrl = "https://www.ummat.net/";
    public String separator = "/";
    public String zeroPad = "0";
    public String fileExtension = ".php";

    /**
     * Shown when the picked day is later than today in the current month. The layout is inflated
     * against the content root with attachToRoot false, so it gets that root's layout parameters
     * but is placed only in the dialog. The OK button's listener is given this activity.
     */
    public void showDayAlert(){
        alertBuilder = new AlertDialog.Builder(UmmatActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_day_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.setCancelable(true);
        final Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new DayAlertListener(UmmatActivity.this));
        alertDialog.show();
    }
    /**
     * Shown when the picked month of the current year is after the current month; it is built like
     * showDayAlert but uses its own layout and listener.
     */
    public void showMonthAlert(){
        alertBuilder = new AlertDialog.Builder(UmmatActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_month_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.setCancelable(true);
        final Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new MonthAlertListener(UmmatActivity.this));
        alertDialog.show();
    }
    /**
     * Shown for any year other than the current one, whether earlier or later; it is built like
     * the other two alerts.
     */
    public void showYearAlert(){
        alertBuilder = new AlertDialog.Builder(UmmatActivity.this);
        ViewGroup viewGroup = findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custm_dialog_year_alert, viewGroup, false);
        alertBuilder.setView(dialogView);
        alertDialog = alertBuilder.create();
        alertDialog.setCancelable(true);
        final Button btn_ok = (Button) dialogView.findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new YearAlertListener(UmmatActivity.this));
        alertDialog.show();
    }

    /**
     * Back returns to UrduNewsActivity with NEW_TASK and CLEAR_TOP, and finishAffinity ends this
     * activity and the ones below it in the task, so Back does not come back here.
     */
    @Override
    public void onBackPressed(){

        selectedItemEditor.clear();
        Intent intent = new Intent(UmmatActivity.this,UrduNewsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ummat);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The title is hidden and the up arrow is shown; a tap on the arrow reaches
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        FrameLayout adContainerView =  findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adContainerView, UmmatActivity.this);
        datePicker =  findViewById(R.id.datePicker);

        // City index and city label are kept in two separate preference files, so the label file
        // can be cleared on its own.
        dataPrefs = getSharedPreferences("UmmatPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("UmmatselectedItemPref", Context.MODE_PRIVATE);
        dataEditor = dataPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();
        Spinner spinner = (Spinner) findViewById(R.id.spinner);
        spinner.setOnItemSelectedListener(this);

        // The list order must match the position cases in onItemSelected: 0 Karachi, 1 Rawalpindi,
        // 2 Peshawar, 3 Hyderabad. Reordering these entries without changing the cases would pair
        // labels with the wrong page index.
        List<String> categories = new ArrayList<String>();
        categories.add("Karachi");
        categories.add("Rawalpindi");
        categories.add("Peshawar");
        categories.add("Hyderabad");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        // The spinner is restored by looking up the stored label's position in the adapter, so the
        // saved label must match a list entry exactly.
        savedItem = selectedItemPrefs.getString("myitem", null);
        if(savedItem != null){
            int spinnerPosition = dataAdapter.getPosition(savedItem);
            spinner.setSelection(spinnerPosition);
        }

        generateButton = (Button) findViewById(R.id.btn_generate);
        // These values are read once here and captured by the click listener, so every click
        // compares against the date when the screen was created.
        final Calendar calendar = Calendar.getInstance();
        final int thisYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 and becomes 3 here to match the picker
        // month.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        final int today = calendar.get(Calendar.DAY_OF_MONTH);
        // Seeding from the picker means a click without touching the picker uses the date it first
        // shows.
        selectedDay = datePicker.getDay();
        selectedMonth = datePicker.getMonth();
        selectedYear = datePicker.getYear();

        // Keeps the three fields in step with the picker so the click handler sees the latest
        // choice.
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                selectedDay = day;
                selectedMonth = month;
                selectedYear = year;
            }
        });

        // Builds base/year/month/day[/cityIndex.php], zero-padding single-digit months and days;
        // future dates show an alert instead.
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is read when the button is clicked, so the city chosen most recently
                // in the spinner is the one used.
                selectedData = dataPrefs.getString("mydata",null);

                // Today's date is allowed. In each address block, the four padding ifs cover every
                // mix of month and day above or below 10, so exactly one of them assigns. Example:
                // month 11, day 5, Rawalpindi gives base + Y + "/11/05/index_rwp.php", and Karachi
                // gives base + Y + "/11/05".
                if (selectedYear == thisYear & selectedMonth == currentMonth & selectedDay == today){
                    if ("".equals(selectedData)){
                        if (selectedMonth <10 & selectedDay<10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + zeroPad + selectedDay;
                        }
                        if (selectedMonth <10 & selectedDay >=10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + selectedDay;
                        }
                        if (selectedDay <10 & selectedMonth >=10){
                            resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay;
                        }
                        if(selectedDay >=10 & selectedMonth >=10){
                            resultUrl = baseUrl+ selectedYear + separator+ selectedMonth + separator+ selectedDay;
                        }
                    }else {
                        if (selectedMonth <10 & selectedDay<10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + zeroPad+ selectedDay+
                                    separator+ selectedData+ fileExtension;
                        }
                        if (selectedMonth <10 & selectedDay >=10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + selectedDay+ separator
                                    + selectedData + fileExtension;
                        }
                        if (selectedDay <10 & selectedMonth >=10){
                            resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay
                            + separator+ selectedData + fileExtension;
                        }
                        if(selectedDay >=10 & selectedMonth >=10){
                            resultUrl = baseUrl+ selectedYear + separator+ selectedMonth + separator+ selectedDay + separator+
                                    selectedData + fileExtension;
                        }
                    }


                    Intent intent = new Intent(UmmatActivity.this, UmmatResultActivity.class);
                    intent.putExtra("UMMAT",resultUrl);
                    startActivity(intent);
                    // The intent already holds its own copy of the address, so clearing the field
                    // here does not affect the screen just started.
                    resultUrl="";
                }
                // An earlier day of the current month builds the address exactly as the branch for
                // today does.
                if (selectedYear == thisYear & selectedMonth == currentMonth & selectedDay < today){
                    if ("".equals(selectedData)){
                        if (selectedMonth <10 & selectedDay<10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + zeroPad + selectedDay;
                        }
                        if (selectedMonth <10 & selectedDay >=10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + selectedDay;
                        }
                        if (selectedDay <10 & selectedMonth >=10){
                            resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay;
                        }
                        if(selectedDay >=10 & selectedMonth >=10){
                            resultUrl = baseUrl+ selectedYear + separator+ selectedMonth + separator+ selectedDay;
                        }
                    }else {
                        if (selectedMonth <10 & selectedDay<10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + zeroPad+ selectedDay+
                                    separator+ selectedData+ fileExtension;
                        }
                        if (selectedMonth <10 & selectedDay >=10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + selectedDay+ separator
                                    + selectedData + fileExtension;
                        }
                        if (selectedDay <10 & selectedMonth >=10){
                            resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay
                                    + separator+ selectedData + fileExtension;
                        }
                        if(selectedDay >=10 & selectedMonth >=10){
                            resultUrl = baseUrl+ selectedYear + separator+ selectedMonth + separator+ selectedDay + separator+
                                    selectedData + fileExtension;
                        }
                    }

                    Intent intent = new Intent(UmmatActivity.this, UmmatResultActivity.class);
                    intent.putExtra("UMMAT",resultUrl);
                    startActivity(intent);
                    resultUrl="";
                }
                // A later day in the current month stops here with the day alert, and no screen is
                // started.
                if (selectedYear == thisYear & selectedMonth == currentMonth & selectedDay > today){
                    showDayAlert();
                }
                // A later month in the current year shows the month alert for any day up to 31.
                if (selectedYear == thisYear & selectedMonth > currentMonth & selectedDay <=31){
                    showMonthAlert();
                }
                // An earlier month of the current year accepts any day up to 31 and builds the
                // address the same way as above.
                if (selectedYear == thisYear & selectedMonth < currentMonth & selectedDay <= 31){
                    if ("".equals(selectedData)){
                        if (selectedMonth <10 & selectedDay<10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + zeroPad + selectedDay;
                        }
                        if (selectedMonth <10 & selectedDay >=10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + selectedDay;
                        }
                        if (selectedDay <10 & selectedMonth >=10){
                            resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay;
                        }
                        if(selectedDay >=10 & selectedMonth >=10){
                            resultUrl = baseUrl+ selectedYear + separator+ selectedMonth + separator+ selectedDay;
                        }
                    }else {
                        if (selectedMonth <10 & selectedDay<10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + zeroPad+ selectedDay+
                                    separator+ selectedData+ fileExtension;
                        }
                        if (selectedMonth <10 & selectedDay >=10){
                            resultUrl = baseUrl + selectedYear + separator + zeroPad+ selectedMonth+ separator + selectedDay+ separator
                                    + selectedData + fileExtension;
                        }
                        if (selectedDay <10 & selectedMonth >=10){
                            resultUrl = baseUrl + selectedYear + separator + selectedMonth + separator + zeroPad + selectedDay
                                    + separator+ selectedData + fileExtension;
                        }
                        if(selectedDay >=10 & selectedMonth >=10){
                            resultUrl = baseUrl+ selectedYear + separator+ selectedMonth + separator+ selectedDay + separator+
                                    selectedData + fileExtension;
                        }
                    }
                    Intent intent = new Intent(UmmatActivity.this, UmmatResultActivity.class);
                    intent.putExtra("UMMAT",resultUrl);
                    startActivity(intent);
                    resultUrl="";
                }

                // The year checks run last and show the year alert for any other year, later or
                // earlier. A month above 12 or a day above 31 matches no branch at all, so the
                // click does nothing.
                if (selectedYear > thisYear & selectedMonth <=12 & selectedDay <= 31){
                    showYearAlert();
                }
                if (selectedYear < thisYear & selectedMonth <=12 & selectedDay <= 31){
                    showYearAlert();
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The label is taken from the adapter and is saved only for the four known positions.
        String item = parent.getItemAtPosition(position).toString();
        // Each city maps to its page index; Karachi uses the default page.
        switch (position){
            // Karachi stores an empty string, which sends the click handler into its "".equals
            // branches and leaves the file part off the address.
            case 0:
                dataEditor.putString("mydata","");
                dataEditor.commit();
                break;
            case 1:
                dataEditor.putString("mydata","index_rwp");
                dataEditor.commit();
                break;
            case 2:
                dataEditor.putString("mydata","index_psh");
                dataEditor.commit();
                break;
            case 3:
                dataEditor.putString("mydata","index_hyd");
                dataEditor.commit();
                break;
            // Any other position returns before the label is saved, so "myitem" changes only
            // together with a known index.
            default:
                return;
        }

        // commit writes the value synchronously, so the label is on disk before this callback
        // returns.
        selectedItemEditor.putString("myitem",item);
        selectedItemEditor.commit();

    }

    /**
     * Nothing to do here; the last stored index stays in effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The toolbar up arrow works like Back: it returns to UrduNewsActivity, ends this task's
     * activities, and returns true to mark the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {

            selectedItemEditor.clear();
            Intent intent = new Intent(UmmatActivity.this,UrduNewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
