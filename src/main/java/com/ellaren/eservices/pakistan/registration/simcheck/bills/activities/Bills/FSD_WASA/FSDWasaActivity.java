/*
 * Fetches a web page that holds a bill form, fills the form's account field with the number the
 * user typed, submits it and passes the returned HTML to a viewer screen. When the screen is
 * created, LoadFormTask downloads the form page into the shared page field. The generate button
 * starts SubmitFormTask, which loads the page again first if that download has not succeeded.
 * SubmitFormTask leaves its result in billHtml. Its onPostExecute then either starts
 * FSDWasaBillActivity with that HTML, mimeType and encoding as extras, or shows a retry toast.
 * Back and Up both return to BillActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FSD_WASA;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import helpers.EditTextValidator;
import org.jsoup.Connection;
import org.jsoup.Jsoup;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

import java.io.IOException;

public class FSDWasaActivity extends AppCompatActivity {
    public Button generateButton;
    public EditText referenceInput;

    /**
     * Holds the response of the latest form submission; it is set to null before each submit.
     */
    public Connection.Response response;
    public FormElement form;

    public String mimeType = "text/html";
    /**
     * Null means there is no bill to show. It is reset before each submission, so a failed request
     * leaves it null and onPostExecute shows the retry toast.
     */
    public String billHtml = null;
    public String encoding = "UTF-8";
    /**
     * Put in front of the parsed page HTML before that HTML is handed to the viewer.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    /**
     * Sent as the user agent on both the page download and the form submission.
     */
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    public String billUrl = "http://wasafaisalabad.gop.pk/Home/Bill";
    /**
     * Shared by both tasks. It stays null until a LoadFormTask download succeeds and is assigned
     * only on success.
     */
    public Document page = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fsd_wasa);
        Toolbar toolbar = findViewById(R.id.toolbar);

        AdLoader.loadBanner(findViewById(R.id.ad_view_container), this);


        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        generateButton = findViewById(R.id.btn_generate);
        referenceInput = findViewById(R.id.etRefNo);

        // Starts the form download as soon as the screen exists, so the page is usually ready
        // before the button is tapped.
        new LoadFormTask().execute();

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!EditTextValidator.isEmpty(referenceInput)){
                    new SubmitFormTask().execute();
                }else{
                    Toast.makeText(FSDWasaActivity.this, "Please enter account number", Toast.LENGTH_LONG).show();


                }
            }
        });
    }


    public class SubmitFormTask extends AsyncTask<Void,Void,Void>{

        @Override
        public Void doInBackground(Void... voids) {
            // the form page has not been loaded
            if (page == null) {
                // Calls doInBackground directly rather than through execute, so the download runs
                // on this same background thread and finishes before the check below.
                new LoadFormTask().doInBackground();
            }
            // If the second attempt also failed, return without submitting.
            if (page == null) {
                return null;
            }
            try{
                // Takes the first form on the page. If there is none, first() gives null, which
                // passes the cast and is then rejected by requireElement.
                form = (FormElement) page.select("form").first();
                requireElement("Form", form);

                Element refField = form.select("#accountId").first();
                requireElement("Ref Field", refField);
                // Writes the typed number into the form's field with id accountId. That field is
                // then sent by submit() with the form's other current values.
                refField.val(referenceInput.getText().toString());

                response = null;
                billHtml = null;
                // submit() builds the request from the form's action, method and field values.
                Connection connection = form.submit();
                connection.userAgent(userAgent);
                // 30000 ms gives each request a 30-second limit.
                connection.timeout(30000);
                response = connection.execute();
                // For example, a response body of <html>…</html> becomes the header string
                // followed directly by <html>…</html>.
                billHtml = xmlHeader + response.parse().html();

            }catch (IOException | RuntimeException e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(billHtml != null && !billHtml.isEmpty()){
                Intent billHtmlIntent = new Intent(FSDWasaActivity.this, FSDWasaBillActivity.class);
                billHtmlIntent.putExtra("data",billHtml);
                billHtmlIntent.putExtra("mime",mimeType);
                billHtmlIntent.putExtra("encoding", encoding);
                startActivity(billHtmlIntent);
            } else {
                Toast.makeText(FSDWasaActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Throws with a message such as "Unable to find Form" when obj is null, and does nothing
     * otherwise.
     */
    public static void requireElement(String element, Element obj){
        if(obj == null){
            throw new RuntimeException("Unable to find " + element);
        }
    }

    public class LoadFormTask extends AsyncTask<Void,Void,Void>{

        @Override
        public Void doInBackground(Void... voids) {
            try{
                Connection connection = Jsoup.connect(billUrl);
                // the request method is set on the connection's request
                connection.method(Connection.Method.GET);
                connection.userAgent(userAgent);
                connection.timeout(30000);
                // get() sends the request and parses the body. On an IOException, page keeps its
                // previous value.
                page = connection.get();
            }catch (IOException e){
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BillActivity.class);
        // The CLEAR_TOP and NEW_TASK flags, followed by finishAffinity, close this screen and the
        // activities below it in the task, leaving BillActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar Up arrow takes the same route as the back button.
            case android.R.id.home:
                Intent intent = new Intent(this, BillActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
