/*
 * Collects a class, a year and a roll number, builds a result address from them, and hands it to
 * the result screen through navigation. Each of the two picker dialogs stores a code and the
 * chosen label in separate SharedPreferences files. The labels restore the button texts when the
 * view is rebuilt, and the codes are read back only when the view button is pressed. The fallback
 * values used when nothing is stored match the first entry of each list, so an untouched form and
 * a saved first choice give the same address.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.RawalpindiBoard;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.List;

public class RawalpindiBoardFragment extends Fragment {
/**
 * Four preference files: the two holding codes feed the address, the two holding labels only
 * restore button text.
 */
SharedPreferences classesSelectedPrefs, classesPrefs, yearsSelectedPrefs, yearsPrefs;
SharedPreferences.Editor classesItemEditor, classesDataEditor, yearsItemEditor, yearsDataEditor;
    /**
     * Labels read back from storage at view creation; null until a picker has been used at least
     * once.
     */
    String savedClassItem, savedYearItem;
    EditText rollNoField;
    TextView viewButton;
    /**
     * Refreshed from storage on each press of the view button, not at selection time.
     */
    String classesData;
    String yearsData;
    String resultUrl;

    /**
     * In the built address, rollParam is followed by the class code and yearParam by the year; the
     * roll number sits right after this base.
     */
    String resultUrlBase="http://results.biserawalpindi.edu.pk/Result_Detail?p=";
    String rollParam="&q=";
    String yearParam="&r=";

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rawalpindi_board, container, false);
        // Each editor is created once per view and reused by the picker callbacks below.
        classesPrefs = getActivity().getSharedPreferences("RawalpindiClassesPref", Context.MODE_PRIVATE);
        classesSelectedPrefs = getActivity().getSharedPreferences("RawalpindiClassesselectedItemPref", Context.MODE_PRIVATE);
        classesDataEditor = classesPrefs.edit();
        classesItemEditor = classesSelectedPrefs.edit();

        yearsPrefs = getActivity().getSharedPreferences("RawalpindiYearsPref", Context.MODE_PRIVATE);
        yearsSelectedPrefs = getActivity().getSharedPreferences("RawalpindiYearsselectedItemPref", Context.MODE_PRIVATE);
        yearsDataEditor = yearsPrefs.edit();
        yearsItemEditor = yearsSelectedPrefs.edit();

        final TextView classesbtn = view.findViewById(R.id.spinner_select_class);
        final TextView yearssbtn = view.findViewById(R.id.spinner_select_year);

        // The position in this list sets the stored class code, index plus one: "9th" at 0 gives
        // "1", the last entry at 6 gives "7".
        final List<String> classesList = new ArrayList<>();
        classesList.add("9th");
        classesList.add("10th");
        classesList.add("11th");
        classesList.add("12th");
        classesList.add("Matric Supply");
        classesList.add("Inter Supply");
        classesList.add("HSSC Special COVID-19 EXAMINATION");
        // This default label is replaced further down when a saved label exists.
        classesbtn.setText(classesList.get(0));

        // Years run newest first; the stored year code equals the entry text, so position 1 stores
        // "2019".
        final List<String> yearsList = new ArrayList<>();
        yearsList.add("2020");
        yearsList.add("2019");
        yearsList.add("2018");
        yearsList.add("2017");
        yearsList.add("2016");
        yearsList.add("2015");
        yearssbtn.setText(yearsList.get(0));


        classesbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {

                // A new dialog is made on each tap; both pickers show under the same fragment tag.
                StringPickerDialog spinnerDialog = new StringPickerDialog();
                spinnerDialog.setData("Classes", classesList);
                spinnerDialog.setListener(new StringPickerDialog.StringPickerListener() {
                    @Override
                    public void onItemClick(String name, int position) {
                        // classesList is the list handed to the dialog, so position picks the same
                        // entry the user saw.
                        String selectedItem = classesList.get(position).toString();
                        switch (position) {
                            case 0:
                                // apply() updates the in-memory values at once and writes to disk
                                // in the background, so a press of the view button right after
                                // sees the new code.
                                classesDataEditor.putString("myClassesdata", "1");
                                classesDataEditor.apply();
                                classesItemEditor.putString("myClassesitem", selectedItem);
                                classesItemEditor.apply();
                                break;

                            case 1:
                                classesDataEditor.putString("myClassesdata", "2");
                                classesDataEditor.apply();
                                classesItemEditor.putString("myClassesitem", selectedItem);
                                classesItemEditor.apply();
                                break;

                            case 2:
                                classesDataEditor.putString("myClassesdata", "3");
                                classesDataEditor.apply();
                                classesItemEditor.putString("myClassesitem", selectedItem);
                                classesItemEditor.apply();
                                break;
                            case 3:
                                classesDataEditor.putString("myClassesdata", "4");
                                classesDataEditor.apply();
                                classesItemEditor.putString("myClassesitem", selectedItem);
                                classesItemEditor.apply();
                                break;
                            case 4:
                                classesDataEditor.putString("myClassesdata", "5");
                                classesDataEditor.apply();
                                classesItemEditor.putString("myClassesitem", selectedItem);
                                classesItemEditor.apply();
                                break;
                            case 5:
                                classesDataEditor.putString("myClassesdata", "6");
                                classesDataEditor.apply();
                                classesItemEditor.putString("myClassesitem", selectedItem);
                                classesItemEditor.apply();
                                break;
                            case 6:
                                classesDataEditor.putString("myClassesdata", "7");
                                classesDataEditor.apply();
                                classesItemEditor.putString("myClassesitem", selectedItem);
                                classesItemEditor.apply();
                                break;

                        }
                        // Runs after the switch, so the button shows the chosen label for every
                        // listed position.
                        classesbtn.setText(selectedItem);
                    }
                });
                spinnerDialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });

        yearssbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view3) {
                        StringPickerDialog spinnerDialog = new StringPickerDialog();
                        spinnerDialog.setData("Years", yearsList);
                        spinnerDialog.setListener(new StringPickerDialog.StringPickerListener() {
                            @Override
                            public void onItemClick(String name, int position) {
                                // Same pattern as the class picker, except that the stored code is
                                // the year text itself.
                                String selectedItem = yearsList.get(position).toString();
                                switch (position) {
                                    case 0:
                                        // Code and label are stored in separate files: the code
                                        // builds the address, the label restores the button text.
                                        yearsDataEditor.putString("myYearsdata", "2020");
                                        yearsDataEditor.apply();
                                        yearsItemEditor.putString("myYearsitem", selectedItem);
                                        yearsItemEditor.apply();
                                        break;

                                    case 1:
                                        yearsDataEditor.putString("myYearsdata", "2019");
                                        yearsDataEditor.apply();
                                        yearsItemEditor.putString("myYearsitem", selectedItem);
                                        yearsItemEditor.apply();
                                        break;

                                    case 2:
                                        yearsDataEditor.putString("myYearsdata", "2018");
                                        yearsDataEditor.apply();
                                        yearsItemEditor.putString("myYearsitem", selectedItem);
                                        yearsItemEditor.apply();
                                        break;
                                    case 3:
                                        yearsDataEditor.putString("myYearsdata", "2017");
                                        yearsDataEditor.apply();
                                        yearsItemEditor.putString("myYearsitem", selectedItem);
                                        yearsItemEditor.apply();
                                        break;
                                    case 4:
                                        yearsDataEditor.putString("myYearsdata", "2016");
                                        yearsDataEditor.apply();
                                        yearsItemEditor.putString("myYearsitem", selectedItem);
                                        yearsItemEditor.apply();
                                        break;
                                    case 5:
                                        yearsDataEditor.putString("myYearsdata", "2015");
                                        yearsDataEditor.apply();
                                        yearsItemEditor.putString("myYearsitem", selectedItem);
                                        yearsItemEditor.apply();
                                        break;


                                }

                                // The label is shown right away; the stored code is only used once
                                // the view button is pressed.
                                yearssbtn.setText(selectedItem);
                            }
                        });
                        spinnerDialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });
        // Runs after the default labels are set, so a previously stored label wins over the first
        // list entry.
        savedClassItem = classesSelectedPrefs.getString("myClassesitem", null);

        if (savedClassItem != null) {
            classesbtn.setText(savedClassItem);
        }
        savedYearItem = yearsSelectedPrefs.getString("myYearsitem", null);

        if (savedYearItem != null) {
            yearssbtn.setText(savedYearItem);
        }


        viewButton = view.findViewById(R.id.btn_view);
        rollNoField = view.findViewById(R.id.edt_roll_no);

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The press animation plays whether or not the roll number is filled in.
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                viewButton.startAnimation(animation);
                // Only an empty field is refused; any other text goes on to the address.
                if (!rollNoField.getText().toString().isEmpty()){
                    // Without a stored choice, fall back to the first list entries shown by default
                    classesData=classesPrefs.getString("myClassesdata", "1");
                    yearsData=yearsPrefs.getString("myYearsdata", "2020");

                    // Example: roll 123456 with "10th" and "2019" chosen gives resultUrlBase
                    // followed by "123456&q=2&r=2019"; Uri.encode escapes characters such as
                    // spaces in the roll text.
                    resultUrl=resultUrlBase+Uri.encode(rollNoField.getText().toString())+rollParam+classesData+yearParam+yearsData;

                    // The key must match the one RawalpindiResultFragment reads from its
                    // arguments.
                    Bundle bundle = new Bundle();
                    bundle.putString("PINDI_BOARD", resultUrl);


                    // getView() is the view returned by this method, from which the navigation
                    // controller hosting this fragment is found.
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_rawalpindiBoardFragment_to_rawalpindiResultFragment, bundle);

                }
                else {
                    // No navigation happens in this branch, so the user stays on the form.
                    Toast.makeText(getActivity(), "Please enter your roll number", Toast.LENGTH_SHORT).show();

                }

            }
        });

        return view;
    }


}
