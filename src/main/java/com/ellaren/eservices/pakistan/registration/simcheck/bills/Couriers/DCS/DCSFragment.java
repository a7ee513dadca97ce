/*
 * Takes a tracking number, checks it and navigates to DCSResultFragment with the number appended
 * to baseUrl under the key "DCS". A tap with empty input, or with fewer than 8 characters, shows a
 * long toast and stays on this screen. The button animation runs on every tap regardless of the
 * outcome.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.DCS;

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

public class DCSFragment extends Fragment {
    EditText refNumberInput;
    TextView generateButton;
    /**
     * The number is concatenated after this prefix without encoding, e.g. "12345678" becomes the
     * prefix followed by 12345678.
     */
    String baseUrl="http://dcscourier.com/Tracking/track_info?no=";
    String trackingUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_d_c_s, container, false);

        generateButton=(TextView)view.findViewById(R.id.btn_generate);

        refNumberInput=(EditText) view.findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);

                generateButton.startAnimation(rotation);

                // Spaces are not trimmed, so whitespace-only input counts as non-empty.
                if(!refNumberInput.getText().toString().isEmpty()){
                    // Length is measured in characters, so letters and spaces count; 8 or more
                    // passes.
                    if(refNumberInput.getText().length()>=8)
                    {
                        trackingUrl=baseUrl+refNumberInput.getText().toString();

                        Bundle bundle = new Bundle();

                        // The result fragment reads the URL with this same key; renaming one side
                        // alone leaves its url null.
                        bundle.putString("DCS", trackingUrl);

                        Navigation.findNavController(getView())
                                .navigate(R.id.action_DCSFragment_to_DCSResultFragment, bundle);

                        // The URL is recomputed on the next valid tap, so clearing it here does
                        // not affect the navigation already made.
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
