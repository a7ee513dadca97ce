/*
 * Shows four job-site buttons, labels them in the language saved in preferences, and navigates to
 * a matching fragment on each click. onCreateView reads the saved language, creates the analytics
 * logger and the ad helper, and preloads a shared interstitial. It then binds the views, sets the
 * labels and attaches the listeners. Each listener logs an event, then uses the static
 * MainActivity.retryCount, shared by all four buttons, to choose between navigation through
 * navHelper and plain navigation, and it increments the counter afterwards.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Jobs;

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

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;
import ads.AdManager;

public class JobsFragment extends Fragment {

    LinearLayout jobzpkButton, paperpkButton, indeedButton, rozeeButton;
    TextView jobzpkText, paperpkText, indeedText, rozeeText;
    private AnalyticsLogger tracker;
    AdManager navHelper;

    /**
     * The labels come from the Resources of the context that LocaleHelper returns for lang, and
     * the four TextViews must already be bound because this writes to them.
     */
    private void setLabels(Context context, String lang){
        Context con = LocaleHelper.setLocale(context, lang);
        Resources resources = con.getResources();

        jobzpkText.setText(resources.getString(R.string.jobzpk));
        paperpkText.setText(resources.getString(R.string.paperpk));
        indeedText.setText(resources.getString(R.string.indeed));
        rozeeText.setText(resources.getString(R.string.rozee));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jobs, container, false);

        // Uses the preferences file "lang_select" and the key "lang"; "en" is used when nothing
        // has been saved.
        SharedPreferences preferences = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String lang = preferences.getString("lang", "en");

        tracker = new AnalyticsLogger(getActivity());
        navHelper = new AdManager(requireActivity());
        // The interstitial is requested here, before any click that may go through navHelper.
        navHelper.loadSharedInterstitial();

        jobzpkButton = (LinearLayout) view.findViewById(R.id.btn_jobzpk);
        paperpkButton = (LinearLayout) view.findViewById(R.id.btn_paperpk);
        indeedButton = (LinearLayout) view.findViewById(R.id.btn_indeed);
        rozeeButton = (LinearLayout) view.findViewById(R.id.btn_rozee);

        jobzpkText = (TextView) view.findViewById(R.id.txt_jobzpk);
        paperpkText = (TextView) view.findViewById(R.id.txt_paperpk);
        indeedText = (TextView) view.findViewById(R.id.txt_indeed);
        rozeeText = (TextView) view.findViewById(R.id.txt_rozee);

        // This is called only after all four TextViews are found, because setLabels writes to
        // them.
        setLabels(getActivity(), lang);
        jobzpkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("jobzpkParam","jobzpkData","new_Jobs_JobzPK");
                // The ad route is taken when the count is a multiple of retryLimit. With a limit
                // of 3, counts 0, 3 and 6 go through navHelper, while counts 1, 2, 4 and 5
                // navigate directly. A limit of zero would make the modulo throw
                // ArithmeticException.
                if(MainActivity.retryCount%MainActivity.retryLimit==0){
                    // navHelper gets the fragment's root view, while the direct branch finds the
                    // NavController from the clicked view.
                    navHelper.navigateWithAd(requireView(),R.id.action_jobsFragment_to_jobzpkFragment);
                }
                else{
                    Navigation.findNavController(view).navigate(R.id.action_jobsFragment_to_jobzpkFragment);
                }
                // The counter goes up after navigating, so the check above saw the count from
                // before this click, and the other three buttons share the same count.
                MainActivity.retryCount++;
            }
        });
        paperpkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("paperpkParam","paperpkData","new_Jobs_PaperPK");
                if(MainActivity.retryCount%MainActivity.retryLimit==0){
                    navHelper.navigateWithAd(requireView(),R.id.action_jobsFragment_to_paperpkFragment);
                }
                else{
                    Navigation.findNavController(view).navigate(R.id.action_jobsFragment_to_paperpkFragment);
                }
                MainActivity.retryCount++;
            }
        });
        indeedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("indeedParam","indeedData","new_Jobs_Indeed");
                if(MainActivity.retryCount%MainActivity.retryLimit==0){
                    navHelper.navigateWithAd(requireView(),R.id.action_jobsFragment_to_indeedFragment);
                }
                else{
                    Navigation.findNavController(view).navigate(R.id.action_jobsFragment_to_indeedFragment);
                }
                MainActivity.retryCount++;
            }
        });
        rozeeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("rozeeParam","rozeeData","new_Jobs_Rozee");
                if(MainActivity.retryCount%MainActivity.retryLimit==0){
                    navHelper.navigateWithAd(requireView(),R.id.action_jobsFragment_to_rozeeFragment);
                }
                else{
                    Navigation.findNavController(view).navigate(R.id.action_jobsFragment_to_rozeeFragment);
                }
                MainActivity.retryCount++;
            }
        });
        return view;
    }
}
