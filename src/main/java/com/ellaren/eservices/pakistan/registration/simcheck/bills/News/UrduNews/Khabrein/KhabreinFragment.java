/*
 * Builds the city picker screen for one e-paper. A tappable label shows the chosen city, and a
 * generate button turns the stored station code into a URL and navigates to the result screen with
 * that URL in the argument bundle. State is split across two private preference files: one holds
 * the code under "mydata" and the other holds the city name under "myitem". CityClickListener and
 * CityPickListener write them through this fragment's package-visible editors and label, so the
 * choice survives a new instance of the screen while selectedIndex does not.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Khabrein;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;

public class KhabreinFragment extends Fragment {
    String baseUrl = "http://epaper.dailykhabrain.com.pk/epaper?station_id=";
    String separator = "/";
    TextView generateButton;
    String defaultStationCode="0",dashSeparator="-",stationId,fullUrl;
    SharedPreferences cityPrefs,selectedItemPrefs;
    SharedPreferences.Editor cityEditor,selectedItemEditor;
    String selectedItem;
    TextView citySpinner;
    /**
     * selectedIndex starts at 0 on every new instance and is changed only by CityPickListener when
     * a city is picked.
     */
    int selectedIndex,selectedDay =0 , selectedMonth =0 , selectedYear =0;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_khabrein, container,
                false);
        cityPrefs = getActivity().getSharedPreferences("KhabrienPref", Context.MODE_PRIVATE);
        selectedItemPrefs = getActivity().getSharedPreferences("KhabrienselectedItemPref", Context.MODE_PRIVATE);
        cityEditor = cityPrefs.edit();
        selectedItemEditor = selectedItemPrefs.edit();
        citySpinner = (TextView) view.findViewById(R.id.spinner);

        // The order of this list fixes the meaning of each picker position, which CityPickListener
        // maps to a station code case by case, so reordering or inserting a city must be matched
        // there.
        final List<String> cities = new ArrayList<String>();
        cities.add("Lahore");
        cities.add("Multan");
        cities.add("Karachi");
        cities.add("Islamabad");
        cities.add("Muzafarabad");
        cities.add("Naya Akhbar");
        cities.add("Khabroon");
        cities.add("Sunday Magazine");
        cities.add("Batein Siyasatdano KI");


        citySpinner.setText(cities.get(0));
        citySpinner.setOnClickListener(new CityClickListener(this, cities));

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.my_spinneritemstyle, cities) {
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView inflates each drop-down row fresh, and the
                // row is then coloured by whether it is the selected position.
                View mView = super.getDropDownView(position, null, parent);


                if (position == selectedIndex) {
                    mView.setBackgroundColor(getResources().getColor(R.color.lightergray));
                } else {
                    mView.setBackgroundColor(getResources().getColor(R.color.white));
                }
                return mView;
            }
        };

        // Shows the last picked name, if any, over the default first city set above.
        selectedItem=selectedItemPrefs.getString("myitem",null);


        if(selectedItem!=null){
            citySpinner.setText(selectedItem);
        }
        generateButton= (TextView) view.findViewById(R.id.btn_generate);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.button_anim));
                // Falls back to the station of the first listed city when nothing was picked yet
                stationId = cityPrefs.getString("mydata","7");
                fullUrl =baseUrl+stationId;
                Bundle resultBundle = new Bundle();
                resultBundle.putString("KHABREIN", fullUrl);
                Navigation.findNavController(getView()).navigate(R.id.action_khabreinFragment_to_khabreinResultFragment, resultBundle);
                // Cleared after navigating; the next tap rebuilds the URL from preferences.
                fullUrl= "";

            }
        });

        return view;
    }
}
