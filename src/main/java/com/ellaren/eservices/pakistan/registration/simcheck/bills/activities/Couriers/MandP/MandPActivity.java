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

import c.e.b.b.g.a.k81;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.CouriersActivity;

import j.a.h.h_2;

import java.io.IOException;

public class MandPActivity extends j_2 {

    public String mimeType = "text/html";
    public String htmlData = null;
    public String encoding = "UTF-8";
    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    public j.a.h.f_2 page;
    public j.a.h.j_2 form = null;
    public j.a.a_2.e_2 response;
    public Button generateButton;
    public EditText trackingInput;


    @Override
    public void onBackPressed() {
        Intent intent1 = new Intent(this, CouriersActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finishAffinity();
    }


    public class TrackingTask extends AsyncTask<Void, Void, Void> {

        @Override
        public Void doInBackground(Void... params) {
            if (page == null) {
                return null;
            }

            form = (j.a.h.j_2) page.U("form[name=trackcn]").c();
            requireFound("Form", form);
            h_2 trackId = form.U("#cn").c();
            requireFound("Tracking id Field", trackId);
            c.b.a.a.a_2.v(trackingInput, trackId);
            response = null;

            try {
                j.a.a_2 conn = form.c0();
                j.a.f.c_2 cc = ((j.a.f.c_2) conn);

                cc.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) " +
                        "Chrome/51.0.2704.103 Safari/537.36");
                cc.d(0);

                response = cc.b();

            } catch (IOException e) {
                e.printStackTrace();
            }

            try
            {
                if (response != null) {
                    htmlData = xmlHeader + ((j.a.f.c_2.e_2) response).k().O();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute( Void result) {
            super.onPostExecute(result);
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
                j.a.f.c_2 connection = (j.a.f.c_2) k81.w("http://mulphilog.com/track-shipment.php");
                // The request method is kept on the connection's underlying request
                ((j.a.f.c_2.b_2) connection.a).g(j.a.a_2.c_2.GET);
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) " +
                        "Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                page = connection.c();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static void requireFound(String name, j.a.h.h_2 element) {
        if (element == null) {
            throw new RuntimeException("Unable to find " + name);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mandp);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        A(toolbar);
        v().o(false);
        v().m(true);
        v().n(true);

        // View Container for Banner Ads
        FrameLayout adViewContainer = findViewById(R.id.ad_view_container);
        b.i.e.f_2.d(adViewContainer, this);

        generateButton = findViewById(R.id.btn_generate);
        trackingInput = findViewById(R.id.etRefNo);

        new LoadPageTask().execute();

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!c.b.a.a.a_2.V(trackingInput))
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
                Intent intent = new Intent(this, CouriersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
