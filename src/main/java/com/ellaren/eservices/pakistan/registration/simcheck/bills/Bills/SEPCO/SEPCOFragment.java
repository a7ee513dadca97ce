/*
 * Reads a reference number from the input field and, when it is exactly 14 characters long,
 * appends it to a fixed bill query URL and navigates to SEPCOResultFragment with that URL in a
 * bundle under "sukkurBill". Empty input or input of any other length shows a long toast instead,
 * and no navigation happens.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.SEPCO;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

public class SEPCOFragment extends Fragment {

    TextView generateButton;
    EditText refNoInput;
    /**
     * The reference number is appended after "refno=" exactly as typed, with no encoding or
     * trimming.
     */
    String baseUrl = "https://dbill.pitc.com.pk/sepcobill/general?refno=";

    String billUrl;


    public SEPCOFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_s_e_p_c_o, container, false);

        generateButton = (TextView) view.findViewById(R.id.btn_generate);
        refNoInput  = (EditText) view.findViewById(R.id.etRefNo);


        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                generateButton.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.button_anim));

                if (refNoInput.getText().toString().isEmpty()) {

                    // The empty-input toast is queued on the main looper rather than shown at
                    // once, so it appears after this click handler returns.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "Please Enter A 14-Digits Reference Number", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {

                    if (!refNoInput.getText().toString().isEmpty()) {

                        // Only the length is checked here, not the characters: 14 characters pass,
                        // while 13 or 15 fall through to the toast below.
                        if (refNoInput.getText().length()==14){

                            billUrl = baseUrl + refNoInput.getText().toString();
                            Bundle bundle = new Bundle();
                            // This key must match the one SEPCOResultFragment reads with
                            // getArguments().getString, or that screen receives null.
                            bundle.putString("sukkurBill", billUrl);
                            // getView() returns the layout inflated in onCreateView, which exists
                            // while the click can be delivered.
                            Navigation.findNavController(getView()).navigate(R.id.action_SEPCOFragment_to_SEPCOResultFragment, bundle);
                            // Clearing the field leaves the URL only in the bundle, so a later
                            // click always rebuilds it from the current input.
                            billUrl = "";

                        }else {
                            Toast.makeText(getActivity(), "Please Enter A 14-Digits Reference Number", Toast.LENGTH_LONG).show();
                        }
                    }
                }


            }
        });


        return view;
    }
}
