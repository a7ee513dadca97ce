/*
 * Builds a bill lookup URL from a 14-character reference number and a "U" or "R" choice, then
 * navigates to the result screen with that URL. Choosing a spinner row commits the matching letter
 * to one private preferences file and the row label to another, and records selectedIndex so the
 * drop-down can shade the chosen row. A tap on the generate button reads the stored letter back
 * and cuts the input into 2-, 5- and 7-character pieces. It then joins them with fixed query
 * fragments onto searchUrl. The finished URL travels under the key "data" in a Bundle passed to
 * the navigation action.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.LESCO;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import fetch.FetchTask;

import java.util.ArrayList;
import java.util.List;

public class LESCOFragment extends Fragment {
    SharedPreferences prefs, selectedItemPrefs;
    Spinner spinner;
    SharedPreferences.Editor prefsEditor, selectedItemEditor;
    /**
     * Position of the row last chosen, 0 or 1; the drop-down adapter compares each row against it
     * to pick a background.
     */
    int selectedIndex;
    EditText refNoInput;
    TextView generateButton;
    String subDiv;
    /**
     * The middle five characters of the reference number, filled on each valid tap, along with
     * subDiv (the first two) and refNoLast (the last seven).
     */
    String refNoMiddle;
    String refNoLast;
    String subDivParam;
    String refNoParam;
    String ruParam;
    String fullUrl;
    String mimeType = "text/html";
    String historyUrl = null;
    String encoding = "UTF-8";
    String xmlHeader = "<?config version=\"1.0\" encoding=\"UTF-8\" ?>";
    String userAgent = "Mozilla/5.0 (Windows NT 10.0; WOW64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/51.0.2704.103 Safari/537.36";
    String baseUrl = "http://210.56.23.106:888/iescobill/";
    FetchTask fetchTask = null;
    /**
     * Prefix of every lookup URL; the first two reference characters are appended directly after
     * BatchNo=.
     */
    String searchUrl = "http://www.lesco.gov.pk:36235/Default1.aspx?BatchNo=";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_l_e_s_c_o, container, false);

        // Both files are opened per view; each write below uses commit(), so the value is on disk
        // before the click handler reads it back.
        prefs = getActivity().getSharedPreferences("LESCOPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("LESCOselectedItemPref", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();
        spinner = (Spinner) view.findViewById(R.id.spinner_lesco);
        generateButton = (TextView) view.findViewById(R.id.btn_generate);
        refNoInput = (EditText) view.findViewById(R.id.etRefNo);

        // List order fixes spinner positions: position 0 shows "U" and position 1 shows "R",
        // matching the cases in the switch below.
        List<String> list = new ArrayList<String>();
        list.add("U");
        list.add("R");

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();

                // Any position other than 0 or 1 falls through without storing anything; each case
                // stores the letter for its row plus the row's label.
                switch (position) {
                    case 0:
                        prefsEditor.putString("mydata", "U");
                        prefsEditor.commit();

                        selectedItemEditor.putString("myitem", selectedItem);
                        selectedItemEditor.commit();

                        selectedIndex = 0;
                        break;

                    case 1:
                        prefsEditor.putString("mydata", "R");
                        prefsEditor.commit();

                        selectedItemEditor.putString("myitem", selectedItem);
                        selectedItemEditor.commit();

                        selectedIndex = 1;
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, list) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView makes the parent inflate a fresh row each
                // time, so no recycled row keeps the other row's background.
                View view = super.getDropDownView(position, null, parent);
                if (position == selectedIndex) {
                    view.setBackgroundColor(getResources().getColor(R.color.lightergray));
                } else {
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return view;
            }
        };


        dataAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setSelected(false);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Read from preferences, not the spinner, so this is whatever onItemSelected last
                // committed.
                final String myData = prefs.getString("mydata", null);
                subDivParam = "&SubDiv=";
                refNoParam = "&RefNo=";
                ruParam = "&RU=" + myData + "&Exec=941N7";

                if (!refNoInput.getText().toString().isEmpty()) {

                    // Exactly 14 characters keeps the three substring calls below within range.
                    if (refNoInput.getText().length() == 14) {
                        final String referenceNumber = refNoInput.getText().toString();

                        // split the reference number into batch, sub-division and reference parts
                        try {
                            if (referenceNumber.length() > 0) {
                                // For input 12345678901234 this gives subDiv "12", refNoMiddle
                                // "34567" and refNoLast "8901234".
                                subDiv = referenceNumber.substring(0, 2);
                                refNoMiddle = referenceNumber.substring(2, 7);
                                refNoLast = referenceNumber.substring(7, 14);
                            }
                        } catch (Exception e) {
                        }

                        // With "U" stored and the example above, the URL ends in
                        // BatchNo=12&SubDiv=34567&RefNo=8901234&RU=U&Exec=941N7.
                        fullUrl = searchUrl + subDiv + subDivParam + refNoMiddle + refNoParam + refNoLast + ruParam;

                        Bundle bundle = new Bundle();
                        bundle.putString("data", fullUrl);

                        Toast.makeText(LESCOFragment.this.getActivity(), "Please Wait...", Toast.LENGTH_LONG).show();

                        // The result fragment reads this URL back from the "data" argument.
                        Navigation.findNavController(getView()).navigate(R.id.action_LESCOFragment_to_LESCOResultFragment, bundle);
                    } else {
                        Toast.makeText(getActivity(), "Please Enter A 14-Digits Reference Number", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Empty input gets the same message as a wrong length; posting to the main
                    // looper shows it after the click handler returns.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Please Enter A 14-Digits Reference Number", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });

        return view;
    }
}
