/*
 * Converts an area value between units picked from the R.array.area string list. Two picker
 * listeners write the chosen unit's index and name into the shared fields fromIndex/fromUnitName
 * and toIndex/toUnitName. The convert button reads those fields, parses the typed number and hands
 * it to convert. convert routes the value through AreaUnitConverter, first into the base unit and
 * then out to the target unit. Both selections start at index 1, so a conversion made before any
 * pick returns the input unchanged.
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
import converters.AreaUnitConverter;

public class AreaFragment extends Fragment {

    /**
     * These are the positions in the units list of the current source and target units. convert
     * maps each position to an AreaUnitConverter method, so they must match the order of
     * R.array.area.
     */
    int fromIndex,toIndex;
    TextView convertButton;
    private EditText valueEditText;
    /**
     * Display names matching fromIndex and toIndex, used only to label the result text.
     */
    String fromUnitName,toUnitName;
    private TextView fromUnitView,toUnitView;
    private AreaUnitConverter converter;
    TextView resultText;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_area, container, false);


        valueEditText = view.findViewById(R.id.edt_value);

        resultText = view.findViewById(R.id.item2);

        fromUnitView = view.findViewById(R.id.spinner1);
        toUnitView = view.findViewById(R.id.spinner2);

        convertButton = view.findViewById(R.id.equal);
        converter = new AreaUnitConverter();


        List units =new ArrayList();
        // Index 1 is read right below, so the area array needs at least two entries or get(1)
        // throws.
        units.addAll(Arrays.asList(requireActivity().getResources().getStringArray(R.array.area)));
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

                    // The animation runs on every tap, before the input is checked.
                    convertButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.button_anim));

                    // Empty text is turned away here; any other text is handed to parseDouble as
                    // typed.
                    if (!valueEditText.getText().toString().isEmpty()) {
                        int unit1 = fromIndex;
                        int unit2 = toIndex;

                        double quantity;
                        try {
                            // Non-numeric text such as "abc" or a lone "." throws
                            // NumberFormatException and ends the click with a toast, leaving any
                            // earlier result on screen.
                            quantity = Double.parseDouble(valueEditText.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(getContext(), "Please enter a valid value", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        double result = convert(unit1, unit2, quantity);

                        // The label repeats the raw typed text, not the parsed quantity. The
                        // result is printed in Double's default string form, so for example 0.0001
                        // appears as 1.0E-4.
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
     * Converts by way of the base unit at index 2: the first switch maps the input to base, and
     * the second maps base to the output. For example, convert(0, 5, q) computes
     * baseToUnit5(unit0ToBase(q)), while convert(5, 2, q) stops after unit5ToBase because index 2
     * has no output case.
     */
    public double convert(int inputUnit,int outputUnit,double quantity) {

        // Equal indexes skip both switches, which also covers the starting state where both are 1.
        if (inputUnit == outputUnit) {
            return quantity; // same units -> no conversion.
        }

        // Convert quantity from input unit to the base unit (index 2).
        double result;

        switch (inputUnit) {
            case 0:
                result = converter.unit0ToBase(quantity);
                break;
            case 1:
                result = converter.unit1ToBase(quantity);
                break;
            // Index 2 already is the base unit, so the quantity is kept as is.
            case 2:
                result = quantity;
                break;
            case 3:
                result = converter.unit3ToBase(quantity);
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
            case 9:
                result = converter.unit9ToBase(quantity);
                break;
            case 10:
                result = converter.unit10ToBase(quantity);
                break;
            case 11:
                result = converter.unit11ToBase(quantity);
                break;
            case 12:
                result = converter.unit12ToBase(quantity);
                break;
            case 13:
                result = converter.unit13ToBase(quantity);
                break;
            case 14:
                result = converter.unit14ToBase(quantity);
                break;
            case 15:
                result = converter.unit15ToBase(quantity);
                break;
            case 16:
                result = converter.unit16ToBase(quantity);
                break;
            case 17:
                result = converter.unit17ToBase(quantity);
                break;
            case 18:
                result = converter.unit18ToBase(quantity);
                break;
            case 19:
                result = converter.unit19ToBase(quantity);
                break;
            case 20:
                result = converter.unit20ToBase(quantity);
                break;

            // An index outside 0 to 20 yields 0, which the output switch then treats as a base
            // value of 0.
            default:
                result = 0;
        }

        // Convert quantity from the base unit to output unit.
        switch (outputUnit) {
            // There is no case 2 here: output index 2 falls to the default, which returns the base
            // value unchanged, since that is already unit 2.
            case 0:
                result = converter.baseToUnit0(result);
                break;
            case 1:
                result = converter.baseToUnit1(result);
                break;
            case 3:
                result = converter.baseToUnit3(result);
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
            case 9:
                result = converter.baseToUnit9(result);
                break;
            case 10:
                result = converter.baseToUnit10(result);
                break;
            case 11:
                result = converter.baseToUnit11(result);
                break;
            case 12:
                result = converter.baseToUnit12(result);
                break;
            case 13:
                result = converter.baseToUnit13(result);
                break;
            case 14:
                result = converter.baseToUnit14(result);
                break;
            case 15:
                result = converter.baseToUnit15(result);
                break;
            case 16:
                result = converter.baseToUnit16(result);
                break;
            case 17:
                result = converter.baseToUnit17(result);
                break;
            case 18:
                result = converter.baseToUnit18(result);
                break;
            case 19:
                result = converter.baseToUnit19(result);
                break;
            case 20:
                result = converter.baseToUnit20(result);
                break;

            // Also reached for output indexes above 20, which then get the base value back.
            default:
                break;
        }
        return result;
    }

    /**
     * Opens a picker of the area units for the source side; the chosen item's position becomes
     * fromIndex.
     */
    class FromUnitClickListener implements View.OnClickListener {

        final List units;

        FromUnitClickListener(List units) {
            this.units = units;

        }
        @Override
        public void onClick(View v) {
            // A new dialog is made for each tap, and its selection callback writes straight into
            // the fragment's fields.
            final StringPickerDialog dialog = new StringPickerDialog();
            dialog.setData("Area Unit", units);
            dialog.setListener(new FromUnitSelectedCallback());
            dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
        }

        final class FromUnitSelectedCallback implements StringPickerDialog.StringPickerListener {
            @Override
            public void onItemClick(String value, int item) {
                // The name is looked up from this list by position rather than taken from the
                // value argument, so the name and the index always come from the same list.
                fromUnitName = ((String) units.get(item)).toString();
                fromIndex =item;
                fromUnitView.setText(fromUnitName);
            }
        }
    }

    /**
     * Mirror of FromUnitClickListener for the target side, writing toIndex and toUnitName.
     */
    class ToUnitClickListener implements View.OnClickListener {

        final List units;

        ToUnitClickListener(List units) {
            this.units = units;

        }
        @Override
        public void onClick(View v) {
            final StringPickerDialog dialog = new StringPickerDialog();
            dialog.setData("Area Unit", units);
            dialog.setListener(new ToUnitSelectedCallback());
            dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
        }

        final class ToUnitSelectedCallback implements StringPickerDialog.StringPickerListener {
            @Override
            public void onItemClick(String value, int item) {
                // Same position lookup as the source side, keeping toUnitName and toIndex paired
                // for the next conversion.
                toUnitName = ((String) units.get(item)).toString();
                toIndex =item;
                toUnitView.setText(toUnitName);
            }
        }
    }
}
