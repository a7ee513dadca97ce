/*
 * Builds a tracking URL from a number the user types and navigates to DHLResultFragment, passing
 * it under the key "DHL". Unlike the other entry screens, the URL is baseUrl, then the number,
 * then brandSuffix. Input that is empty or shorter than 8 characters produces a long toast instead
 * of navigation.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.DHL;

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

public class DHLFragment extends Fragment {
    EditText refNumberInput;
    TextView generateButton;
    String baseUrl="https://www.dhl.com/en/express/tracking.html?AWB=";
    /**
     * Appended after the number, so "12345678" yields baseUrl + "12345678" + "&brand=DHL".
     */
    String brandSuffix="&brand=DHL";
    String trackingUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_d_h_l, container, false);

        generateButton=(TextView)view.findViewById(R.id.btn_generate);

        refNumberInput=(EditText) view.findViewById(R.id.etRefNo);

        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is loaded and started on every tap, before any checks.
                Animation rotation = AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim);

                generateButton.startAnimation(rotation);

                // The text is not trimmed; only a truly empty field reaches the toast below.
                if(!refNumberInput.getText().toString().isEmpty()){
                    // Any 8 characters pass, digits or not: "AB12 345" has 8 characters and is
                    // accepted.
                    if(refNumberInput.getText().length()>=8)
                    {
                        // The number is inserted unencoded, so characters such as "&" or a space
                        // go into the query string as typed.
                        trackingUrl=baseUrl+refNumberInput.getText().toString()+brandSuffix;

                        Bundle bundle = new Bundle();

                        // DHLResultFragment reads the URL back with this exact key.
                        bundle.putString("DHL", trackingUrl);

                        Navigation.findNavController(getView())
                                .navigate(R.id.action_DHLFragment_to_DHLResultFragment, bundle);

                        // The URL is rebuilt on the next valid tap, so this reset has no effect on
                        // the screen just opened.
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
