/*
 * Builds a weight-conversion screen. onCreateView loads the unit names from a string array into
 * one list and shows the entry at position 1 on both unit labels. It hands that list to two click
 * listeners, whose pickers write the chosen name and position back into the fragment's
 * package-visible fields. Pressing equal parses the typed text, passes both positions to
 * convertValue, and writes a sentence with the typed text, both names and the result into item2.
 * convertValue routes every pair of distinct positions through one base unit, so each unit needs
 * only a to-base and a from-base method on WeightConverter.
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

import converters.WeightConverter;

/**
 * Converts a typed weight between two units picked from R.array.weight. fromUnitName and fromIndex describe the
 * source unit, toUnitName and toIndex the target, and each label must sit at its index's list position.
 */
public class WeightFragment extends Fragment {

    private EditText edt_Value;
    /**
     * These are plain TextViews used as unit buttons. The picker listeners reach them through
     * getSpinner1 and getSpinner2 to show a new choice.
     */
    private TextView spinner1, spinner2;
    private WeightConverter converter;
    TextView equal;
    TextView item2;
    /**
     * Each name is kept beside its index so the result sentence can be built without reading the
     * labels back.
     */
    String fromUnitName, toUnitName;
    /**
     * fromIndex and toIndex are positions in R.array.weight, not unit codes. convertValue maps them through
     * its switch, so reordering that array changes which conversion runs.
     */
    int fromIndex, toIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_weight, container, false);


        edt_Value = (EditText) view.findViewById(R.id.edt_value);
        item2 = (TextView) view.findViewById(R.id.item2);
        spinner1 = (TextView) view.findViewById(R.id.spinner1);
        spinner2 = (TextView) view.findViewById(R.id.spinner2);

        equal = (TextView) view.findViewById(R.id.equal);

        // A new converter is made on each view creation and read by convertValue. It is set before
        // the equal listener is attached, so it exists by the first press.
        converter = new WeightConverter();


        // The same list instance goes to both click listeners, so a picker position and
        // list.get(position) refer to the same entry.
        List<String> list = new ArrayList<>();

        list.addAll(Arrays.asList(requireActivity().getResources().
                        getStringArray(R.array.weight)
                )
        );

        // Position 1 is the default on both sides, so the array needs at least two entries or
        // get(1) throws IndexOutOfBoundsException.
        spinner1.setText(list.get(1));
        spinner2.setText(list.get(1));

        // Keep the conversion state in line with the units shown by default
        fromUnitName = list.get(1);
        toUnitName = list.get(1);
        // With both indices equal, convertValue returns the typed value unchanged until a picker
        // changes one side.
        fromIndex = 1;
        toIndex = 1;

        spinner1.setOnClickListener(
                new WeightUnitClickListener(this, list)
        );

        spinner2.setOnClickListener(
                new TargetUnitClickListener(this, list)
        );

        equal.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The animation starts before any validation, so it plays even when the
                        // input is empty or invalid.
                        equal.startAnimation(AnimationUtils.
                                        loadAnimation(
                                                getActivity(),
                                                R.anim.
                                                        button_anim
                                        )
                        );

                        // Only an empty field is caught here. Text that is not empty but not a
                        // number, such as "abc", " " or "1,5", reaches parseDouble and is rejected
                        // by the catch.
                        if (!edt_Value.getText().toString().isEmpty()) {
                            double value;
                            try {
                                value = Double.parseDouble(
                                        edt_Value.getText().toString()
                                );
                            } catch (NumberFormatException e) {
                                Toast.makeText(
                                        getActivity(),
                                        "Please enter a valid number", Toast.LENGTH_SHORT
                                ).show();
                                // Returning early leaves item2 showing whatever result it showed
                                // before.
                                return;
                            }
                            // fromIndex and toIndex are read at press time, so the most recent
                            // picker choice on each side is the one converted.
                            double result = convertValue(
                                    fromIndex,
                                    toIndex,
                                    value
                            );
                            // For input 5 with the same unit on both sides this reads "5 <fromUnitName> =
                            // 5.0 <toUnitName>", since result prints as a double.
                            item2.setText(
                                    edt_Value.getText().toString() +
                                            " " +
                                            fromUnitName +
                                            " = " +
                                            result +
                                            " " +
                                            toUnitName
                            );
                            // item2 becomes visible only after a successful conversion.
                            item2.setVisibility(TextView.VISIBLE);

                        } else {
                            Toast.makeText(
                                    getActivity(),
                                    "Please enter any value", Toast.LENGTH_SHORT
                            ).show();
                        }
                    }
                }
        );

        return view;
    }

// Converts from the unit at index inputUnit to the base unit (index 4), then to the unit at index outputUnit
public double convertValue(int inputUnit, int outputUnit, double quantity) {
        // Equal indices skip both switches, so no round trip through the base unit can alter the
        // value. For example, 5 with both sides at 1 returns exactly 5.0.
        if (inputUnit == outputUnit) {
                return quantity;
        }

        // Step one turns quantity into the base unit. Case 4 leaves it as is, and an index outside
        // 0 to 7 sets it to 0 before step two.
        switch (inputUnit) {
                case 0:
                        quantity = converter.unit0ToBase(quantity);
                        break;
                case 1:
                        quantity = converter.unit1ToBase(quantity);
                        break;
                case 2:
                        quantity = converter.unit2ToBase(quantity);
                        break;
                case 3:
                        quantity = converter.unit3ToBase(quantity);
                        break;
                case 4:
                        break;
                case 5:
                        quantity = converter.unit5ToBase(quantity);
                        break;
                case 6:
                        quantity = converter.unit6ToBase(quantity);
                        break;
                case 7:
                        quantity = converter.unit7ToBase(quantity);
                        break;
                default:
                        quantity = 0;
                        break;
        }

        // Step two turns the base value into the target unit. For example, fromIndex 1 and toIndex
        // 4 returns unit1ToBase(q) alone, while fromIndex 4 and toIndex 1 returns baseToUnit1(q)
        // alone.
        switch (outputUnit) {
                case 0:
                        quantity = converter.baseToUnit0(quantity);
                        break;
                case 1:
                        quantity = converter.baseToUnit1(quantity);
                        break;
                case 2:
                        quantity = converter.baseToUnit2(quantity);
                        break;
                case 3:
                        quantity = converter.baseToUnit3(quantity);
                        break;
                case 4:
                        break;
                case 5:
                        quantity = converter.baseToUnit5(quantity);
                        break;
                case 6:
                        quantity = converter.baseToUnit6(quantity);
                        break;
                case 7:
                        quantity = converter.baseToUnit7(quantity);
                        break;
        }

        return quantity;
}

    /**
     * These static accessors let the picker listeners, which are separate classes in this package,
     * update the private label fields.
     */
    static TextView getSpinner1(WeightFragment fragment) {
        return fragment.spinner1;
    }

    static TextView getSpinner2(WeightFragment fragment) {
        return fragment.spinner2;
    }

}
