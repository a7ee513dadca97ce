/*
 * Lets the user enter a roll number and choose course, class and year, then submits the board's
 * result form with Jsoup and opens a result screen with the returned HTML. Class and year picks
 * are saved in SharedPreferences twice, as the value sent in the form and as the label shown in
 * the picker, and the labels are restored when the view is recreated. FetchPageTask loads the form
 * page into the shared field resultPage as soon as the view is built. SubmitRollNumberTask fills
 * and submits that page, refetching inline if it is still null. onPostExecute either navigates
 * with the HTML or shows a toast, and onDestroyView cancels a running submit.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.LahoreBoard;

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

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.StringPickerDialog;

public class LahoreBoardFragment extends Fragment {

    TextView submitButton;
    EditText rollNumberInput;

    /**
     * Reset to null before each submit, so a submit that fails leaves nothing to parse.
     */
    Connection.Response response;
    /**
     * Written on the background thread and read in onPostExecute. A null value means no result and
     * leads to the failure toast.
     */
    String resultHtml;

    /**
     * Sent with the HTML in the navigation bundle so the result screen knows how to load it.
     */
    String mimeType = "text/html";
    String encoding = "UTF-8";

    private RadioGroup boardRadioGroup;
    private RadioButton hsscRadio;
    private RadioButton sscRadio;

    String selectedYear;
    String selectedClass;

    /**
     * The plain preference files hold the form value to submit, such as "1" for a class. The
     * "selectedItem" files hold the label shown in the pickers.
     */
    SharedPreferences classesPrefs;
    SharedPreferences classesSelectedPrefs;
    SharedPreferences.Editor classesPrefsEditor;
    SharedPreferences.Editor classesSelectedEditor;
    SharedPreferences yearsPrefs;
    SharedPreferences yearsSelectedPrefs;
    SharedPreferences.Editor yearsPrefsEditor;
    SharedPreferences.Editor yearsSelectedEditor;

    String classDataValue;
    String yearDataValue;

    /**
     * Prepended to the parsed result HTML before it is handed to the result screen.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    FormElement formDocument;
    /**
     * Shared by both tasks. FetchPageTask writes it on a background thread and
     * SubmitRollNumberTask reads it, keeping it across submits once loaded.
     */
    Document resultPage;

    /**
     * Only the latest submit task is kept, so onDestroyView cancels only the one started most
     * recently.
     */
    SubmitRollNumberTask resultTask;

    ProgressDialog progressDialog;

    //User agent for our connection
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    /**
     * Used only for the initial GET. The submit request goes to whatever action the fetched form
     * declares.
     */
    final String resultUrl = "http://result.biselahore.com/";
    final String fixedCode = "2";

    /**
     * Defaults to HSSC to match the first radio button. The radio listener changes it and it is
     * written into the course field at submit time.
     */
    String selectedCourse = "HSSC";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lahore_board, container, false);

        // The same dialog is shown on submit and dismissed in both branches of onPostExecute and
        // in onDestroyView.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();

        classesPrefs = getActivity().getSharedPreferences("ClassesPref", Context.MODE_PRIVATE);
        classesSelectedPrefs = getActivity().getSharedPreferences("ClassesselectedItemPref", Context.MODE_PRIVATE);
        classesPrefsEditor = classesPrefs.edit();
        classesSelectedEditor = classesSelectedPrefs.edit();

        yearsPrefs = getActivity().getSharedPreferences("YearsPref", Context.MODE_PRIVATE);
        yearsSelectedPrefs = getActivity().getSharedPreferences("YearsselectedItemPref", Context.MODE_PRIVATE);
        yearsPrefsEditor = yearsPrefs.edit();
        yearsSelectedEditor = yearsSelectedPrefs.edit();


        boardRadioGroup = view.findViewById(R.id.radioGroup);
        hsscRadio = view.findViewById(R.id.radioButton);
        sscRadio = view.findViewById(R.id.radioButton2);

        TextView classSpinner = view.findViewById(R.id.spinner_select_class);
        TextView yearSpinner = view.findViewById(R.id.spinner_select_year);

        List<String> classOptions = new ArrayList<>();
        classOptions.add("PART-II (ANNUAL)");
        classOptions.add("PART-I (ANNUAL)");
        classOptions.add("SUPPLEMENTARY");

        // Default label, replaced below by the saved label if one exists.
        classSpinner.setText(classOptions.get(0).toString());

        List<String> yearOptions = new ArrayList<>();
        yearOptions.add("2022");
        yearOptions.add("2021");
        yearOptions.add("2020");
        yearOptions.add("2020");
        yearOptions.add("2019");
        yearOptions.add("2018");
        yearOptions.add("2017");
        yearOptions.add("2016");
        yearOptions.add("2015");
        yearOptions.add("2014");
        yearOptions.add("2013");
        yearOptions.add("2012");
        yearOptions.add("2011");
        yearOptions.add("2010");
        yearOptions.add("2009");
        yearOptions.add("2008");
        yearOptions.add("2007");

        // Index 1 is "2021", which matches the year value used at submit when nothing has been
        // saved yet.
        yearSpinner.setText(yearOptions.get(1).toString());

        classSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                StringPickerDialog dialog = new StringPickerDialog();

                // The dialog gets the same list whose positions the switch below maps back to
                // values.
                dialog.setData("Classes", classOptions);

                dialog.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String string, int position) {

                        String item = classOptions.get(position).toString();
                        // Maps the picked position to the exam type option value: PART-II gives
                        // "2", PART-I gives "1" and SUPPLEMENTARY gives "0". Each branch writes
                        // both files so value and label stay in step. For example, picking "PART-I
                        // (ANNUAL)" saves value "1" and that label.
                        switch (position) {
                            case 0:
                                classesPrefsEditor.putString("myClassesdataLahore", "2");
                                classesPrefsEditor.apply();
                                classesSelectedEditor.putString("myClassesitemLahore", item);
                                classesSelectedEditor.apply();
                                break;
                            case 1:
                                classesPrefsEditor.putString("myClassesdataLahore", "1");
                                classesPrefsEditor.apply();
                                classesSelectedEditor.putString("myClassesitemLahore", item);
                                classesSelectedEditor.apply();
                                break;
                            case 2:
                                classesPrefsEditor.putString("myClassesdataLahore", "0");
                                classesPrefsEditor.apply();
                                classesSelectedEditor.putString("myClassesitemLahore", item);
                                classesSelectedEditor.apply();
                                break;
                        }

                        classSpinner.setText(item);

                    }
                });


                dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");

            }
        });

        yearSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                StringPickerDialog dialog = new StringPickerDialog();

                dialog.setData("Years", yearOptions);

                dialog.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String string, int position) {

                        String item = yearOptions.get(position).toString();
                        // Positions 0 to 13 map to fixed year strings. Picking position 1 saves
                        // value "2021" with label "2021".
                        switch (position) {
                            case 0:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2022");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 1:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2021");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 2:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2020");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 3:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2020");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 4:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2019");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 5:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2018");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 6:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2017");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 7:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2016");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;

                            case 8:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2015");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 9:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2014");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 10:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2013");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 11:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2012");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 12:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2011");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            case 13:
                                yearsPrefsEditor.putString("myYearsdataLahore", "2010");
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;
                            // Positions 14 and up store the label itself as the value; for
                            // example, position 15 saves "2008" in both files.
                            default:
                                yearsPrefsEditor.putString("myYearsdataLahore", item);
                                yearsPrefsEditor.apply();
                                yearsSelectedEditor.putString("myYearsitemLahore", item);
                                yearsSelectedEditor.apply();
                                break;

                        }

                        yearSpinner.setText(item);
                    }
                });


                dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");

            }
        });

        // Only labels are restored into the views. The matching form values are read from the
        // other preference files at submit time.
        selectedClass = classesSelectedPrefs.getString("myClassesitemLahore", null);
        if (selectedClass != null) {
            classSpinner.setText(selectedClass);
        }

        selectedYear = yearsSelectedPrefs.getString("myYearsitemLahore", null);
        if (selectedYear != null) {
            yearSpinner.setText(selectedYear);
        }

        submitButton = view.findViewById(R.id.btn_view);
        rollNumberInput = view.findViewById(R.id.edt_roll_no);

        // Started early so the form page is usually ready by submit time. If it fails, the
        // exception is only printed and resultPage stays as it was.
        FetchPageTask fetchTask = new FetchPageTask();
        //start the fetching process here
        fetchTask.execute();


        boardRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            // Only the two known radio IDs change the course; any other ID leaves the previous
            // choice.
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // find which radio button is selected
                if (checkedId == hsscRadio.getId()) {
                    selectedCourse = "HSSC";

                }
                if (checkedId == sscRadio.getId()) {
                    selectedCourse = "SSC";

                }

            }

        });


        //----------- When user clicks on "Submit" button -------------------//
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));

                //Check if roll number is entered
                if (!rollNumberInput.getText().toString().isEmpty()) {

                    //Start the submition process here
                    resultTask = new SubmitRollNumberTask();
                    // A new task is created for each click, because an AsyncTask instance can run
                    // only once.
                    resultTask.execute();

                    progressDialog.show();



                } else {
                    Toast.makeText(getActivity(), "Please enter your roll number", Toast.LENGTH_SHORT).show();
                }

            }
        });

        return view;

    }


    //----- This method is called to fetch the result page for us
    public class FetchPageTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {


            try {
                // GET with a desktop user agent and a 30-second timeout. On IOException resultPage
                // keeps its previous value, which is null on the first try.
                resultPage = Jsoup.connect(resultUrl)
                        .method(Connection.Method.GET)
                        .userAgent(userAgent)
                        //wait up to 30 seconds for a slow connection
                        .timeout(30000)
                        .get();
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

    }
    //This task fills and submits the result form for us
    //Submission happens in background to avoid blocking the UI
    public class SubmitRollNumberTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {


            // Returns at once if cancellation happened before the background work started.
            if (isCancelled()) {

                return null;

            }


            // Cleared so that a result from an earlier submit can never be shown for this one.
            resultHtml = null;

            //Fetch the page again if it was not fetched yet
            if (resultPage == null) {
                // Calls doInBackground directly, so the fetch runs synchronously on this task's
                // thread and the page is loaded before the steps below.
                new FetchPageTask().doInBackground();
            }

            //Check if page is fetched before start fetching it
            if (resultPage != null) {


                //Try to fill the form with the given roll number and submit it
                try {

                    //Find the form that belongs to our result form
                    formDocument = (FormElement) resultPage.select("#form1").first();

                    // Fill form with roll number data
                    Element inputElement = formDocument.select("#txtFormNo").first();
                    // Locates the form by id form1 and the roll number input by id txtFormNo. If
                    // either is missing, the resulting exception lands in the catch below, leaving
                    // resultHtml null so the user sees the failure toast.
                    inputElement.val(rollNumberInput.getText().toString());

                    // Fill form with course data

                    Element maleRadio = formDocument.getElementsByAttributeValue("name", "rdlistCourse").first();
                    maleRadio.attr("value").equals(selectedCourse);

                    // Marks the first rdlistCourse element as checked with the chosen course as
                    // its value, so the submitted data carries rdlistCourse set to HSSC or SSC.
                    maleRadio.attr("checked", "checked");
                    maleRadio.val(selectedCourse);

                    // Falls back to "2021" when no year has been picked.
                    yearDataValue = yearsPrefs.getString("myYearsdataLahore", "2021");
                    Element selectYearElement = resultPage.getElementsByAttributeValue("name", "ddlExamYear").get(0);

                    // Only the option whose value equals the stored year keeps the selected
                    // attribute, which is what jsoup reads for a select when building form data.
                    // All other options lose it, including any selected by the page itself.
                    for (Element option : selectYearElement.getElementsByTag("option")) {

                        String value = option.attr("value");

                        if (value.equals(yearDataValue)) {

                            option.attr("selected", "selected");
                            formDocument.select("#ddlExamYear").first().val(option.text());

                        } else {

                            option.removeAttr("selected");

                        }

                    }


                    // Falls back to "2", the PART-II value that matches the default class label.
                    classDataValue = classesPrefs.getString("myClassesdataLahore", "2");
                    Element selectElement = resultPage.getElementsByAttributeValue("name", "ddlExamType").get(0);

                    // Same selection rule as the year loop, applied to the exam type options with
                    // the stored class value.
                    for (Element option : selectElement.getElementsByTag("option")) {

                        String value = option.attr("value");

                        if (value.equals(classDataValue)) {

                            option.attr("selected", "selected");
                            formDocument.select("#ddlExamType").first().val(option.text());

                        } else {

                            option.removeAttr("selected");

                        }

                    }

                    //Submit our form
                    response = null;

                    if (formDocument != null) {
                        // Builds the request from the form's declared action and method and its
                        // current field values, reusing the desktop user agent and 30-second
                        // timeout.
                        response = formDocument.submit()
                                .userAgent(userAgent)
                                .timeout(30000)
                                .execute();
                    }


                    //Retrieve and check the response
                    if (response != null) {

                        // The response is parsed and reserialised. This string, with the header,
                        // is what the result screen receives.
                        resultHtml = xmlHeader + response.parse().html();

                    }

                } catch (Exception e) {
                    //Something went wrong, we didn't managed to connect portal server
                    e.printStackTrace();
                } //End of standard catch method to catch all kind of exceptions

            }
            // Parsing of page done


            return null;

        } //End of doInBackground method


        //Submission finished, navigate user to the result page if we got one
        @Override
        protected void onPostExecute(Void result) {

            super.onPostExecute(result);

            if (isCancelled()) {

                //Task canceled
                super.onPostExecute(result);

            } else {


                // A non-null result navigates with the HTML, MIME type and encoding under the keys
                // data, mime and encoding.
                if (resultHtml != null) {

                    //Got the result page, navigate user to the result screen
                    Bundle bundle = new Bundle();
                    bundle.putString("data", resultHtml);
                    bundle.putString("mime", mimeType);
                    bundle.putString("encoding", encoding);
                    Navigation.findNavController(getView()).navigate(R.id.action_lahoreBoardFragment_to_lahoreBoardResultFragment, bundle);
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }


                } else {

                    //Failed, display this message to user
                    if (progressDialog.isShowing()) {
                        // The dialog is dismissed before the toast so the message is not hidden
                        // behind it.
                        progressDialog.dismiss();
                    }

                    // The toast is the only feedback for any failure, whether fetching, filling,
                    // submitting or parsing.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(requireActivity(), "Slow Internet Problem. Please Try Again", Toast.LENGTH_LONG).show();
                        }
                    });


                }

            }

        }

    } // ---- End of SubmitRollNumberTask ----//

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cancelling a running task means AsyncTask skips onPostExecute, so it never navigates or
        // shows a toast after this view is gone.
        if (resultTask != null && resultTask.getStatus() == AsyncTask.Status.RUNNING) {

            resultTask.cancel(true);

        }
        // Dismissed here so the dialog window does not outlive the fragment's view.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

}
