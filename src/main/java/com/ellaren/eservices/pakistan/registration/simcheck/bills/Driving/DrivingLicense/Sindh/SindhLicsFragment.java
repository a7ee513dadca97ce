/*
 * Lets the user look up a 13-character CNIC on the Sindh online verification page and shows the
 * site's reply. onCreateView starts FetchPageTask, which downloads the page into the shared page
 * field. A valid click starts SubmitFormTask and shows the progress dialog. That task fills the
 * "#inputcnic" field, submits the page's first form and stores the parsed reply in resultHtml. On
 * the UI thread, onPostExecute then either navigates to the result destination with that HTML in a
 * bundle, or shows a retry toast.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.DrivingLicense.Sindh;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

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

import org.jsoup.nodes.Document;
import org.jsoup.nodes.FormElement;

import java.io.IOException;

/**
 * The page is fetched once per view creation (again by a check if that fetch failed), and only its
 * form is reused on each check.
 */
public class SindhLicsFragment extends Fragment {
    /**
     * Sent as the user agent both on the page GET and on the form submit.
     */
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    final String verificationUrl = "https://dls.gos.pk/online-verification.html";

    SubmitFormTask submitTask;
    FormElement form = null;
    Connection.Response response;

    TextView checkButton;
    EditText cnicInput;

    
    /**
     * mimeType and encoding travel with the HTML in the result bundle under the keys "mime" and
     * "encoding".
     */
    String mimeType = "text/html";
    String resultHtml = null;
    String encoding = "UTF-8";
    /**
     * Put in front of the parsed reply HTML when resultHtml is built, so the forwarded string
     * always starts with this text.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    private ProgressDialog progressDialog;

    /**
     * Set by FetchPageTask, or by SubmitFormTask when it is still null. If both fetches throw
     * IOException, the submit task does nothing and the retry toast is shown.
     */
    Document page;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_sindh_lics, container, false);

        // A new dialog is made per view and left hidden; it only appears after a click passes
        // validation.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();

        checkButton = view.findViewById(R.id.btn_check);
        cnicInput = view.findViewById(R.id.edtCnicNo);


        // Load the verification page up front so its form can be submitted later
        new FetchPageTask().execute();


        checkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkButton.startAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.button_anim));

                // Only emptiness and length are checked here. For example, 12 characters gives the
                // long "13 Digit" toast, 13 characters starts a submit, and an empty field gives
                // the short prompt.
                if (!cnicInput.getText().toString().isEmpty()){
                    if (cnicInput.getText().length() == 13){
                        Toast.makeText(getActivity(), "Please Wait...", Toast.LENGTH_SHORT).show();
                        // Each valid click makes a new task, and submitTask keeps only the latest,
                        // which is the one onDestroy can cancel.
                        submitTask = new SubmitFormTask();
                        submitTask.execute();
                        // Both branches of onPostExecute dismiss this dialog again, after
                        // navigating or before the toast.
                        progressDialog.show();
                    }
                    else {
                        Toast.makeText(getActivity(), "Please Enter A Valid 13 Digit CNIC Number", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    Toast.makeText(getActivity(), "Please enter your CNIC number", Toast.LENGTH_SHORT).show();
                }
                
            }
        });
        return view;
    }

    /**
     * A failed fetch is only printed; page stays null until SubmitFormTask fetches it again.
     */
    public class FetchPageTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // A plain GET with a 30000 ms timeout. On IOException, page keeps its previous
                // value, null at first.
                page = Jsoup.connect(verificationUrl)
                        .method(Connection.Method.GET)
                        .userAgent(userAgent)
                        .timeout(30000).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a task still in RUNNING state is cancelled. A cancelled task never reaches the
        // dismiss calls in onPostExecute, so the dialog is closed here.
        if(submitTask != null){
            if(submitTask.getStatus() == AsyncTask.Status.RUNNING){
                submitTask.cancel(true);
            }
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public class SubmitFormTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Cleared first so a reply from an earlier check is never forwarded after this one
            // fails.
            resultHtml = null;
            if (isCancelled())
                return null;
            if(page == null){
                // Runs the fetch body directly on this background thread, so page is set or still
                // null before the next check.
                new FetchPageTask().doInBackground();
            }
            if(page != null){
                // Any exception in this block is caught and ignored, leaving resultHtml null,
                // which leads to the retry toast.
                try {
                    // Takes the first form element of the page and casts it to FormElement.
                    form = (FormElement) page.select("form")
                            .first();

                    // Fill the CNIC field, then submit the form
                    page.select("#inputcnic")
                            .first()
                            .val(cnicInput.getText().toString());

                    // Reset so a response from an earlier check is not parsed again when no form
                    // is found.
                    response = null;
                    if(form != null){
                        // The request is built from the form's own fields, now holding the typed
                        // CNIC, with the same user agent and a 30000 ms timeout.
                        response = form.submit()
                                .userAgent(userAgent)
                                .timeout(30000).execute();
                    }

                    if(response != null){
                        resultHtml = xmlHeader + response.parse().html();
                    }
                }catch (Exception e){

                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A cancelled task returns here without navigating or touching the dialog.
            if (isCancelled()){
                super.onPostExecute(aVoid);
                return;
            }

            if (resultHtml != null){
                // The destination receives the full reply under "data", with the mime type and
                // encoding beside it.
                Bundle bundle = new Bundle();
                bundle.putString("data",resultHtml);
                bundle.putString("mime",mimeType);
                bundle.putString("encoding",encoding);
                Navigation
                        .findNavController(getView())
                        .navigate(R.id.action_sindhLicsFragment_to_sindhLicsResultFragment,bundle);
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }
            else {
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                // Posted to the main looper's handler so the toast is queued on the UI thread.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(requireActivity(), "Slow Internet Problem. Please Try Again", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }
}
