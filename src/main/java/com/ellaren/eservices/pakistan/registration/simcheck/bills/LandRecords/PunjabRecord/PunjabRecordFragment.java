/*
 * Offers two Punjab land record services, online fard and booking an appointment. onCreateView
 * inflates the layout, reads the saved language, and binds both buttons and their labels. It then
 * sets the labels from resources for that language. Each button logs an analytics event and then
 * navigates to its destination through the navigation controller, with no ad step.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.LandRecords.PunjabRecord;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

public class PunjabRecordFragment extends Fragment {

    LinearLayout onlineFardButton,bookAppointmentButton;
    TextView onlineFardText,bookAppointmentText;

    private AnalyticsLogger analytics;
    private void setLabels(Context c, String language) {
        Resources resources = LocaleHelper.setLocale(c, language).getResources();
        bookAppointmentText.setText(resources.getString(R.string.bookappoint));
        onlineFardText.setText(resources.getString(R.string.onlinefard));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_punjab_record, container, false);

        // Defaults to English when no "lang" value has been saved.
        String language = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE).getString("lang", "en");

        analytics = new AnalyticsLogger(getActivity());
        onlineFardButton = root.findViewById(R.id.btn_online_fard);
        bookAppointmentButton = root.findViewById(R.id.btn_book_appointment);

        onlineFardText = root.findViewById(R.id.txt_online_fard);
        bookAppointmentText = root.findViewById(R.id.txt_book_appointment);

        // Has to follow the findViewById calls above, since setLabels writes into both text view
        // fields.
        setLabels(getActivity(),language);


        // The event is logged before navigating, so a tap is recorded even if navigation then
        // fails.
        onlineFardButton.setOnClickListener(v -> {
            analytics.trackEvent("onlinefardParam","onlinefardData","new_LandRecord_Punjab_OnlineFard");
            Navigation.findNavController(v).navigate(R.id.action_punjabRecordFragment_to_onlineFardFragment);
        });

        bookAppointmentButton.setOnClickListener(v -> {
            analytics.trackEvent("bookappointmentParam","bookappointmentData","new_LandRecord_Punjab_BookAppointment");
            Navigation.findNavController(v).navigate(R.id.action_punjabRecordFragment_to_bookAppointmentFragment);
        });



        return root;
    }
}
