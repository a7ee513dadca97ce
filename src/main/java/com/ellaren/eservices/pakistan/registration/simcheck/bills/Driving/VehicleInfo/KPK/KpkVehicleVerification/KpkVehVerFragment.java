/*
 * Builds a KPK vehicle-record lookup URL from a picked district and a typed registration number,
 * then passes it to the result screen. The district name shown in the spinner TextView and the
 * district key stored in the "KpkPref" preferences under "mydata" are kept in step. Both are reset
 * to the first entry on each view creation, and both change together in the picker listener. The
 * generate button reads the key back from preferences, adds the encoded number and navigates with
 * the URL in a bundle. The order of the city list and the switch cases must match index for index.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.KPK.KpkVehicleVerification;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.StringPickerDialog;

public class KpkVehVerFragment extends Fragment {
    /**
     * Holds the picker position of the last chosen city and drives the switch that picks the
     * stored key.
     */
    int selectedCity;
    /**
     * The URL is baseUrl + district key + urlSuffix + encoded number. For example, "mardan" and
     * "ABC 123" give ...getmvr.php?dname=mardan&dtype=reg&reg_no=ABC%20123.
     */
    String vehicleUrl, baseUrl = "https://www.kpexcise.gov.pk/mvrecords/getmvr.php?dname=", urlSuffix = "&dtype=reg&reg_no=";
    TextView generateButton;
    EditText vehicleNumber;
    SharedPreferences prefs;
    /**
     * A single editor taken from prefs, reused for every write the fragment makes.
     */
    SharedPreferences.Editor editor;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_kpk_veh_ver, container, false);

        // Private preferences file; "mydata" in it carries the district key from the picker to the
        // generate button.
        prefs = getActivity().getSharedPreferences(
                "KpkPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
        final TextView spinner = (TextView) view.findViewById(R.id.spinner);

        // List order fixes positions 0 to 24, which the switch below maps to keys; adding or
        // reordering a city without moving its case would store another district's key.
        final List<String> cities = new ArrayList<String>();
        cities.add("Peshawar");
        cities.add("Abbotabad");
        cities.add("Bannu");
        cities.add("Battagram");
        cities.add("Buner");
        cities.add("Charsada");
        cities.add("Chitral");
        cities.add("Dera Ismail Khan");
        cities.add("Hangu");
        cities.add("Haripur");
        cities.add("Karak");
        cities.add("Kohat");
        cities.add("Kohistan");
        cities.add("Lucky Marwat");
        cities.add("Lower Dir");
        cities.add("Malakand");
        cities.add("Mansehra");
        cities.add("Mardan");
        cities.add("Nowshera");
        cities.add("Shangla");
        cities.add("Swabi");
        cities.add("Swat");
        cities.add("Tank");
        cities.add("Torghar");
        cities.add("Upper Dir");
        // Position 0 is shown first, which matches the key written on the next line.
        spinner.setText(cities.get(0));
        // keep the stored district in line with the city shown
        editor.putString("mydata", "peshawar");
        // commit returns after the write is done, so a later getString in the generate handler
        // sees this key.
        editor.commit();
        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringPickerDialog dialog = new StringPickerDialog();
                // The dialog shows this list under the given title and reports the tapped entry's
                // position back to the listener.
                dialog.setData("City ", cities);
                dialog.setListener(
                        new StringPickerDialog.StringPickerListener() {
                            @Override
                            public void onItemClick(String name, int pos) {
                                // cityName is only the display text. The stored key comes from the
                                // switch, not from cityName.
                                String cityName = cities.get(pos).toString();
                                // Example: picking "Mardan" gives pos 17, case 17 stores "mardan",
                                // and the spinner then shows "Mardan".
                                selectedCity = pos;
                                // store the district key the records site expects
                                switch (selectedCity) {
                                    case 0:
                                        editor.putString("mydata", "peshawar");
                                        editor.commit();
                                        break;
                                    case 1:
                                        editor.putString("mydata", "abbotabad");
                                        editor.commit();
                                        break;
                                    case 2:
                                        editor.putString("mydata", "bannu");
                                        editor.commit();
                                        break;
                                    case 3:
                                        editor.putString("mydata", "battagram");
                                        editor.commit();
                                        break;
                                    case 4:
                                        editor.putString("mydata", "buner");
                                        editor.commit();

                                        break;
                                    case 5:
                                        editor.putString("mydata", "charsada");
                                        editor.commit();
                                        break;
                                    case 6:
                                        editor.putString("mydata", "chitral");
                                        editor.commit();
                                        break;
                                    case 7:
                                        // Display names do not always match keys; "Dera Ismail
                                        // Khan" at position 7 stores "dikhan", and "Lucky Marwat"
                                        // at 13 stores "lmarwat".
                                        editor.putString("mydata", "dikhan");
                                        editor.commit();
                                        break;
                                    case 8:
                                        editor.putString("mydata", "hangu");
                                        editor.commit();
                                        break;
                                    case 9:
                                        editor.putString("mydata", "haripur");
                                        editor.commit();
                                        break;
                                    case 10:
                                        editor.putString("mydata", "karak");
                                        editor.commit();
                                        break;
                                    case 11:
                                        editor.putString("mydata", "kohat");
                                        editor.commit();
                                        break;
                                    case 12:
                                        editor.putString("mydata", "kohistan");
                                        editor.commit();
                                        break;
                                    case 13:
                                        editor.putString("mydata", "lmarwat");
                                        editor.commit();
                                        break;
                                    case 14:
                                        // Keys for multi-word districts such as this one use an
                                        // underscore in place of the space.
                                        editor.putString("mydata", "lower_dir");
                                        editor.commit();
                                        break;
                                    case 15:
                                        editor.putString("mydata", "malakand");
                                        editor.commit();
                                        break;
                                    case 16:
                                        editor.putString("mydata", "mansehra");
                                        editor.commit();
                                        break;
                                    case 17:
                                        editor.putString("mydata", "mardan");
                                        editor.commit();
                                        break;
                                    case 18:
                                        editor.putString("mydata", "nowshera");
                                        editor.commit();
                                        break;
                                    case 19:
                                        editor.putString("mydata", "shangla");
                                        editor.commit();
                                        break;
                                    case 20:
                                        editor.putString("mydata", "swabi");
                                        editor.commit();
                                        break;
                                    case 21:
                                        editor.putString("mydata", "swat");
                                        editor.commit();
                                        break;
                                    case 22:
                                        editor.putString("mydata", "tank");
                                        editor.commit();
                                        break;
                                    case 23:
                                        editor.putString("mydata", "torghar");
                                        editor.commit();
                                        break;
                                    case 24:
                                        editor.putString("mydata", "uper_dir");
                                        editor.commit();

                                        break;
                                }
                                // The text is changed only after the key is committed, so the
                                // shown and stored district move together on each pick.
                                spinner.setText(cityName);

                            }
                        }
                );

                // The dialog is attached to the activity's fragment manager under this tag; a new
                // dialog is created on every tap.
                dialog.show(requireActivity().getSupportFragmentManager(), "MyDialogFragment");
            }
        });


        generateButton = (TextView) view.findViewById(R.id.btn_generate);
        vehicleNumber = view.findViewById(R.id.edt_vehicle_no);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The press animation plays on every tap, including taps with an empty number.
                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));
                // Input made only of whitespace counts as empty after trim, so it shows the toast
                // and does not navigate.
                if (!vehicleNumber.getText().toString().trim().isEmpty()) {
                    // The null default is not reached here, because onCreateView writes a key
                    // before the button can be tapped; if it were reached, string concatenation
                    // would put the text "null" into the URL.
                    String _url = prefs.getString("mydata", null);
                    // Only the number goes through Uri.encode, so spaces and reserved characters
                    // cannot break the query; for example "  ABC 123 " is trimmed and becomes
                    // "ABC%20123", while the district key is added as stored.
                    vehicleUrl = baseUrl + _url + urlSuffix + Uri.encode(vehicleNumber.getText().toString().trim());
                    Bundle bundle = new Bundle();
                    bundle.putString("KPK_VEHICLE", vehicleUrl);
                    // getView() is the fragment root, since the parameter view is the button; the
                    // result screen reads this URL from the "KPK_VEHICLE" argument.
                    Navigation.findNavController(getView()).navigate(R.id.action_kpkVehVerFragment_to_kpkVehVerResultFragment, bundle);
                } else {
                    Toast.makeText(getActivity(), "Please enter vehicle number", Toast.LENGTH_LONG).show();
                }

            }
        });

        return view;
    }
}
