/*
 * Shows ten cards for newer services on one tab of the home screen pager. Each card tap logs an
 * analytics event and then navigates to that service's screen. Navigation uses action ids that
 * start at the home screen destination. Because this fragment is nested in that screen,
 * findNavController on its view walks up to the host's controller, where the home screen is the
 * current destination. An interstitial ad is also preloaded each time the view is created.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.HomeScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;

import ads.AdManager;

public class NewServicesFragment extends Fragment {

    /**
     * Cards are bound in order to new_btn1 through new_btn10, and each gets its own handler below.
     */
    CardView newBtn1,newBtn2,newBtn3,newBtn4,newBtn5,newBtn6,newBtn7,newBtn8,newBtn9,newBtn10;


    AdManager adsManager;

    private AnalyticsLogger analytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View rootView =  inflater.inflate(R.layout.fragment_new_services, container, false);

        // Helper ko Context ke saath initialize karein

        analytics = new AnalyticsLogger(getActivity());

        //initialize ad manager;


        adsManager = new AdManager(requireActivity());

        // Starts loading the shared interstitial as soon as the view is created.
        adsManager.loadSharedInterstitial();




        newBtn1 = rootView.findViewById(R.id.new_btn1);
        newBtn2 = rootView.findViewById(R.id.new_btn2);
        newBtn3 = rootView.findViewById(R.id.new_btn3);
        newBtn4 = rootView.findViewById(R.id.new_btn4);
        newBtn5 = rootView.findViewById(R.id.new_btn5);
        newBtn6 = rootView.findViewById(R.id.new_btn6);
        newBtn7 = rootView.findViewById(R.id.new_btn7);
        newBtn8 = rootView.findViewById(R.id.new_btn8);
        newBtn9 = rootView.findViewById(R.id.new_btn9);
        newBtn10 = rootView.findViewById(R.id.new_btn10);


        // The lambdas pass the clicked card, but the handlers navigate with requireView(), the
        // fragment root; both views resolve the same NavController.
        newBtn1.setOnClickListener(view -> onIndeedClick(view));
        newBtn2.setOnClickListener(view -> onJobzPkClick(view));
        newBtn3.setOnClickListener(view -> onPaperPkClick(view));
        newBtn4.setOnClickListener(view -> onRozeeClick(view));
        newBtn5.setOnClickListener(view -> onFreeEBooksClick(view));
        newBtn6.setOnClickListener(view -> onIslamicBooksClick(view));
        newBtn7.setOnClickListener(view -> onPakVirtualLibClick(view));
        newBtn8.setOnClickListener(view -> onUrduNovelsClick(view));
        newBtn9.setOnClickListener(view -> onUrdistanClick(view));
        newBtn10.setOnClickListener(view -> onBoardsClick(view));




        return rootView;
    }

    /**
     * Every handler has the same two steps: log three strings, with the last following the
     * new_Latest_<service> pattern, then navigate. Logging first means the event is recorded even
     * if navigate throws for an action the current destination does not define.
     */
    private void onIndeedClick(View view) {
        analytics.trackEvent("indeedParam", "indeedData","new_Latest_Indeed");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_indeedFragment);
    }

    private void onJobzPkClick(View view) {
        analytics.trackEvent("jobzpkParam", "jobzpkData","new_Latest_JobzPK");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_jobzpkFragment);
    }

    private void onPaperPkClick(View view) {
        analytics.trackEvent("paperpkParam", "paperpkData","new_Latest_PaperPK");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_paperpkFragment);
    }

    private void onRozeeClick(View view) {
        analytics.trackEvent("rozeeParam", "rozeeData","new_Latest_Rozee");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_rozeeFragment);
    }

    private void onFreeEBooksClick(View view) {
        analytics.trackEvent("freeebooksParam", "freeebooksData","new_Latest_FreeEBooks");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_freeEBooksFragment);
    }

    private void onIslamicBooksClick(View view) {
        analytics.trackEvent("islamicbooksParam", "islamicbooksData","new_Latest_IslamicBooks");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_islamicBooksFragment);
    }

    private void onPakVirtualLibClick(View view) {
        analytics.trackEvent("pakvirtuallibParam", "pakvirtuallibData","new_Latest_PakVirtualLibrary");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_pakVirtualLibFragment);
    }

    private void onUrduNovelsClick(View view) {
        analytics.trackEvent("urdunovelsParam", "urdunovelsData","new_Latest_UrduNovels");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_urduNovelsFragment);
    }

    private void onUrdistanClick(View view) {
        analytics.trackEvent("urdistanParam", "urdistanData","new_Latest_Urdistan");

        // The destination id here ends in ResultFragment, unlike the card's label; the action id
        // must match the navigation graph exactly.
        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_urdistanResultFragment);
    }

    /**
     * Last card: same log-then-navigate steps, with new_Latest_Boards as its event label.
     */
    private void onBoardsClick(View view) {
        analytics.trackEvent("boardsParam", "boardsData","new_Latest_Boards");

        Navigation.findNavController(requireView()).navigate(R.id.action_homeScreenFragment_to_boardsFragment);
    }
}
