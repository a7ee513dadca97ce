/*
 * Offers a spinner of three flight-time views, saves the web address for the chosen one in a
 * private preferences file, and when the button is pressed moves to the result screen that loads
 * that address. Each selection change overwrites the value under "selectedInfo", so the result
 * screen always gets the most recent choice. The first entry is a placeholder: it stores an empty
 * string, and the button shows an error instead of navigating while it is selected.
 * selectedPosition links the listener to the adapter, which uses it to shade the chosen drop-down
 * row.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.PeshawarFlights;

import android.content.Context;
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

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;

public class PewFlightsFragment extends Fragment {

    Spinner spinner;
    TextView button;
    SharedPreferences.Editor preferencesEditor;
    /**
     * Updated by the listener on every selection; its starting value 0 matches the placeholder
     * entry.
     */
    int selectedPosition;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view= inflater.inflate(R.layout.fragment_pew_flights,container,false);
        spinner=view.findViewById(R.id.spinner_FlightsTime);
        button=view.findViewById(R.id.button_FlightsTime);
        // Must use the same file name and key as the result fragment, which reads this value to
        // pick the page it opens.
        preferencesEditor = getActivity().getSharedPreferences("pew_flightsTime",Context.MODE_PRIVATE).edit();

        // Index order is significant: the switch below ties positions 0 to 3 to these labels.
        List<String>itemList=new ArrayList<>();
        itemList.add("Select Here");
        itemList.add("Arrival");
        itemList.add("Departure");
        itemList.add("Schedule");

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                parent.getItemAtPosition(position).toString();
                selectedPosition = position;
                // Each case writes then calls apply(), which changes the in-memory copy
                // immediately and saves to disk asynchronously. Example: picking "Arrival" gives
                // position 1 and stores the arrivals address.
                switch (position){
                    case 0:
                        preferencesEditor.putString("selectedInfo","");
                        preferencesEditor.apply();
                        break;
                    case 1:
                        preferencesEditor.putString("selectedInfo","https://peshawarairport.com.pk/Schedule.aspx?Type=Arrival");
                        preferencesEditor.apply();
                        break;
                    case 2:
                        preferencesEditor.putString("selectedInfo","https://peshawarairport.com.pk/Schedule.aspx?Type=Departure");
                        preferencesEditor.apply();
                        break;
                    case 3:
                        preferencesEditor.putString("selectedInfo","https://peshawarairport.com.pk/Schedule.aspx");
                        preferencesEditor.apply();
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(getActivity(),R.layout.my_spinneritemstyle,itemList){
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // A null convertView forces a newly built row, and since both branches set a
                // colour, no recycled background carries over.
                View view = super.getDropDownView(position, null, parent);
                // Highlight the currently selected entry in the drop-down list
                if (position == selectedPosition) {
                    view.setBackgroundColor(PewFlightsFragment.this.getResources().getColor(R.color.lightergray));
                } else {
                    view.setBackgroundColor(PewFlightsFragment.this.getResources().getColor(R.color.white));
                }
                return view;
            }

        };

        arrayAdapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);
        spinner.setAdapter(arrayAdapter);
        spinner.setSelected(false);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                button.startAnimation(AnimationUtils.loadAnimation(getActivity(),com.ellaren.eservices.pakistan.registration.simcheck.bills.R.anim.button_anim));

                // Relies on matching the placeholder's text exactly, so both strings must change
                // together.
                if (spinner.getSelectedItem().equals("Select Here")){
                    // The error marker goes on the collapsed spinner row, which the cast assumes
                    // is a TextView from the item layout.
                    TextView errorText=(TextView) spinner.getSelectedView();
                    errorText.setError("Please Select Any Info");
                    Toast.makeText(getActivity(), "Please Select Info", Toast.LENGTH_SHORT).show();
                }else {
                    // No arguments are passed; the result fragment reads the address that the
                    // listener has already stored.
                    Navigation.findNavController(getView()).navigate(R.id.action_pewFlightsFragment_to_pewFlightsResultFragment);
                }

            }
        });


        return view;
    }
}
