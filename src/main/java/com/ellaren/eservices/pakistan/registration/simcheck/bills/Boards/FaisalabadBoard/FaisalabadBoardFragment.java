/*
 * Looks up an exam result by fetching a results page with Jsoup, filling in the roll number and
 * the chosen exam session, submitting the form and passing the returned HTML to a result screen
 * through navigation. Page loaders run off the main thread and store the page in the shared
 * document field. ResultSubmitTask reads that field, refetching the page for the current boardType
 * when it is null, and leaves its outcome in htmlData for onPostExecute. The chosen session's
 * option value and label are kept in two preference files, so the choice survives recreation of
 * the view.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.FaisalabadBoard;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import app.ui.dialog.StringPickerDialog;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FaisalabadBoardFragment extends Fragment {

    EditText rollNumberInput;
    TextView viewButton;
    private ProgressDialog progressDialog;
    /**
     * Holds the latest submit so onDestroyView can cancel it while it runs.
     */
    ResultSubmitTask resultTask;
    /**
     * Reset to null before each submit, so a failed request leaves no earlier reply behind.
     */
    Connection.Response response;
    FormElement form = null;
    /**
     * Written by the loaders and read by ResultSubmitTask; null means no usable page, which makes
     * the submit fetch one itself.
     */
    Document document;
    private RadioGroup radioGroup;
    private RadioButton interRadio;
    private RadioButton matricRadio;

    /**
     * yearsPrefs holds the exam option value under myYearsdata, and selectedYearPrefs holds the
     * matching label under myYearsitem; the picker writes both together.
     */
    SharedPreferences yearsPrefs;
    SharedPreferences selectedYearPrefs;
    SharedPreferences.Editor yearsPrefsEditor;
    SharedPreferences.Editor selectedYearEditor;
    String yearData;

    /**
     * 1 picks the inter page and 2 the matric page when ResultSubmitTask must refetch; it starts
     * at 1 to match the page InitialPageLoader fetches.
     */
    int boardType = 1;
    String mimeType = "text/html";
    /**
     * Result markup for the next screen; null after a submit means the lookup failed.
     */
    String htmlData = null;
    String encoding = "UTF-8";
    /**
     * Prepended to the result HTML before it is handed on.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    /**
     * Sent on every page fetch and form submit, so each request identifies itself as a desktop
     * browser.
     */
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    final String interUrl = "http://www.bisefsd.edu.pk/InterResults.aspx";
    final String matricUrl = "http://www.bisefsd.edu.pk/MatricResults.aspx";

    String selectedYear;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Created once per view; it is shown while a submit runs and dismissed by onPostExecute or
        // onDestroyView.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();

        View inflate = layoutInflater.inflate(R.layout.fragment_faisalabad_board, viewGroup, false);

        radioGroup = inflate.findViewById(R.id.radioGroup);
        interRadio = inflate.findViewById(R.id.radioButton);
        matricRadio = inflate.findViewById(R.id.radioButton2);

        yearsPrefs = getActivity().getSharedPreferences("FaisalabadYearsPref", Context.MODE_PRIVATE);
        selectedYearPrefs = getActivity().getSharedPreferences("FaisalabadYearsselectedItemPref", Context.MODE_PRIVATE);
        yearsPrefsEditor = yearsPrefs.edit();
        selectedYearEditor = selectedYearPrefs.edit();

        final TextView yearView = inflate.findViewById(R.id.spinner_select_year);
        // The list order fixes the picker index used by the switch below, so inserting a session
        // shifts every mapping after it.
        final List<String> years = new ArrayList<>();
        years.add("Special 2020");
        years.add("Annual 2020");
        years.add("Supply 2019");
        years.add("Annual 2019");
        years.add("Supply 2018");
        years.add("Annual 2018");
        years.add("Supply 2017");
        years.add("Annual 2017");
        years.add("Supply 2016");
        years.add("Annual 2016");
        years.add("Supply 2015");
        years.add("Annual 2015");
        years.add("Supply 2014");
        years.add("Annual 2014");
        years.add("Supply 2013");
        years.add("Annual 2013");
        // The first session is shown by default; with nothing saved, ResultSubmitTask also falls
        // back to its option value, 65.
        yearView.setText(years.get(0));
        yearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringPickerDialog yearPicker = new StringPickerDialog();
                yearPicker.setData("Years", years);
                yearPicker.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String string, int index) {
                        // index is a position in years, so the label comes from the same list the
                        // picker shows.
                        String selectedItem = years.get(index).toString();
                        // Store the exam option value that the result form expects for this session
                        switch (index) {
                            // Each case stores 65 minus the index; for example, Annual 2019 at
                            // index 3 stores 62, and Annual 2013 at index 15 stores 50. apply()
                            // saves both preferences in the background.
                            case 0:
                                yearsPrefsEditor.putString("myYearsdata", "65");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 1:
                                yearsPrefsEditor.putString("myYearsdata", "64");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 2:
                                yearsPrefsEditor.putString("myYearsdata", "63");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 3:
                                yearsPrefsEditor.putString("myYearsdata", "62");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 4:
                                yearsPrefsEditor.putString("myYearsdata", "61");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 5:
                                yearsPrefsEditor.putString("myYearsdata", "60");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 6:
                                yearsPrefsEditor.putString("myYearsdata", "59");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 7:
                                yearsPrefsEditor.putString("myYearsdata", "58");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 8:
                                yearsPrefsEditor.putString("myYearsdata", "57");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 9:
                                yearsPrefsEditor.putString("myYearsdata", "56");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 10:
                                yearsPrefsEditor.putString("myYearsdata", "55");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 11:
                                yearsPrefsEditor.putString("myYearsdata", "54");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 12:
                                yearsPrefsEditor.putString("myYearsdata", "53");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 13:
                                yearsPrefsEditor.putString("myYearsdata", "52");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 14:
                                yearsPrefsEditor.putString("myYearsdata", "51");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                            case 15:
                                yearsPrefsEditor.putString("myYearsdata", "50");
                                yearsPrefsEditor.apply();
                                selectedYearEditor.putString("myYearsitem", selectedItem);
                                selectedYearEditor.apply();
                                break;
                        }
                        // Only the visible label changes here; the submit uses the stored option
                        // value.
                        yearView.setText(selectedItem);
                    }
                });
                yearPicker.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });
        // Restores the last picked label after the view is recreated; the option value was saved
        // with it, so the label shown and the exam submitted match.
        selectedYear = selectedYearPrefs.getString("myYearsitem", null);
        if (selectedYear != null){
            yearView.setText(selectedYear);
        }

        viewButton = inflate.findViewById(R.id.btn_view);
        rollNumberInput = inflate.findViewById(R.id.edt_roll_no);

        // Switching level reloads the matching results page into document. The loaders clear it
        // first, so a submit never gets the other level's form; if the load failed, the submit
        // loads the chosen level's page again.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // boardType is set before the loader starts, so a submit that finds document null
                // refetches the same level; execute() queues on AsyncTask's serial executor, so a
                // later submit runs after this load.
                if (i == interRadio.getId()) {
                    boardType = 1;
                    new InterPageLoader().execute(new Void[0]);
                }
                if (i == matricRadio.getId()) {
                    boardType = 2;
                    new MatricPageLoader().execute(new Void[0]);
                }
            }
        });

        // If this load fails, document keeps its earlier value (null on a new fragment), and the
        // first submit then fetches the page itself.
        new InitialPageLoader().execute(new Void[0]);
        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Any non-empty text starts a lookup; the roll number is sent exactly as typed,
                // with no trimming.
                if (!rollNumberInput.getText().toString().isEmpty()) {
                    progressDialog.show();
                    // A new task is created for each click because an AsyncTask instance can run
                    // only once.
                    resultTask = new ResultSubmitTask();
                    resultTask.execute(new Void[0]);
                    return;
                }
                Toast.makeText(getActivity(), "Please enter your roll number", Toast.LENGTH_SHORT).show();
            }
        });
        return inflate;
    }

    /**
     * Loads the inter page into document at startup, waiting at most 30 seconds. On IOException,
     * document keeps its previous value.
     */
    public class InitialPageLoader extends AsyncTask<Void, Void, Void> {
        public InitialPageLoader() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                document = Jsoup.connect(interUrl).method(Connection.Method.GET).userAgent(userAgent).timeout(30000).get();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Runs one lookup: it makes sure a page is loaded, then fills and submits its form on a worker
     * thread. Back on the main thread, it either opens the result screen or shows a retry message.
     * The outcome travels from doInBackground to onPostExecute through htmlData, not through the
     * Void result.
     */
    public class ResultSubmitTask extends AsyncTask<Void, Void, Void> {
        public ResultSubmitTask() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // A cancel that arrives before the work starts skips all network calls.
            if (isCancelled()) {
                return null;
            }
            // Cleared so a failure in this run is not masked by the previous result.
            htmlData = null;
            if (document == null) {
                // doInBackground is called directly, so the fetch runs synchronously on this
                // worker thread, and document is set or left null before the check below.
                if (boardType == 2) new MatricPageLoader().doInBackground();
                else new InterPageLoader().doInBackground();
            }
            if (document != null) {
                try {
                    // If the form, roll field or exam dropdown is missing, the lookup throws. The
                    // catch then leaves htmlData null, and no request is sent.
                    form = (FormElement) document.select("#form1").first();
                    // The roll field's value is changed on the parsed page in memory, which is
                    // what submit reads.
                    form.select("#ContentPlaceHolder1_txtRollNo").first().val(rollNumberInput.getText().toString());
                    // Defaults to 65, the value of the first listed session, when nothing has been
                    // picked yet.
                    yearData = yearsPrefs.getString("myYearsdata", "65");
                    List<Element> options = document.getElementsByAttributeValue("name", "ctl00$ContentPlaceHolder1$ddlExam").get(0).getElementsByTag("option");
                    // The option whose value equals the stored code is marked selected, and every
                    // other option loses the attribute, so the form is read with only that exam
                    // chosen; if none match, no option is marked.
                    for (Element next : options) {
                        if (next.attr("value").equals(yearData)) {
                            next.attr("selected", "selected");
                            form.select("#ContentPlaceHolder1_ddlExam").first().val(next.text());
                        } else {
                            next.removeAttr("selected");
                        }
                    }
                    response = null;
                    if (form != null) {
                        // submit() builds a request from the form's action, method and current
                        // field values, including the edited roll number and exam, with a 30
                        // second timeout.
                        response = form.submit().userAgent(userAgent).timeout(30000).execute();
                    }
                    if (response != null) {
                        // The parsed reply is serialised back to HTML with the header string in
                        // front.
                        htmlData = xmlHeader + response.parse().html();
                    }
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (isCancelled()) {
                super.onPostExecute(result);
            } else if (htmlData != null) {
                Bundle bundle = new Bundle();
                bundle.putString("data", htmlData);
                bundle.putString("mime", mimeType);
                bundle.putString("encoding", encoding);
                Navigation.findNavController(getView()).navigate(R.id.action_faisalabadBoardFragment_to_faisalabadBoardResultFragment, bundle);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } else {
                // Every failure, whether no page, a missing form field or a failed request, ends
                // here with htmlData still null.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(requireActivity(), "Slow Internet Problem. Please Try Again", Toast.LENGTH_LONG).show();
                    }
                });

            }
        }
    }

    /**
     * Fetches the matric results page into document, on a worker thread when executed, or inline
     * when ResultSubmitTask calls doInBackground directly.
     */
    public class MatricPageLoader extends AsyncTask<Void, Void, Void> {
        public MatricPageLoader() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Cleared first, so a failed fetch leaves null rather than the previous level's page.
            document = null;
            try {
                document = Jsoup.connect(matricUrl).method(Connection.Method.GET).userAgent(userAgent).get();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Works like MatricPageLoader but for the inter page; the radio listener and ResultSubmitTask
     * choose between the two through boardType.
     */
    public class InterPageLoader extends AsyncTask<Void, Void, Void> {
        public InterPageLoader() {
        }

        @Override
        protected Void doInBackground(Void... params) {
            // Cleared first, so a failed fetch cannot leave the matric page in place for an inter
            // submit.
            document = null;
            try {
                document = Jsoup.connect(interUrl).method(Connection.Method.GET).userAgent(userAgent).get();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling with interruption stops a pending network call on the worker thread, and a
        // cancelled task gets onCancelled instead of onPostExecute, so it will not navigate from a
        // destroyed view.
        if (resultTask != null && resultTask.getStatus() == AsyncTask.Status.RUNNING) {
            resultTask.cancel(true);
        }
        // Dismissed here so the dialog does not outlive the view that showed it.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
