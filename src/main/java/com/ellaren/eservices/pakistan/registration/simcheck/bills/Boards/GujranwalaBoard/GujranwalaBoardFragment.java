/*
 * Looks up a past exam result by scraping a results web page. When the view is built, a background
 * task fetches the page that holds the search form. Pressing the button starts a second task that
 * fills that form with the roll number and with the year and class codes saved in shared
 * preferences, submits it, and passes the returned HTML to the result screen as navigation
 * arguments. Each picker dialog saves two things for its choice: a form code, read back when the
 * form is filled, and a display label, restored on the next visit. The parsed page, the form and
 * the result HTML are fields shared by the fragment and both tasks.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.GujranwalaBoard;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

import android.app.ProgressDialog;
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

import static android.content.Context.MODE_PRIVATE;

/**
 * The fields hold the views, the page and form state shared with the two tasks, and four
 * preference files with their editors.
 */
public class GujranwalaBoardFragment extends Fragment {
    TextView yearView;
    EditText rollNoInput;
    ResultTask resultTask;
    Document pageDocument;
    FormElement formDocument = null;
    Connection.Response pageResponse;
    /**
     * The MIME type and encoding travel with the result HTML so the result screen can load it from
     * a string instead of fetching a URL.
     */
    String mimeType = "text/html";
    String resultHtml = null;
    String encoding = "UTF-8";
    /**
     * Prepended to the serialized result page before it is handed to the result screen.
     */
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    private ProgressDialog progressDialog;
    String savedYearItem,savedClassItem;   // sharedPreferences
    /**
     * Each choice is split over two files. The "data" files hold the code that ResultTask compares
     * with the form's option values. The "item" files hold the label shown on the picker text
     * view.
     */
    SharedPreferences yearsPrefs,yearsItemPrefs,classPrefs,classItemPrefs;
    SharedPreferences.Editor yearsEditor, yearsItemEditor,classEditor,classItemEditor;
    /**
     * Sent with both the initial page fetch and the form submission, so both requests identify
     * themselves the same way.
     */
    final String userAgent =
            "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    final String pageUrl = "http://bisegrw.edu.pk/prev-years-result.html";

   /**
    * Filled inside ResultTask from the "data" preferences just before the form is filled.
    */
   String selectedYear;
   String selectedClass;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gujranwala_board, container, false);

        // Created once here and shown only while a ResultTask is running. It is dismissed in
        // onPostExecute or in onDestroyView.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading...");
        progressDialog.dismiss();

        // sharedPreferences(to get saved data)
        yearsPrefs = getActivity().getSharedPreferences("YearsPref",MODE_PRIVATE);
        yearsItemPrefs = getActivity().getSharedPreferences("YearsselectedItemPref",MODE_PRIVATE);
        // The editors are obtained once and reused by every picker callback. Each apply() writes
        // asynchronously.
        yearsEditor = yearsPrefs.edit();
        yearsItemEditor = yearsItemPrefs.edit();

        classPrefs = getActivity().getSharedPreferences("ClassPref",MODE_PRIVATE);
        classItemPrefs = getActivity().getSharedPreferences("ClassselectedItemPref",MODE_PRIVATE);
        classEditor = classPrefs.edit();
        classItemEditor = classItemPrefs.edit();

        // Year Spinner
        final TextView yearSpinner = view.findViewById(R.id.spinner_select_year);
        // Years are listed newest first, so the list position decides the year: position 0 is 2020
        // and position 20 is 2000.
        final List<String> years = new ArrayList<>();
        years.add("2020");
        years.add("2019");
        years.add("2018");
        years.add("2017");
        years.add("2016");
        years.add("2015");
        years.add("2014");
        years.add("2013");
        years.add("2012");
        years.add("2011");
        years.add("2010");
        years.add("2009");
        years.add("2008");
        years.add("2007");
        years.add("2006");
        years.add("2005");
        years.add("2004");
        years.add("2003");
        years.add("2002");
        years.add("2001");
        years.add("2000");
        // The first entry is the default label. It is overwritten further down if an earlier
        // choice was saved.
        yearSpinner.setText(years.get(0));
        yearSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringPickerDialog dialog = new StringPickerDialog();
                dialog.setData("Years",years);

                dialog.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String item, int position) {
                        // The label is taken from the list by position rather than from the item
                        // argument.
                        String itemSelected =   years.get(position).toString();

                        // to set saved data 2nd time..
                        switch (position) {
                            case 0:
                                yearsEditor.putString("myYearsdata","2020");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 1:
                                yearsEditor.putString("myYearsdata","2019");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 2:
                                yearsEditor.putString("myYearsdata","2018");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 3:
                                yearsEditor.putString("myYearsdata","2017");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 4:
                                yearsEditor.putString("myYearsdata","2016");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 5:
                                yearsEditor.putString("myYearsdata","2015");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 6:
                                yearsEditor.putString("myYearsdata","2014");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 7:
                                yearsEditor.putString("myYearsdata","2013");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 8:
                                yearsEditor.putString("myYearsdata","2012");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 9:
                                yearsEditor.putString("myYearsdata","2011");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 10:
                                yearsEditor.putString("myYearsdata","2010");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 11:
                                yearsEditor.putString("myYearsdata","2009");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 12:
                                yearsEditor.putString("myYearsdata","2008");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 13:
                                yearsEditor.putString("myYearsdata","2007");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 14:
                                yearsEditor.putString("myYearsdata","2006");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 15:
                                yearsEditor.putString("myYearsdata","2005");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 16:
                                yearsEditor.putString("myYearsdata","2004");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 17:
                                yearsEditor.putString("myYearsdata","2003");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 18:
                                yearsEditor.putString("myYearsdata","2002");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();

                                break;
                            case 19:
                                yearsEditor.putString("myYearsdata","2001");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                            case 20:
                                yearsEditor.putString("myYearsdata","2000");
                                yearsEditor.apply();

                                yearsItemEditor.putString("myYearsitem", itemSelected);
                                yearsItemEditor.apply();
                                break;
                        }
                        // The shown label is updated after the switch whether or not a case
                        // matched.
                        yearSpinner.setText(itemSelected);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });

        // Class Spinner
        final TextView classSpinner = view.findViewById(R.id.spinner_select_class);
        // Positions 0 to 5 map to the codes "9", "10", "11", "12", "ms" and "is", which the switch
        // below stores.
        final List<String> classes = new ArrayList<>();
        classes.add("9th");
        classes.add("10th");
        classes.add("11th");
        classes.add("12th");
        classes.add("Matric Supply");
        classes.add("Inter Supply");
        classSpinner.setText(classes.get(0));
        classSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringPickerDialog dialog = new StringPickerDialog();
                dialog.setData("Classes",classes);

                dialog.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String item, int position) {
                        String itemSelected =   classes.get(position).toString();

                        // to set saved data 2nd time..
                        switch (position) {
                            case 0:
                                classEditor.putString("myClassdata","9");
                                classEditor.apply();

                                classItemEditor.putString("myClassitem",itemSelected);
                                classItemEditor.apply();
                                break;
                            case 1:
                                classEditor.putString("myClassdata","10");
                                classEditor.apply();

                                classItemEditor.putString("myClassitem",itemSelected);
                                classItemEditor.apply();
                                break;
                            case 2:
                                classEditor.putString("myClassdata","11");
                                classEditor.apply();

                                classItemEditor.putString("myClassitem",itemSelected);
                                classItemEditor.apply();
                                break;
                            case 3:
                                classEditor.putString("myClassdata","12");
                                classEditor.apply();

                                classItemEditor.putString("myClassitem",itemSelected);
                                classItemEditor.apply();
                                break;
                            case 4:
                                classEditor.putString("myClassdata","ms");
                                classEditor.apply();

                                classItemEditor.putString("myClassitem",itemSelected);
                                classItemEditor.apply();
                                break;
                            case 5:
                                classEditor.putString("myClassdata","is");
                                classEditor.apply();

                                classItemEditor.putString("myClassitem",itemSelected);
                                classItemEditor.apply();
                                break;
                        }
                        classSpinner.setText(itemSelected);
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });

        // to show saved data in 2nd time
        savedYearItem = yearsItemPrefs.getString("myYearsitem",null);
        if (savedYearItem != null){
            yearSpinner.setText(savedYearItem);
        }

        savedClassItem = classItemPrefs.getString("myClassitem",null);
        if (savedClassItem != null){
            classSpinner.setText(savedClassItem);
        }


        yearView = view.findViewById(R.id.btn_view);
        rollNoInput = view.findViewById(R.id.edt_roll_no);

        // The fetch is started but not awaited. If pageDocument is still null when the button is
        // pressed, ResultTask fetches the page itself before filling the form.
        new FetchPageTask().execute();
        yearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button animation plays on every tap, including taps rejected for an empty
                // roll number.
                yearView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Only an empty roll number is rejected. Any other text goes into the form as
                // typed.
                if (rollNoInput.getText().toString().isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter your roll number", Toast.LENGTH_SHORT).show();
                } else {
                    // Every accepted tap creates a new ResultTask, and the field keeps only the
                    // most recent one, which is the one onDestroyView can cancel.
                    progressDialog.show();
                    resultTask = new ResultTask();
                    resultTask.execute();
                }
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (resultTask != null && resultTask.getStatus() == AsyncTask.Status.RUNNING) {
            resultTask.cancel(true);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    // Loads the results page that holds the search form
    public class FetchPageTask extends AsyncTask <Void, Void, Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                pageDocument = Jsoup.connect(pageUrl)
                        .method(Connection.Method.GET)
                        .userAgent(userAgent)
                        .timeout(30000)
                        .get();
            }catch (IOException e){
                e.printStackTrace();
            }
            return null;
        }
    }

    // Fills in and submits the form, then keeps the returned page as HTML
    public class ResultTask extends AsyncTask<Void, Void, Void>{
        @Override
        protected Void doInBackground(Void... voids) {
            // Cleared first so that a failed attempt cannot reuse the HTML from an earlier lookup.
            resultHtml = null;
            if (isCancelled()){
                return null;
            }if (pageDocument == null) {
                // Calling doInBackground directly runs the fetch synchronously on this task's
                // worker thread instead of starting another task.
                new FetchPageTask().doInBackground();
            }if (pageDocument != null) {
               try {
                   // The form is found by its id. If it is absent, first() yields null and the
                   // next line throws. The catch below absorbs that, so resultHtml stays null and
                   // the user gets the retry toast.
                   formDocument = (FormElement) pageDocument.select("#formdata").first();

                   // The first input named rno receives the roll number text.
                   formDocument.select("input[name=rno]").first().val(rollNoInput.getText().toString());


                   // Year Spinner
                   selectedYear = yearsPrefs.getString("myYearsdata","2020");
                   // The year select is looked up in the whole page. Only the option whose value
                   // equals the saved code gets the selected attribute, and every other option
                   // loses it. For example, with "2015" saved, only the option valued "2015" stays
                   // selected; if no value matches, none is. The form's select is also given the
                   // matching option's text as its value.
                   Element yearSelectElement = pageDocument.getElementsByAttributeValue("name","year").get(0);
                   for (Element option : yearSelectElement.getElementsByTag("option")){
                       if (option.attr("value").equals(selectedYear)){
                           option.attr("selected","selected");
                           formDocument.select("select[name=year]").first().val(option.text());
                       }else {
                           option.removeAttr("selected");
                       }
                   }

                   // Class Spinner
                   selectedClass = classPrefs.getString("myClassdata","9");
                   Element classSelectElement = pageDocument.getElementsByAttributeValue("name","class").get(0);
                   for (Element optionClass : classSelectElement.getElementsByTag("option")){
                       if (optionClass.attr("value").equals(selectedClass)){
                           optionClass.attr("selected","selected");
                           formDocument.select("select[name=class]").first().val(optionClass.text());
                       }else {
                           optionClass.removeAttr("selected");
                       }
                   }
                   // Reset so that a response from an earlier attempt is never parsed again.
                   pageResponse = null;
                   if (formDocument != null){
                       // submit() builds a request from the form's action, method and current
                       // field values. The same user agent and timeout as the page fetch are then
                       // applied.
                       pageResponse = formDocument.submit()
                               .userAgent(userAgent)
                               .timeout(30000)
                               .execute();
                   }
                   if (pageResponse != null) {
                       // The response body is parsed and re-serialized, and the header string is
                       // prepended.
                       resultHtml = xmlHeader + pageResponse.parse().html();
                   }

               }catch (Exception ignored){

               }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            if (isCancelled()){
                super.onPostExecute(aVoid);
            }else if (resultHtml != null){
                // These bundle keys are the ones the result fragment reads back.
                Bundle args = new Bundle();
                args.putString("data",resultHtml);
                args.putString("mime",mimeType);
                args.putString("encoding",encoding);
                Navigation.findNavController(getView())
                        .navigate(R.id.action_gujranwalaBoardFragment_to_gujranwalaBoardResultFragment,args);

                // Dismissed after navigation has been requested, so the dialog covers the screen
                // until the switch.
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
            }else {
                if (progressDialog.isShowing()){
                    progressDialog.dismiss();
                }
                    // onPostExecute already runs on the main thread, so posting to the main looper
                    // only defers the toast to a later message.
                    new Handler(Looper.getMainLooper())
                            .post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(requireActivity(), "Slow Internet Problem. Please Try Again", Toast.LENGTH_LONG)
                                            .show();
                                }
                            });
            }
        }
    }
}
