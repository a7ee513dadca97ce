/*
 * Collects a tracking number, checks it and opens the result screen with a full tracking URL. On
 * each tap, the input must be non-empty and at least 8 characters long. The number is then
 * appended to baseUrl and passed under the key "CALLC", which CallCourierResultFragment reads
 * back. Invalid input shows a long toast instead, and no navigation happens.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.CallCourier;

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

public class CallCouriersFragment extends Fragment {
    EditText refNumberInput;
    TextView generateButton;
    /**
     * The typed text is appended to this prefix as is, with no encoding.
     */
    String baseUrl="https://callcourier.com.pk/tracking/?tc=";
    String trackingUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_call_couriers, container, false);

        generateButton=(TextView)view.findViewById(R.id.btn_generate);

        refNumberInput=(EditText) view.findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The animation plays on every tap, whether or not the input passes the checks
                // below.
                Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);

                generateButton.startAnimation(rotation);

                // Input is not trimmed, so a field holding only spaces passes this check.
                if(!refNumberInput.getText().toString().isEmpty()){
                    // This counts characters, not digits: "1234567a" (8 characters) passes, while
                    // "1234567" (7) is rejected.
                    if(refNumberInput.getText().length()>=8)
                    {
                        trackingUrl=baseUrl+refNumberInput.getText().toString();

                        Bundle bundle = new Bundle();

                        bundle.putString("CALLC", trackingUrl);

                        // The NavController is found from this fragment's root view. The action id
                        // must lead to the screen that reads "CALLC".
                        Navigation.findNavController(getView())
                                .navigate(R.id.action_callCouriersFragment_to_callCourierResultFragment, bundle);

                        // The field is rebuilt from the input on every valid tap.
                        trackingUrl="";
                    }else{
                        Toast.makeText(getActivity(),"Reference Number Must Be 08-Digits Or More", Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(getActivity(),"Please enter tracking number", Toast.LENGTH_LONG).show();
                }

            }
        });

        return view;
    }
}
