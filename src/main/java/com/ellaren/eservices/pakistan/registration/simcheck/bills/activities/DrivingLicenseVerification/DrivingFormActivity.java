/*
 * Shared screen for licence checks that post a site's own HTML form. onCreate starts
 * LoadHomePageTask to fetch pageUrl into homeDocument; a tap on the button runs FormSubmitTask,
 * which takes the first match of formSelector, lets fill put the CNIC into fieldSelector, submits
 * the form and keeps the reply as HTML. onPostExecute then opens resultActivity with that HTML or
 * shows a retry toast. Subclasses pass the four settings and may override fill to set more fields.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;
import helpers.EditTextValidator;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.FormElement;

/**
 * Fills the CNIC into the field fieldSelector of the form formSelector on pageUrl, submits it and hands the
 * returned HTML to resultActivity.
 */
public class DrivingFormActivity extends AppCompatActivity {
    /**
     * Per-site settings from each subclass constructor; both selectors are jsoup CSS queries, and
     * only their first match is used.
     */
    final String pageUrl, formSelector, fieldSelector;
    final Class<?> resultActivity;

    /**
     * Sent on both the page fetch and the form submit, so the two requests carry the same desktop
     * browser agent.
     */
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    public String xmlPrefix = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    /**
     * Set by FormSubmitTask; null after a run means the fetch, fill or submit failed.
     */
    public String resultHtml = null;
    public Document homeDocument;
    public ProgressDialog loadingDialog;
    public Button viewButton;
    public EditText cnicField;

    public DrivingFormActivity(String pageUrl, String formSelector, String fieldSelector, Class<?> resultActivity) {
        this.pageUrl = pageUrl;
        this.formSelector = formSelector;
        this.fieldSelector = fieldSelector;
        this.resultActivity = resultActivity;
    }

    /**
     * Override point; a subclass that sets extra fields should call this first so the CNIC is
     * filled. If nothing matches fieldSelector this throws, and FormSubmitTask treats that as a
     * failed run.
     */
    protected void fill(FormElement form) {
        form.select(fieldSelector).first().val(cnicField.getText().toString());
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(DrivingFormActivity.this, DrivingLicenseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driving_cnic);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdLoader.loadBanner((FrameLayout) findViewById(R.id.ad_view_container), this);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");
        viewButton = findViewById(R.id.btn_view);
        cnicField = findViewById(R.id.edt_roll_no);
        // Fetched at creation so the form is usually ready by the time the user taps the button.
        new LoadHomePageTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!EditTextValidator.isEmpty(cnicField)) {
                    // The dialog shown here stays up until FormSubmitTask.onPostExecute or
                    // onDestroy dismisses it.
                    new FormSubmitTask().execute();
                    loadingDialog.show();
                } else {
                    Toast.makeText(DrivingFormActivity.this, "Please enter your cnic number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public class LoadHomePageTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // GET with a 30000 ms (30 s) timeout; on any error homeDocument stays null and the
                // submit path fetches again.
                homeDocument = Jsoup.connect(pageUrl).method(Connection.Method.GET)
                        .userAgent(userAgent).timeout(30000).get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public class FormSubmitTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // Cleared first so a failed run can never reuse the previous reply.
            resultHtml = null;
            try {
                // Both tasks use execute(), so the default serial executor runs this after
                // LoadHomePageTask ends; null here means that fetch failed, and the page is
                // fetched again synchronously on this worker thread.
                if (homeDocument == null) new LoadHomePageTask().doInBackground();
                FormElement form = (FormElement) homeDocument.select(formSelector).first();
                fill(form);
                // Submits the filled form with the same agent and timeout, parses the reply and
                // puts xmlPrefix in front of its outer HTML.
                resultHtml = xmlPrefix + form.submit().userAgent(userAgent).timeout(30000).execute().parse().outerHtml();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (resultHtml != null) {
                Intent resultIntent = new Intent(DrivingFormActivity.this, resultActivity);
                // The HTML travels inside the intent, with mime and encoding extras alongside it
                // for the result screen.
                resultIntent.putExtra("data", resultHtml);
                resultIntent.putExtra("mime", "text/html");
                resultIntent.putExtra("encoding", "UTF-8");
                startActivity(resultIntent);
            } else {
                Toast.makeText(DrivingFormActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissed here too so the dialog does not outlive the activity's window.
        loadingDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
