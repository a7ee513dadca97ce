/*
 * Gets an exam result by downloading the board's result form page, filling in the user's choices
 * and submitting it, and then passes the returned HTML to a result screen. Two AsyncTasks carry
 * the network work. LoadFormTask parses the form page into formDocument when the screen opens, and
 * FetchResultTask, started by the View button, writes the roll number, course, exam year and exam
 * type into that parsed form, submits it and stores the reply in resultHtml. Spinner choices are
 * saved to preferences twice, as the code to submit and as the visible label used to restore the
 * spinner, and the fetch task reads the codes back from preferences rather than from the spinners.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.LahoreBoard;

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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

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

public class LahoreBoardActivity extends AppCompatActivity
{
    //classPrefs is SharedPreferences Value for Class Spinner
    public SharedPreferences classPrefs;
    /**
     * Holds the visible text of the chosen exam type so the spinner can be restored later;
     * classPrefs holds the code that is actually submitted.
     */
    public SharedPreferences classItemPrefs;
    public SharedPreferences.Editor classEditor;
    public SharedPreferences.Editor classItemEditor;
    public String savedClassItem;
    /**
     * This is the exam-type code read from classPrefs just before submission: "2", "1" or "0" for
     * the first, second or third spinner entry.
     */
    public String classValue;
    //yearPrefs is SharedPreferences Value for Year Spinner
    public SharedPreferences yearPrefs;
    /**
     * Holds the chosen year label for restoring the spinner, while yearPrefs holds the year value
     * that is matched against the form's options.
     */
    public SharedPreferences yearItemPrefs;
    public SharedPreferences.Editor yearsEditor;
    public SharedPreferences.Editor yearItemEditor;
    public String savedYearItem;
    public String yearValue;
    public Button viewButton;
    public EditText rollNoEdit;
    /**
     * The parsed form page. It is written by LoadFormTask and read by FetchResultTask, both on
     * background threads, and it stays null until a download succeeds.
     */
    public Document formDocument;
    public FormElement formElement = null;
    /**
     * This becomes the value of the course radio input in the submitted form; it starts as HSSC,
     * matching the default radio, and the radio group switches it.
     */
    public String boardType = "HSSC";
    public RadioGroup typeRadioGroup;
    public RadioButton hsscRadio;
    public RadioButton sscRadio;
    public Connection.Response response;
    public String mimeTypeDefault = "text/html";
    public String encodingDefault = "UTF-8";
    /**
     * Prepended to the re-serialized result HTML before it is handed to the result screen.
     */
    public String xmlHeaderDefault = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    public String resultHtml;

    /**
     * Turns a missing page element into a RuntimeException that carries the given name, so
     * FetchResultTask can abandon the submission from a single catch block.
     */
    public static void requireFound(String name, Element element)
    {
        if (element == null)
        {
            throw new RuntimeException("Unable to find " + name);
        }
    }

    /**
     * There is no page history on this screen, so back goes straight to the boards list and closes
     * this task's earlier activities.
     */
    @Override
    public void onBackPressed()
    {
        Intent intent = new Intent(this, BoardsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lahore_board);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);
        // Four preference files are used: for each spinner, one stores the submitted code and one
        // stores the label.
        classPrefs = getSharedPreferences("ClassesPref", Context.MODE_PRIVATE);
        classItemPrefs = getSharedPreferences("ClassesselectedItemPref", Context.MODE_PRIVATE);
        classEditor = classPrefs.edit();
        classItemEditor = classItemPrefs.edit();
        yearPrefs = getSharedPreferences("YearsPref", Context.MODE_PRIVATE);
        yearItemPrefs = getSharedPreferences("YearsselectedItemPref", MODE_PRIVATE);
        yearsEditor = yearPrefs.edit();
        yearItemEditor = yearItemPrefs.edit();
        typeRadioGroup = findViewById(R.id.radioGroup);
        hsscRadio = findViewById(R.id.radioButton);
        sscRadio = findViewById(R.id.radioButton2);
        Spinner ddlExamType = findViewById(R.id.spinner_select_class);
        Spinner ddlExamYear = findViewById(R.id.spinner_select_year);
        // The listener below maps positions to codes by order, so position 0, 1 and 2 become "2",
        // "1" and "0". Reordering this list requires changing that switch as well.
        List<String> lstExamType = new ArrayList<>();
        lstExamType.add("PART-II (ANNUAL)");
        lstExamType.add("PART-I (ANNUAL)");
        lstExamType.add("SUPPLEMENTARY");
        List<String> lstExamYear = new ArrayList<>();
        // Years are listed newest first, and the year listener repeats the same order by position.
        // A year added here needs its own case there, otherwise it falls to default and nothing is
        // saved.
        lstExamYear.add("2019");
        lstExamYear.add("2018");
        lstExamYear.add("2017");
        lstExamYear.add("2016");
        lstExamYear.add("2015");
        lstExamYear.add("2014");
        lstExamYear.add("2013");
        lstExamYear.add("2012");
        lstExamYear.add("2011");
        lstExamYear.add("2010");
        lstExamYear.add("2009");
        lstExamYear.add("2008");
        lstExamYear.add("2007");
        ArrayAdapter classDataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lstExamType);
        classDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ddlExamType.setAdapter(classDataAdapter);
        ArrayAdapter yearsDataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lstExamYear);
        yearsDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        ddlExamYear.setAdapter(yearsDataAdapter);
        ddlExamType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                String text = parent.getItemAtPosition(position).toString();
                // The position decides the stored code; for example, choosing PART-I (ANNUAL) at
                // position 1 stores "1". The default case returns before apply, so an unknown
                // position leaves both stored values unchanged.
                switch (position)
                {
                    case 0:
                        classEditor.putString("myClassesdata", "2");
                        break;
                    case 1:
                        classEditor.putString("myClassesdata", "1");
                        break;
                    case 2:
                        classEditor.putString("myClassesdata", "0");
                        break;
                    default:
                        return;
                }
                classEditor.apply();
                classItemEditor.putString("myClassesitem", text);
                classItemEditor.apply();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        ddlExamYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                String text = parent.getItemAtPosition(position).toString();
                // For example, position 3 stores "2016". The stored text equals the label and is
                // later compared with the value attribute of each year option in the form.
                switch (position)
                {
                    case 0:
                        yearsEditor.putString("myYearsdata", "2019");
                        break;
                    case 1:
                        yearsEditor.putString("myYearsdata", "2018");
                        break;
                    case 2:
                        yearsEditor.putString("myYearsdata", "2017");
                        break;
                    case 3:
                        yearsEditor.putString("myYearsdata", "2016");
                        break;
                    case 4:
                        yearsEditor.putString("myYearsdata", "2015");
                        break;
                    case 5:
                        yearsEditor.putString("myYearsdata", "2014");
                        break;
                    case 6:
                        yearsEditor.putString("myYearsdata", "2013");
                        break;
                    case 7:
                        yearsEditor.putString("myYearsdata", "2012");
                        break;
                    case 8:
                        yearsEditor.putString("myYearsdata", "2011");
                        break;
                    case 9:
                        yearsEditor.putString("myYearsdata", "2010");
                        break;
                    case 10:
                        yearsEditor.putString("myYearsdata", "2009");
                        break;
                    case 11:
                        yearsEditor.putString("myYearsdata", "2008");
                        break;
                    case 12:
                        yearsEditor.putString("myYearsdata", "2007");
                        break;
                    default:
                        return;
                }
                yearsEditor.apply();
                yearItemEditor.putString("myYearsitem", text);
                yearItemEditor.apply();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent)
            {

            }
        });
        // The saved label is looked up in the adapter to find its position, so the spinner reopens
        // on the last choice. If nothing was saved, the spinner stays on its first entry.
        savedClassItem = classItemPrefs.getString("myClassesitem", null);
        if (savedClassItem != null)
        {
            int spinnerPosition = classDataAdapter.getPosition(savedClassItem);
            ddlExamType.setSelection(spinnerPosition);
        }
        savedYearItem = yearItemPrefs.getString("myYearsitem", null);
        if (savedYearItem != null)
        {
            int spinnerYearPosition = yearsDataAdapter.getPosition(savedYearItem);
            ddlExamYear.setSelection(spinnerYearPosition);
        }
        viewButton = findViewById(R.id.btn_view);
        rollNoEdit = findViewById(R.id.edt_roll_no);
        // The form is downloaded as soon as the screen opens, so a later tap usually finds
        // formDocument ready; FetchResultTask downloads it again itself if it is still null.
        new LoadFormTask().execute();
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                // Only the two known radio ids change boardType, and any other id leaves it as it
                // was.
                if (checkedId == hsscRadio.getId())
                {
                    boardType = "HSSC";
                }
                if (checkedId == sscRadio.getId())
                {
                    boardType = "SSC";
                }
            }
        });
        viewButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Empty input is the only case rejected here; the roll number's content is not
                // checked before it is submitted.
                if (!rollNoEdit.getText().toString().isEmpty())
                    new FetchResultTask().execute();
                else
                    Toast.makeText(LahoreBoardActivity.this, "Please enter your roll number", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // As with back, the up arrow goes directly to the boards list.
        switch (item.getItemId())
        {
            case android.R.id.home:
                Intent intent = new Intent(this, BoardsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    /**
     * Stores the parsed page in formDocument. On an IOException it only prints the trace and
     * leaves formDocument as it was, which is the null case FetchResultTask checks for. The task
     * does nothing on completion.
     */
    public class LoadFormTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        public Void doInBackground(Void... params)
        {
            try
            {
                // GET the form page with a desktop browser user agent
                Connection connection = Jsoup.connect("http://result.biselahore.com/");
                HttpConnection con = (HttpConnection) connection;
                ((HttpConnection.Request) con.request()).method(Connection.Method.GET);
                con.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                // The timeout is 30000 milliseconds, which is 30 seconds.
                con.timeout(30000);
                formDocument = con.get();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
            return null;
        }

    }

    /**
     * Does all the filling and submitting on the background thread and leaves the outcome in
     * resultHtml for onPostExecute to read on the UI thread; null there means some step failed.
     */
    public class FetchResultTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        public Void doInBackground(Void... params)
        {
            // Clearing the previous result first prevents an old page from being shown again if
            // this attempt fails.
            resultHtml = null;
            if (formDocument == null)
            {
                // Calling doInBackground directly runs the download on this same background
                // thread, so formDocument is either set or still null before the check below.
                new LoadFormTask().doInBackground();
            }
            // The form is found by its id. If the page or the form is missing, the task ends
            // without a result.
            if (formDocument == null || !(formDocument.select("#form1").first() instanceof FormElement))
            {
                return null;
            }
            try
            {
            formElement = (FormElement) formDocument.select("#form1").first();
            requireFound("Form", formElement);

            // The values are written into the parsed copy of the form, and submit() later builds
            // the request from these modified elements.
            Element rollNo = formElement.select("#txtFormNo").first();
            requireFound("RollNo Field", rollNo);
            rollNo.val(rollNoEdit.getText().toString());
            // The first element named rdlistCourse is marked checked and given boardType as its
            // value, so the submitted course is HSSC or SSC according to the radio group.
            Element radioGroup = formElement.getElementsByAttributeValue("name", "rdlistCourse").first();
            requireFound("Radio Buttons", radioGroup);
            radioGroup.attr("value").equals(boardType);
            radioGroup.attr("checked", "checked");
            radioGroup.val(boardType);

            // The year comes from preferences rather than from the spinner; if nothing was stored
            // it is null and no option matches.
            yearValue = yearPrefs.getString("myYearsdata", null);
            Element yearsDropboxElement = formDocument.getElementsByAttributeValue("name", "ddlExamYear")
                    .get(0);
            String yearValue = LahoreBoardActivity.this.yearValue;
            // Each year option whose value equals the stored year, for example "2016", is marked
            // selected and its value is copied onto the select; every other option loses its
            // selected flag.
            for (Element year : yearsDropboxElement.getElementsByTag("option"))
            {
                if (year.attr("value").equals(yearValue))
                {
                    year.attr("selected", "selected");
                    Element examYear = formElement.select("#ddlExamYear").first();
                    requireFound("Exam Year Field", examYear);
                    examYear.val(year.val());
                }
                else
                {
                    year.removeAttr("selected");
                }
            }
            // Exam type is matched the same way using the stored code, for example "1" for PART-I
            // (ANNUAL).
            classValue = classPrefs.getString("myClassesdata", null);
            Element classesDropboxElement = formDocument.getElementsByAttributeValue("name", "ddlExamType")
                    .get(0);
            String classValue = LahoreBoardActivity.this.classValue;
            for (Element clazz : classesDropboxElement.getElementsByTag("option"))
            {
                if (clazz.attr("value").equals(classValue))
                {
                    clazz.attr("selected", "selected");
                    Element clazzTypeElement = formElement.select("#ddlExamType").first();
                    requireFound("Exam Year Field", clazzTypeElement);
                    clazzTypeElement.val(clazz.val());
                }
                else
                {
                    clazz.removeAttr("selected");
                }
            }
            }
            catch (RuntimeException e)
            {
                e.printStackTrace();
                return null;
            }
            response = null;
            try
            {
                // submit() builds a request to the form's action from the filled-in fields, and
                // the same desktop user agent and timeout as the first download are applied to it.
                HttpConnection con = (HttpConnection) formElement.submit();
                con.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                con.timeout(30000);
                response = con.execute();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }


            try
            {
                if (response != null)
                {
                    // The response is parsed and written back out as HTML with the header string
                    // in front; a network or parse failure leaves resultHtml null.
                    resultHtml = xmlHeaderDefault + ((HttpConnection.Response) response).parse()
                            .html();
                }

            }
            catch (IOException e)
            {
                e.printStackTrace();
            }


            return null;
        }

        /**
         * A non-empty result is passed to the result screen under the keys data, mime and
         * encoding; otherwise the user is asked to try again.
         */
        @Override
        public void onPostExecute(Void aVoid)
        {

            super.onPostExecute(aVoid);
            if (resultHtml != null && !resultHtml.isEmpty())
            {
                Intent it = new Intent(LahoreBoardActivity.this, LahoreBoardResultActivity.class);
                it.putExtra("data", resultHtml);
                it.putExtra("mime", mimeTypeDefault);
                it.putExtra("encoding", encodingDefault);
                startActivity(it);
            }
            else
            {
                Toast.makeText(LahoreBoardActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
