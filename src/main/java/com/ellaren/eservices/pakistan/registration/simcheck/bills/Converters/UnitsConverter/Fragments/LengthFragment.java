/*
 * Converts a length value between units listed in R.array.length, following the same flow as the
 * area screen. Picker callbacks store the chosen index and name in fromIndex/fromUnitName and
 * toIndex/toUnitName. The convert button parses the typed value and runs convertValue, which
 * passes it through LengthUnitConverter into the base unit and back out. Here the base unit sits
 * at index 3, and only indexes 0 to 8 are mapped. Both sides start at index 1, so an early
 * conversion returns the input as typed.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.dialog.StringPickerDialog;
import converters.LengthUnitConverter;

public class LengthFragment extends Fragment {
    /**
     * List positions of the selected units. convertValue ties each position to a
     * LengthUnitConverter method, so they must follow the order of R.array.length.
     */
    int fromIndex,toIndex;
    TextView convertButton;
    private EditText valueEditText;
    String fromUnitName,toUnitName;
    private TextView fromUnitView,toUnitView;
    TextView resultText;
    private LengthUnitConverter converter;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_length, container, false);


        valueEditText = view.findViewById(R.id.edt_value);
        resultText = view.findViewById(R.id.item2);

        fromUnitView = view.findViewById(R.id.spinner1);
        toUnitView = view.findViewById(R.id.spinner2);

        convertButton = view.findViewById(R.id.equal);
        converter = new LengthUnitConverter();


        List units =new ArrayList();
        // Reading index 1 below needs at least two entries in the length array.
        units.addAll(Arrays.asList(requireActivity().getResources().getStringArray(R.array.length)));
        fromUnitView.setText((CharSequence) units.get(1));
        toUnitView.setText((CharSequence) units.get(1));
        // Keep the selection in step with the units shown initially.
        fromUnitName = (String) units.get(1);
        toUnitName = (String) units.get(1);
        fromIndex = 1;
        toIndex = 1;



        fromUnitView.setOnClickListener(new FromUnitClickListener(units));

        toUnitView.setOnClickListener(new ToUnitClickListener(units));

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                convertButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.button_anim));

                // Empty text, and text that parseDouble cannot read, is turned away.
                if (!valueEditText.getText().toString().isEmpty()) {
                    int unit1 = fromIndex;
                    int unit2 = toIndex;

                    double quantity;
                    try {
                        // Whitespace-only text passes the empty check above but fails here, so it
                        // gets the valid-value toast instead.
                        quantity = Double.parseDouble(valueEditText.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "Please enter a valid value", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    double result = convertValue(unit1, unit2, quantity);

                    // The raw typed text is echoed, so an input like "1.50" keeps its trailing
                    // zero while the result uses Double's default format.
                    resultText.setText(valueEditText.getText().toString() + " " + fromUnitName + " = " + result + " " + toUnitName);
                    resultText.setVisibility(View.VISIBLE);

                } else {
                    Toast.makeText(getContext(), "Please enter any value", Toast.LENGTH_SHORT).show();
                }

            }

        });
        return view;
    }

    /**
     * Converts in two steps through the base unit at index 3. For example, convertValue(0, 8, q)
     * gives baseToUnit8(unit0ToBase(q)), and convertValue(3, 1, q) skips the first conversion and
     * returns baseToUnit1(q).
     */
    public double convertValue(int inputUnit,int outputUnit,double quantity) {

        // This skips both switches, which matters for the starting state where both indexes are 1.
        if (inputUnit == outputUnit) {
            return quantity; // same units -> no conversion.
        }

        // Convert quantity from input unit to the base unit (index 3).
        double result;

        switch (inputUnit) {
            case 0:
                result = converter.unit0ToBase(quantity);
                break;
            case 1:
                result = converter.unit1ToBase(quantity);
                break;
            case 2:
                result = converter.unit2ToBase(quantity);
                break;
            // Index 3 is the base unit itself, so nothing is applied on the way in.
            case 3:
                result = quantity;
                break;
            case 4:
                result = converter.unit4ToBase(quantity);
                break;
            case 5:
                result = converter.unit5ToBase(quantity);
                break;
            case 6:
                result = converter.unit6ToBase(quantity);
                break;
            case 7:
                result = converter.unit7ToBase(quantity);
                break;
            case 8:
                result = converter.unit8ToBase(quantity);
                break;

            // Indexes beyond 8 give 0, which then flows through the output switch as a base value
            // of 0.
            default:
                result = 0;
        }

        // Convert quantity from the base unit to output unit.
        switch (outputUnit) {
            // Index 3 has no case here; it falls to the default and gets the base value, which
            // already is unit 3.
            case 0:
                result = converter.baseToUnit0(result);
                break;
            case 1:
                result = converter.baseToUnit1(result);
                break;
            case 2:
                result = converter.baseToUnit2(result);
                break;
            case 4:
                result = converter.baseToUnit4(result);
                break;
            case 5:
                result = converter.baseToUnit5(result);
                break;
            case 6:
                result = converter.baseToUnit6(result);
                break;
            case 7:
                result = converter.baseToUnit7(result);
                break;
            case 8:
                result = converter.baseToUnit8(result);
                break;

            // Also hit by any output index above 8, returning the base value unchanged.
            default:
                break;
        }
        return result;
    }

    /**
     * Shows the length picker for the source unit and stores the picked position in fromIndex.
     */
    class FromUnitClickListener implements View.OnClickListener {

        final List units;

        FromUnitClickListener(List units) {
            this.units = units;

        }
        @Override
        public void onClick(View v) {
            // A fresh dialog is made per tap; its callback updates the fragment's fields, which
            // the next convert tap reads.
            final StringPickerDialog dialog = new StringPickerDialog();
            dialog.setData("Lenght Unit", units);
            dialog.setListener(new FromUnitSelectedCallback());
            dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
        }

        final class FromUnitSelectedCallback implements StringPickerDialog.StringPickerListener {
            @Override
            public void onItemClick(String value, int item) {
                // Name and index both come from the tapped position, so the label and the
                // conversion stay matched.
                fromUnitName = ((String) units.get(item)).toString();
                fromIndex =item;
                fromUnitView.setText(fromUnitName);
            }
        }
    }

    /**
     * Same as FromUnitClickListener but for the target unit, writing toIndex and toUnitName.
     */
    class ToUnitClickListener implements View.OnClickListener {

        final List units;

        ToUnitClickListener(List units) {
            this.units = units;

        }
        @Override
        public void onClick(View v) {
            final StringPickerDialog dialog = new StringPickerDialog();
            dialog.setData("Lenght Unit", units);
            dialog.setListener(new ToUnitSelectedCallback());
            dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
        }

        final class ToUnitSelectedCallback implements StringPickerDialog.StringPickerListener {
            @Override
            public void onItemClick(String value, int item) {
                // The position lookup keeps toUnitName and toIndex matched.
                toUnitName = ((String) units.get(item)).toString();
                toIndex =item;
                toUnitView.setText(toUnitName);
            }
        }
    }
}
