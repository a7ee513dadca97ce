/*
 * Shows a temperature converter that converts a typed value between two units picked from a
 * string-array resource and prints the result. onCreateView loads the unit list and gives that one
 * list to two click listeners, whose pick listeners write the chosen name and position into
 * fromUnit/fromUnitIndex or toUnit/toUnitIndex. The convert button reads those fields at click
 * time, parses the input and calls convert, which routes each pair through a base unit.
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

import androidx.fragment.app.Fragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import converters.TemperatureConverter;

public class TemperatureFragment  extends Fragment {

    TextView convertButton, resultView;
    /**
     * Unit names shown in the result text; the pick listeners assign them, which is why they are
     * package-private.
     */
    String fromUnit, toUnit;
    /**
     * Positions in the unit list that select the branches in convert; each pick listener sets one
     * of them together with the matching name.
     */
    int fromUnitIndex, toUnitIndex;
    private EditText valueInput;
    private TextView fromUnitView, toUnitView;
    private TemperatureConverter converter;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater
                .inflate(R.layout.fragment_temperature, container,
                        false);


        valueInput = (EditText) rootView.findViewById(R.id.edt_value);
        resultView = (TextView) rootView.findViewById(R.id.item2);
        fromUnitView = (TextView) rootView.findViewById(R.id.spinner1);
        toUnitView = (TextView) rootView.findViewById(R.id.spinner2);
        convertButton = (TextView) rootView.findViewById(R.id.equal);
        converter = new TemperatureConverter();

        final List<String> units = new ArrayList<String>();
        // The array order fixes each index, so positions 0 to 2 must match the cases in convert;
        // the array needs at least two entries because index 1 is read below.
        units.addAll(Arrays.asList(requireActivity().getResources().getStringArray(R.array.temperature)));

        fromUnitView.setText(units.get(1));
        toUnitView.setText(units.get(1));
        // Both sides start on index 1, so a conversion before any pick returns the typed value
        // unchanged.
        fromUnit = toUnit = units.get(1);
        fromUnitIndex = toUnitIndex = 1;

        fromUnitView.setOnClickListener(new TemperatureUnitClickListener(this, units));
        toUnitView.setOnClickListener(new TemperatureTargetClickListener(this, units));

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Empty text is turned away here. Any other text goes unchanged to
                // Double.parseDouble.
                if(!valueInput.getText().toString().isEmpty()){
                    double value;
                    try {
                        // parseDouble also accepts forms such as " 1e3 " (1000.0); text such as
                        // "abc" throws and is reported in the catch.
                        value=Double.parseDouble(valueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Please enter a valid value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double result=convert(fromUnitIndex,toUnitIndex,value);
                    // The left side repeats the raw input while the right side uses Double's
                    // string form: input "5" with both indices at 1 shows "5 <unit> = 5.0 <unit>".
                    resultView.setText(valueInput.getText().toString()+" "+fromUnit+" = "+result+" "+toUnit);
                    resultView.setVisibility(View.VISIBLE);

                }else {
                    Toast.makeText(getActivity(), "Please enter any value", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    // Converts from the source unit to the base unit (index 2), then from the base unit to the target unit.
    public double convert(int fromIndex,int toIndex,double value){
        double result;
        if (fromIndex==toIndex){
            return value;
        }

        switch (fromIndex){
            case 0:
                result=converter.unit0ToBase(value);
                break;
            case 1:
                result=converter.unit1ToBase(value);
                break;
            case 2:

                result=value;
                break;
            default:
                // An index outside 0 to 2 gives 0.0, which then still goes through the second
                // step.
                result=0.0;
                break;
        }

        switch (toIndex){
            case 0:
                result=converter.baseToUnit0(result);
                break;
            case 1:
                result=converter.baseToUnit1(result);
                break;
            // Index 2 is the base and lands here, so its value passes through: from 0 to 2 returns
            // unit0ToBase(value), and from 2 to 1 returns baseToUnit1(value).
            default:
                break;
        }

        return result;
    }

    static EditText getValueInput(TemperatureFragment fragment) {
        return fragment.valueInput;
    }

    static TextView getFromUnitView(TemperatureFragment fragment) {
        return fragment.fromUnitView;
    }

    static TextView getToUnitView(TemperatureFragment fragment) {
        return fragment.toUnitView;
    }
}
