/*
 * Shows a time converter: a typed value is converted between two units chosen from the time string
 * array and printed in a result view. onCreateView loads that list once and shares it with two
 * click listeners, whose pick listeners write the chosen name and position into
 * fromUnit/fromUnitIndex or toUnit/toUnitIndex. The convert button reads those fields when
 * clicked, parses the input and calls convert, which goes through a base unit.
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

import converters.TimeConverter;

public class TimeFragment extends Fragment {

    TextView convertButton, resultView;
    String fromUnit, toUnit;
    /**
     * List positions that choose the branches in convert; the pick listeners set each one together
     * with fromUnit or toUnit.
     */
    int fromUnitIndex, toUnitIndex;
    private EditText valueInput;
    private TextView fromUnitView, toUnitView;
    private TimeConverter converter;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater
                .inflate(R.layout.fragment_time, container,
                        false);


        valueInput = (EditText) rootView.findViewById(R.id.edt_value);
        resultView = (TextView) rootView.findViewById(R.id.item2);
        fromUnitView = (TextView) rootView.findViewById(R.id.spinner1);
        toUnitView = (TextView) rootView.findViewById(R.id.spinner2);
        convertButton = (TextView) rootView.findViewById(R.id.equal);
        converter = new TimeConverter();

        final List<String> units = new ArrayList<String>();
        // The array order must match the cases 0 to 4 in convert, and the array needs at least two
        // entries because index 1 is read next.
        units.addAll(Arrays.asList(requireActivity().getResources().getStringArray(R.array.time)));

        fromUnitView.setText(units.get(1));
        toUnitView.setText(units.get(1));
        fromUnit = toUnit = units.get(1);
        // Starting both sides at 1 makes a click before any pick return the typed value unchanged.
        fromUnitIndex = toUnitIndex = 1;

        // One shared list means a picked ordinal names the same entry here and in the listeners.
        fromUnitView.setOnClickListener(new TimeUnitClickListener(this, units));
        toUnitView.setOnClickListener(new TimeTargetClickListener(this, units));

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Empty text is rejected here. Other text is passed unchanged to
                // Double.parseDouble.
                if(!valueInput.getText().toString().isEmpty()){
                    double value;
                    try {
                        // Besides plain numbers, parseDouble accepts forms such as "2.5e1" (25.0);
                        // unparsable text lands in the catch and leaves the previous result shown.
                        value=Double.parseDouble(valueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Please enter a valid value", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    double result=convert(fromUnitIndex,toUnitIndex,value);
                    // Input "90" converted from index 1 to 1 shows "90 <unit> = 90.0 <unit>",
                    // since the right side uses Double's string form.
                    resultView.setText(valueInput.getText().toString()+" "+fromUnit+" = "+result+" "+toUnit);
                    resultView.setVisibility(View.VISIBLE);

                }else {
                    Toast.makeText(getActivity(), "Please enter any value", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    // Converts from the source unit to the base unit (index 1), then from the base unit to the target unit.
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
                result=value;
                break;
            case 2:
                result=converter.unit2ToBase(value);
                break;
            case 3:
                result=converter.unit3ToBase(value);
                break;
            case 4:
                result=converter.unit4ToBase(value);
                break;
            default:
                // An index outside 0 to 4 gives 0.0, which the second step then converts.
                result=0.0;
                break;
        }

        switch (toIndex){
            case 0:
                result=converter.baseToUnit0(result);
                break;
            case 2:
                result=converter.baseToUnit2(result);
                break;
            case 3:
                result=converter.baseToUnit3(result);
                break;
            case 4:
                result=converter.baseToUnit4(result);
                break;
            // Index 1 is the base and lands here, so its value is returned as is: from 3 to 1
            // returns unit3ToBase(value), and from 1 to 4 returns baseToUnit4(value).
            default:
                break;
        }

        return result;
    }

    /**
     * Static accessors give classes in this package the private views of a given fragment.
     */
    static EditText getValueInput(TimeFragment fragment) {
        return fragment.valueInput;
    }

    static TextView getFromUnitView(TimeFragment fragment) {
        return fragment.fromUnitView;
    }

    static TextView getToUnitView(TimeFragment fragment) {
        return fragment.toUnitView;
    }
}
