/*
 * Looks up an exam result through a board's web form and hands the returned page to
 * PBTELahoreResultActivity. Each spinner selection stores two values in separate SharedPreferences
 * files: a code string matched against the form's course options, and the visible name, which
 * restores the spinner on the next open. FormLoadTask fetches and parses the form page into
 * resultPage in the background. Once a roll number is typed, the view button runs
 * ResultSubmitTask, which fills the parsed form from the stored code and the roll number, submits
 * it, and on success passes the response HTML to the result screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTELahore;

import android.content.Context;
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

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;
import org.jsoup.Connection;

import java.io.IOException;
import java.util.ArrayList;

public class PBTELahoreActivity extends AppCompatActivity {
    public SharedPreferences classesPrefs, selectedItemPrefs;
    public String selectedItem, selectedClassData;
    public SharedPreferences.Editor classesEditor, selectedItemEditor;
    public Button viewButton;
    public EditText rollNumberField;
    /**
     * Parsed form page from FormLoadTask, null until a load succeeds. ResultSubmitTask edits this
     * same document in place, so values set on one submit are still in it on the next.
     */
    public Document resultPage;
    public Connection.Response response;
    public FormElement form = null;
    /**
     * resultHtml is reset to null at the start of each submit and is checked in onPostExecute to
     * choose between opening the result screen and showing a retry toast. mimeType and encoding
     * travel with it as extras.
     */
    public String mimeType = "text/html", resultHtml = null, encoding = "UTF-8";
    /**
     * Prepended as-is to the response HTML in ResultSubmitTask.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    /**
     * Turns a missing jsoup element into a RuntimeException naming the field, which
     * ResultSubmitTask catches to abandon the submit.
     */
    public static void requireElement(String tag, Element element) {
        if (element == null) throw new RuntimeException("Unable to find " + tag);
    }

    @Override
    public void onBackPressed() {
        // Back always leaves this screen for BoardsActivity and closes this activity and those
        // under it with the same affinity; this screen keeps no page history.
        Intent intent = new Intent(this, BoardsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pbte_lahore);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        app.ads.banner.AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        // ClassesPref holds the form code under myClassesdata, and ClassesselectedItemPref holds
        // the shown name under myClassesitem. The listener below writes both together on every
        // selection.
        classesPrefs = getSharedPreferences("ClassesPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("ClassesselectedItemPref", Context.MODE_PRIVATE);
        classesEditor = classesPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();

        Spinner classes = findViewById(R.id.spinner_select_class);

        // Order matters: the listener maps each position to a code by index, so inserting or
        // reordering an entry here needs the same change in the switch.
        ArrayList<String> classesList = new ArrayList<>();
        classesList.add("DAE");
        classesList.add("COMMERCE");
        classesList.add("DIT");
        classesList.add("VOCATIONAL GIRLS");
        classesList.add("MATRIC TECH");
        classesList.add("DOM");
        classesList.add("BIO-MEDICAL");
        classesList.add("EPT");
        classesList.add("BEAUTICIAN");
        classesList.add("ONE YEAR TEXTILE COURSE");
        classesList.add("FASHION DESIGNING");
        classesList.add("DIPLOMA IN DRESS-DESIGNING AND DRESS-MAKING");
        classesList.add("ONE YEAR QUANTITY SURVEYOR TRADE");
        classesList.add("VOCATIONAL BOYS (ONE YEAR)");
        classesList.add("SHORT COURSES (EVENING EXTENSION PROGRAMME)");
        classesList.add("VOCATIONAL BOYS (TWO YEAR)");
        classesList.add("MATRIC VOCATIONAL");
        classesList.add("ADVANCE DRESS DESIGNING & MAKING");
        classesList.add("DIPLOMA FOR VOCATIONAL TEACHER DEVELOPMENT");
        classesList.add("COMPUTER OPERATOR");
        classesList.add("BASIC DRESS DESIGNING & MAKING");
        classesList.add("BRIDGE COURSES FOR FOUNDATION DIPLOMA OF ACCA");
        classesList.add("OFFICE MANAGEMENT ASSISTANT");


        ArrayAdapter<String> classesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, classesList);
        classesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        classes.setAdapter(classesAdapter);
        classes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each of the 23 positions writes its own code and the item's text; for example,
                // position 2 stores "7" and "DIT". apply updates the in-memory preferences at
                // once, so a submit started right afterwards reads the new code.
                String selectedClassFromList = parent.getItemAtPosition(position).toString();
                switch (position) {
                    case 0:
                        classesEditor.putString("myClassesdata", "1");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 1:
                        classesEditor.putString("myClassesdata", "3");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 2:
                        classesEditor.putString("myClassesdata", "7");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();

                        break;
                    case 3:
                        classesEditor.putString("myClassesdata", "10");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 4:
                        classesEditor.putString("myClassesdata", "11");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 5:
                        classesEditor.putString("myClassesdata", "19");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();

                        break;
                    case 6:
                        classesEditor.putString("myClassesdata", "22");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 7:
                        classesEditor.putString("myClassesdata", "23");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 8:
                        classesEditor.putString("myClassesdata", "27");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();

                        break;
                    case 9:
                        classesEditor.putString("myClassesdata", "29");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 10:
                        classesEditor.putString("myClassesdata", "34");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 11:
                        classesEditor.putString("myClassesdata", "35");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();

                        break;
                    case 12:
                        classesEditor.putString("myClassesdata", "41");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 13:
                        classesEditor.putString("myClassesdata", "44");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 14:
                        classesEditor.putString("myClassesdata", "45");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();

                        break;
                    case 15:
                        classesEditor.putString("myClassesdata", "46");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 16:
                        classesEditor.putString("myClassesdata", "47");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 17:
                        classesEditor.putString("myClassesdata", "51");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();

                        break;
                    case 18:
                        classesEditor.putString("myClassesdata", "53");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 19:
                        classesEditor.putString("myClassesdata", "54");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 20:
                        classesEditor.putString("myClassesdata", "63");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();

                        break;
                    case 21:
                        classesEditor.putString("myClassesdata", "64");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                    case 22:
                        classesEditor.putString("myClassesdata", "68");
                        classesEditor.apply();
                        selectedItemEditor.putString("myClassesitem", selectedClassFromList);
                        selectedItemEditor.apply();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Restores the last chosen course by its name. getPosition returns -1 when the saved name
        // is no longer in the list.
        selectedItem = selectedItemPrefs.getString("myClassesitem", null);
        if (selectedItem != null) {
            int spinnerPosition = classesAdapter.getPosition(selectedItem);
            classes.setSelection(spinnerPosition);
        }

        viewButton = findViewById(R.id.btn_view);
        rollNumberField = findViewById(R.id.edt_roll_no);

        // The form is fetched as soon as the screen opens so that a submit usually finds
        // resultPage ready; ResultSubmitTask repeats the fetch itself if resultPage is still null.
        new FormLoadTask().execute();
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty roll number never starts a request. Any non-empty text, spaces
                // included, is submitted as typed.
                if (!rollNumberField.getText().toString().isEmpty())
                    new ResultSubmitTask().execute();
                else
                    Toast.makeText(PBTELahoreActivity.this, "Please enter your roll number", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up behaves like back here and always returns to BoardsActivity.
                Intent intent = new Intent(this, BoardsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs the whole submit off the main thread and reports back in onPostExecute. Every failure
     * path leaves resultHtml null, which the user sees as the retry toast.
     */
    public class ResultSubmitTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            //  Get and set data to form
            resultHtml = null;
            // Calls the loader's doInBackground directly, so the fetch runs synchronously on this
            // task's background thread. If resultPage is still null afterwards, the submit stops
            // here.
            if (resultPage == null) new FormLoadTask().doInBackground();
            if (resultPage == null) return null;
            try {
            // Takes the first form on the page. If the first match is not a form, the cast throws
            // ClassCastException, and if there is no cmbcat element, get(0) throws
            // IndexOutOfBoundsException. Both are RuntimeExceptions caught below, ending the
            // submit with resultHtml null.
            form = (FormElement) resultPage.select("form").first();
            requireElement("Form", form);
            // Each cmbcat option whose value equals the stored code is marked selected and its
            // value copied to the form's select, and every other option loses selected. If no code
            // is stored, nothing matches and no option stays selected.
            selectedClassData = classesPrefs.getString("myClassesdata", null);
            Element classElement = resultPage.getElementsByAttributeValue("name", "cmbcat").get(0);
            for (Element sub : classElement.getElementsByTag("option")) {
                if (sub.attr("value").equals(selectedClassData)) {
                    sub.attr("selected", "selected");
                    Element classSelect = form.select("select[name=cmbcat]").first();
                    requireElement("Exam Year Field", classSelect);
                    classSelect.val(sub.val());
                } else {
                    sub.removeAttr("selected");
                }
            }
            // The roll number goes into txtrollno exactly as typed, without trimming.
            Element rollNo = form.select("input[name=txtrollno]").first();
            requireElement("RollNo Field", rollNo);
            rollNo.val(rollNumberField.getText().toString());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            }

            response = null;
            try {
                HttpConnection connection;

                try {

                    // submit builds the request from the form's action, method and current field
                    // values, so the edits above must come first.
                    connection = (HttpConnection) form.submit();

                    connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                    // A request that runs past 30 seconds throws IOException, which is logged here
                    // and leaves response null.
                    connection.timeout(30000);
                    // By default jsoup throws on an error HTTP status, so only a successful
                    // response reaches the parse below.
                    response = connection.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (response != null) {
                    // parse can also throw IOException; the outer handler catches it, leaving
                    // resultHtml null.
                    resultHtml = xmlHeader + ((HttpConnection.Response) response).parse().html();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread. A non-empty page opens the result screen with the HTML and
            // how to decode it; a null or empty page shows the toast instead.
            if (resultHtml != null && !resultHtml.isEmpty()) {
                Intent i = new Intent(PBTELahoreActivity.this, PBTELahoreResultActivity.class);
                i.putExtra("data", resultHtml);
                i.putExtra("mime", mimeType);
                i.putExtra("encoding", encoding);
                startActivity(i);
            } else {
                Toast.makeText(PBTELahoreActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Fetches the form page when the screen opens, and again on a submit while it is missing. If
     * the request throws IOException, resultPage keeps its previous value, which is null on first
     * open.
     */
    public class FormLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            try {
                HttpConnection connection = (HttpConnection) Jsoup.connect("https://www.pbte.edu.pk/onlineservices/result.aspx");
                ((HttpConnection.Request) connection.request()).method(Connection.Method.GET);
                // Sends the same user agent as the submit request, so both requests present one
                // client to the server.
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                resultPage = connection.get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }
}
