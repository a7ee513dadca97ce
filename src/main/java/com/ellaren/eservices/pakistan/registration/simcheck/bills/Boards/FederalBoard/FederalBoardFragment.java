package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.FederalBoard;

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

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.FormElement;

import java.io.IOException;

/**
 * Loads the board's result page (again on a lookup if it is missing), fills the roll number into
 * its form, submits it and opens the result screen with the returned HTML.
 */
public class FederalBoardFragment extends Fragment {

    EditText rollNumberInput;
    TextView viewButton;
    private ProgressDialog progressDialog;
    Document page;
    ResultFetchTask resultTask;
    Connection.Response response;
    String mimeType = "text/html", resultHtml = null;
    String encoding = "UTF-8";
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    final String boardUrl = "https://www.fbise.edu.pk/res-ssc-II.php";
    FormElement form = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_federal_board,container,false);
        this.progressDialog = new ProgressDialog(this.getContext());
        this.progressDialog.setMessage("Loading...");
        // The dialog starts hidden and is shown only when a lookup begins.
        this.progressDialog.dismiss();

        viewButton = rootView.findViewById(R.id.btn_view);
        rollNumberInput = rootView.findViewById(R.id.edt_roll_no);

        // Runs once per view creation; a lookup fetches the page again if it is still null.
        new PageFetchTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewButton.startAnimation(AnimationUtils.loadAnimation(getContext(),R.anim.button_anim));
                // An empty roll number sends no request and only shows a hint.
                if (!rollNumberInput.getText().toString().isEmpty()) {
                    progressDialog.show();
                    resultTask = new ResultFetchTask();
                    resultTask.execute();
                }else{
                    Toast.makeText(getContext(),"Please enter your roll number",Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling stops AsyncTask from calling onPostExecute, so it never navigates from a view
        // that is gone.
        if(resultTask !=null && resultTask.getStatus() == AsyncTask.Status.RUNNING) {
            resultTask.cancel(true);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    public class PageFetchTask extends AsyncTask<Void,Void,Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                // Start with opening the home page, with this link. Setting custom User Agent
                page = Jsoup.connect(boardUrl).method(Connection.Method.GET).userAgent(userAgent).timeout(30000).get();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

    }

    public class ResultFetchTask extends AsyncTask<Void,Void,Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            if (isCancelled()) {
                return null;
            }
            resultHtml = null;
            if (page == null) {
                new PageFetchTask().doInBackground();
            }
            if(page !=null){
                try {
                    // First select the form on page by CSS selector
                    form = (FormElement) page.select("form.comment-form").first();

                    // Writing into the found form input
                    // Here, identify the form input by name, Select it or bind via variable, and modify the value
                    form.select("input[name=roll_no]").first().val(rollNumberInput.getText().toString());

                    // Submitting a new request and getting new response
                    // Get an action parameters from the form, send a new request there, set user agent and submit
                    response = null;
                    if(form !=null) {
                        // submit() builds the request from the form's action, method and current
                        // field values, including the roll number set above.
                        response = form.submit().userAgent(userAgent).timeout(30000).execute();
                    }

                    if(response!=null){
                        // The header string is prepended to the parsed document before it is
                        // passed on.
                        resultHtml=xmlHeader+response.parse().html();

                    }

                } catch (Exception e) {
                    // Any failure leaves resultHtml null, so onPostExecute shows the retry toast.
                    return null;
                }

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            if(isCancelled()){
                super.onPostExecute(aVoid);
            }else if(resultHtml!=null) {

                Bundle bundle = new Bundle();
                bundle.putString("data",resultHtml);
                bundle.putString("mime",mimeType);
                bundle.putString("encoding",encoding);

                // Passes the same three keys the result fragment reads; getView() must still be
                // non-null here.
                Navigation.findNavController(getView()).navigate(R.id.action_federalBoardFragment_to_federalBoardResultFragment, bundle);

                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            } else {
                if(progressDialog.isShowing()){
                    progressDialog.dismiss();
                }

                // onPostExecute already runs on the main thread; posting only defers the toast to
                // a later loop pass.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(requireContext(),"Slow Internet Problem. Please Try Again",Toast.LENGTH_LONG).show();                    }
                });
            }
        }

    }

}
