/*
 * Scrapes the Leopards tracking form with jsoup and shows the server's reply in
 * LeopardResultActivity. At creation, LoadFormTask fetches the home page in the background into
 * the shared document field. On a button press with a non-empty field, SubmitTrackingTask reloads
 * the page if document is still null, then locates the first form and its cn_number input and
 * fills it. It submits the form, parses the reply and stores the HTML in htmlResult.
 * onPostExecute, on the UI thread, either starts the result screen with the HTML, mime type and
 * encoding as extras, or shows a retry toast.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.Leopard;

import android.content.Intent;
import android.os.Bundle;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;

import helpers.EditTextValidator;

import java.io.IOException;

public class LeoapardActivity extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Sent to the result screen under the "mime" extra key, while encoding is sent under
     * "encoding".
     */
    public String mimeType = "text/html";
    public String htmlResult = null;
    public String encoding = "UTF-8";
    /**
     * Prepended to the serialized response HTML before it is passed on as the "data" extra.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    /**
     * The page fetched by LoadFormTask. SubmitTrackingTask needs it to be non-null to find the
     * form.
     */
    public Document document;
    public FormElement form = null;
    public Connection.Response response;

    public android.widget.EditText refNoInput;
    public android.widget.Button generateButton;

    /**
     * Throws a RuntimeException naming the missing element when resultNode is null.
     * SubmitTrackingTask catches that exception and ends with no result.
     */
    public static void requireElement(String element, Element resultNode) {
        if (resultNode == null) {
            throw new RuntimeException("Unable to find " + element);
        }
    }

    @Override
    public void onBackPressed() {
        Intent i = new Intent(LeoapardActivity.this, CouriersActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leopard);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        app.ads.banner.AdLoader.loadBanner((android.widget.FrameLayout) findViewById(R.id.ad_view_container), this);

        generateButton = (android.widget.Button) findViewById(R.id.btn_generate);
        refNoInput = (android.widget.EditText) findViewById(R.id.etRefNo);

        // The fetch starts as soon as the screen is created, so the form page can be ready before
        // the first button press.
        new LoadFormTask().execute();

        generateButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Empty input shows a short toast, and no request is made.
                if (!EditTextValidator.isEmpty(refNoInput))
                    new SubmitTrackingTask().execute();
                else
                    android.widget.Toast.makeText(LeoapardActivity.this, "Please enter your tracking number", android.widget.Toast.LENGTH_SHORT).show();

            }
        });
    }

    public class LoadFormTask extends android.os.AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {

            try {

                HttpConnection connection = (HttpConnection) Jsoup.connect("http://leopardscourier.com/pk/");
                // request method GET
                ((HttpConnection.Request) connection.request()).method(Connection.Method.GET);
                // The desktop browser user agent and the 30000 ms (30 second) timeout also apply
                // to the form submission below. An IOException is only logged and leaves document
                // null.
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                document = connection.get();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public class SubmitTrackingTask extends android.os.AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {

            // Reset first so that every early return leaves null. onPostExecute then shows the
            // retry toast instead of a result from an earlier press.
            htmlResult = null;

            if (document == null) {
                // If document is still null, the fetch is rerun synchronously on this worker
                // thread by calling doInBackground directly. A second null ends the task.
                new LoadFormTask().doInBackground();
            }

            if (document == null) {
                return null;
            }

            try {
                //Grab Form
                form= (FormElement) document.select("form").first();
                // Only the first form on the page is used. A missing form or cn_number input
                // throws here, is caught below, and ends the task with htmlResult null.
                requireElement("Form", form);

                //---------------------------------- Form Elements ----------------------------------
                //Grab Tracking Input Field
                Element inputTrackingNo = form.select("input[name=cn_number]").first();
                requireElement("Tracking id Field", inputTrackingNo);

                //---------------------------------- Set Input Values ----------------------------------
                EditTextValidator.fillValue(refNoInput,inputTrackingNo);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            }

            // The response is cleared so that a failed request cannot leave an earlier reply in
            // place.
            response = null;

            try {

                // jsoup builds the request from the form's action, method and current field
                // values, including the filled cn_number input.
                HttpConnection connection = (HttpConnection) form.submit();
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                response = connection.execute();

            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response == null) {
                return null;
            }

            try {
                // Parses the response body into a document and serializes it back to HTML behind
                // xmlHeader. A parse IOException leaves htmlResult null.
                htmlResult = xmlHeader + ((HttpConnection.Response) response).parse().html();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Only a non-null, non-empty result opens LeopardResultActivity. Every failure path
            // above ends in the short "Please try again" toast.
            if (htmlResult != null && !htmlResult.isEmpty()) {
                Intent intent = new Intent(LeoapardActivity.this, LeopardResultActivity.class);
                intent.putExtra("data",htmlResult);
                intent.putExtra("mime",mimeType);
                intent.putExtra("encoding",encoding);
                startActivity(intent);
            }
            else {
                android.widget.Toast.makeText(LeoapardActivity.this, "Please try again",android.widget.Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The up arrow returns to a freshly started CouriersActivity, the same as the back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent i = new Intent(LeoapardActivity.this, CouriersActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
