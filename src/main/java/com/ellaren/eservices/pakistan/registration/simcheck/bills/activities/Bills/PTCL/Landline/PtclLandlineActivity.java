/*
 * Looks up a landline bill by fetching a remote invoice search page, filling its form from two
 * user inputs, submitting it, and passing the returned HTML to PtclLandlineResultActivity for
 * display. LoadFormTask fetches and parses the page into formDocument when the screen is created.
 * FetchBillTask starts from the view button once both fields have text; it finds the form and its
 * two inputs in that document, submits the form and stores the response markup in resultHtml. Both
 * tasks share these fields through the enclosing activity, and in onPostExecute resultHtml decides
 * between opening the result screen and showing a retry toast.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.Landline;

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

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

import java.io.IOException;

public class PtclLandlineActivity extends AppCompatActivity {

    public Button viewButton;
    public EditText phoneNumberField, accountIdField;
    /**
     * The MIME type and charset travel as extras with the HTML, so the result screen can pass them
     * to WebView.loadDataWithBaseURL.
     */
    public String mimeType = "text/html";
    public String resultHtml = null;
    public String encoding = "UTF-8";
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    /**
     * Each FetchBillTask run sets this to the form found in formDocument. Submitting it builds the
     * request from the form's action, its method and its input values.
     */
    public FormElement formElement = null;

    public Document formDocument;
    public Connection.Response formResponse;


    @Override
    public void onBackPressed() {
        // Starts BillActivity with NEW_TASK and CLEAR_TOP. finishAffinity then closes this
        // activity and those beneath it in the task that share its affinity.
        Intent intent = new Intent(this, BillActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();

    }

    public PtclLandlineActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptcl_landline);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        app.ads.banner.AdLoader.loadBanner(adContainerView, PtclLandlineActivity.this);


        viewButton = findViewById(R.id.btn_view);
        phoneNumberField = findViewById(R.id.edt_phone_number);
        accountIdField = findViewById(R.id.edt_acc_id);


        // The form page is fetched once per creation, and FetchBillTask reads formDocument; if
        // this fetch failed, FetchBillTask fetches the page again.
        new LoadFormTask().execute();


        // execute() runs AsyncTasks one at a time on a shared serial executor. A click made while
        // LoadFormTask is still running therefore queues FetchBillTask behind it instead of
        // running alongside it.
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both fields must hold text. If either is empty, no request is made and only the
                // toast is shown.
                if (helpers.EditTextValidator.isEmpty(phoneNumberField) || helpers.EditTextValidator.isEmpty(accountIdField)) {
                    Toast.makeText(PtclLandlineActivity.this, "Please enter your phone number and account id", Toast.LENGTH_SHORT).show();
                } else {
                    /**Start Load Bill**/
                    new FetchBillTask().execute();

                    /**End Load Bill**/
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, BillActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    public class FetchBillTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            // Runs off the main thread; ensureFound throws if the form or either input is missing,
            // which ends the task with a cleared result so that the retry toast is shown.
            if (formDocument == null) {
                new LoadFormTask().doInBackground();
            }
            if (formDocument == null) {
                resultHtml = null;
                return null;
            }
            try {
            // If no element has this id, first() returns null and ensureFound throws. If the
            // matched element is not a form, the cast throws ClassCastException, which the catch
            // below also handles.
            formElement = (FormElement) formDocument.select("#aspnetForm").first();
            ensureFound("Form", formElement);

            Element phoneElement = formElement.select("#ctl00_ContentPlaceHolder1_txtPhoneNo").first();
            ensureFound("Phone Number Field", phoneElement);
            // The form values submitted below are read from these page elements at submit time, so
            // both inputs are filled before submit() is called.
            helpers.EditTextValidator.fillValue(phoneNumberField, phoneElement);

            Element accIdElement = formElement.select("#ctl00_ContentPlaceHolder1_txtAccountID").first();
            ensureFound("Account ID Field", accIdElement);
            helpers.EditTextValidator.fillValue(accountIdField, accIdElement);
            } catch (RuntimeException e) {
                e.printStackTrace();
                resultHtml = null;
                return null;
            }

            // Both fields are cleared before the request. A failed submit or parse then leaves
            // resultHtml null, and onPostExecute shows the retry toast instead of an older result.
            formResponse = null;
            resultHtml = null;
            try {
                Connection connection = formElement.submit();
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                // A request that runs past thirty seconds throws IOException, which is caught
                // here, so formResponse stays null.
                connection.timeout(30000);
                formResponse = connection.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (formResponse != null) {
                    // parse() turns the response body into a Document and html() serializes it
                    // back, so the stored result is the header string followed by the page markup.
                    resultHtml = xmlHeader + formResponse.parse().html();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            if (resultHtml != null && !resultHtml.isEmpty()) {
                Intent billDetailIntent = new Intent(PtclLandlineActivity.this, PtclLandlineResultActivity.class);
                billDetailIntent.putExtra("data", resultHtml);
                billDetailIntent.putExtra("mime", mimeType);
                billDetailIntent.putExtra("encoding", encoding);
                startActivity(billDetailIntent);
            } else {
                Toast.makeText(PtclLandlineActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public class LoadFormTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {
            /*Fetch the invoice search form page*/
            try {
                Connection connection = Jsoup.connect("https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx");
                connection.method(Connection.Method.GET);
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                // get() sends the GET and parses the body. On an IOException, formDocument keeps
                // its earlier value, which is null on the first load.
                formDocument = connection.get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Throws an unchecked exception naming the missing piece, for example "Unable to find Form".
     * FetchBillTask's catch turns this into a cleared result.
     */
    public static void ensureFound(final String name, final Element element) {
        if (element == null)
            throw new RuntimeException("Unable to find " + name);
    }
}
