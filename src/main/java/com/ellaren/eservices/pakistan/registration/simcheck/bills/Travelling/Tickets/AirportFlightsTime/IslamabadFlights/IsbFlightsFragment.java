/*
 * Shows a spinner of three Islamabad flight-schedule categories below a "Select Here" placeholder,
 * and stores the page address for the chosen category in the "isb_flightsTime" preferences under
 * "selectedInfo". The selection listener rewrites that preference and selectedPosition on each
 * change. The adapter uses selectedPosition to shade the current drop-down row. The button only
 * moves to the result screen after a real category is picked. That screen reads the same file and
 * key, so nothing else is handed over.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.IslamabadFlights;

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

public class IsbFlightsFragment extends Fragment {
    Spinner spinner;
    TextView button;
    /**
     * Position last reported by the listener; getDropDownView shades the row at this index, which
     * is 0, the placeholder, until the first callback.
     */
    int selectedPosition;
    /**
     * Editor for the preference file that IsbFlightsResultFragment reads; held as a field so the
     * listener can use it.
     */
    SharedPreferences.Editor prefsEditor;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_isb_flights, container, false);

        spinner= view.findViewById(R.id.spinner_FlightsTime);
        button= view.findViewById(R.id.button_FlightsTime);

        // The file name and key must match those in IsbFlightsResultFragment, or the result screen
        // loads an empty address.
        prefsEditor = getActivity().getSharedPreferences("isb_flightsTime", MODE_PRIVATE).edit();


        // Indexes line up with the switch below: 0 placeholder, 1 arrivals, 2 departures, 3 the
        // full schedule; adding an item means updating both.
        final List<String> categories = new ArrayList<String>();
        categories.add("Select Here");
        categories.add("Arrival");
        categories.add("Departure");
        categories.add("Schedule");



        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Saved first so the next opened drop-down highlights this row.
                selectedPosition = position;
                parent.getItemAtPosition(position).toString();

                // Position 3 stores the schedule page with no type filter, while positions 1 and 2
                // add arrival or departure filters. Position 0 clears the value so an earlier pick
                // is not reused. apply() updates memory at once, so the result screen reads the
                // new address.
                switch(position){
                    case 0:
                        prefsEditor.putString("selectedInfo", "");
                        prefsEditor.apply();
                        break;
                    case 1:
                        prefsEditor.putString("selectedInfo", "https://islamabadairport.com.pk/Schedule.aspx?Type=Arrival");
                        prefsEditor.apply();
                        break;

                    case 2:
                        prefsEditor.putString("selectedInfo", "https://islamabadairport.com.pk/Schedule.aspx?Type=Departure");
                        prefsEditor.apply();
                        break;

                    case 3:
                        prefsEditor.putString("selectedInfo", "https://islamabadairport.com.pk/Schedule.aspx");
                        prefsEditor.apply();
                        break;

                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // Anonymous subclass whose only purpose is to colour drop-down rows by selectedPosition.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, categories) {

            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Null is passed for convertView, so each row is inflated fresh rather than
                // recycled.
                View view = super.getDropDownView(position, null, parent);

                // Exactly one row is gray: with selectedPosition 1, "Arrival" is shaded and the
                // other three rows are white.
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

                // The check matches on text, so it relies on the placeholder string being
                // identical to the first entry of categories.
                if (spinner.getSelectedItem().equals("Select Here") ){
                    // The cast works only while the item layout's root is a TextView; setError
                    // flags the placeholder on screen as well as showing the toast.
                    TextView errorText = (TextView) spinner.getSelectedView();
                    errorText.setError("Please Select Any Info");
                    Toast.makeText(getActivity(), "Please Select Info", Toast.LENGTH_SHORT).show();
                }else {
                    // Nothing is sent with the action, because the listener has already stored the
                    // chosen address.
                    Navigation.findNavController(getView()).navigate(R.id.action_isbFlightsFragment_to_isbFlightsResultFragment2);
                }

            }
        });

        return view;
    }
}
