/*
 * Collects an EVO number and an account id, then runs FetchBillTask off the main thread to load
 * the invoice search page with jsoup, put the two values into its form and submit it.
 * onPostExecute sends the returned HTML to PtclEVOResultActivity together with mime and encoding
 * extras, or shows a retry toast when the fetch returned null.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.EVO;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ads.banner.AdLoader;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import helpers.EditTextValidator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.FormElement;

/**
 * Fills the PTCL invoice search form with the EVO number and account id, submits it, and sends
 * the resulting page HTML to PtclEVOResultActivity.
 */
public class PtclEVOActivity extends AppCompatActivity {
    public Button viewButton;
    public EditText evoNumberField, accountIdField;
    public String invoiceUrl = "https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx";
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    /**
     * Prepended to the result page's HTML before it is sent on.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ptcl_landline);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        AdLoader.loadBanner(findViewById(R.id.ad_view_container), this);

        viewButton = findViewById(R.id.btn_view);
        evoNumberField = findViewById(R.id.edt_phone_number);
        accountIdField = findViewById(R.id.edt_acc_id);
        viewButton.setOnClickListener(v -> {
            // The task runs only when both fields are non-empty; their length and format are not
            // checked.
            if (EditTextValidator.isEmpty(evoNumberField) || EditTextValidator.isEmpty(accountIdField)) {
                Toast.makeText(this, "Please enter your EVO number and account id", Toast.LENGTH_SHORT).show();
            } else {
                new FetchBillTask().execute();
            }
        });
    }

    public class FetchBillTask extends AsyncTask<Void, Void, String> {
        @Override
        public String doInBackground(Void... voids) {
            try {
                // Takes the first #aspnetForm on the page as a FormElement; a network error, a
                // missing form (first() gives null) or a failed cast all land in the catch. Both
                // requests use a 30-second timeout.
                FormElement form = (FormElement) Jsoup.connect(invoiceUrl).userAgent(userAgent).timeout(30000).get().select("#aspnetForm").first();
                // Each EditText is paired with its input element by id, and this has to happen
                // before form.submit() collects the form's values.
                EditTextValidator.fillValue(evoNumberField, form.select("#ctl00_ContentPlaceHolder1_txtPhoneNo").first());
                EditTextValidator.fillValue(accountIdField, form.select("#ctl00_ContentPlaceHolder1_txtAccountID").first());
                // submit() sends back every form input, hidden ones included; the parsed reply is
                // re-serialized with html() and prefixed with xmlHeader.
                return xmlHeader + form.submit().userAgent(userAgent).timeout(30000).execute().parse().html();
            } catch (Exception e) {
                e.printStackTrace();
                // Null tells onPostExecute to show the retry toast instead of opening the result.
                return null;
            }
        }

        @Override
        public void onPostExecute(String billHtml) {
            if (billHtml != null) {
                Intent bill = new Intent(PtclEVOActivity.this, PtclEVOResultActivity.class);
                // The keys data, mime and encoding are the ones the result screen reads.
                bill.putExtra("data", billHtml);
                bill.putExtra("mime", "text/html");
                bill.putExtra("encoding", "UTF-8");
                startActivity(bill);
            } else {
                Toast.makeText(PtclEVOActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
