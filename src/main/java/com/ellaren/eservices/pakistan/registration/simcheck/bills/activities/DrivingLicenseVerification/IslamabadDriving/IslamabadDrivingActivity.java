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

import c.e.b.b.g.a.k81;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.DrivingLicenseActivity;

import j.a.h.f_2;
import j.a.h.h_2;

import java.io.IOException;

/**
 * Looks up a driving record by scraping the Islamabad police page and hands the returned HTML to
 * IslamabadDrivingResultActivity.
 */
public class IslamabadDrivingActivity extends j_2 {


    public String mimeType = "text/html";
    public String resultHtml = null;
    public String encoding = "UTF-8";
    /**
     * Prepended to the scraped HTML before it is passed on, so the result screen always receives a
     * string starting with this declaration.
     */
    public String xmlPrefix = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    public j.a.a_2.e_2 resultResponse;
    public f_2 homeDocument;
    public j.a.h.j_2 formDocument = null;
    public ProgressDialog loadingDialog;
    public Button viewButton;
    public EditText rollNoField;

    @Override
    public void onBackPressed(){
        // Back starts DrivingLicenseActivity again instead of popping the stack; finishAffinity
        // then closes this activity and those under it in the task.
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
        A(toolbar);

        v().o(false);
        v().m(true);
        v().n(true);

        FrameLayout drivingContainer = findViewById(R.id.ad_view_container);
        b.i.e.f_2.d(drivingContainer,this);


        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("Loading...");

        viewButton = findViewById(R.id.btn_view);
        rollNoField = findViewById(R.id.edt_roll_no);

        // FormSubmitTask reads homeDocument, so the home page has to be loaded by this task before
        // a submit can find the form.
        new LoadHomePageTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request runs only when this check on rollNoField returns false; otherwise
                // the user just gets a toast.
                if (!c.b.a.a.a_2.V(rollNoField)) {
                    new FormSubmitTask().execute();
                    loadingDialog.show();

                } else {
                    Toast.makeText(IslamabadDrivingActivity.this, "Please enter your cnic number", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Throws if a scraped element is missing, so a changed page layout stops the submit with the
     * element name in the message instead of going on with null.
     */
    public static void ensureFound(String name, h_2 element){
        if (element == null){
            throw new RuntimeException("Unable to find " + name);
        }
    }

    /**
     * Fetches the home page in the background and stores it in homeDocument. On IOException the
     * trace is printed and homeDocument keeps its previous value.
     */
    public class LoadHomePageTask extends AsyncTask<Void, Void, Void> {

        @Override

        public Void doInBackground(Void... voids) {
            try {
                j.a.a_2 connection = k81.w("http://islamabadpolice.gov.pk:8082/");
                j.a.f.c_2 httpConnection = (j.a.f.c_2) connection;
                // the request method is set on the connection's underlying request
                ((j.a.f.c_2.b_2) httpConnection.a).g(j.a.a_2.c_2.GET);
                httpConnection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                // Same setting as on the submit connection in FormSubmitTask; keep the two
                // requests configured alike.
                httpConnection.d(0);
                homeDocument = httpConnection.c();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }
    }

    /**
     * Fills the first form of the loaded page with the entered number, submits it, and stores the
     * response body in resultHtml.
     */
    public class FormSubmitTask extends AsyncTask<Void, Void, Void> {

        @Override

        public Void doInBackground(Void... voids) {

            // Only the first form element on the page is used.
            formDocument = (j.a.h.j_2) homeDocument.U("form").c();
            ensureFound("Form", formDocument);

            h_2 numberField = formDocument.U("#numberField").c();

            ensureFound("CNIC Field", numberField);
            // Copies the entered value from rollNoField into the page's #numberField before the
            // form is submitted.
            c.b.a.a.a_2.v(rollNoField, numberField);

            // Cleared first so a failed submit cannot leave the previous search's response in
            // place.
            resultResponse = null;

            try {
                j.a.f.c_2 submitConnection = (j.a.f.c_2) formDocument.c0();
                submitConnection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                submitConnection.d(0);
                resultResponse = submitConnection.b();

            } catch (IOException e) {

                e.printStackTrace();
            }

            try {
                // Runs even when the submit above threw, using whatever resultResponse holds at
                // this point.
                resultHtml = xmlPrefix + ((j.a.f.c_2.e_2) resultResponse).k().O();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if (!resultHtml.isEmpty()){
                Intent resultIntent = new Intent(IslamabadDrivingActivity.this, IslamabadDrivingResultActivity.class);
                // The keys "data", "mime" and "encoding" must match the ones read in
                // IslamabadDrivingResultActivity.
                resultIntent.putExtra("data", resultHtml);
                resultIntent.putExtra("mime", mimeType);
                resultIntent.putExtra("encoding", encoding);
                startActivity(resultIntent);

                // The dialog is dismissed here only on this branch.
                if(loadingDialog.isShowing()){
                    loadingDialog.dismiss();

                }
                
            }else {
                Toast.makeText(IslamabadDrivingActivity.this, "Please try again", Toast.LENGTH_SHORT).show();

            }
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        loadingDialog.dismiss();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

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
