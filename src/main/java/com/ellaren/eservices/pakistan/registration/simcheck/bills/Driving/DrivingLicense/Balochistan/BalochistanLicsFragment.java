/*
 * Looks up a license by submitting the typed 13-character number through a remote search form
 * fetched with jsoup, then passes the result HTML to the result screen. PageLoadTask loads the
 * search page into the shared page field when the view is created. VerifyLicenseTask reuses that
 * field, reloading it inline if it is null, and fills the search text and a select field before
 * submitting. The background thread sets resultHtml, and onPostExecute uses it on the main thread
 * to navigate or to show a retry toast; onDestroyView cancels a running verify task.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.DrivingLicense.Balochistan;

import org.jsoup.Connection;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import org.jsoup.nodes.FormElement;

import java.io.IOException;

public class BalochistanLicsFragment extends Fragment {
    TextView checkButton;
    EditText cnicInput;
    /**
     * Shown before each verify run starts and dismissed by onPostExecute or onDestroyView.
     */
    private ProgressDialog progressDialog;

    String mimeType = "text/html";
    String resultHtml = null;
    String encoding = "UTF-8";
    /**
     * Added unchanged to the front of every result string passed on to the result screen.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    final String url = "http://qtp.gob.pk/search.php";
    /**
     * Set only by a successful GET, so it is null until the first load works; both tasks read and
     * write it.
     */
    org.jsoup.nodes.Document page = null;
    FormElement form = null;
    Connection.Response response = null;

    /**
     * Only the most recent run is kept, and it is what onDestroyView cancels.
     */
    VerifyLicenseTask verifyTask;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.layout.fragment_balochistan_lics, container, false);

        //progress dialog instance
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();

        checkButton = (TextView) view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.btn_check);
        cnicInput = (EditText) view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.edtCnicNo);
        // The search page is fetched up front so a tap normally only needs the submit request.
        new PageLoadTask().execute();

        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkButton.startAnimation(AnimationUtils.loadAnimation(getActivity() , com.ellaren.eservices.pakistan.registration.simcheck.bills.R.anim.button_anim));
                // Empty text gets the short toast; otherwise only an exact length of 13 passes (13
                // letters would too), and 12 or 14 get the long toast.
                if (!cnicInput.getText().toString().isEmpty()) {
                    if (cnicInput.getText().length() == 13) {//valid cnic length
                        Toast.makeText(getActivity(), "Please Wait...", Toast.LENGTH_SHORT).show();
                        progressDialog.show();
                        verifyTask = new VerifyLicenseTask();
                        verifyTask.execute();

                    } else {//enter a valid 13 digit cnic number
                        Toast.makeText(getActivity(), "Please Enter A Valid 13 Digit CNIC Number", Toast.LENGTH_LONG).show();
                    }
                } else {//empty field
                    Toast.makeText(getActivity(), "Please enter your CNIC number", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A cancelled AsyncTask receives onCancelled rather than onPostExecute, so it will not
        // navigate after the view is gone.
        if(verifyTask != null && verifyTask.getStatus() == AsyncTask.Status.RUNNING){
            verifyTask.cancel(true);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    //loads the search page whose form is submitted later
    public class PageLoadTask extends AsyncTask<Void , Void , Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Uses a 30 second timeout; when it fails, page is left as it was.
                page = org.jsoup.Jsoup.connect(url)
                        .method(Connection.Method.GET)
                        .userAgent(userAgent)
                        .timeout(30000).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    //WEB TASK
    public class VerifyLicenseTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected Void doInBackground(Void... voids)
        {
            // This early return happens before resultHtml is reset.
            if(isCancelled()){
                return null;
            }//check if the task is cancelled

            resultHtml = null;
            if(page == null){
                // Calls the loader's method directly so the reload finishes on this thread before
                // page is checked again.
                new PageLoadTask().doInBackground();
            }

            if(page != null){
                try {
                    //find the form on the loaded page
                    form = (FormElement) page.select("form").first();

                    //set Params to execute
                    form.select("#search_text").first().val(cnicInput.getText().toString());
                    // The select field is sent with the value "0" on every search.
                    form.select("#cmbMake").first().val("0");

                    response = null;

                    if (form != null) {
                        // No timeout is set here, so the request uses the connection's default
                        // timeout rather than the 30 seconds used for the page load.
                        response = form.submit().userAgent(userAgent).execute();
                    }

                    if (response != null) {
                        // Parses the response body and prepends the header; a non-null value here
                        // is what triggers navigation.
                        resultHtml = xmlHeader + response.parse().html();
                    }

                } catch (Exception e) {
                    //errors are ignored here
                }
            }
            return null;
        }

        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isCancelled()) {
                super.onPostExecute(aVoid);
            } else {

                // The bundle keys must match what BalochistanLicsResultFragment reads.
                if (resultHtml != null) {//If response is success

                    Bundle b = new Bundle();
                    b.putString("data", resultHtml);
                    b.putString("mime", mimeType);
                    b.putString("encoding", encoding);
                    //Navigate to result fragment
                    Navigation.findNavController(getView()).navigate(R.id.action_balochistanLicsFragment_to_balochistanLicsResultFragment, b);
                    if (progressDialog.isShowing()) progressDialog.dismiss();

                } else {//if response is null

                    //dismiss progress dialog
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                    //show message to try again
                    new Handler(Looper.getMainLooper()).post(new Runnable(){
                        @Override
                        public void run() {
                            Toast.makeText(requireActivity(), "Slow Internet Problem. Please Try Again", Toast.LENGTH_LONG).show();//prompt user to try again
                        }
                    });

                }


            }

        }
    }



}
