/*
 * Shows three railway options, e-ticket, timings and fares, with labels in the saved language.
 * onCreateView inflates the layout, reads the language, finds the six views and sets the labels
 * through applyLocalizedText. It then wires each button to log an analytics event and navigate to
 * its screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.Railway;

import android.content.Context;
import android.content.SharedPreferences;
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

public class RailwayFragment extends Fragment {

    LinearLayout eTicketButton;
    LinearLayout timingsButton;
    LinearLayout faresButton;

    TextView eTicketText;
    TextView timingsText;
    TextView faresText;

    /**
     * Created anew on each onCreateView call, using the hosting activity.
     */
    private AnalyticsLogger eventLogger;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_railway, container, false);
        // If no language has been saved, "en" is used.
        // getActivity() is only non-null while the fragment is attached, which holds during
        // onCreateView.
        SharedPreferences shared = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // The stored value is passed unchanged to applyLocalizedText; it is not checked here
        // against any list of languages.
        String lang = (shared.getString("lang", "en"));
        eventLogger = new AnalyticsLogger(getActivity());

        eTicketButton = view.findViewById(R.id.btn_train_eticket);
        timingsButton = view.findViewById(R.id.btn_railway_timings);
        faresButton = view.findViewById(R.id.btn_railway_fares);

        eTicketText = view.findViewById(R.id.txt_train_eticket);
        timingsText = view.findViewById(R.id.txt_railway_timings);
        faresText = view.findViewById(R.id.txt_railway_fares);

        // Must come after the findViewById calls above, because applyLocalizedText writes into the
        // three text fields and they are still null before those calls.
        applyLocalizedText(getActivity(), lang);

        eTicketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventLogger.trackEvent("traineticketParam", "traineticketData", "new_Tickets_Railway_TrainETicket");
                // This view is the clicked button; findNavController walks up from it to the
                // nearest NavController and throws if it finds none. The event is logged first, so
                // it is recorded even if navigation fails.
                Navigation.findNavController(view).navigate(R.id.action_railwayFragment_to_trainETicketsFragment);
            }
        });
        timingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventLogger.trackEvent("traintimingsParam", "traintimingsData", "new_Tickets_Railway_TrainTimings");
                Navigation.findNavController(view).navigate(R.id.action_railwayFragment_to_trainTimingsFragment);
            }
        });
        faresButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                eventLogger.trackEvent("trainfaresParam", "trainfaresData", "new_Tickets_Railway_TrainFares");
                Navigation.findNavController(view).navigate(R.id.action_railwayFragment_to_trainFaresFragment);
            }
        });
        return view;
    }

    /**
     * Labels are read from the resources of the context that LocaleHelper.setLocale returns for
     * lang, not from this fragment's own resources.
     */
    private void applyLocalizedText(Context context, String lang) {
        Context ctx = LocaleHelper.setLocale(context, lang);
        Resources res = ctx.getResources();
        eTicketText.setText(res.getString(R.string.eticket));
        timingsText.setText(res.getString(R.string.traintimings));
        faresText.setText(res.getString(R.string.trainfares));
    }
}
