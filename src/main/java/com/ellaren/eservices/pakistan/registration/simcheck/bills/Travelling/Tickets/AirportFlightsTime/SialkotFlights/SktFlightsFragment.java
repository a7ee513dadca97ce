/*
 * Lets the user choose arrivals, departures or the overall schedule for one airport. The chosen
 * page address is handed to the result screen through the "sialkot_flightsTime" preferences file.
 * The spinner listener stores the address under "selectedInfo" whenever the selection changes. The
 * button then navigates on, and the result fragment reads that key, so the selection write must
 * come first. The leading prompt entry stores an empty value and keeps the user on this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.SialkotFlights;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;

public class SktFlightsFragment extends Fragment {

    Spinner flightsTimeSpinner;
    TextView flightsTimeButton;
    SharedPreferences.Editor prefsEditor;
    /**
     * Updated by the selection listener and compared in getDropDownView to highlight the chosen
     * row; its initial 0 matches the prompt.
     */
    int selectedPosition;
    public SktFlightsFragment(){

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View v =  inflater.inflate(R.layout.fragment_skt_flights, container, false);

        flightsTimeSpinner = v.findViewById(R.id.spinner_FlightsTime);
        flightsTimeButton = v.findViewById(R.id.button_FlightsTime);
        // A single editor serves every selection; apply() changes the in-memory values
        // immediately, so the next fragment sees them.
        prefsEditor = getActivity().getSharedPreferences("sialkot_flightsTime", Context.MODE_PRIVATE).edit();

        // List order must match the switch cases (0 to 3), and the first entry's text is matched
        // literally in the click handler.
        List<String> categories = new ArrayList<>();
        categories.add("Select Here");
        categories.add("Arrival");
        categories.add("Departure");
        categories.add("Schedule");
        flightsTimeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                adapterView.getItemAtPosition(i).toString();
                selectedPosition = i;
                // Selecting "Schedule" gives i = 3 and stores the airport's overview page; an
                // unmatched index leaves the earlier value untouched.
                switch (i){
                    // The prompt clears the key so an address from an earlier pick is not left
                    // behind.
                    case 0: prefsEditor.putString("selectedInfo", "");
                        prefsEditor.apply();
                        break;
                    case 1: prefsEditor.putString("selectedInfo", "https://www.flightradar24.com/data/airports/skt/arrivals");
                        prefsEditor.apply();
                        break;
                    case 2: prefsEditor.putString("selectedInfo", "https://www.flightradar24.com/data/airports/skt/departures");
                        prefsEditor.apply();
                        break;
                    case 3: prefsEditor.putString("selectedInfo", "https://www.flightradar24.com/data/airports/skt");
                        prefsEditor.apply();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, categories){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // A null convertView means no recycled row is reused; each call inflates a new
                // view whose background is then set below.
                View mView = super.getDropDownView(position, null, parent);
                // With "Departure" (2) chosen, row 2 gets the light gray background and every
                // other row white.
                if (position == selectedPosition) {
                    mView.setBackgroundColor(getResources().getColor(R.color.lightergray));
                } else {
                    mView.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return mView;
            }
        };

        dataAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);

        flightsTimeSpinner.setAdapter(dataAdapter);
        flightsTimeSpinner.setSelected(false);
        flightsTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation myFadeInAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);
                flightsTimeButton.startAnimation(myFadeInAnimation);
                // The selected item is the String from the list, so this test is true only while
                // the prompt is showing.
                if (flightsTimeSpinner.getSelectedItem().equals("Select Here")) {
                    RequestFailed("Please Select Info");
                } else {
                    // Navigation relies on the listener having already stored an address, which
                    // the result fragment reads on creation.
                    Navigation.findNavController(getView()).navigate(R.id.action_sktResultFragment_to_sktFlightsResultFragment);
                }
            }
        });
            return v;

    }
    /**
     * Flags the selected spinner row with an error marker and shows msg in a short toast; the cast
     * assumes a TextView as the item layout's root.
     */
    protected void RequestFailed(final String msg) {
        TextView errorText = (TextView)flightsTimeSpinner.getSelectedView();
        errorText.setError("Please Select Any Info");
        Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
    }
}
