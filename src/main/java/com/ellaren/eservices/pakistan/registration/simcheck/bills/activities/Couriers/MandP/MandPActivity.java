/*
 * Lets the user look up a shipment by submitting its tracking number to a remote tracking page,
 * then hands the returned HTML to MandPResultActivity. LoadPageTask fetches and parses that page
 * in the background as soon as the screen is created and stores it in the shared page field. When
 * the button is pressed with a non-empty number, TrackingTask reuses that page, or fetches it
 * first if it is still null. It then locates the tracking form and its number field, submits the
 * form, and leaves the serialised response in htmlData. onPostExecute then either asks the user to
 * retry or starts the result screen with that HTML. Back and Up both return to CouriersActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.MandP;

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
import org.jsoup.helper.HttpConnection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;


import java.io.IOException;

public class MandPActivity extends AppCompatActivity {

    /**
     * mimeType and encoding travel with htmlData as extras so that the result screen loads the
     * HTML with a matching content type and charset.
     */
    public String mimeType = "text/html";
    public String htmlData = null;
    public String encoding = "UTF-8";
    /**
     * Prepended to the serialised response HTML before it is passed on.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    /**
     * Parsed tracking page written by LoadPageTask; it stays null when that fetch fails, and
     * TrackingTask then retries the fetch itself.
     */
    public Document page;
    public FormElement form = null;
    public Connection.Response response;
    public Button generateButton;
    public EditText trackingInput;


    @Override
    public void onBackPressed() {
        // NEW_TASK with CLEAR_TOP, followed by finishAffinity, closes this screen and the
        // activities below it in the same affinity rather than leaving them on the back stack.
        Intent intent1 = new Intent(this, CouriersActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finishAffinity();
    }


    /**
     * Runs off the UI thread and returns nothing; its result is handed over through the htmlData
     * field, which onPostExecute reads on the UI thread.
     */
    public class TrackingTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            // Reset first so that a failed run shows the retry toast instead of resending an
            // earlier result.
            htmlData = null;
            if (page == null) {
                // Calls the loader's doInBackground directly on this background thread, so the
                // page is loaded before the form lookup below continues.
                new LoadPageTask().doInBackground();
            }
            if (page == null) {
                return null;
            }

            // first() returns null when no form has name="trackcn", and the cast passes a null
            // through; in that case the task ends with htmlData null.
            form = (FormElement) page.select("form[name=trackcn]").first();
            if (form == null) {
                return null;
            }
            requireFound("Form", form);
            // The tracking number field is looked up by its id, cn, and only inside the form.
            Element trackId = form.select("#cn").first();
            if (trackId == null) {
                return null;
            }
            requireFound("Tracking id Field", trackId);
            helpers.EditTextValidator.fillValue(trackingInput, trackId);
            // Cleared so that a failed submit leaves response null, which keeps htmlData null.
            response = null;

            try {
                // jsoup builds this request from the form's action, its method and its current
                // field values, so the field must be filled before this point.
                Connection conn = form.submit();
                HttpConnection connection = ((HttpConnection) conn);

                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) " +
                        "Chrome/51.0.2704.103 Safari/537.36");
                // 30000 ms, so a request that stalls for 30 seconds fails with an IOException.
                connection.timeout(30000);

                response = connection.execute();

            } catch (IOException e) {
                // The exception is only logged; response stays null and the user sees the retry
                // toast.
                e.printStackTrace();
            }

            try
            {
                if (response != null) {
                    // The response body is parsed and serialised again as HTML, with xmlHeader in
                    // front.
                    htmlData = xmlHeader + ((HttpConnection.Response) response).parse().html();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute( Void result) {
            super.onPostExecute(result);
            // A null or empty htmlData covers every failure path above: no page, no form, no
            // field, a failed submit or a failed parse.
            if(htmlData == null || htmlData.isEmpty())
            {
                Toast.makeText(MandPActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
            else
            {
                Intent intent = new Intent(MandPActivity.this, MandPResultActivity.class);
                intent.putExtra("data", htmlData);
                intent.putExtra("mime", mimeType);
                intent.putExtra("encoding", encoding);
                startActivity(intent);
            }

        }
    }

    public class LoadPageTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            try {
                // Plain GET with the same user agent and timeout used for the later form submit.
                HttpConnection connection = (HttpConnection) Jsoup.connect("http://mulphilog.com/track-shipment.php");
                // The request method is kept on the connection's underlying request
                ((HttpConnection.Request) connection.request()).method(Connection.Method.GET);
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) " +
                        "Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                // get() runs the request and parses the body; on an IOException page is left
                // unchanged.
                page = connection.get();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Throws a RuntimeException whose message names the missing element, for example "Unable to
     * find Form".
     */
    public static void requireFound(String name, Element element) {
        if (element == null) {
            throw new RuntimeException("Unable to find " + name);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mandp);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // View Container for Banner Ads
        FrameLayout adViewContainer = findViewById(R.id.ad_view_container);
        app.ads.banner.AdLoader.loadBanner(adViewContainer, this);

        generateButton = findViewById(R.id.btn_generate);
        trackingInput = findViewById(R.id.etRefNo);

        // The page load starts as soon as the screen is created, so the form is usually ready by
        // the time the button is tapped.
        new LoadPageTask().execute();

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A task is started only when the helper reports that the field is not empty; each
                // tap starts a new TrackingTask.
                if(!helpers.EditTextValidator.isEmpty(trackingInput))
                {
                    new TrackingTask().execute();
                }
                else
                {
                    Toast.makeText(MandPActivity.this, "Please enter your tracking number", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up does the same as Back: it returns to CouriersActivity and closes the
                // activities in this affinity.
                Intent intent = new Intent(this, CouriersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
