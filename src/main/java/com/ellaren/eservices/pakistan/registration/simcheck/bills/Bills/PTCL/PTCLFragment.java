package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.PTCL;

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

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

import java.io.IOException;

/**
 * Bill lookup in two steps. InvoiceFetchTask loads the search page once per view, and again at a
 * lookup if it failed. BillLookupTask fills in that page's form, submits it, and passes the
 * returned HTML to the result screen.
 */
public class PTCLFragment extends Fragment {
    String mimeType = "text/html";

    String encoding = "UTF-8";
    /**
     * This header is put in front of the returned markup to build billHtml.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    /**
     * Stays null until a submission returns a response. onPostExecute treats null as a failed
     * lookup.
     */
    String billHtml=null;

    Document invoicePage;
    FormElement formPage;
    Connection.Response response;

    EditText phoneNumberField;
    EditText accountIdField;

    TextView viewButton;

    private ProgressDialog progressDialog;
    BillLookupTask lookupTask;

    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    final String invoiceUrl = "https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Build the layout object for this fragment
        View view = inflater.inflate(R.layout.fragment_p_t_c_l, container, false);

        // Initialize the ProgressDialog with a message
        progressDialog = new ProgressDialog(getActivity());
        // The dialog is not shown here. It is shown only after a lookup has been started.
        progressDialog.setMessage("Loading...");
        // Dismiss the ProgressDialog when the fragment is created
        progressDialog.dismiss();

        phoneNumberField = (EditText) view.findViewById(R.id.edt_phone_number);
        accountIdField = (EditText) view.findViewById(R.id.edt_acc_id);
        viewButton = (TextView) view.findViewById(R.id.btn_view);

        // Runs once per view creation, not once per click. If it failed, invoicePage is null and
        // the next lookup fetches the page again.
        new InvoiceFetchTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Animate the view button on click
                viewButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Both fields must be non-empty and the phone number must have at least 7
                // characters. For example, "1234567" passes and "123456" gets the area-code hint.
                if(!phoneNumberField.getText().toString().isEmpty() && !accountIdField.getText().toString().isEmpty()){
                    if(phoneNumberField.getText().length()>=7){
                        Toast.makeText(getActivity(), "Please Wait...", Toast.LENGTH_SHORT).show();
                        // Each click needs a new task because an AsyncTask instance can be
                        // executed only once.
                        lookupTask = new BillLookupTask();
                        lookupTask.execute();

                        //Show The Progress Dialog
                        progressDialog.show();
                    }
                    else{
                        Toast.makeText(getActivity(), "Please Enter A Valid Phone Number Without Area Code", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getActivity(), "Please enter your phone number and account id", Toast.LENGTH_LONG).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancel the lookup task if it is still running
        if (lookupTask != null && lookupTask.getStatus() == AsyncTask.Status.RUNNING) {
            lookupTask.cancel(true);
        }
        // Dismiss the ProgressDialog if it is showing
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public class InvoiceFetchTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // If an IOException occurs, invoicePage stays null, and the next lookup tries again.
            try {
                invoicePage = Jsoup.connect(invoiceUrl)
                        .method(Connection.Method.GET)
                        .userAgent(userAgent) // Set User Agent
                        .timeout(30000)
                        .get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    public class BillLookupTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Cancellation is checked only here, so a cancel that arrives later does not stop the
            // submission.
            if (isCancelled()) {
                return null; // Don't proceed if task is cancelled
            }
            billHtml = null;
            if (invoicePage == null) {
                new InvoiceFetchTask().doInBackground();
            }
            Element page = invoicePage;
            if(page!=null){
                try{
                    // The form and both inputs are found by element id. Any exception in this
                    // block is caught and logged, which leaves billHtml null.
                    formPage = (FormElement) page.select("#aspnetForm").first();
                    // Set input field values
                    formPage.select("#ctl00_ContentPlaceHolder1_txtPhoneNo").first().val(phoneNumberField.getText().toString());
                    formPage.select("#ctl00_ContentPlaceHolder1_txtAccountID").first().val(accountIdField.getText().toString());

                    //Clear Previous Response
                    response=null;
                    if (formPage != null) {
                        response = formPage.submit()
                                .userAgent(userAgent) // Set User Agent
                                .timeout(30000)
                                .execute();
                    }
                    if(response != null){

                        billHtml = xmlHeader + response.parse().html();
                    }

                }catch (Exception e){
                    e.printStackTrace();

                }
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            if (isCancelled()) {
                super.onPostExecute(unused); // Don't proceed if task is cancelled
            }
            else {
                // The keys "data", "mime" and "encoding" must match the ones PTCLResultFragment
                // reads.
                if (billHtml != null) {
                    Bundle result = new Bundle();
                    result.putString("data", billHtml);
                    result.putString("mime", mimeType);
                    result.putString("encoding", encoding);
                    Navigation.findNavController(getView()).navigate(R.id.action_PTCLFragment_to_PTCLResultFragment, result);
                    // Dismiss the ProgressDialog if it is showing
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                else{
                    // Dismiss the ProgressDialog if it is showing
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // Post a message on the UI thread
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
}
