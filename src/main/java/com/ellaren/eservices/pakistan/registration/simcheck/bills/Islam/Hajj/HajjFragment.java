/*
 * Menu screen offering four Hajj services, each shown as a tappable row with a label. onCreateView
 * reads the saved language code, binds the four rows and four labels, and fills the labels through
 * applyLocalizedTexts. It then gives each row a click listener that logs an analytics event and
 * navigates with a fixed Navigation action. The labels must be bound before applyLocalizedTexts
 * runs, because it writes straight into them.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.Hajj;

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

public class HajjFragment extends Fragment {

    LinearLayout govtHajjButton, pvtHajjButton, ballotResultButton, hajjInquiriesButton;
    TextView govtHajjText, pvtHajjText, ballotResultText, hajjInquiriesText;

    private AnalyticsLogger tracker;

    /**
     * Looks the strings up in the Resources of the context returned by LocaleHelper.setLocale, so
     * the labels follow the given language code rather than the device default; all four text
     * fields must already be assigned.
     */
    private void applyLocalizedTexts(Context context, String languageCode) {
        Resources resources = LocaleHelper.setLocale(context, languageCode).getResources();
        govtHajjText.setText(resources.getString(R.string.govthajj));
        pvtHajjText.setText(resources.getString(R.string.pvthajj));
        ballotResultText.setText(resources.getString(R.string.ballotresulthajj));
        hajjInquiriesText.setText(resources.getString(R.string.inquirieshajj));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hajj,container,false);

        // Falls back to "en" when nothing is stored under "lang" in the "lang_select" preferences;
        // getActivity() must be non-null here, as it is while the fragment is attached.
        String languageCode = getActivity()
                .getSharedPreferences("lang_select", Context.MODE_PRIVATE)
                .getString("lang", "en");

        // A new logger is created each time the view is created and is shared by all four click
        // listeners.
        tracker = new AnalyticsLogger(getActivity());

        govtHajjButton = view.findViewById(R.id.btn_govtHajj);
        pvtHajjButton = view.findViewById(R.id.btn_pvtHajj);
        ballotResultButton = view.findViewById(R.id.btn_ballotResult);
        hajjInquiriesButton = view.findViewById(R.id.btn_hajjInquiries);

        govtHajjText = view.findViewById(R.id.txt_govtHajj);
        pvtHajjText = view.findViewById(R.id.txt_pvtHajj);
        ballotResultText = view.findViewById(R.id.txt_ballotResult);
        hajjInquiriesText = view.findViewById(R.id.txt_hajjInquiries);

        applyLocalizedTexts(getActivity(), languageCode);

        govtHajjButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before navigating, so it is recorded even if navigate then
                // throws.
                tracker.trackEvent("govthajjParam", "govthajjData", "new_Hajj_GovtHajj");
                // findNavController walks up from the clicked view to its NavController; navigate
                // throws IllegalArgumentException if this action is not reachable from the current
                // destination, for example when a quick second tap arrives after the screen has
                // already changed.
                Navigation.findNavController(v).navigate(R.id.action_hajjFragment_to_govtHajjResultFragment);
            }
        });

        pvtHajjButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.trackEvent("privatehajjParam", "privatehajjData", "new_Hajj_PrivateHajj");
                Navigation.findNavController(v).navigate(R.id.action_hajjFragment_to_pvtHajjResultFragment);
            }
        });

        ballotResultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.trackEvent("ballotresultParam", "ballotresultData", "new_Hajj_BallotResult");
                Navigation.findNavController(v).navigate(R.id.action_hajjFragment_to_hajjBalotResultFragment);
            }
        });

        hajjInquiriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tracker.trackEvent("hajjinquiriesParam", "hajjinquiriesData", "new_Hajj_HajjInquiries");
                Navigation.findNavController(v).navigate(R.id.action_hajjFragment_to_inquiriesHajjResultFragment);
            }
        });

        return view;
    }
}
