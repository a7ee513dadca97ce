/*
 * Looks up a Leopards Courier shipment by scraping the courier's web page with jsoup. When the
 * view is created, a background task fetches the page into trackingDocument. On a valid submit,
 * SubmitFormTask takes the page's first form, puts the entered number in its cn_number input,
 * submits it and stores the parsed reply in resultHtml. On success that HTML goes, with its MIME
 * type and encoding, in a Bundle to the result screen through the navigation graph; otherwise a
 * toast asks the user to retry. A submit that starts before the first fetch has set
 * trackingDocument fetches the page itself.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.Leopard;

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

import java.io.IOException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.FormElement;

public class LeopardFragment extends Fragment {

    private ProgressDialog progressDialog;

    /**
     * Set on each submit from the fetched page; jsoup's FormElement can build the submit request
     * from its own inputs.
     */
    FormElement formDocument;
    TextView generateButton;
    SubmitFormTask submitTask;
    EditText refNumberInput;

    Document trackingDocument;

    /**
     * Holds the reply of the latest form submit; it is reset to null before each submit so an
     * earlier reply is not reused.
     */
    Connection.Response response;
    String mimeType = "text/html";
    String resultHtml = null;
    String encoding = "UTF-8";
    /**
     * A desktop browser user agent, sent with both the page GET and the form submit.
     */
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    final String baseUrl = "https://leopardscourier.com/pk/";
    /**
     * Put in front of the parsed reply HTML before it is passed on.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leopard, container, false);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");

        generateButton = view.findViewById(R.id.btn_generate);
        refNumberInput = view.findViewById(R.id.etRefNo);
        // The page is fetched when the view is created. If that fetch fails, trackingDocument
        // stays null and the next submit fetches it again.
        new FetchPageTask().execute();

        generateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(final View v) {

                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Empty input gets one message and input under eight characters another. For
                // example, "1234567" shows the length message and "12345678" goes on to submit.
                // The length check counts characters of any kind.
                if (refNumberInput.getText().toString().isEmpty()){

                    Toast.makeText(getActivity(), "Please enter your tracking number", Toast.LENGTH_SHORT).show();
                }
                else if(refNumberInput.getText().length()< 8){
                    Toast.makeText(getActivity(), "Reference Number Must Be 08-Digits Or More", Toast.LENGTH_LONG).show();
                }
                else{

                    // Progress bar
                    progressDialog.show();

                    // A new task is made on each click because an AsyncTask instance can run only
                    // once. It is kept in the field so onDestroyView can cancel it.
                    submitTask = new SubmitFormTask();
                    submitTask.execute();

                }
            }
        });
        return view;
    }

    /**
     * Sends a GET for baseUrl with a 30-second timeout. On an IOException the stack trace is
     * printed and trackingDocument keeps its earlier value.
     */
    public class FetchPageTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... args) {

            try {
                trackingDocument = Jsoup.connect(baseUrl).method(Connection.Method.GET)
                        .userAgent(userAgent).timeout(30000).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Cancels the submit task if it is still running and closes the progress dialog.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (submitTask != null && submitTask.getStatus() == AsyncTask.Status.RUNNING) {
            submitTask.cancel(true);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public class SubmitFormTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... args) {

            if (isCancelled()) {
                return null;
            }

            // Any exception while finding the form or submitting it is logged. In that case
            // resultHtml stays null.
            resultHtml = null;
            if (trackingDocument == null) {
                // Calling doInBackground directly runs the fetch synchronously on this worker
                // thread, so trackingDocument is set, or still null, before the check below.
                new FetchPageTask().doInBackground();
            }
            if (trackingDocument != null) {
                try {
                    // Only the first form element on the page is used.
                    formDocument = (FormElement) trackingDocument.select("form").first();

                    // If the form has no cn_number input, first() returns null, and the exception
                    // is caught below, leaving resultHtml null.
                    formDocument.select("input[name=cn_number]").first()
                            .val(refNumberInput.getText().toString());
                    response = null;
                    if (formDocument != null) {
                        // submit() builds a request to the form's action with its method and
                        // current input values, and execute() sends it with the same user agent
                        // and timeout.
                        response = formDocument.submit()
                                .userAgent(userAgent).timeout(30000).execute();
                    }

                    if (response != null) {
                        resultHtml = xmlHeader + response.parse().html();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            // A cancelled task neither navigates nor shows a toast.
            if (isCancelled()) {
                super.onPostExecute(result);
            } else {
                if (resultHtml != null) {

                    Bundle b = new Bundle();
                    b.putString("data", resultHtml);
                    b.putString("mime", mimeType);
                    b.putString("encoding", encoding);

                    // getView() must still be non-null here. The bundle keys data, mime and
                    // encoding are the ones LeopardResultFragment reads from its arguments.
                    Navigation.findNavController(getView()).navigate(R.id.action_leopardFragment_to_leopardResultFragment, b);
                    if (getProgressDialog().isShowing())
                        getProgressDialog().dismiss();

                    getProgressDialog().dismiss();
                }
                else {
                    if (getProgressDialog().isShowing())
                        getProgressDialog().dismiss();
                    // onPostExecute already runs on the main thread, so posting only defers the
                    // toast to a later message.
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


    /**
     * Gives the inner task class access to the dialog created in onCreateView.
     */
    ProgressDialog getProgressDialog() {
        return progressDialog;
    }

}
