/*
 * Reads a consumer number from the input field and, when it is 10 or 11 characters long, wraps it
 * between a fixed URL prefix and suffix and navigates to SUINorthernResultFragment with the result
 * under "Sngplbill". An empty field and a wrong length each show their own long toast and stay on
 * this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.SUINorth;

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

public class SUINorthernFragment extends Fragment {

    String urlPrefix = "https://www.sngpl.com.pk/web/viewbill?consumer=";
    /**
     * With input "1234567890" the built URL ends in
     * "viewbill?consumer=1234567890&proc=viewbill&contype=NewCon".
     */
    String urlSuffix = "&proc=viewbill&contype=NewCon";
    TextView generateButton;
    EditText consumerInput;
    String  billUrl;

    public SUINorthernFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_s_u_i_northern, container, false);

        generateButton = (TextView) view.findViewById(R.id.btn_generate);
        consumerInput  = (EditText) view.findViewById(R.id.etRefNo);



        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));


                // Emptiness is tested first, so an empty field gets the "enter consumer number"
                // message rather than the length message.
                if (!consumerInput.getText().toString().isEmpty()) {


                    // Only the length is checked: 10 or 11 characters pass, while 9 or 12 show the
                    // toast below.
                    if (consumerInput.getText().length()>=10 && consumerInput.getText().length()<=11){

                        billUrl = urlPrefix+consumerInput.getText().toString()+urlSuffix;
                        Bundle bundle = new Bundle();
                        // This key must match the one SUINorthernResultFragment reads from its
                        // arguments.
                        bundle.putString("Sngplbill", billUrl);
                        Navigation.findNavController(getView()).navigate(R.id.action_SUINorthernFragment_to_SUINorthernResultFragment, bundle);
                        // Clearing the field leaves the URL only in the bundle; the next click
                        // builds it again from the current input.
                        billUrl = "";

                    }else {
                        Toast.makeText(getActivity(), "Please Enter A 10/11-Digits Reference Number", Toast.LENGTH_LONG).show();

                    }

                } else {

                    Toast.makeText(getActivity(), "Please enter consumer number", Toast.LENGTH_LONG).show();

                }

            }
        });


        return view;
    }
}
