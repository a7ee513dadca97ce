/*
 * Looks up a licence record by CNIC against the NHA verification page. When the view is created,
 * the page is downloaded in the background and kept as a jsoup Document. When the button is
 * pressed with a 13-character entry, the page's form is filled with that entry and submitted, and
 * the returned HTML is passed to the result screen as navigation arguments. The fetch task and the
 * verify task share the fragment's document, form, response and resultHtml fields. If the verify
 * task ends with resultHtml still null, it dismisses the progress dialog and shows a retry toast
 * instead of navigating.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.DrivingLicense.NHA;

import org.jsoup.Connection;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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

public class NhaLicsFragment extends Fragment {

    /**
     * Sent on both the initial GET and the form submission, so the server sees the same desktop
     * browser string on each request.
     */
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) " +
            "AppleWebKit/537.36 (KHTML, like Gecko)" +
            " Chrome/51.0.2704.103 Safari/537.36";
    /**
     * Downloaded by NhaFetchTask; the result fragment uses the same address as its base URL.
     */
    final String url = "http://dla.nhmp.gov.pk/LicVerification.aspx";
    FormElement form;
    Document document;
    Connection.Response response ;
    String mimeType = "text/html";
    String resultHtml = null;
    String encoding = "UTF-8";
    /**
     * Prefixed to the submitted page's HTML before it is handed to the result screen.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    /**
     * Kept in a field so onDestroyView can cancel a verification that is still running.
     */
    NhaVerifyTask verifyTask;
    private ProgressDialog progressDialog;
    TextView checkButton;
    EditText cnicInput;

    public NhaLicsFragment() {
        form = null;
        document = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nha_lics, container, false);
        // The dialog starts hidden; it is shown only when a valid entry starts a verification, and
        // it is dismissed in onPostExecute or onDestroyView.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();
        checkButton = view.findViewById(R.id.btn_check);
        cnicInput = view.findViewById(R.id.edtCnicNo);
        // Starts the page download as soon as the view exists, so the form is usually parsed
        // before the first tap. Nothing is notified when the download finishes; a tap before then
        // relies on the fetch inside the verify task.
        NhaFetchTask fetch_doc = new NhaFetchTask();
        fetch_doc.execute();
        checkButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                checkButton.startAnimation(animation);
                // An empty field gives a short toast, and any length other than 13 gives a long
                // toast. For example, "12345" has length 5 and is rejected. Only the length is
                // tested, so any 13 characters pass.
                if (!cnicInput.getText().toString().isEmpty()) {
                    if (cnicInput.getText().length()==13) {
                        Toast.makeText(getActivity(),"Please Wait...",Toast.LENGTH_SHORT).show();
                        // Shown before the task starts, so the dialog covers the whole request.
                        progressDialog.show();
                        verifyTask = new NhaVerifyTask();
                        verifyTask.execute();
                    } else {
                        Toast.makeText(getActivity(), "Please Enter A Valid 13 Digit CNIC Number", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please enter your CNIC number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a task in RUNNING state is cancelled. After cancel, AsyncTask calls onCancelled
        // instead of onPostExecute, so no navigation runs against the destroyed view.
        if (verifyTask!=null && verifyTask.getStatus() == AsyncTask.Status.RUNNING) {
            verifyTask.cancel(true);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Performs a GET with a 30-second timeout. On IOException, document keeps its previous value
     * (null on the first run) and the stack trace is printed.
     */
    public class NhaFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                document = org.jsoup.Jsoup.connect(url)
                        .method(Connection.Method.GET)
                        .userAgent(userAgent)
                        .timeout(30000).get();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    public class NhaVerifyTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Stops at once if the task was cancelled before its background work began.
            if (isCancelled()) {
                return null;
            }

            // Cleared so that a failed attempt cannot reuse the HTML from an earlier tap.
            resultHtml = null;
            if (document == null) {
                // Runs the fetch synchronously on this worker thread when the earlier download has
                // not produced a document.
                new NhaFetchTask().doInBackground();
            }
            if (document != null) {
                try {
                    // Takes the form with id form1 and writes the typed CNIC into its input with
                    // id ContentPlaceHolder1_TextBox1. Other fields keep the values the page
                    // supplied.
                    form = (FormElement) document.select("#form1").first();
                    form
                            .select("#ContentPlaceHolder1_TextBox1")
                            .first()
                            .val(cnicInput.getText().toString());
                    response = null;
                    if (form!=null) {
                        // submit() builds a request from the form's action, method and current
                        // field values; execute sends it with the same user agent and a 30-second
                        // timeout.
                        response = form.submit()
                                .userAgent(userAgent).timeout(30000).execute();
                    }
                    if (response != null) {
                        // Parses the response body and serialises it back to HTML behind the
                        // header.
                        resultHtml = xmlHeader + response.parse().html();
                    }
                } catch (Exception e) {
                    // resultHtml stays null and onPostExecute shows the retry message
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isCancelled()) {
                super.onPostExecute(aVoid);
            } else {
                if (resultHtml != null) {
                    // The keys data, mime and encoding are read back by NhaLicsResultFragment.
                    Bundle bundle = new Bundle();
                    bundle.putString("data", resultHtml);
                    bundle.putString("mime", mimeType);
                    bundle.putString("encoding", encoding);
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_nhaLicsFragment_to_nhaLicsResultFragment
                                    ,bundle);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                        // onPostExecute already runs on the main thread, so posting only defers
                        // the toast until the current message has been handled.
                        new android.os.Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(requireActivity(), "Slow Internet Problem. Please Try Again", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }
    }
}
