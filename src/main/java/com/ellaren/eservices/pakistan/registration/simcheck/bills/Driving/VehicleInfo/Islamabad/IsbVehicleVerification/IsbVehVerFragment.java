/*
 * Collects a vehicle number and hands it to the verification result screen. The click listener
 * animates the button and trims the input. It then either navigates with the number in a bundle
 * under the key "data", which the result fragment reads back, or shows a toast when only
 * whitespace was typed.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Islamabad.IsbVehicleVerification;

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

public class IsbVehVerFragment extends Fragment {
    EditText vehicleNoInput;
    String vehicleNo;
    TextView verifyButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_isb_veh_ver, container, false);

        verifyButton=(TextView) view.findViewById(R.id.btn_view);
        vehicleNoInput=(EditText) view.findViewById(R.id.edtVehicleNo);

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                verifyButton.startAnimation(AnimationUtils.loadAnimation(getActivity(),R.anim.button_anim));


                // Trimming first makes input such as "   " count as empty, while " ABC 123 " is
                // sent on as "ABC 123".
                if(!vehicleNoInput.getText().toString().trim().isEmpty()) {
                    vehicleNo = vehicleNoInput.getText().toString().trim();
                    Bundle bundle = new Bundle();
                    bundle.putString("data",vehicleNo);
                    // getView() returns this fragment's root view, whose NavController runs the
                    // action to the result fragment.
                    Navigation.findNavController(getView())
                            .navigate(R.id.action_isbVehVerFragment_to_isbVehVerResultFragment,bundle);
                }else{
                    Toast.makeText(getActivity(), "Please enter vehicle number", Toast.LENGTH_LONG).show();
                }

            }
        });

        return view;
    }
}
