/*
 * Sends a number typed by the user to a form on a police web site and shows the reply page. When
 * the screen opens, LoadHomePageTask fetches the site's home page into homeDocument. When the
 * field is not empty, a tap on the view button runs FormSubmitTask, which fills that page's first
 * form from the field, submits it and keeps the reply markup in resultHtml. The tasks pass data
 * through the activity's public fields rather than return values. onPostExecute then either opens
 * IslamabadDrivingResultActivity with the markup, mimeType and encoding as extras, or shows a
 * retry toast.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.IslamabadDriving;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import org.jsoup.Jsoup;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingLicenseActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.IOException;

public class IslamabadDrivingActivity extends AppCompatActivity {


    /**
     * Sent with encoding as intent extras, so the result screen treats resultHtml as HTML text in
     * UTF-8.
     */
    public String mimeType = "text/html";
    /**
     * Written by FormSubmitTask on its background thread and read by its onPostExecute on the main
     * thread; null or empty there means the lookup failed.
     */
    public String resultHtml = null;
    public String encoding = "UTF-8";
    /**
     * Prepended to the reply markup, so the data the result screen receives always starts with
     * this text.
     */
    public String xmlPrefix = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    public org.jsoup.Connection.Response resultResponse;
    public Document homeDocument;
    /**
     * Holds the first form of homeDocument, looked up again on every submit.
     */
    public org.jsoup.nodes.FormElement formDocument = null;
    public ProgressDialog loadingDialog;
    public Button viewButton;
    public EditText rollNoField;

    /**
     * Opens DrivingLicenseActivity with CLEAR_TOP and NEW_TASK, then finishAffinity closes this
     * activity and those below it with the same affinity, so back does not return through earlier
     * screens.
     */
    @Override
    public void onBackPressed(){
        Intent driving_intent = new Intent(IslamabadDrivingActivity.this, DrivingLicenseActivity.class);
        driving_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(driving_intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_isb_driving);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout drivingContainer = findViewById(R.id.ad_view_container);
        app.ads.banner.AdLoader.loadBanner(drivingContainer,this);


        // One dialog serves every submit: it is shown on a tap and dismissed in
        // FormSubmitTask.onPostExecute or in onDestroy.
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");

        viewButton = findViewById(R.id.btn_view);
        rollNoField = findViewById(R.id.edt_roll_no);

        // FormSubmitTask reads homeDocument, which this task loads; a submit loads the home page
        // again if this load failed.
        new LoadHomePageTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field starts no request. show() runs right after execute, before the
                // result can arrive, because onPostExecute is queued on this same main thread.
                if (!helpers.EditTextValidator.isEmpty(rollNoField)) {
                    new FormSubmitTask().execute();
                    loadingDialog.show();

                } else {
                    Toast.makeText(IslamabadDrivingActivity.this, "Please enter your cnic number", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Turns a null lookup into a RuntimeException naming what is missing, e.g. "Unable to find
     * Form". FormSubmitTask catches it and abandons that submit.
     */
    public static void ensureFound(String name, Element element){
        if (element == null){
            throw new RuntimeException("Unable to find " + name);
        }
    }

    /**
     * Fetches the home page with GET, a desktop browser user agent and a 30000 ms (30 s) timeout,
     * and stores the parsed page in homeDocument. On IOException it prints the trace and leaves
     * homeDocument unchanged.
     */
    public class LoadHomePageTask extends AsyncTask<Void, Void, Void> {

        @Override

        public Void doInBackground(Void... voids) {
            try {
                org.jsoup.Connection connection = Jsoup.connect("http://islamabadpolice.gov.pk:8082/");
                org.jsoup.Connection httpConnection = connection;
                // the request method is set on the connection's underlying request
                httpConnection.method(org.jsoup.Connection.Method.GET);
                httpConnection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                httpConnection.timeout(30000);
                homeDocument = httpConnection.get();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }
    }

    public class FormSubmitTask extends AsyncTask<Void, Void, Void> {

        @Override

        public Void doInBackground(Void... voids) {

            resultHtml = null;
            // Calling doInBackground directly runs the page load synchronously on this task's
            // thread rather than as a second task. If homeDocument is still null afterwards, the
            // submit ends with resultHtml null, which leads to the retry toast.
            if (homeDocument == null) new LoadHomePageTask().doInBackground();
            if (homeDocument == null) return null;

            try {
                // jsoup parses form tags as FormElement, so the cast holds. When the page has no
                // form, first() gives null, the cast passes it through and ensureFound throws.
                formDocument = (org.jsoup.nodes.FormElement) homeDocument.select("form").first();
                ensureFound("Form", formDocument);

                // Only an element with id numberField inside that form is used; a form without one
                // ends the submit the same way a missing form does.
                Element numberField = formDocument.select("#numberField").first();

                ensureFound("CNIC Field", numberField);
                helpers.EditTextValidator.fillValue(rollNoField, numberField);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            }

            // Cleared so that a response from an earlier submit is never parsed when this one
            // fails.
            resultResponse = null;

            try {
                // submit() builds a request from the form's action, method and current field
                // values, so numberField is sent as it stands after fillValue.
                org.jsoup.Connection submitConnection = formDocument.submit();
                submitConnection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                submitConnection.timeout(30000);
                resultResponse = submitConnection.execute();

            } catch (IOException e) {

                e.printStackTrace();
            }

            try {
                // Skipped when the submit above threw, so resultHtml stays null.
                if (resultResponse != null) resultHtml = xmlPrefix + resultResponse.parse().outerHtml();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        /**
         * Runs on the main thread. A failed home page load, a missing form or field, or a failed
         * submit or parse all leave resultHtml null and take the else branch. On success the
         * result screen is started before the dialog is dismissed.
         */
        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (resultHtml != null && !resultHtml.isEmpty()){
                Intent resultIntent = new Intent(IslamabadDrivingActivity.this, IslamabadDrivingResultActivity.class);
                resultIntent.putExtra("data", resultHtml);
                resultIntent.putExtra("mime", mimeType);
                resultIntent.putExtra("encoding", encoding);
                startActivity(resultIntent);

                // The dialog is dismissed here on this branch.
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();

                }
                
            }else {
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();
                }
                Toast.makeText(IslamabadDrivingActivity.this, "Please try again", Toast.LENGTH_SHORT).show();

            }
        }
    }

    /**
     * Dismisses the shared dialog along with the screen, even if a FormSubmitTask is still
     * running.
     */
    @Override
    public void onDestroy() {

        super.onDestroy();

        loadingDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's up arrow navigates exactly like the back button, with the same flags and
        // finishAffinity.
        if (item.getItemId() == android.R.id.home){

            Intent back_intent = new Intent(IslamabadDrivingActivity.this, DrivingLicenseActivity.class);
            back_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back_intent);
            finishAffinity();
            return true;

        }
        return super.onOptionsItemSelected(item);
    }
}
