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
import b.i.e.AdLoader;

import c.b.a.a.EditTextValidator;
import c.e.b.b.g.a.k81;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

import j.a.h.f_2;
import j.a.h.h_2;

import java.io.IOException;

public class FSDWasaActivity extends j_2 {
    public Button generateButton;
    public EditText referenceInput;

    public j.a.a_2.e_2 response;
    public j.a.h.j_2 form;

    public String mimeType = "text/html";
    public String billHtml = null;
    public String encoding = "UTF-8";
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    public String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    public String billUrl = "http://wasafaisalabad.gop.pk/Home/Bill";
    public f_2 page = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fsd_wasa);
        Toolbar toolbar = findViewById(R.id.toolbar);

        AdLoader.loadAd(findViewById(R.id.ad_view_container), this);


        A(toolbar);
        v().o(false);
        v().m(true);
        v().n(true);
        generateButton = findViewById(R.id.btn_generate);
        referenceInput = findViewById(R.id.etRefNo);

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
                return null;
            }
            try{
                form = (j.a.h.j_2) page.U("form").c();
                requireElement("Form", form);

                h_2 refField = form.U("#accountId").c();
                requireElement("Ref Field", refField);
                refField.a0(referenceInput.getText().toString());

                response = null;
                j.a.f.c_2 connection = (j.a.f.c_2) form.c0();
                connection.e(userAgent);
                connection.d(0);
                response = connection.b();
                billHtml = xmlHeader + ((j.a.f.c_2.e_2) response).k().O();

            }catch (IOException e){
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

    public static void requireElement(String element, h_2 obj){
        if(obj == null){
            throw new RuntimeException(EditTextValidator.concat("Unable to find ", element));
        }
    }

    public class LoadFormTask extends AsyncTask<Void,Void,Void>{

        @Override
        public Void doInBackground(Void... voids) {
            try{
                j.a.f.c_2 connection = (j.a.f.c_2) k81.w(billUrl);
                // the request method is set on the connection's request
                ((j.a.f.c_2.b_2) connection.a).g(j.a.a_2.c_2.GET);
                connection.e(userAgent);
                connection.d(0);
                page = connection.c();
            }catch (IOException e){
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BillActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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
