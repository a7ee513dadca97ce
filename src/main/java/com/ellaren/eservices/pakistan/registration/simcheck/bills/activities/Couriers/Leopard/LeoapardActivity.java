package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.Leopard;

import android.content.Intent;
import android.os.Bundle;

import c.e.b.b.g.a.k81;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;

import helpers.EditTextValidator;

import java.io.IOException;

public class LeoapardActivity extends androidx.appcompat.app.AppCompatActivity {

    public String mimeType = "text/html";
    public String htmlResult = null;
    public String encoding = "UTF-8";
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    public j.a.h.f_2 document;
    public j.a.h.j_2 form = null;
    public j.a.a_2.e_2 response;

    public android.widget.EditText refNoInput;
    public android.widget.Button generateButton;

    public static void requireElement(String element, j.a.h.h_2 resultNode) {
        if (resultNode == null) {
            throw new RuntimeException(EditTextValidator.concat("Unable to find ", element));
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
        A((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        v().o(false);
        v().m(true);
        v().n(true);

        b.i.e.f_2.d((android.widget.FrameLayout) findViewById(R.id.ad_view_container), this);

        generateButton = (android.widget.Button) findViewById(R.id.btn_generate);
        refNoInput = (android.widget.EditText) findViewById(R.id.etRefNo);

        new LoadFormTask().execute();

        generateButton.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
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

                j.a.f.c_2 connection = (j.a.f.c_2) k81.w("http://leopardscourier.com/pk/");
                // request method GET
                ((j.a.f.c_2.b_2) connection.a).g(j.a.a_2.c_2.GET);
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                document = connection.c();

            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public class SubmitTrackingTask extends android.os.AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... voids) {

            if (document == null) {
                return null;
            }

            //Grab Form
            form= (j.a.h.j_2) document.U("form").c();
            requireElement("Form", form);

            //---------------------------------- Form Elements ----------------------------------
            //Grab Tracking Input Field
            j.a.h.h_2 inputTrackingNo = form.U("input[name=cn_number]").c();
            requireElement("Tracking id Field", inputTrackingNo);

            //---------------------------------- Set Input Values ----------------------------------
            EditTextValidator.fillValue(refNoInput,inputTrackingNo);

            response = null;

            try {

                j.a.f.c_2 connection = (j.a.f.c_2) form.c0();
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                response = connection.b();

            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response == null) {
                return null;
            }

            try {
                htmlResult = xmlHeader + ((j.a.f.c_2.e_2) response).k().O();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;

        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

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
