/*
 * Offers a choice of a second airport's arrival, departure or full schedule page and hands it to
 * the result screen through shared preferences. Each spinner change is turned into a URL and saved
 * under "selectedInfo" at once. The button only validates the choice and navigates, so the result
 * screen loads the URL saved last. The chosen position is also kept so the drop-down can shade the
 * current row.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.LahoreFlights;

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

public class LhrFlightsFragment extends Fragment {
    Spinner spinner;
    TextView button;
    /**
     * Set by the selection listener and read in getDropDownView to decide which row is drawn gray.
     */
    int selectedPosition;
    SharedPreferences.Editor editor;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_lhr_flights,container,false);
        spinner=view.findViewById(R.id.spinner_FlightsTime);
        button=view.findViewById(R.id.button_FlightsTime);
        // The file name must stay the same as the one LhrFlightsResultFragment reads.
        editor=getContext().getSharedPreferences("lhr_flightsTime",Context.MODE_PRIVATE).edit();

        // The switch below depends on this order: 1, 2 and 3 map to these entries, and 0 is the
        // placeholder that the button recognizes by its text.
        List<String> flightOptions = new ArrayList<>();
        flightOptions.add("Select Here");
        flightOptions.add("Arrival");
        flightOptions.add("Departure");
        flightOptions.add("Schedule");

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing "Arrival" stores 1 here, so row 1 is highlighted the next time the list
                // is opened.
                selectedPosition=i;
                String item = adapterView.getItemAtPosition(i).toString();

                // Store the page URL for the chosen option; the result screen loads it
                switch (i){
                    case 1:
                        editor.putString("selectedInfo","http://lahoreairport.com.pk/Schedule.aspx?Type=Arrival");
                        // apply() changes the in-memory values right away and saves to disk later,
                        // so the result screen reads the new URL when it opens.
                        editor.apply();
                        break;
                    case 2:
                        editor.putString("selectedInfo","http://lahoreairport.com.pk/Schedule.aspx?Type=Departure");
                        editor.apply();
                        break;

                    case 3:
                        editor.putString("selectedInfo","http://lahoreairport.com.pk/Schedule.aspx");
                        editor.apply();
                        break;

                    // An empty string for the placeholder clears any URL saved by an earlier
                    // choice.
                    case 0:
                        editor.putString("selectedInfo","");
                        editor.apply();
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> adapter=new ArrayAdapter<String>(getContext(),R.layout.my_spinneritemstyle, flightOptions){

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // With null as convertView the base adapter inflates a fresh row, and each row is
                // then given one of the two backgrounds.
                View view=super.getDropDownView(position, null, parent);
                if (position==selectedPosition){
                    view.setBackgroundColor(getResources().getColor(R.color.lightergray));

                }else{
                    view.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return view;
            }
        };

        adapter.setDropDownViewResource(R.layout.my_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        spinner.setSelected(false);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation= AnimationUtils.loadAnimation(getContext(),R.anim.button_anim);
                button.startAnimation(animation);

                // The check matches on text, so the first list entry and this literal must stay
                // the same.
                if (spinner.getSelectedItem().equals("Select Here")){
                    // An ArrayAdapter given only a layout id requires that layout to be a
                    // TextView, so the selected view can be cast here to show the error icon.
                    TextView errorText = (TextView) spinner.getSelectedView();
                    errorText.setError("Please Select Any Info");
                    Toast.makeText(getContext(),"Please Select Info",Toast.LENGTH_SHORT).show();
                }else{
                    // Only positions 1 to 3 get here, so a page URL is stored before the result
                    // screen reads it.
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_lhrFlightsFragment_to_lhrFlightsResultFragment22);
                }
            }
        });
        return view;
    }
}
