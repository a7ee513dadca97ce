/*
 * Shows a volume converter: a typed value is converted between two of the units in the volume
 * string array and printed in a result view. onCreateView loads that list once and shares it with
 * two click listeners, whose pick listeners write the chosen name and position into
 * fromUnit/fromUnitIndex or toUnit/toUnitIndex. When the convert button is clicked it parses the
 * input and calls convert, which maps any of 19 positions to a base unit and back, so the list's
 * order must match those positions.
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

import converters.VolumeConverter;

public class VolumeFragment extends Fragment {

    TextView convertButton, resultView;
    String fromUnit, toUnit;
    /**
     * Indices into the shared list that pick the branches in convert; the pick listeners set each
     * one with its name.
     */
    int fromUnitIndex, toUnitIndex;
    private EditText valueInput;
    private TextView fromUnitView, toUnitView;
    /**
     * Created in onCreateView, so convert relies on the view having been created first.
     */
    private VolumeConverter converter;

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View rootView = inflater
                .inflate(R.layout.fragment_volume, container,
                        false);


        valueInput = (EditText) rootView.findViewById(R.id.edt_value);
        resultView = (TextView) rootView.findViewById(R.id.item2);
        fromUnitView = (TextView) rootView.findViewById(R.id.spinner1);
        toUnitView = (TextView) rootView.findViewById(R.id.spinner2);
        convertButton = (TextView) rootView.findViewById(R.id.equal);
        converter = new VolumeConverter();

        final List<String> units = new ArrayList<String>();
        // Position i in this array must be the unit handled by case i in convert, for i from 0 to
        // 18; the array needs at least two entries since index 1 is read next.
        units.addAll(Arrays.asList(requireActivity().getResources().getStringArray(R.array.volume)));

        fromUnitView.setText(units.get(1));
        toUnitView.setText(units.get(1));
        fromUnit = toUnit = units.get(1);
        // Both start at 1, so a conversion before any pick returns the typed value through the
        // equal-index shortcut.
        fromUnitIndex = toUnitIndex = 1;

        // Both listeners keep the same list, so a picked ordinal names the same entry here.
        fromUnitView.setOnClickListener(new VolumeUnitClickListener(this, units));
        toUnitView.setOnClickListener(new VolumeTargetClickListener(this, units));

        convertButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                convertButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Empty text is rejected here. Other text goes unchanged to
                // Double.parseDouble.
                if(!valueInput.getText().toString().isEmpty()){
                    double value;
                    try {
                        // parseDouble also accepts forms such as "1e3" (1000.0) and surrounding
                        // spaces; other unparsable text is caught below.
                        value=Double.parseDouble(valueInput.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(getActivity(), "Please enter a valid value", Toast.LENGTH_SHORT).show();
                        // Returning early keeps the previous result text on screen.
                        return;
                    }
                    double result=convert(fromUnitIndex,toUnitIndex,value);
                    // The left side is the raw input and the right side is Double's string form:
                    // input "2" with equal indices shows "2 <unit> = 2.0 <unit>".
                    resultView.setText(valueInput.getText().toString()+" "+fromUnit+" = "+result+" "+toUnit);
                    resultView.setVisibility(View.VISIBLE);

                }else {
                    Toast.makeText(getActivity(), "Please enter any value", Toast.LENGTH_SHORT).show();
                }
            }
        });

        return rootView;
    }

    // Converts from the source unit to the base unit (index 0), then from the base unit to the target unit.
    public double convert(int fromIndex,int toIndex,double value){
        // Initialised because the first switch has no default: an index outside 0 to 18 leaves
        // 0.0, and Java requires a definite value before the second switch reads it.
        double result=0.0;
        // Equal indices skip both steps, so a pair such as 7 and 7 never calls the converter.
        if (fromIndex==toIndex){
            return value;
        }

        switch (fromIndex){
            case 0:
                // Index 0 is the base unit, so the value is already in base form.
                result=value;
                break;
            case 1:
                result=converter.unit1ToBase(value);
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
            case 5:
                result=converter.unit5ToBase(value);
            break;
            case 6:
                result=converter.unit6ToBase(value);
            break;
            case 7:
                result=converter.unit7ToBase(value);
            break;
            case 8:
                result=converter.unit8ToBase(value);
            break;
            case 9:
                result=converter.unit9ToBase(value);
            break;
            case 10:
                result=converter.unit10ToBase(value);
            break;
            case 11:
                result=converter.unit11ToBase(value);
            break;
            case 12:
                result=converter.unit12ToBase(value);
            break;
            case 13:
                result=converter.unit13ToBase(value);
            break;
            case 14:
                result=converter.unit14ToBase(value);
            break;
            case 15:
                result=converter.unit15ToBase(value);
            break;
            case 16:
                result=converter.unit16ToBase(value);
            break;
            case 17:
                result=converter.unit17ToBase(value);
            break;
            case 18:
                result=converter.unit18ToBase(value);
            break;
        }

        // Second step: converts the base value into the target unit; index 0 has no case here.
        switch (toIndex){
            case 1:
                result=converter.baseToUnit1(result);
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
            case 5:
                result=converter.baseToUnit5(result);
            break;
            case 6:
                result=converter.baseToUnit6(result);
            break;
            case 7:
                result=converter.baseToUnit7(result);
            break;
            case 8:
                result=converter.baseToUnit8(result);
            break;
            case 9:
                result=converter.baseToUnit9(result);
            break;
            case 10:
                result=converter.baseToUnit10(result);
            break;
            case 11:
                result=converter.baseToUnit11(result);
            break;
            case 12:
                result=converter.baseToUnit12(result);
            break;
            case 13:
                result=converter.baseToUnit13(result);
            break;
            case 14:
                result=converter.baseToUnit14(result);
            break;
            case 15:
                result=converter.baseToUnit15(result);
            break;
            case 16:
                result=converter.baseToUnit16(result);
            break;
            case 17:
                result=converter.baseToUnit17(result);
            break;
            case 18:
                result=converter.baseToUnit18(result);
            break;
            // Index 0, the base, ends here and returns the base value: from 5 to 0 returns
            // unit5ToBase(value), while from 0 to 5 returns baseToUnit5(value).
            default:
                break;
        }

        return result;
    }

    /**
     * Static accessors give classes in this package the private views of a given fragment.
     */
    static EditText getValueInput(VolumeFragment fragment) {
        return fragment.valueInput;
    }

    static TextView getFromUnitView(VolumeFragment fragment) {
        return fragment.fromUnitView;
    }

    static TextView getToUnitView(VolumeFragment fragment) {
        return fragment.toUnitView;
    }
}
