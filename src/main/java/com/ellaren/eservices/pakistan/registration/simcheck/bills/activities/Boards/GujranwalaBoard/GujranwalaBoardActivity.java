/*
 * Lets the user pick an exam year and class from two spinners, type a roll number, and fetch a
 * result page by filling in and submitting an HTML form scraped from a web page. The spinner
 * listeners save two things in shared preferences: the value sent to the form, and the label shown
 * in the spinner. The labels restore the spinners on the next launch, and the values are read back
 * when the form is filled. LoadFormPageTask fetches the page into pageDocument when the screen
 * opens. SubmitFormTask reuses that document, fetching it again if it is still null, then sets the
 * roll number, year and class fields, posts the form and hands the returned HTML to
 * GujranwalaBoardResultActivity. Both tasks share pageDocument, formElement, response and data as
 * fields of the activity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.GujranwalaBoard;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;

import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;
import org.jsoup.Connection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GujranwalaBoardActivity extends AppCompatActivity {
    public EditText rollNoInput;
    public Button viewButton;

    /**
     * Each spinner has two stores: yearPrefs keeps the code put into the form under "myYearsdata",
     * and yearItemPrefs keeps the label shown in the spinner under "myYearsitem"; the class pair
     * below follows the same split.
     */
    public SharedPreferences yearPrefs;
    public SharedPreferences yearItemPrefs;

    public SharedPreferences.Editor yearEditor;
    public SharedPreferences.Editor yearItemEditor;

    public SharedPreferences classPrefs;
    public SharedPreferences classItemPrefs;

    public SharedPreferences.Editor classEditor;
    public SharedPreferences.Editor classItemEditor;

    public Document pageDocument;
    public String savedYear, savedClass;
    /**
     * Set by SubmitFormTask from the element with id formdata; if that element is not a form the
     * cast throws ClassCastException, which the task's RuntimeException catch handles.
     */
    public FormElement formElement = null;
    public String selectedYear, selectedClass;
    public Connection.Response response;

    public String mimeType = "text/html";
    /**
     * Null until a submit produces a page; reset to null at the start of each submit so a failed
     * attempt cannot reuse the previous result.
     */
    public String data = null;
    public String encoding = "UTF-8";
    /**
     * Prepended to the returned page HTML before it is passed to the result screen.
     */
    public String loadedHtml = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    @Override
    public void onBackPressed() {
        // Back returns to BoardsActivity; CLEAR_TOP drops activities above an existing instance of
        // it, and finishAffinity then closes this screen along with the rest of its affinity.
        Intent intent = new Intent(GujranwalaBoardActivity.this, BoardsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gujranwala_board);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        app.ads.banner.AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        // The editors are created once and reused by the listeners; every put below calls apply(),
        // which writes asynchronously.
        yearPrefs = getSharedPreferences("YearsPref", MODE_PRIVATE);
        yearItemPrefs = getSharedPreferences("YearsselectedItemPref", MODE_PRIVATE);
        yearEditor = yearPrefs.edit();
        yearItemEditor = yearItemPrefs.edit();

        classPrefs = getSharedPreferences("ClassPref", MODE_PRIVATE);
        classItemPrefs = getSharedPreferences("ClassselectedItemPref", MODE_PRIVATE);
        classEditor = classPrefs.edit();
        classItemEditor = classItemPrefs.edit();

        Spinner spinner = findViewById(R.id.spinner_select_year);
        // Spinner Drop down elements
        List<String> years = new ArrayList<String>();
        // List order matters, because the switch in the listener maps each index to the same year
        // string, so adding or removing a year means changing both together.
        years.add("2019");
        years.add("2018");
        years.add("2017");
        years.add("2016");
        years.add("2015");
        years.add("2014");
        years.add("2013");
        years.add("2012");
        years.add("2011");
        years.add("2010");
        years.add("2009");
        years.add("2008");
        years.add("2007");
        years.add("2006");
        years.add("2005");
        years.add("2004");
        years.add("2003");
        years.add("2002");
        years.add("2001");
        years.add("2000");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, years);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                // Example: position 4 shows "2015" and stores "2015" as the form value; a position
                // outside 0 to 19 returns before the label is saved, so label and value are only
                // written as a pair.
                switch (position) {
                    case 0:
                        yearEditor.putString("myYearsdata", "2019").apply();
                        break;
                    case 1:
                        yearEditor.putString("myYearsdata", "2018").apply();
                        break;
                    case 2:
                        yearEditor.putString("myYearsdata", "2017").apply();
                        break;
                    case 3:
                        yearEditor.putString("myYearsdata", "2016").apply();
                        break;
                    case 4:
                        yearEditor.putString("myYearsdata", "2015").apply();
                        break;
                    case 5:
                        yearEditor.putString("myYearsdata", "2014").apply();
                        break;
                    case 6:
                        yearEditor.putString("myYearsdata", "2013").apply();
                        break;
                    case 7:
                        yearEditor.putString("myYearsdata", "2012").apply();
                        break;
                    case 8:
                        yearEditor.putString("myYearsdata", "2011").apply();
                        break;
                    case 9:
                        yearEditor.putString("myYearsdata", "2010").apply();
                        break;
                    case 10:
                        yearEditor.putString("myYearsdata", "2009").apply();
                        break;
                    case 11:
                        yearEditor.putString("myYearsdata", "2008").apply();
                        break;
                    case 12:
                        yearEditor.putString("myYearsdata", "2007").apply();
                        break;
                    case 13:
                        yearEditor.putString("myYearsdata", "2006").apply();
                        break;
                    case 14:
                        yearEditor.putString("myYearsdata", "2005").apply();
                        break;
                    case 15:
                        yearEditor.putString("myYearsdata", "2004").apply();
                        break;
                    case 16:
                        yearEditor.putString("myYearsdata", "2003").apply();
                        break;
                    case 17:
                        yearEditor.putString("myYearsdata", "2002").apply();
                        break;
                    case 18:
                        yearEditor.putString("myYearsdata", "2001").apply();
                        break;
                    case 19:
                        yearEditor.putString("myYearsdata", "2000").apply();
                        break;
                    default:
                        return;
                }

                // This label is what onCreate passes to getPosition to restore the spinner on the
                // next launch.
                yearItemEditor.putString("myYearsitem", item).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        Spinner spinner1 = findViewById(R.id.spinner_select_class);
        // Spinner Drop down elements
        List<String> classes = new ArrayList<String>();
        // The order must match the class switch below, which turns each index into the option
        // value the form expects.
        classes.add("9th");
        classes.add("10th");
        classes.add("11th");
        classes.add("12th");
        classes.add("Matric Supply");
        classes.add("Inter Supply");

        ArrayAdapter<String> dataAdapter1 = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, classes);
        // Drop down layout style - list view with radio button
        dataAdapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner1.setAdapter(dataAdapter1);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                // Example: position 4, label "Matric Supply", stores "ms", which SubmitFormTask
                // later compares with the option values of the page's class select.
                switch (position) {
                    case 0:
                        classEditor.putString("myClassdata", "9").apply();
                        break;
                    case 1:
                        classEditor.putString("myClassdata", "10").apply();
                        break;
                    case 2:
                        classEditor.putString("myClassdata", "11").apply();
                        break;
                    case 3:
                        classEditor.putString("myClassdata", "12").apply();
                        break;
                    case 4:
                        classEditor.putString("myClassdata", "ms").apply();
                        break;
                    case 5:
                        classEditor.putString("myClassdata", "is").apply();
                        break;
                    default:
                        return;
                }

                classItemEditor.putString("myClassitem", item).apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // The saved selection is restored after the listeners are attached, so the listener fires
        // for the restored item and rewrites both stores; with nothing saved the spinner starts at
        // position 0 and the listener stores that default.
        savedYear = yearItemPrefs.getString("myYearsitem", null);
        if (savedYear != null){
            spinner.setSelection(dataAdapter.getPosition(savedYear));
        }

        savedClass = classItemPrefs.getString("myClassitem", null);
        if (savedClass != null){
            spinner1.setSelection(dataAdapter1.getPosition(savedClass));
        }

        viewButton = findViewById(R.id.btn_view);
        rollNoInput = findViewById(R.id.edt_roll_no);

        /// get the initial form page
        new LoadFormPageTask().execute();

        // Submission starts only when the roll number is non-empty; each tap starts a new
        // SubmitFormTask working on the same activity fields.
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!rollNoInput.getText().toString().isEmpty()){
                    new SubmitFormTask().execute();
                } else {
                    Toast.makeText(GujranwalaBoardActivity.this, "Please enter your roll number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Throws a RuntimeException naming the selector when element is null; SubmitFormTask catches
     * it and ends the attempt, so the user sees the retry toast.
     */
    public static void requireElement(String selectorQuery, Element element) {
        if (element == null) {
            throw new RuntimeException("Unable to find " + selectorQuery);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home button navigates exactly like the back button.
        if (id == android.R.id.home) {
            Intent intent = new Intent(GujranwalaBoardActivity.this, BoardsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the form page with a GET, a desktop browser user agent and a 30 second timeout, then
     * stores the parsed document in pageDocument; on IOException pageDocument keeps its old value,
     * which is null on the first run.
     */
    public class LoadFormPageTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... v) {
            try {
                HttpConnection connection = (HttpConnection) Jsoup.connect("http://bisegrw.edu.pk/prev-years-result.html");
                ((HttpConnection.Request) connection.request()).method(Connection.Method.GET);
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                pageDocument = connection.get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            // Runs on the UI thread after the fetch and only reports a failure; the document
            // itself is consumed later by SubmitFormTask.
            if (pageDocument == null) {
                Toast.makeText(GujranwalaBoardActivity.this, "Unable to load the form, please check your connection", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fills in and posts the form off the UI thread, then opens the result screen with the
     * returned HTML.
     */
    public class SubmitFormTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... v) {
            data = null;
            if (pageDocument == null) {
                // This is a direct call, so the fetch runs synchronously on this background
                // thread, and LoadFormPageTask's onPostExecute toast is not shown.
                new LoadFormPageTask().doInBackground();
            }
            if (pageDocument == null) {
                return null;
            }
            try {
            // first() returns null when nothing has id formdata, and requireElement turns that
            // null into an exception.
            formElement = (FormElement) pageDocument.select("#formdata").first();

            requireElement("Form", formElement);

            Element rollNoField = formElement.select("input[name=rno]").first();

            requireElement("RollNo Field", rollNoField);

            // Copies the typed roll number into the form's rno input.
            rollNoField.val(rollNoInput.getText().toString());

            // If no year was ever stored this is null and matches no option, so every option loses
            // its selected attribute and the form's year field is left untouched.
            selectedYear = yearPrefs.getString("myYearsdata", null);

            // Options are read from the first element named year anywhere in the page, while the
            // value is written to the select inside formElement; get(0) throws
            // IndexOutOfBoundsException when none exists, and that is caught below.
            Element year = pageDocument.getElementsByAttributeValue("name", "year").get(0);

            // Mark the stored year as selected and copy its value into the form field
            for (Element p : year.getElementsByTag("option")) {
                String selectedValue = p.attr("value");
                if (selectedValue.equals(selectedYear)){
                    p.attr("selected", "selected");
                    Element examYear = formElement.select("select[name=year]").first();
                    requireElement("Exam Year Field", examYear);
                    examYear.val(p.val());
                } else {
                    p.removeAttr("selected");
                }
            }

            // The same matching as for the year, using the stored class code such as "9" or "ms".
            selectedClass = classPrefs.getString("myClassdata", null);

            // As with the year, an empty lookup throws an exception that is caught below.
            Element clss = pageDocument.getElementsByAttributeValue("name", "class").get(0);

            // Mark the stored class as selected and copy its value into the form field
            for (Element p : clss.getElementsByTag("option")) {
                String selectedValue = p.attr("value");
                if (selectedValue.equals(selectedClass)){
                    p.attr("selected", "selected");
                    Element examClass = formElement.select("select[name=class]").first();
                    requireElement("Exam Class Field", examClass);
                    examClass.val(p.val());
                } else {
                    p.removeAttr("selected");
                }
            }
            } catch (RuntimeException e) {
                // Any missing element, failed cast or empty lookup ends here with data still null,
                // so onPostExecute shows the retry toast.
                e.printStackTrace();
                return null;
            }

            response = null;
            try {
                // Submit the filled form
                HttpConnection connection = (HttpConnection) formElement.submit();
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                // execute() sends the request using the form's method and action; on IOException
                // response stays null and no page is produced.
                response = connection.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response != null) {
                try {
                    // The parsed response is serialised back to HTML and prefixed with loadedHtml;
                    // a parse failure leaves data null.
                    data = loadedHtml + ((HttpConnection.Response) response).parse().html();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void v) {
            super.onPostExecute(v);
            // The page travels inside the Intent as a string, together with the mime type and
            // encoding that the result screen passes to its WebView.
            if (data != null && !data.isEmpty()) {
                Intent intent = new Intent(GujranwalaBoardActivity.this, GujranwalaBoardResultActivity.class);
                intent.putExtra("data", data);
                intent.putExtra("mime",mimeType);
                intent.putExtra("encoding", encoding);
                startActivity(intent);
            } else {
                Toast.makeText(GujranwalaBoardActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
