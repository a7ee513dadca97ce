/*
 * Lets the user pick an exam from a spinner and type a roll number, then fills in the board's
 * online result form, submits it and passes the returned HTML to PBTEPeshawarResultActivity. The
 * spinner choice is kept in two SharedPreferences files: the form's option value and the visible
 * label, and the label restores the selection on the next launch. LoadResultPageTask fetches the
 * form page into the shared field document when the screen opens. SubmitRollNoTask reuses that
 * page, fetching it again if it is still null, and reads the stored option value. A spinner
 * selection should therefore have been stored before the View button is pressed.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTEPeshawar;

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
import java.util.List;

public class PBTEPeshawarActivity extends AppCompatActivity {

    /**
     * classPrefs holds the exam option value under "myClassesdata"; selectedItemPrefs holds the
     * spinner label under "myClassesitem".
     */
    public SharedPreferences classPrefs;
    public SharedPreferences.Editor classEditor;

    public String selectedClass;
    public SharedPreferences selectedItemPrefs;
    public SharedPreferences.Editor selectedItemEditor;
    /**
     * Parsed result form page; it stays null until a fetch succeeds, and SubmitRollNoTask edits it
     * in place before submitting.
     */
    public Document document;

    public String classData;
    public Button viewButton;
    public EditText rollNoField;
    public FormElement formDocument = null;
    public Connection.Response response;

    public String mimeType = "text/html";
    /**
     * Reset to null at the start of every submission and set only when a response is parsed, so
     * onPostExecute can tell success from failure.
     */
    public String resultHtml = null;

    public String encoding = "UTF-8";
    /**
     * Prepended to the result HTML before it is handed to the result screen.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";


    @Override
    public void onBackPressed() {

            // Returns to the boards list, clearing activities above it and finishing this
            // activity's task affinity.
            Intent intent = new Intent(PBTEPeshawarActivity.this, BoardsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pbte_peshawar);


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        app.ads.banner.AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        // The option value and the label are kept in separate files so the label can restore the
        // spinner while the value is what gets submitted.
        classPrefs = getSharedPreferences("ClassesPref", MODE_PRIVATE);
        selectedItemPrefs = getSharedPreferences("ClassesselectedItemPref", MODE_PRIVATE);

        classEditor = classPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();

        Spinner spinnerSelectClass = findViewById(R.id.spinner_select_class);
        final List<String> classesList = new ArrayList<>();

        classesList.add("DAE Annual Exam 2020");
        classesList.add("DCOM DBA Annual Exam 2020");


        // Creating adapter for spinner
        ArrayAdapter<String> classesAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, classesList);
        classesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinnerSelectClass.setAdapter(classesAdapter);
        spinnerSelectClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Label of the chosen row, stored so the spinner can be restored by text later.
                final String item = parent.getItemAtPosition(position).toString();
                // Stores the exam option value that is selected on the result form
                switch (position) {

                    // Positions follow the order of classesList. The stored string is later
                    // compared against the value attribute of each option in the form's exam
                    // select.
                    case 0:
                        classEditor.putString("myClassesdata", "137");
                        classEditor.apply();
                        selectedItemEditor.putString("myClassesitem", item);
                        selectedItemEditor.apply();
                        break;


                    case 1:
                        classEditor.putString("myClassesdata", "135");
                        classEditor.apply();
                        selectedItemEditor.putString("myClassesitem", item);
                        selectedItemEditor.apply();
                        break;


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Restoring the saved label moves the spinner to that row, and the listener then stores
        // the matching option value again.
        selectedClass = selectedItemPrefs.getString("myClassesitem", null);
        if (selectedClass != null) {
            int spinnerClassPosition = classesAdapter.getPosition(selectedClass);
            spinnerSelectClass.setSelection(spinnerClassPosition);
        }

        viewButton = (Button) findViewById(R.id.btn_view);
        rollNoField = (EditText) findViewById(R.id.edt_roll_no);

        // Fetches the form page as soon as the screen opens so that a later submission can skip
        // the download.
        new LoadResultPageTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty roll number is rejected here and never sent to the site.
                if (!rollNoField.getText().toString().isEmpty()) {

                    new SubmitRollNoTask().execute();

                } else Toast.makeText(PBTEPeshawarActivity.this, "Please enter your roll number", Toast.LENGTH_SHORT).show();
            }
        });

    }


    // Throws when a required element is missing from the result form
    public static void requireFound(String fieldName, Element field) {
        if (field == null) {
            // SubmitRollNoTask catches this RuntimeException and abandons the submission, which
            // ends in the "Please try again" toast.
            throw new RuntimeException("Unable to find " + fieldName);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up button behaves the same as the back button.
        if (item.getItemId() == android.R.id.home) {

            Intent intent = new Intent(PBTEPeshawarActivity.this, BoardsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Downloads the result form page with a 30-second timeout; on an IOException, document keeps
     * its previous value, which is null if no fetch has succeeded yet.
     */
    public class LoadResultPageTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {

            try {

                HttpConnection connection = (HttpConnection) Jsoup.connect("http://www.kpbte.edu.pk/pages/result.aspx");
                ((HttpConnection.Request) connection.request()).method(Connection.Method.GET);
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                document = connection.get();


            } catch (IOException exception) {

                exception.printStackTrace();

            }

            return null;
        }
    }

    /**
     * Fills the downloaded form with the chosen exam and roll number, submits it and keeps the
     * response HTML in resultHtml for onPostExecute.
     */
    public class SubmitRollNoTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {

            resultHtml = null;
            if (document == null) {
                // Calls doInBackground directly, so the page is fetched synchronously on this
                // task's own background thread instead of in a new task.
                new LoadResultPageTask().doInBackground();
            }
            // If the page still could not be fetched, resultHtml stays null and the user sees a
            // toast.
            if (document == null) {
                return null;
            }

            try {
            formDocument = (FormElement) document.select("form").first();
            requireFound("Form", formDocument);


            // Null if no selection was ever stored; in that case no option matches, so every
            // option loses its selected mark.
            classData = classPrefs.getString("myClassesdata", null);

            // get(0) throws IndexOutOfBoundsException, a RuntimeException, when the exam select is
            // missing, and the catch below handles it.
            Element classField = document.getElementsByAttributeValue("name", "ctl00$Contentbody$ddlexam").get(0);

            // Only the option whose value equals classData keeps a selected mark, and that value
            // is copied into the form's select. For example, classData "135" sets the select's
            // value to "135".
            for (Element option : classField.getElementsByTag("option")) {
                if (option.attr("value").equals(classData)) {
                    option.attr("selected", "selected");
                    Element examSelect = formDocument.select("select[name=ctl00$Contentbody$ddlexam]").first();
                    requireFound("Exam Year Field", examSelect);
                    examSelect.val(option.val());
                } else {
                    option.removeAttr("selected");
                }

            }

            Element rollNoField = formDocument.select("input[name=ctl00$Contentbody$txtrollno]").first();
            requireFound("RollNo Field", rollNoField);

            // The qualified name is needed because the local Element rollNoField hides the
            // activity's EditText field.
            rollNoField.val(PBTEPeshawarActivity.this.rollNoField.getText().toString());
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            }

            // Cleared so that a failed submit leaves it null and skips parsing.
            response = null;
            try {

                // Jsoup builds the request from the form's action, its method and the current
                // values of its fields.
                HttpConnection connection = (HttpConnection) formDocument.submit();
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                response = connection.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response != null) {
                try {
                    // The response body is parsed, serialized back to HTML and prefixed with
                    // xmlHeader.
                    resultHtml = xmlHeader + ((HttpConnection.Response) response).parse().html();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null or empty result both count as failure.
            if (resultHtml != null && !resultHtml.isEmpty()) {

                Intent intent = new Intent(PBTEPeshawarActivity.this, PBTEPeshawarResultActivity.class);
                // PBTEPeshawarResultActivity reads these three extras by the same keys.
                intent.putExtra("data", resultHtml);
                intent.putExtra("mime", mimeType);
                intent.putExtra("encoding", encoding);
                startActivity(intent);
            }else {
                Toast.makeText(PBTEPeshawarActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
