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

import c.e.b.b.g.a.k81;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

import j.a.h.f_2;
import j.a.h.h_2;

import java.io.IOException;

/**
 * Loads the PTCL invoice search page when created and, on View, sends the resulting page HTML to
 * PtclLandlineResultActivity along with its MIME type and encoding.
 */
public class PtclLandlineActivity extends j_2 {

    public Button viewButton;
    public EditText phoneNumberField, accountIdField;
    public String mimeType = "text/html";
    public String resultHtml = null;
    public String encoding = "UTF-8";
    /**
     * Prepended to the fetched HTML, so resultHtml is never empty once a response has been read.
     */
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    public j.a.h.j_2 formElement = null;

    public f_2 formDocument;
    public j.a.a_2.e_2 formResponse;


    @Override
    public void onBackPressed() {
        // Back and the home button both lead to BillActivity; finishAffinity closes this activity
        // and those below it with the same affinity.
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
        A(toolbar);

        v().o(false);
        v().m(true);
        v().n(true);

        FrameLayout adContainerView = findViewById(R.id.ad_view_container);

        b.i.e.f_2.d(adContainerView, PtclLandlineActivity.this);


        viewButton = findViewById(R.id.btn_view);
        phoneNumberField = findViewById(R.id.edt_phone_number);
        accountIdField = findViewById(R.id.edt_acc_id);


        // The form page is fetched once per creation, and FetchBillTask reads formDocument, so a
        // View tap depends on this task having stored it first.
        new LoadFormTask().execute();


        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // If either field fails the check, only a toast is shown and no request starts.
                if (c.b.a.a.a_2.V(phoneNumberField) || c.b.a.a.a_2.V(accountIdField)) {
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
            // which ends the task with that exception rather than a toast.
            formElement = (j.a.h.j_2) formDocument.U("#aspnetForm").c();
            ensureFound("Form", formElement);

            h_2 phoneElement = formElement.U("#ctl00_ContentPlaceHolder1_txtPhoneNo").c();
            ensureFound("Phone Number Field", phoneElement);
            c.b.a.a.a_2.v(phoneNumberField, phoneElement);

            h_2 accIdElement = formElement.U("#ctl00_ContentPlaceHolder1_txtAccountID").c();
            ensureFound("Account ID Field", accIdElement);
            c.b.a.a.a_2.v(accountIdField, accIdElement);

            // Cleared so that a failed request below leaves it null and the HTML step is skipped.
            formResponse = null;
            try {
                j.a.f.c_2 connection = (j.a.f.c_2) formElement.c0();
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                formResponse = connection.b();
            } catch (IOException e) {
                e.printStackTrace();
            }

            try {
                if (formResponse != null) {
                    // resultHtml is written only when a response arrived.
                    resultHtml = xmlHeader + ((j.a.f.c_2.e_2) formResponse).k().O();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // A missing or empty result shows a retry toast instead of opening the result screen.
            if (resultHtml != null && !resultHtml.isEmpty()) {
                Intent billDetailIntent = new Intent(PtclLandlineActivity.this, PtclLandlineResultActivity.class);
                // The keys data, mime and encoding are read back by PtclLandlineResultActivity.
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
                // An IOException is only logged, so formDocument keeps its earlier value, which is
                // null on first creation.
                j.a.f.c_2 connection = (j.a.f.c_2) k81.w("https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx");
                ((j.a.f.c_2.b_2) connection.a).g(j.a.a_2.c_2.GET);
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                formDocument = connection.c();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Throws a RuntimeException for a null element and returns normally otherwise.
     */
    public static void ensureFound(final String name, final h_2 element) {
        if (element == null)
            throw new RuntimeException(c.b.a.a.a_2.k("Unable to find ", name));
    }
}
