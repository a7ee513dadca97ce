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

import c.b.a.a.a_2;

import c.e.b.b.g.a.k81;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;

import j.a.h.f_2;
import j.a.h.h_2;

import java.io.IOException;

/**
 * Screen that loads the board's result page, fills its roll number form from the input and hands
 * the returned HTML to FedralBoardResultActivity.
 */
public class FedralBoardActivity extends j_2 {


    public EditText rollNoInput;
    public Button submitButton;

    public j.a.a_2.e_2 response;
    public j.a.h.j_2 rollForm = null;
    public f_2 formPage;

    public String mimeType = "text/html";

    public String resultHtml = null;
    public String encoding = "UTF-8";


    public String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";


    /**
     * Opens BoardsActivity and finishes every activity in this task, so back never returns to this
     * screen.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, BoardsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fedral_board);

        Toolbar toolbar = findViewById(R.id.toolbar);
        A(toolbar);
        v().o(false);
        v().m(true);
        v().n(true);


        FrameLayout adContainer = findViewById(R.id.ad_view_container);
        b.i.e.f_2.d(adContainer, this);


        submitButton = findViewById(R.id.btn_view);
        rollNoInput = findViewById(R.id.edt_roll_no);
        // The form page is fetched once, when the screen is created. If it has not arrived or
        // failed, a submit sends nothing.
        new LoadFormTask().execute();


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request starts only when a_2.V returns false for the input; otherwise the
                // prompt is shown.
                if (!a_2.V(rollNoInput))
                    new SubmitRollNoTask().execute();
                else
                    Toast.makeText(FedralBoardActivity.this, "Please enter your roll number", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Throws when a lookup found nothing. Inside doInBackground this exception is not caught, so
     * it ends the task without the toast.
     */
    public static void checkFound(String what, h_2 selected) {
        if (selected == null)
            throw new RuntimeException(a_2.k("Unable to find ", what));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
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
                j.a.f.c_2 connection = (j.a.f.c_2) k81.w("https://www.fbise.edu.pk/res-ssc-II.php");
                // request method GET
                ((j.a.f.c_2.b_2) connection.a).g(j.a.a_2.c_2.GET);
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                formPage = connection.c();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }


    // Fills the roll number into the loaded form, submits it and keeps the returned page.
    public class SubmitRollNoTask extends AsyncTask<Void, Void, Void> {
        @Override
        public Void doInBackground(Void... voids) {
            // Without a loaded page there is no form to fill, so no request is made.
            if (formPage == null)
                return null;

            rollForm = (j.a.h.j_2) formPage.U("form.comment-form").c();
            checkFound("Form", rollForm);
            h_2 rollNo = rollForm.U("input[name=roll_no]").c();
            checkFound("RollNo Field", rollNo);
            a_2.v(rollNoInput, rollNo);
            // Reset so a failed request cannot reuse the response from an earlier submit.
            response = null;
            try {
                j.a.f.c_2 connection = (j.a.f.c_2) rollForm.c0();
                connection.e("Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36");
                connection.d(0);
                response = connection.b();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (response != null) {
                try {
                    // resultHtml is set only when a response arrived and its body could be read.
                    resultHtml = xmlHeader + ((j.a.f.c_2.e_2) response).k().O();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // A null or empty page shows the retry toast instead of opening the result screen.
            if (resultHtml != null && !resultHtml.isEmpty()) {
                Intent intent = new Intent(FedralBoardActivity.this, FedralBoardResultActivity.class);
                // These extra keys must match the ones FedralBoardResultActivity reads.
                intent.putExtra("data", resultHtml);
                intent.putExtra("mime", mimeType);
                intent.putExtra("encoding", encoding);
                startActivity(intent);
            } else
                Toast.makeText(FedralBoardActivity.this, "Please try again", Toast.LENGTH_SHORT).show();
        }

    }


}
