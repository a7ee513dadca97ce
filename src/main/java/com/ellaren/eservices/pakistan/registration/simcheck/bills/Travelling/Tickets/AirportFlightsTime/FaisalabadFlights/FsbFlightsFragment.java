/*
 * Shows a spinner of four Faisalabad flight-schedule categories below a "Select Here" placeholder,
 * and writes the page address for the chosen category into the "fsb_flightsTime" preferences under
 * "selectedInfo". The selection listener updates that preference and selectedPosition on every
 * change. The adapter reads selectedPosition to shade the current row in the drop-down. The button
 * navigates to the result screen only once a real category is chosen. The result fragment reads
 * the same file and key, so the address is already stored by the time navigation happens.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.FaisalabadFlights;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;

public class FsbFlightsFragment extends Fragment {
    Spinner spinner;
    TextView button;
    /**
     * Index last reported by the spinner listener, which getDropDownView compares against each
     * row; it is 0, the placeholder row, until the first callback.
     */
    int selectedPosition;
    /**
     * Editor for the preference file that FsbFlightsResultFragment reads; kept as a field so the
     * listener can write through it on each selection.
     */
    SharedPreferences.Editor prefsEditor;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fsb_flights, container, false);




        spinner= view.findViewById(R.id.spinner_FlightsTime);
        button= view.findViewById(R.id.button_FlightsTime);

        // The file name and key must match those read in FsbFlightsResultFragment, or the result
        // screen gets an empty address.
        prefsEditor = getActivity().getSharedPreferences("fsb_flightsTime", MODE_PRIVATE).edit();


        // Order matters because the switch in onItemSelected maps indexes to addresses: 0 is the
        // placeholder, 1 and 2 are arrivals, 3 and 4 are departures, so inserting an item shifts
        // every mapping.
        final List<String> categories = new ArrayList<String>();
        categories.add("Select Here");
        categories.add("Arrival International");
        categories.add("Arrival Domestic");
        categories.add("Departure International");
        categories.add("Departure Domestic");


        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                // Stored before the switch so the drop-down highlights this row the next time it
                // opens.
                selectedPosition = position;

                // Each case overwrites selectedInfo: picking "Departure Domestic" gives position 4
                // and stores the domestic-departure address. Position 0 stores an empty string so
                // an earlier choice is not kept. apply() updates the in-memory preferences at once
                // and saves to disk in the background, so the result fragment sees the new value.
                switch(position){
                    case 0:
                        prefsEditor.putString("selectedInfo", "");
                        prefsEditor.apply();
                        break;
                    case 1:
                        prefsEditor.putString("selectedInfo", "https://faisalabadairport.com.pk/Schedule.aspx?Query=ArrInt");
                        prefsEditor.apply();
                        break;
                    case 2:
                        prefsEditor.putString("selectedInfo", "https://faisalabadairport.com.pk/Schedule.aspx?Query=ArrDom");
                        prefsEditor.apply();
                        break;
                    case 3:
                        prefsEditor.putString("selectedInfo", "https://faisalabadairport.com.pk/Schedule.aspx?Query=DeptInt");
                        prefsEditor.apply();
                        break;
                    case 4:
                        prefsEditor.putString("selectedInfo", "https://faisalabadairport.com.pk/Schedule.aspx?Query=DeptDom");
                        prefsEditor.apply();
                        break;

                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Anonymous subclass whose only purpose is to tint drop-down rows by selectedPosition.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, categories) {

            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                // Null is passed for convertView, so every drop-down row is inflated anew rather
                // than reused.
                View view = super.getDropDownView(position, null, parent);

                // The selected row gets the lighter gray and every other row white; with
                // selectedPosition 2, only "Arrival Domestic" is shaded.
                if (position == selectedPosition)
                {
                    view.setBackgroundColor(getResources().getColor(R.color.lightergray));
                }
                else
                {
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }

                return view;
            }

        };
        // Drop down layout style
        adapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        // attaching data adapter to spinner
        spinner.setAdapter(adapter);
        spinner.setSelected(false);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                button.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));

                // Compares item text, so this check depends on the placeholder string staying
                // identical to the first entry of categories.
                if (spinner.getSelectedItem().equals("Select Here") ){
                    // The cast holds only while the spinner item layout's root is a TextView;
                    // setError marks the placeholder on screen alongside the toast.
                    TextView errorText = (TextView) spinner.getSelectedView();
                    errorText.setError("Please Select Any Info");
                    Toast.makeText(getActivity(), "Please Select Info", Toast.LENGTH_SHORT).show();
                }else {
                    // Nothing is passed with the action, because the listener already saved the
                    // chosen address to preferences.
                    Navigation.findNavController(getView()).navigate(R.id.action_fsbFlightsFragment_to_fsbFlightsResultFragment);
                }
            }
        });

        return view;
    }
}
