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
 * Converts a typed weight between two units picked from R.array.weight. fm and px describe the
 * source unit, to and py the target, and each label must sit at its index's list position.
 */
public class WeightFragment extends Fragment {

    private EditText edt_Value;
    private TextView spinner1, spinner2;
    private WeightConverter sp;
    TextView equal;
    TextView item2;
    String fm, to;
    /**
     * px and py are positions in R.array.weight, not unit codes. convertValue maps them through
     * its switch, so reordering that array changes which conversion runs.
     */
    int px, py;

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

        sp = new WeightConverter();


        List<String> list = new ArrayList<>();

        list.addAll(Arrays.asList(requireActivity().getResources().
                        getStringArray(R.array.weight)
                )
        );

        // Both sides start on entry 1, so the weight array needs at least two items.
        spinner1.setText(list.get(1));
        spinner2.setText(list.get(1));

        // Keep the conversion state in line with the units shown by default
        fm = list.get(1);
        to = list.get(1);
        // Must match the list.get(1) defaults above, or the first conversion would use a unit
        // other than the one shown.
        px = 1;
        py = 1;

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
                        equal.startAnimation(AnimationUtils.
                                        loadAnimation(
                                                getActivity(),
                                                R.anim.
                                                        button_anim
                                        )
                        );

                        // An empty field only shows a toast and leaves any earlier result on
                        // screen.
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
                                return;
                            }
                            double d = convertValue(
                                    px,
                                    py,
                                    value
                            );
                            // For input 5 with the same unit on both sides this reads "5 <fm> =
                            // 5.0 <to>", since d prints as a double.
                            item2.setText(
                                    edt_Value.getText().toString() +
                                            " " +
                                            fm +
                                            " = " +
                                            d +
                                            " " +
                                            to
                            );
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

// Converts from the unit at index input1 to the base unit (index 4), then to the unit at index t
public double convertValue(int input1, int t, double c) {
        // The same index on both sides returns the input untouched, with no round trip through the
        // base unit.
        if (input1 == t) {
                return c;
        }

        switch (input1) {
                case 0:
                        c = sp.unit0ToBase(c);
                        break;
                case 1:
                        c = sp.unit1ToBase(c);
                        break;
                case 2:
                        c = sp.unit2ToBase(c);
                        break;
                case 3:
                        c = sp.unit3ToBase(c);
                        break;
                case 4:
                        break;
                case 5:
                        c = sp.unit5ToBase(c);
                        break;
                case 6:
                        c = sp.unit6ToBase(c);
                        break;
                case 7:
                        c = sp.unit7ToBase(c);
                        break;
                // A source index outside 0..7 turns any value into 0.
                default:
                        c = 0;
                        break;
        }

        // This switch has no default, so a target outside 0..7 gets the value in the base unit.
        switch (t) {
                case 0:
                        c = sp.baseToUnit0(c);
                        break;
                case 1:
                        c = sp.baseToUnit1(c);
                        break;
                case 2:
                        c = sp.baseToUnit2(c);
                        break;
                case 3:
                        c = sp.baseToUnit3(c);
                        break;
                case 4:
                        break;
                case 5:
                        c = sp.baseToUnit5(c);
                        break;
                case 6:
                        c = sp.baseToUnit6(c);
                        break;
                case 7:
                        c = sp.baseToUnit7(c);
                        break;
        }

        return c;
}

    /**
     * Package access to the private labels, so the select listeners can show the unit just picked.
     */
    static TextView getSpinner1(WeightFragment fragment) {
        return fragment.spinner1;
    }

    static TextView getSpinner2(WeightFragment fragment) {
        return fragment.spinner2;
    }

}
