/*
 * Collects a vehicle number and type, then passes them to the next screen. Checking the
 * four-wheeler button enables the input; checking the two-wheeler button shows a toast, disables
 * the input and unchecks that button again. The view button trims the input, refuses an empty
 * value with a toast, and otherwise navigates with a bundle holding the number under "data" and
 * selectedRadioValue under "radioValue".
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Sindh.SdVehicleVerification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class SdVehVerFragment extends Fragment {

    private RadioGroup radioGroup;
    private RadioButton fourWheelerRadio, twoWheelerRadio;
    TextView viewButton;
    EditText vehicleNumberInput;
    String vehicleNumber;
    /**
     * Type code sent as "radioValue"; it starts at 1 and the listener only ever assigns 1, in the
     * four-wheeler branch.
     */
    int selectedRadioValue = 1;

    public SdVehVerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sd_veh_ver, container, false);

        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroup);
        fourWheelerRadio = (RadioButton) view.findViewById(R.id.radioButton);
        twoWheelerRadio = (RadioButton) view.findViewById(R.id.radioButton2);
        viewButton = (TextView) view.findViewById(R.id.btn_view);
        vehicleNumberInput = (EditText) view.findViewById(R.id.edtVehicleNo);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == fourWheelerRadio.getId()) {
                    vehicleNumberInput.setEnabled(true);
                    selectedRadioValue = 1;
                }

                // The two-wheeler choice is refused: selectedRadioValue keeps 1, and the input
                // stays disabled until the four-wheeler button is checked again.
                if (checkedId == twoWheelerRadio.getId()) {
                    Toast.makeText(getActivity(), "2 Wheeler is not available right now", Toast.LENGTH_SHORT).show();
                    vehicleNumberInput.setEnabled(false);
                    twoWheelerRadio.setChecked(false);
                }
            }
        });

        viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The animation starts before validation, so it also plays when the input is
                // rejected.
                viewButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));

                // Emptiness is checked after trimming, so input of only spaces is refused.
                if (!vehicleNumberInput.getText().toString().trim().isEmpty()) {
                    // The trimmed text is what gets sent, so "  ABC 123 " goes on as "ABC 123".
                    vehicleNumber = vehicleNumberInput.getText().toString().trim();

                    Bundle bundle = new Bundle();
                    bundle.putString("data", vehicleNumber);
                    bundle.putInt("radioValue", selectedRadioValue);
                    // getView() is the root inflated in onCreateView. The keys "data" and
                    // "radioValue" must match the ones the destination reads with getString and
                    // getInt.
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_sdVehVerFragment_to_sdVehVerResultFragment,
                                    bundle);
                } else {
                    Toast.makeText(getActivity(), "Please enter vehicle number", Toast.LENGTH_LONG).show();
                }

            }
        });

        return view;
    }
}
