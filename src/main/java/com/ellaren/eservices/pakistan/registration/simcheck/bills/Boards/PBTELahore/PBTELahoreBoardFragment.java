/*
 * Lets the user pick a course category and type a roll number, then gets that roll number's result
 * by submitting the HTML form on the board's result page, and opens the returned page in the
 * result screen. onCreateView builds the picker, restores the last picked label from shared
 * preferences and starts InitialPageTask, which fetches the page into the shared document field. A
 * View tap runs ResultFetchTask, which reads the stored category code, marks the matching option
 * in the cmbcat select, fills txtrollno, submits the form and keeps the parsed reply in
 * resultHtml. Its onPostExecute then either navigates with that HTML or shows a retry toast. Both
 * tasks start through AsyncTask.execute, which by default runs tasks one at a time in call order,
 * so a page load queued before a fetch finishes first.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.PBTELahore;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import android.annotation.SuppressLint;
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

/**
 * Loads the result page when the view is built, and again on a View tap if it is missing. On each
 * View tap it fills that page's form with the chosen class and roll number, submits it and hands
 * the returned HTML to the result screen.
 */
public class PBTELahoreBoardFragment extends Fragment {

    /**
     * Read on the background thread when the fetch fills the txtrollno field. The tap handler
     * starts a fetch only when this field is non-empty.
     */
    EditText rollNumberInput;
    TextView viewButton;

    /**
     * InitialPageTask sets this on a background thread. While it is null, a View tap loads it
     * again before the result fetch.
     */
    Document document;

    /**
     * Sent with both the page GET and the form submission, so the two requests give the same
     * browser identity.
     */
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    /**
     * Taken again from document on each fetch. Because it belongs to that same Document, values
     * set by one fetch remain on its elements until the next fetch overwrites them.
     */
    FormElement form = null;
    /**
     * Used for the initial GET. The submit goes to the form's action, which jsoup resolves against
     * this page's URL.
     */
    final String resultUrl = "https://www.pbte.edu.pk/onlineservices/result.aspx";

    private ProgressDialog progressDialog;
    /**
     * Reply to the last submission. It is cleared before each submit so that a failed submit
     * cannot reuse the previous reply.
     */
    Connection.Response response;
    ResultFetchTask resultTask;
    /**
     * mimeType and encoding travel in the bundle with resultHtml and are passed to the result
     * screen's WebView load.
     */
    String mimeType = "text/html";
    String resultHtml = null;
    String encoding = "UTF-8";
    /**
     * Prefixed to the submitted page's HTML before the HTML is handed to the result screen.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    /**
     * Two preference files are used. classesPrefs keeps the picked category's code under
     * myClassesdata, and selectedClassPrefs keeps its label under myClassesitem. The fetch sends
     * the code; the label only restores the picker text.
     */
    SharedPreferences classesPrefs, selectedClassPrefs;
    SharedPreferences.Editor classesEditor, selectedClassEditor;
    /**
     * Read from classesPrefs at fetch time rather than at pick time, so the most recent apply() is
     * what gets sent.
     */
    String classData;
    String selectedClass;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_p_b_t_e_lahore_board, container, false);
        // One dialog per view. It is shown on a valid View tap and dismissed by the fetch's
        // onPostExecute or by onDestroyView.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();
        // The editors are created once here and reused for every pick. Each pick calls apply(),
        // which updates the in-memory preferences at once and writes to disk in the background.
        classesPrefs = getActivity().getSharedPreferences(
                "ClassesPref", Context.MODE_PRIVATE);
        selectedClassPrefs = getActivity().getSharedPreferences(
                "ClassesselectedItemPref", Context.MODE_PRIVATE);
        classesEditor = classesPrefs.edit();
        selectedClassEditor = selectedClassPrefs.edit();

        TextView classText = (TextView) view.findViewById(R.id.spinner_select_class);
        // List order matters. The picker reports a position, and the switch below maps each
        // position to a code. Inserting or reordering entries here shifts every later code unless
        // the switch is changed the same way.
        List<String> classes = new ArrayList<>();
        classes.add("DAE");
        classes.add("COMMERCE");
        classes.add("DIT");
        classes.add("VOCATIONAL GIRLS");
        classes.add("MATRIC TECH");
        classes.add("DOM");
        classes.add("BIO-MEDICAL");
        classes.add("EPT");
        classes.add("BEAUTICIAN");
        classes.add("ONE YEAR TEXTILE COURSE");
        classes.add("FASHION DESIGNING");
        classes.add("DIPLOMA IN DRESS-DESIGNING AND DRESS-MAKING");
        classes.add("ONE YEAR QUANTITY SURVEYOR TRADE");
        classes.add("VOCATIONAL BOYS (ONE YEAR)");
        classes.add("SHORT COURSES (EVENING EXTENSION PROGRAMME)");
        classes.add("VOCATIONAL BOYS (TWO YEAR)");
        classes.add("MATRIC VOCATIONAL");
        classes.add("ADVANCE DRESS DESIGNING & MAKING");
        classes.add("DIPLOMA FOR VOCATIONAL TEACHER DEVELOPMENT");
        classes.add("COMPUTER OPERATOR");
        classes.add("BASIC DRESS DESIGNING & MAKING");
        classes.add("BRIDGE COURSES FOR FOUNDATION DIPLOMA OF ACCA");
        classes.add("OFFICE MANAGEMENT ASSISTANT");
        // The second entry is the default label; its value "3" is sent until the user picks.
        classText.setText(classes.get(1));

        classText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new dialog is built on each tap, titled Classes, over the same list.
                StringPickerDialog myDialog = new StringPickerDialog();
                myDialog.setData("Classes", classes);
                myDialog.setListener(new StringPickerDialog.StringPickerListener() {

                    @Override
                    public void onItemClick(String item, int pos) {
                        // The label at the picked position. It is stored with the code so that the
                        // picker text can be restored when the view is rebuilt.
                        String myItem = classes.get(pos).toString();
                        // Maps the 23 positions to form option values. For example, position 2
                        // (DIT) stores "7" and position 22 (OFFICE MANAGEMENT ASSISTANT) stores
                        // "68". A position outside 0..22 writes nothing, but the label below is
                        // still shown.
                        switch (pos) {
                            case 0: {
                                classesEditor.putString("myClassesdata", "1");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 1: {
                                classesEditor.putString("myClassesdata", "3");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 2: {
                                classesEditor.putString("myClassesdata", "7");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 3: {
                                classesEditor.putString("myClassesdata", "10");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 4: {
                                classesEditor.putString("myClassesdata", "11");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 5: {
                                classesEditor.putString("myClassesdata", "19");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 6: {
                                classesEditor.putString("myClassesdata", "22");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 7: {
                                classesEditor.putString("myClassesdata", "23");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 8: {
                                classesEditor.putString("myClassesdata", "27");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 9: {
                                classesEditor.putString("myClassesdata", "29");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 10: {
                                classesEditor.putString("myClassesdata", "34");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 11: {
                                classesEditor.putString("myClassesdata", "35");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 12: {
                                classesEditor.putString("myClassesdata", "41");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 13: {
                                classesEditor.putString("myClassesdata", "44");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 14: {
                                classesEditor.putString("myClassesdata", "45");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 15: {
                                classesEditor.putString("myClassesdata", "46");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 16: {
                                classesEditor.putString("myClassesdata", "47");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 17: {
                                classesEditor.putString("myClassesdata", "51");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 18: {
                                classesEditor.putString("myClassesdata", "53");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 19: {
                                classesEditor.putString("myClassesdata", "54");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 20: {
                                classesEditor.putString("myClassesdata", "63");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 21: {
                                classesEditor.putString("myClassesdata", "64");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                            case 22: {
                                classesEditor.putString("myClassesdata", "68");
                                classesEditor.apply();
                                selectedClassEditor.putString("myClassesitem", myItem);
                                selectedClassEditor.apply();
                                break;
                            }
                        }

                        // Only the text changes here. The fetch rereads the code from preferences.
                        classText.setText(myItem);
                    }
                });
                myDialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });
        // Restores the last picked label each time the view is created. If nothing was saved, the
        // COMMERCE default stays, which matches the "3" default the fetch uses.
        selectedClass = selectedClassPrefs.getString("myClassesitem", null);
        if (selectedClass != null) {
            classText.setText(selectedClass);
        }

        viewButton = view.findViewById(R.id.btn_view);
        rollNumberInput = view.findViewById(R.id.edt_roll_no);
            // Runs once per onCreateView. A View tap while document is still null queues another
            // load ahead of the fetch.
            new InitialPageTask().execute();

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation plays on every tap, whether or not a roll number was entered.
                viewButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // An empty roll number gets a toast and no network call. Text made only of spaces
                // still passes this check.
                if (!rollNumberInput.getText().toString().isEmpty()) {
                    progressDialog.show();
                    // document may still be null if the load started in onCreateView is still
                    // running or has failed. Because execute queues tasks in order, this extra
                    // load completes before the fetch below reads document.
                    if (document == null) {
                        new InitialPageTask().execute();
                    }
                    // Start AsyncTask to get and parse website data
                    resultTask = new ResultFetchTask();
                    // Kept in resultTask so that onDestroyView can cancel the most recently
                    // started fetch.
                    resultTask.execute();
                } else {
                    Toast.makeText(getActivity(), "Please enter your roll number", Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // cancel(true) also interrupts the task's thread. A cancelled AsyncTask gets onCancelled
        // instead of onPostExecute, so it does not navigate from a destroyed view.
        if (resultTask != null && resultTask.getStatus() == AsyncTask.Status.RUNNING) {
            resultTask.cancel(true);
        }
        // Dismissed here so that the dialog does not outlive the view it was shown for.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }


    /**
     * An inner task, so it can write the fragment's document field directly. On IOException the
     * field keeps its previous value, so a failed first load leaves it null and the next View tap
     * tries again.
     */
    @SuppressLint("StaticFieldLeak")
    public class InitialPageTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Connect to the website
                document = Jsoup.connect(resultUrl)
                        .method(Connection.Method.GET)
                        .userAgent(userAgent)
                        .get();

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Does the form filling and submission on a background thread and reports back on the UI
     * thread. Clearing resultHtml at the start means onPostExecute sees only this run's outcome.
     */
    @SuppressLint("StaticFieldLeak")
    public class ResultFetchTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {

            // A task cancelled before it starts returns without touching resultHtml.
            if (isCancelled()) return null;
            resultHtml = null;
            // With no document, the fetch does nothing, resultHtml stays null and onPostExecute
            // shows the retry toast.
            if (document != null) {
                try {
                    // Assumes the first form on the page is the result form. If the page has no
                    // form, first() gives null, and the later form.select throws; the catch below
                    // handles that.
                    form = (FormElement) document.select("form").first();
                    // "3" (COMMERCE, the default label) until a class has been picked.
                    classData = classesPrefs.getString("myClassesdata", "3");
                    // Takes the first element named cmbcat. If the page has none, get(0) throws
                    // and the catch below leaves resultHtml null.
                    Element selectClasses = document.getElementsByAttributeValue("name", "cmbcat").get(0);
                    // The option whose value equals classData gains the selected attribute, and
                    // every other option loses it. This also clears marks left by an earlier fetch
                    // on the same document. For example, classData "7" marks only the option with
                    // value "7". If no value matches, no option is marked.
                    for (Element optionElement : selectClasses.getElementsByTag("option")) {
                        if (optionElement.attr("value").equals(classData)) {
                            optionElement.attr("selected", "selected");
                            // Also writes the matching option's text as the select element's
                            // value.
                            form.select("select[name=cmbcat]").first().val(optionElement.text());
                        } else {
                            optionElement.removeAttr("selected");
                        }
                    }

                    // The roll number is read from the EditText here on the worker thread, so the
                    // text present at submit time is sent.
                    form.select("input[name=txtrollno]").first().val(rollNumberInput.getText().toString());

                    response = null;
                    if (form != null) {
                        // form.submit() builds a connection from the form's action, method and
                        // current control values. The same user agent is set before it executes.
                        response = form.submit().userAgent(userAgent)
                                .execute();
                    }
                    if (response != null) {
                        // Only set when a response arrived. Any exception in this block is
                        // swallowed, so resultHtml then stays null.
                        resultHtml = xmlHeader + response.parse().html();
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
            } else {
                // resultHtml is null when the initial page never loaded or this fetch failed.
                if (resultHtml != null) {
                    // The keys data, mime and encoding must match the ones
                    // PBTELahoreResultFragment reads from its arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("data", resultHtml);
                    bundle.putString("mime", mimeType);
                    bundle.putString("encoding", encoding);
                    // pass the result HTML to the next fragment via the bundle
                    Navigation.findNavController(getView()).navigate(R.id.action_PBTELahoreBoardFragment_to_PBTELahoreResultFragment, bundle);
                    // The dialog is closed in both branches, after navigate on success and before
                    // the toast on failure.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                } else {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // The toast is posted to the main looper, so it shows after onPostExecute
                    // returns. requireActivity() then needs the fragment to be still attached.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        public void run() {
                            Toast.makeText(requireActivity(), "Slow Internet Problem. Please Try Again", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        }
    }

}
