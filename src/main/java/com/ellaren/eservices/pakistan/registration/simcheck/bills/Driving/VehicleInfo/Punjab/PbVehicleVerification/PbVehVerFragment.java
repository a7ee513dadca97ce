/*
 * Reads a vehicle number from a text field and, when it is not blank, navigates to
 * PbVehVerResultFragment, passing the trimmed number under the "data" key that the result screen
 * reads. Blank or whitespace-only input shows a toast instead. The bounce animation plays on every
 * tap, whichever branch follows.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Punjab.PbVehicleVerification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class PbVehVerFragment extends Fragment {

    String vehicleNo;
    TextView viewButton;
    EditText vehicleNoInput;

    public PbVehVerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =  inflater.inflate(R.layout.fragment_pb_veh_ver, container, false);

        viewButton = v.findViewById(R.id.btn_view);
        vehicleNoInput = v.findViewById(R.id.edtVehicleNo);

        viewButton.setOnClickListener(view -> {
            Animation bounceAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.button_anim);
            viewButton.startAnimation(bounceAnimation);
            // Trimming first means input like "   " counts as empty, while " LEA 123 " is sent as
            // "LEA 123".
            if (!vehicleNoInput.getText().toString().trim().isEmpty()){
                vehicleNo = vehicleNoInput.getText().toString().trim();
                Bundle dataBundle = new Bundle();
                // The "data" key must match getArguments().getString("data") in
                // PbVehVerResultFragment.
                dataBundle.putString("data", vehicleNo);
                // getView() returns the view built by onCreateView, so the NavController comes
                // from this fragment's own hierarchy.
                Navigation.findNavController(getView())
                        .navigate(R.id.action_pbVehVerFragment_to_pbVehVerResultFragment, dataBundle);
            }
            else {
                Toast.makeText(getContext(), "Please enter vehicle number", Toast.LENGTH_LONG).show();
            }
        });

        return v;
    }
}
