/*
 * Lets the user look up an exam result by roll number. On creation a background task downloads the
 * page that holds the result form. A tap on the submit button, once the input passes
 * EditTextValidator.isEmpty, starts a second task that fills the roll number into that form,
 * submits it and parses the reply. The two tasks share the fields formPage, rollForm, response and
 * resultHtml, and the submit task reloads the form itself while formPage is still null. On success
 * the reply HTML, with xmlHeader in front, goes with mimeType and encoding to
 * FedralBoardResultActivity; otherwise a retry toast appears.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.FedralBoard;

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

import helpers.EditTextValidator;

import org.jsoup.Jsoup;
import org.jsoup.helper.HttpConnection;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;
import org.jsoup.Connection;

import java.io.IOException;

public class FedralBoardActivity extends AppCompatActivity {


    public EditText rollNoInput;
    public Button submitButton;

    /**
     * Reply to the last form submission, set to null before each submit so a failed request never
     * leaves an earlier reply to be parsed.
     */
    public Connection.Response response;
    public FormElement rollForm = null;
    /**
     * Parsed form page. It stays null while no load has succeeded, and the submit task checks that
     * to decide whether to reload.
     */
    public Document formPage;

    public String mimeType = "text/html";

    /**
     * HTML handed to the result screen. When it is null or empty, onPostExecute treats the lookup
     * as failed and shows the retry toast.
     */
    public String resultHtml = null;
    public String encoding = "UTF-8";


    /**
     * Prepended as it stands to the parsed result HTML before it is passed on.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";


    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BoardsActivity.class);
        // CLEAR_TOP reuses a BoardsActivity already in the task, and finishAffinity then closes
        // this activity and the ones below it with the same affinity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fedral_board);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        app.ads.banner.AdLoader.loadBanner(adContainer, this);


        submitButton = findViewById(R.id.btn_view);
        rollNoInput = findViewById(R.id.edt_roll_no);
        // The form page is fetched when the screen is created. If that failed, a submit fetches it
        // again.
        new LoadFormTask().execute();


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request starts only when EditTextValidator.isEmpty returns false for the input; otherwise the
                // prompt is shown.
                if (!EditTextValidator.isEmpty(rollNoInput))
                    new SubmitRollNoTask().execute();
                else
                    Toast.makeText(FedralBoardActivity.this, "Please enter your roll number", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Throws when a lookup found nothing. Inside doInBackground this exception is caught, so
     * it ends the task with the retry toast.
     */
    public static void checkFound(String what, Element selected) {
        if (selected == null)
            throw new RuntimeException("Unable to find " + what);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same exit as onBackPressed, so the home arrow and the back key lead to the same
                // screen.
                Intent intent = new Intent(this, BoardsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    // Loads the result page that holds the roll number form.
    public class LoadFormTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            try {
                // Blocking fetch. It runs on a worker thread, either from execute or from the
                // submit task's direct call.
                HttpConnection connection = (HttpConnection) Jsoup.connect("https://www.fbise.edu.pk/res-ssc-II.php");
                // request method GET
                ((HttpConnection.Request) connection.request()).method(Connection.Method.GET);
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                // 30000 ms, that is 30 seconds, before the request gives up with an IOException.
                connection.timeout(30000);
                formPage = connection.get();
            } catch (IOException e) {
                // On failure formPage keeps its earlier value, null on the first load, so the next
                // submit retries the download.
                e.printStackTrace();
            }
            return null;
        }
    }


    // Fills the roll number into the loaded form, submits it and keeps the returned page.
    public class SubmitRollNoTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // Cleared first so that a run failing at any later step leaves nothing from a previous
            // lookup for onPostExecute.
            resultHtml = null;
            if (formPage == null)
                new LoadFormTask().doInBackground();
            if (formPage == null)
                return null;

            // Takes the first form with class comment-form. When the page has none this is null,
            // and checkFound turns that into the early return.
            rollForm = (FormElement) formPage.select("form.comment-form").first();
            Element rollNo;
            try {
                checkFound("Form", rollForm);
                rollNo = rollForm.select("input[name=roll_no]").first();
                checkFound("RollNo Field", rollNo);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return null;
            }
            // Runs before submit, so whatever it leaves on the roll_no field is part of the
            // submitted form data.
            EditTextValidator.fillValue(rollNoInput, rollNo);
            response = null;
            try {
                // jsoup builds this request from the form's action, method and current input
                // values.
                HttpConnection connection = (HttpConnection) rollForm.submit();
                connection.userAgent("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.timeout(30000);
                response = connection.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response != null) {
                try {
                    // The reply is parsed into a jsoup Document and written back out as HTML; if
                    // parsing throws, resultHtml stays null.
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
            // Runs on the UI thread after doInBackground, reading the resultHtml that the worker
            // thread set.
            if (resultHtml != null && !resultHtml.isEmpty()) {
                Intent intent = new Intent(FedralBoardActivity.this, FedralBoardResultActivity.class);
                // These keys must match the ones FedralBoardResultActivity reads from its extras.
                intent.putExtra("data", resultHtml);
                intent.putExtra("mime", mimeType);
                intent.putExtra("encoding", encoding);
                startActivity(intent);
            } else
                Toast.makeText(FedralBoardActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
        }

    }


}
