/*
 * Shows an exam picker and a roll-number field, fetches the result page's form in the background
 * when the view is created, and on tap fills that form in and submits it, passing the returned
 * HTML to the result screen. The picker saves an exam code and the chosen label in two separate
 * SharedPreferences files, and the submit task reads the code back from there. LoadFormTask and
 * SubmitResultTask share the document field: if the first load has not produced a document, the
 * submit task runs the load itself on its own worker thread first. On success it navigates with
 * the HTML, MIME type and encoding in a Bundle; otherwise it dismisses the progress dialog and
 * shows a toast.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.PBTEPeshawar;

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
import android.view.animation.Animation;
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

public class PBTEPeshawarBoardFragment extends Fragment {



    TextView viewButton;
    EditText rollNumberField;
    private ProgressDialog progressDialog;

    String mimeType = "text/html";
    String resultHtml = null;
    String selectedExamValue;
    String encoding = "UTF-8";
    /**
     * Put in front of the parsed response HTML, exactly as written, before it goes into the
     * Bundle.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";

    /**
     * The page fetched by GET, shared by both tasks; it stays null while no load has succeeded.
     */
    Document document;
    Connection.Response response;
    String selectedClass;
    SharedPreferences classesPrefs;
    SharedPreferences selectedItemPrefs;
    SharedPreferences.Editor classesEditor;
    SharedPreferences.Editor selectedItemEditor;


    SubmitResultTask submitTask;

    /**
     * Sent as the User-Agent header on both the GET and the form submit.
     */
    final String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    FormElement formElement = null;
    final String resultUrl = "http://www.kpbte.edu.pk/pages/result.aspx";

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View v = inflater.inflate(R.layout.fragment_p_b_t_e_peshawar_board, container, false);

        // Created once per view and shown only while a submit runs; dismissing it here means it
        // starts hidden.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();

        // One file holds the exam code and the other holds the visible label, so the last choice
        // is still there when the fragment is rebuilt.
        classesPrefs = getActivity().getSharedPreferences("ClassesPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("ClassesselectedItemPref", Context.MODE_PRIVATE);
        classesEditor  = classesPrefs.edit();
        selectedItemEditor  = selectedItemPrefs.edit();


        final TextView spinnerSelectClass = (TextView) v.findViewById(R.id.spinner_select_class);
        // A position in this list is what the picker reports, and the switch below maps it to a
        // code; for example, choosing the third label (position 2) stores "135".
        final List<String> classes = new ArrayList<>();
        classes.add("DAE Annual Exam 2020");
        classes.add("DAE Special Annual 2020");
        classes.add("DCom DBA Annual Exam 2020");
        classes.add("DCom DBA Special Annual Exam 2020");
        classes.add("TSC Supply 2019");
        classes.add("DIT 2nd Term 2020");


        // The first label is the default; a saved label replaces it further down.
        spinnerSelectClass.setText(classes.get(0));
        spinnerSelectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringPickerDialog myDialogFragment = new StringPickerDialog();
                myDialogFragment.setData("Classes", classes);
                myDialogFragment.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String string, int position) {
                        String selected_item = classes.get(position).toString();
                        // Each case stores its code and its label under fixed keys; apply writes
                        // them asynchronously.
                        switch (position){
                            case 0:
                                classesEditor.putString("myClassesdatapershawer", "137");
                                classesEditor.apply();
                                selectedItemEditor.putString("myClassesitempershawer", selected_item);
                                selectedItemEditor.apply();
                                break;
                            case 1:
                                classesEditor.putString("myClassesdatapershawer", "138");
                                classesEditor.apply();
                                selectedItemEditor.putString("myClassesitempershawer", selected_item);
                                selectedItemEditor.apply();
                                break;
                            case 2:
                                classesEditor.putString("myClassesdatapershawer", "135");
                                classesEditor.apply();
                                selectedItemEditor.putString("myClassesitempershawer", selected_item);
                                selectedItemEditor.apply();
                                break;
                            case 3:
                                classesEditor.putString("myClassesdatapershawer", "140");
                                classesEditor.apply();
                                selectedItemEditor.putString("myClassesitempershawer", selected_item);
                                selectedItemEditor.apply();
                                break;
                            case 4:
                                classesEditor.putString("myClassesdatapershawer", "142");
                                classesEditor.apply();
                                selectedItemEditor.putString("myClassesitempershawer", selected_item);
                                selectedItemEditor.apply();
                                break;

                            case 5:
                                classesEditor.putString("myClassesdatapershawer", "143");
                                classesEditor.apply();
                                selectedItemEditor.putString("myClassesitempershawer", selected_item);
                                selectedItemEditor.apply();
                                break;

                        }
                        spinnerSelectClass.setText(selected_item);
                    }
                });
                myDialogFragment.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });

        // This restores only the shown label; the code used on submit is read separately from
        // classesPrefs, and it falls back to "137", position 0's code, if nothing was ever chosen.
        selectedClass = selectedItemPrefs.getString("myClassesitempershawer", null);
        if(selectedClass != null){
            spinnerSelectClass.setText(selectedClass);
        }


        viewButton = v.findViewById(R.id.btn_view);
        rollNumberField = v.findViewById(R.id.edt_roll_no);


        // Starts fetching the form as the view is created, so it is often ready before the first
        // tap.
        new LoadFormTask().execute();


        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                viewButton.startAnimation(myAnim);


                // Only emptiness is checked, so a roll number made only of spaces still submits.
                if (!rollNumberField.getText().toString().isEmpty()){

                    getProgressDialog().show();

                    // Each tap creates a new task and overwrites this field, so onDestroyView can
                    // cancel only the most recent one.
                    submitTask = new SubmitResultTask();
                    submitTask.execute();

                }else {
                    Toast.makeText(getActivity(), "Please enter your roll number", Toast.LENGTH_SHORT).show();

                }
            }
        });


        return v;
    }

    /**
     * Does a GET with a 30-second timeout; on an IOException it prints the stack trace and leaves
     * document as it was. It has no onPostExecute, so the UI is not touched.
     */
    public class LoadFormTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                document = Jsoup.connect(resultUrl).method(Connection.Method.GET).userAgent(userAgent).timeout(30000).get();
            } catch (IOException io) {
                io.printStackTrace();
            }
            return null;
        }
    }

    public class SubmitResultTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Cleared first so that a result from an earlier submit cannot be forwarded again.
            resultHtml = null;
            if (isCancelled()) {
                return null;
            }

            if (document == null) {
                // Calling doInBackground directly runs the load synchronously on this worker
                // thread instead of starting another task; afterwards document is either filled in
                // or still null.
                new LoadFormTask().doInBackground();
            }

            if (document != null) {
                try {
                    // Takes the first form on the page; a failed cast or a missing element below
                    // throws into the catch, which leaves resultHtml null.
                    formElement = (FormElement) document.select("form").first();

                    selectedExamValue = classesPrefs.getString("myClassesdatapershawer", "137");

                    // get(0) throws if no element carries this name, which ends up in the failure
                    // path.
                    Element selectElement = document.getElementsByAttributeValue("name", "ctl00$Contentbody$ddlexam").get(0);
                    String selectedValue = selectedExamValue;
                    List<Element> options = selectElement.getElementsByTag("option");
                    // Marks the option whose value equals the stored code as selected and clears
                    // the others; the form's select value is then set to the matching option's
                    // visible text.
                    for (Element option : options) {
                        if (option.attr("value").equals(selectedValue)) {
                            option.attr("selected", "selected");
                            Element selectFormElement = formElement.select("select[name=ctl00$Contentbody$ddlexam]").first();
                            selectFormElement.val(option.text());
                        } else {
                            option.removeAttr("selected");
                        }
                    }

                    // The roll number is read from the EditText at this point, inside the
                    // background work.
                    Element rollNoElement = formElement.select("input[name=ctl00$Contentbody$txtrollno]").first();
                    rollNoElement.val(rollNumberField.getText().toString());

                    response = null;
                    if (formElement != null) {
                        // submit() builds a request from the form's action and its current field
                        // values; execute() sends it with the same header and timeout as the load.
                        response = formElement.submit()
                                .userAgent(userAgent)
                                .timeout(30000)
                                .execute();
                    }

                    if (response != null) {
                        // Parses the response body and puts the header in front of it; only this
                        // line ever makes resultHtml non-null.
                        resultHtml = xmlHeader + response.parse().html();
                    }

                } catch (Exception exception) {
                    // On failure resultHtml stays null and onPostExecute reports it.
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

                    Bundle bundle = new Bundle();
                    bundle.putString("data",resultHtml);
                    bundle.putString("mime",mimeType);
                    bundle.putString("encoding",encoding);

                    // The result fragment reads exactly these three keys: "data", "mime" and
                    // "encoding".
                    Navigation.findNavController(getView()).navigate(R.id.action_PBTEPeshawarBoardFragment_to_PBTEPeshawarResultFragment,bundle);

if (getProgressDialog().isShowing()){
    getProgressDialog().dismiss();
}
                } else {

                    if (getProgressDialog().isShowing()){
                        getProgressDialog().dismiss();
                    }

                    // Reached on any failure, whether a failed load, a missing element or a
                    // network error, because each of them leaves resultHtml null.
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(
                                            requireActivity(),
                                            "Slow Internet Problem. Please Try Again",
                                            Toast.LENGTH_LONG
                                    ).show();
                                }
                            });
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Only a task that is still running is cancelled; passing true interrupts its worker
        // thread.
        if (submitTask != null && submitTask.getStatus() == AsyncTask.Status.RUNNING) {
            submitTask.cancel(true);
        }

        // Hides the dialog, which belongs to the activity, so it does not stay up after this view
        // is gone.
        if (getProgressDialog() != null && getProgressDialog().isShowing()) {
            getProgressDialog().dismiss();
        }
    }


    private ProgressDialog getProgressDialog() {
        return progressDialog;
    }


}
