/*
 * Reads a bill reference number and lets it through only at exactly 14 characters, then appends it
 * to the bill page prefix and navigates to HESCOResultFragment with the resulting address in a
 * bundle. The click listener holds all the logic, while the fields keep the views and the address
 * under construction. An empty or wrong-length entry gives a long toast and stays on this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.HESCO;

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

public class HESCOFragment extends Fragment {
    /**
     * The input is concatenated after this refno parameter exactly as typed, without encoding.
     */
    String baseUrl = "https://dbill.pitc.com.pk/hescobill/general?refno=";
    String billUrl;
    TextView generateButton;
    EditText refNumberInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_h_e_s_c_o, container, false);
        generateButton = (TextView) view.findViewById(R.id.btn_generate);
        refNumberInput = (EditText) view.findViewById(R.id.etRefNo);
        generateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button animates before validation, so even a rejected entry plays it.
                generateButton.startAnimation(
                        AnimationUtils.loadAnimation(
                                HESCOFragment.this.getContext(),
                                R.anim.button_anim));
                // For empty text, the else branch posts the toast to the main looper, where it
                // shows once this handler has returned.
                if (!refNumberInput.getText().toString().isEmpty()) {
                    if (!refNumberInput.getText().toString().isEmpty()) {
                        // Only the character count is checked, so 14 letters pass too, while a
                        // 13-character entry shows the toast.
                        if (refNumberInput.getText().length() == 14) {
                            billUrl = baseUrl + refNumberInput.getText().toString();
                            Bundle bundle = new Bundle();
                            // HESCOResultFragment looks up this same key in its arguments, and a
                            // mismatch would hand it null.
                            bundle.putString("hyderabadBill", billUrl);
                            Navigation.findNavController(HESCOFragment.this.getView()).navigate(R.id.action_HESCOFragment_to_HESCOResultFragment, bundle);
                            // Cleared once navigation is requested; the bundle keeps its own copy
                            // of the string.
                            billUrl = "";
                        } else {
                            Toast.makeText(HESCOFragment.this.getContext(), "Please Enter A 14-Digits Reference Number", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(HESCOFragment.this.getContext(), "Please Enter A 14-Digits Reference Number", Toast.LENGTH_LONG).show();
                        }
                    });
                }
            }
        });

        return view;
    }


}
