/*
 * Shows a list of education boards, each a clickable row with its own text label, and sends a
 * click on any row to that board's screen through the Navigation component. onCreateView inflates
 * the layout, finds every row and label, fills the labels in the language saved in the
 * "lang_select" preferences, and gives each row a listener. Each open... method logs one analytics
 * event, then uses MainActivity.retryCount and MainActivity.retryLimit to choose between
 * AdManager.navigateWithAd and a plain NavController call, and then increments retryCount. Because
 * the counter is read through the MainActivity class, not through this fragment, the ad spacing
 * carries over across clicks and across re-creations of this view.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards;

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

import ads.AdManager;
import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

/**
 * Each board has one row field, one label field, one listener and one open... method, and they
 * must be kept in step. Adding a board means touching all four, plus applyBoardNames.
 */
public class BoardsFragment extends Fragment {
    /**
     * Replaced in every onCreateView. Every open... method calls trackEvent on it before
     * navigating, so it must be set before any listener can fire, and it is.
     */
    private AnalyticsLogger analytics;
    // Every retryLimit-th board click navigates through the ad manager; the others navigate directly.
    AdManager navigator;

    /**
     * Clickable rows, one per board, filled by findViewById in onCreateView. They are null until
     * the view is created, and each one gets exactly one click listener there.
     */
    LinearLayout lahoreBoardButton, rawalpindiBoardButton, federalBoardButton, faisalabadBoardButton,
            gujranwalaBoardButton, peshawarBoardButton, sukkurBoardButton, sargodhaBoardButton, abbottabadBoardButton,
            quettaBoardButton, aghaKhanBoardButton, bahawalpurBoardButton, bannuBoardButton, bsekBoardButton,
            dgKhanBoardButton, hyderabadBoardButton, biekBoardButton, azadKashmirBoardButton, kohatBoardButton,
            larkanaBoardButton, malakandBoardButton, mardanBoardButton, multanBoardButton, sahiwalBoardButton,
            swatBoardButton, pbtePeshawarButton, pbteButton, sbteKarachiButton, dikhanBoardButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would make that later add fail.
        View view = inflater.inflate(R.layout.fragment_boards, container, false);

        // getActivity() is used without a null check. This is sound here because onCreateView only
        // runs while the fragment is attached to an activity.
        SharedPreferences prefs = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // Falls back to "en" when no language has been saved yet. Whatever is stored is passed
        // unchanged to LocaleHelper.setLocale.
        String language = prefs.getString("lang", "en");

        // Both helpers are rebuilt on every view creation, so a re-created view gets fresh
        // instances. retryCount lives on MainActivity and is not reset here.
        analytics = new AnalyticsLogger(getActivity());
        navigator = new AdManager(getActivity());
        // Called before any listener is attached below, so this request always comes before the
        // first click can reach navigateWithAd.
        navigator.loadSharedInterstitial();

        // Every id must exist in fragment_boards. findViewById returns null for a missing id, and
        // the matching setOnClickListener call further down would then throw a
        // NullPointerException.
        lahoreBoardButton = view.findViewById(R.id.btn_lahore_board);
        rawalpindiBoardButton = view.findViewById(R.id.btn_rawalpindi_board);
        federalBoardButton = view.findViewById(R.id.btn_fedral_board);
        faisalabadBoardButton = view.findViewById(R.id.btn_faisalabad_board);
        gujranwalaBoardButton = view.findViewById(R.id.btn_gujranwala_board);
        peshawarBoardButton = view.findViewById(R.id.btn_peshawar_board);
        sukkurBoardButton = view.findViewById(R.id.btn_sukkur_board);
        sargodhaBoardButton = view.findViewById(R.id.btn_sargodha_board);
        abbottabadBoardButton = view.findViewById(R.id.btn_abbottabad_board);
        quettaBoardButton = view.findViewById(R.id.btn_quetta_board);
        aghaKhanBoardButton = view.findViewById(R.id.btn_agha_khan_board);
        bahawalpurBoardButton = view.findViewById(R.id.btn_bahawalpur_board);
        bannuBoardButton = view.findViewById(R.id.btn_bannu_board);
        bsekBoardButton = view.findViewById(R.id.btn_bsek_board);
        dgKhanBoardButton = view.findViewById(R.id.btn_dgkhan_board);
        hyderabadBoardButton = view.findViewById(R.id.btn_hyderabad_board);
        biekBoardButton = view.findViewById(R.id.btn_biek_board);
        azadKashmirBoardButton = view.findViewById(R.id.btn_azadkashmir_board);
        kohatBoardButton = view.findViewById(R.id.btn_kohat_board);
        larkanaBoardButton = view.findViewById(R.id.btn_larkana_board);
        malakandBoardButton = view.findViewById(R.id.btn_malakand_board);
        mardanBoardButton = view.findViewById(R.id.btn_mardan_board);
        multanBoardButton = view.findViewById(R.id.btn_multan_board);
        sahiwalBoardButton = view.findViewById(R.id.btn_sahiwal_board);
        swatBoardButton = view.findViewById(R.id.btn_swat_board);
        pbteButton = view.findViewById(R.id.btn_pbte);
        pbtePeshawarButton = view.findViewById(R.id.btn_pbte_peshawar);
        sbteKarachiButton = view.findViewById(R.id.btn_sbte_karachi);
        dikhanBoardButton = view.findViewById(R.id.btn_dikhan_board);

        // The labels must be found before applyBoardNames runs, because that method calls setText
        // on each of them without checking for null.
        lahoreBoardLabel = view.findViewById(R.id.txt_lahore_board);
        rawalpindiBoardLabel = view.findViewById(R.id.txt_rawalpindi_board);
        federalBoardLabel = view.findViewById(R.id.txt_fedral_board);
        faisalabadBoardLabel = view.findViewById(R.id.txt_faisalabad_board);
        gujranwalaBoardLabel = view.findViewById(R.id.txt_gujranwala_board);
        peshawarBoardLabel = view.findViewById(R.id.txt_peshawar_board);
        sukkurBoardLabel = view.findViewById(R.id.txt_sukkur_board);
        sargodhaBoardLabel = view.findViewById(R.id.txt_sargodha_board);
        abbottabadBoardLabel = view.findViewById(R.id.txt_abbottabad_board);
        quettaBoardLabel = view.findViewById(R.id.txt_quetta_board);
        aghaKhanBoardLabel = view.findViewById(R.id.txt_agha_khan_board);
        bahawalpurBoardLabel = view.findViewById(R.id.txt_bahawalpur_board);
        bannuBoardLabel = view.findViewById(R.id.txt_bannu_board);
        bsekBoardLabel = view.findViewById(R.id.txt_bsek_board);
        dgKhanBoardLabel = view.findViewById(R.id.txt_dgkhan_board);
        hyderabadBoardLabel = view.findViewById(R.id.txt_hyderabad_board);
        biekBoardLabel = view.findViewById(R.id.txt_biek_board);
        azadKashmirBoardLabel = view.findViewById(R.id.txt_azadkashmir_board);
        kohatBoardLabel = view.findViewById(R.id.txt_kohat_board);
        larkanaBoardLabel = view.findViewById(R.id.txt_larkana_board);
        malakandBoardLabel = view.findViewById(R.id.txt_malakand_board);
        mardanBoardLabel = view.findViewById(R.id.txt_mardan_board);
        multanBoardLabel = view.findViewById(R.id.txt_multan_board);
        sahiwalBoardLabel = view.findViewById(R.id.txt_sahiwal_board);
        swatBoardLabel = view.findViewById(R.id.txt_swat_board);
        pbtePeshawarLabel = view.findViewById(R.id.txt_pbte_peshawar);
        sbteKarachiLabel = view.findViewById(R.id.txt_sbte_karachi);
        dikhanBoardLabel = view.findViewById(R.id.txt_dikhan_board);
        pbteLabel = view.findViewById(R.id.txt_pbte);

        // Overwrites whatever text the layout gave each label with strings in the saved language.
        // The view is built in the default configuration first, and only then relabelled.
        applyBoardNames(getActivity(), language);



        // Each lambda passes the clicked row to its open method. The direct branch there uses that
        // row to find the NavController, while the ad branch uses the fragment's root view
        // instead.
        pbtePeshawarButton.setOnClickListener(view1 -> openPbtePeshawarBoard(view1));
        pbteButton.setOnClickListener(view1 -> openPbteLahoreBoard(view1));
        quettaBoardButton.setOnClickListener(view1 -> openQuettaBoard(view1));
        abbottabadBoardButton.setOnClickListener(view1 -> openAbbottabadBoard(view1));
        sukkurBoardButton.setOnClickListener(view1 -> openSukkurBoard(view1));
        sargodhaBoardButton.setOnClickListener(view1 -> openSargodhaBoard(view1));
        peshawarBoardButton.setOnClickListener(view1 -> openPeshawarBoard(view1));
        gujranwalaBoardButton.setOnClickListener(view1 -> openGujranwalaBoard(view1));
        lahoreBoardButton.setOnClickListener(view1 -> openLahoreBoard(view1));
        rawalpindiBoardButton.setOnClickListener(view1 -> openRawalpindiBoard(view1));
        federalBoardButton.setOnClickListener(view1 -> openFederalBoard(view1));
        faisalabadBoardButton.setOnClickListener(view1 -> openFaisalabadBoard(view1));
        aghaKhanBoardButton.setOnClickListener(view1 -> openAghaKhanBoard(view1));
        bahawalpurBoardButton.setOnClickListener(view1 -> openBahawalpurBoard(view1));
        bannuBoardButton.setOnClickListener(view1 -> openBannuBoard(view1));
        bsekBoardButton.setOnClickListener(view1 -> openBsekKarachi(view1));
        dgKhanBoardButton.setOnClickListener(view1 -> openDgKhanBoard(view1));
        hyderabadBoardButton.setOnClickListener(view1 -> openHyderabadBoard(view1));
        biekBoardButton.setOnClickListener(view1 -> openBiekKarachi(view1));
        azadKashmirBoardButton.setOnClickListener(view1 -> openAzadKashmirBoard(view1));
        kohatBoardButton.setOnClickListener(view1 -> openKohatBoard(view1));
        larkanaBoardButton.setOnClickListener(view1 -> openLarkanaBoard(view1));
        malakandBoardButton.setOnClickListener(view1 -> openMalakandBoard(view1));
        mardanBoardButton.setOnClickListener(view1 -> openMardanBoard(view1));
        multanBoardButton.setOnClickListener(view1 -> openMultanBoard(view1));
        sahiwalBoardButton.setOnClickListener(view1 -> openSahiwalBoard(view1));
        swatBoardButton.setOnClickListener(view1 -> openSwatBoard(view1));
        dikhanBoardButton.setOnClickListener(view1 -> openDikhanBoard(view1));
        sbteKarachiButton.setOnClickListener(view1 -> openSbteKarachiBoard(view1));

        // Once returned, this becomes the fragment's root view. requireView() in the open methods
        // returns this same view, so those methods are only valid after onCreateView has finished.
        return view;
    }

    /**
     * Text views, one per board, set by applyBoardNames. They are declared after onCreateView, but
     * as fields they exist before that method runs.
     */
    TextView lahoreBoardLabel, rawalpindiBoardLabel, federalBoardLabel, faisalabadBoardLabel,
            gujranwalaBoardLabel, peshawarBoardLabel, sukkurBoardLabel, sargodhaBoardLabel, abbottabadBoardLabel,
            quettaBoardLabel, aghaKhanBoardLabel, bahawalpurBoardLabel, bannuBoardLabel, bsekBoardLabel,
            dgKhanBoardLabel, hyderabadBoardLabel, biekBoardLabel, azadKashmirBoardLabel, kohatBoardLabel,
            larkanaBoardLabel, malakandBoardLabel, mardanBoardLabel, multanBoardLabel, sahiwalBoardLabel,
            swatBoardLabel,pbteLabel, pbtePeshawarLabel,dikhanBoardLabel, sbteKarachiLabel;

    /**
     * Opens the PBTE Lahore screen. It follows the same three steps as every open method: log the
     * event, navigate with or without an ad, then advance the shared counter.
     */
    private void openPbteLahoreBoard(View view) {

        // The three strings go to the logger as given. Every open method passes its own
        // board-specific triple, so each board's clicks can be told apart in the logs.
        analytics.trackEvent("pbtelahoreboardParam",
                "pbtelahoreboardData",
                "new_Boards_pbtelahoreBoard");

        // Worked example with retryLimit 3: counts 0, 3 and 6 give a remainder of 0 and take the
        // ad branch, while counts 1, 2, 4 and 5 navigate directly. The test reads the counter
        // before this click increments it, so the very first click (count 0) takes the ad branch.
        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            // The ad branch gets the fragment root from requireView() together with the action id.
            // Everything about how the ad and the navigation are sequenced is left to AdManager.
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_PBTELahoreBoardFragment
            );
        }
        else {
            // Plain navigation. findNavController walks up from the clicked row to the hosting
            // NavHost, and navigate throws if this action is not valid from the current
            // destination.
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_PBTELahoreBoardFragment);

        };

        // Runs after either branch, so every completed click advances the cadence by one. If a
        // navigate call throws, this line is skipped and the count stays where it was.
        MainActivity.retryCount++;


    }
    /**
     * Opens the PBTE Peshawar screen. It differs from openPbteLahoreBoard only in its event
     * strings and its action id.
     */
    private void openPbtePeshawarBoard(View view) {

        analytics.trackEvent("pbtepeshawarboardParam",
                "pbtepeshawarboardData",
                "new_Boards_PBTEPeshawarBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_PBTEPeshawarBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_PBTEPeshawarBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Reads every label string from the Resources of the context that LocaleHelper.setLocale
     * returns, not from this fragment's own resources. That way the labels follow the saved
     * language choice.
     */
    private void applyBoardNames(Context context, String language) {
        Context localizedContext = LocaleHelper.setLocale(context, language);
        Resources resources = localizedContext.getResources();

        // Each label is paired with one string id, and some label and string names do not match,
        // for example swatBoardLabel with R.string.sawatboard. A label left out of this list keeps
        // the text from the layout.
        lahoreBoardLabel.setText(resources.getString(R.string.lhrboard));
        rawalpindiBoardLabel.setText(resources.getString(R.string.rwpboard));
        gujranwalaBoardLabel.setText(resources.getString(R.string.gujraboard));
        federalBoardLabel.setText(resources.getString(R.string.federalboard));
        faisalabadBoardLabel.setText(resources.getString(R.string.faisalabad));
        peshawarBoardLabel.setText(resources.getString(R.string.pewboard));
        sukkurBoardLabel.setText(resources.getString(R.string.sukkurboard));
        sargodhaBoardLabel.setText(resources.getString(R.string.sgdboard));
        abbottabadBoardLabel.setText(resources.getString(R.string.abbotboard));
        quettaBoardLabel.setText(resources.getString(R.string.quettaboard));
        aghaKhanBoardLabel.setText(resources.getString(R.string.aghaboard));
        bahawalpurBoardLabel.setText(resources.getString(R.string.bahawalboard));
        bannuBoardLabel.setText(resources.getString(R.string.bannuboard));
        bsekBoardLabel.setText(resources.getString(R.string.bsek));
        dgKhanBoardLabel.setText(resources.getString(R.string.dgkhanboard));
        hyderabadBoardLabel.setText(resources.getString(R.string.hyderboard));
        biekBoardLabel.setText(resources.getString(R.string.biek));
        azadKashmirBoardLabel.setText(resources.getString(R.string.azadboard));
        kohatBoardLabel.setText(resources.getString(R.string.kohatboard));
        larkanaBoardLabel.setText(resources.getString(R.string.larkanaboard));
        malakandBoardLabel.setText(resources.getString(R.string.malakandboard));
        mardanBoardLabel.setText(resources.getString(R.string.mardanboard));
        multanBoardLabel.setText(resources.getString(R.string.multanboard));
        sahiwalBoardLabel.setText(resources.getString(R.string.sahiwalboard));
        swatBoardLabel.setText(resources.getString(R.string.sawatboard));
        pbtePeshawarLabel.setText(resources.getString(R.string.pbtepewboard));
        sbteKarachiLabel.setText(resources.getString(R.string.sbtekarachi));
        dikhanBoardLabel.setText(resources.getString(R.string.dikkhanboard));
        pbteLabel.setText(resources.getString(R.string.pbtelhrboard));
    }

    /**
     * Opens the SBTE Karachi screen. Example with retryLimit 2: counts 0, 2 and 4 show the ad
     * path, and 1, 3 and 5 go straight there.
     */
    private void openSbteKarachiBoard(View view) {
        analytics.trackEvent("sbtekarachiboardParam",
                "sbtekarachiboardData",
                "new_Boards_SbteKarachiBoard");

        // With retryLimit 1, every count leaves a remainder of 0, so every click in every open
        // method takes the ad branch.
        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_SBTEKarachiBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_SBTEKarachiBoardFragment);

        };

        MainActivity.retryCount++;
    }

    /**
     * Opens the DI Khan screen, using the same counter test and increment as the other boards.
     */
    private void openDikhanBoard(View view) {
        analytics.trackEvent("dikhanboardParam",
                "dikhanboardData",
                "new_Boards_DiKhanBoard");



        // The remainder test uses the count reached by all earlier board clicks combined, not by
        // clicks on this board alone. Example: after 4 clicks on other boards with retryLimit 4,
        // this board's first click takes the ad branch.
        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_DIKhanBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_DIKhanBoardFragment);

        };

        MainActivity.retryCount++;
    }

    /**
     * Opens the Swat screen. The event strings and the action id both use the "sawat" spelling.
     */
    private void openSwatBoard(View view) {

        analytics.trackEvent("sawatboardParam",
                "sawatboardData",
                "new_Boards_SawatBoard");


        // Example with retryLimit 5 and retryCount 7: 7 % 5 = 2, so this click navigates directly
        // and the counter becomes 8.
        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_sawatBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_sawatBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Sahiwal screen. The ad branch needs requireView(), so this method must not run
     * after the view is destroyed, or it throws IllegalStateException.
     */
    private void openSahiwalBoard(View view) {

        analytics.trackEvent("sahiwalboardParam",
                "sahiwalboardData",
                "new_Boards_SahiwalBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_sahiwalBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_sahiwalBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Multan screen, following the same log, branch and increment steps.
     */
    private void openMultanBoard(View view) {

        analytics.trackEvent("multanboardParam",
                "multanboardData",
                "new_Boards_MultanBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_multanBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_multanBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Mardan screen. Only the event strings and the action id differ from its
     * neighbours.
     */
    private void openMardanBoard(View view) {

        analytics.trackEvent("mardanboardParam",
                "mardanboardData",
                "new_Boards_MardanBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_mardanBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_mardanBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Malakand screen. Example with retryLimit 3 and retryCount 5: the remainder is 2,
     * so it navigates directly and the count becomes 6.
     */
    private void openMalakandBoard(View view) {

        analytics.trackEvent("malakandboardParam",
                "malakandboardData",
                "new_Boards_MalakandBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_malakandBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_malakandBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Larkana screen. The analytics call comes first, so the event is logged even if
     * navigation then throws.
     */
    private void openLarkanaBoard(View view) {

        analytics.trackEvent("larkanaboardParam",
                "larkanaboardData",
                "new_Boards_LarkanaBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_larkanaBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_larkanaBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Kohat screen. The action id must be defined from boardsFragment in the navigation
     * graph.
     */
    private void openKohatBoard(View view) {

        analytics.trackEvent("kohatboardParam",
                "kohatboardData",
                "new_Boards_KohatBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_kohatBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_kohatBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Azad Kashmir screen, following the same log, branch and increment steps as the
     * other boards.
     */
    private void openAzadKashmirBoard(View view) {

        analytics.trackEvent("azadkashmirboardParam",
                "azadkashmirboardData",
                "new_Boards_AzadKashmirBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_azadKashmirBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_azadKashmirBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the BIEK Karachi screen. Its action id targets BIEKKarachiFragment rather than a
     * ...BoardFragment destination.
     */
    private void openBiekKarachi(View view) {

        analytics.trackEvent("biekkarachiboardParam",
                "biekkarachiboardData",
                "new_Boards_BiekKarachiBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_BIEKKarachiFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_BIEKKarachiFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Hyderabad screen. Example with retryLimit 4 and retryCount 8: 8 % 4 = 0, so the ad
     * path is taken and the count moves to 9.
     */
    private void openHyderabadBoard(View view) {

        analytics.trackEvent("hyderabadboardParam",
                "hyderabadboardData",
                "new_Boards_HyderabadBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_hyderabadBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_hyderabadBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the DG Khan screen through action_boardsFragment_to_DGKhanBoardFragment in both
     * branches.
     */
    private void openDgKhanBoard(View view) {

        analytics.trackEvent("dgkhanboardParam",
                "dgkhanboardData",
                "new_Boards_DgKhanBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_DGKhanBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_DGKhanBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the BSEK Karachi screen. Like BIEK, it targets BSEKKarachiFragment.
     */
    private void openBsekKarachi(View view) {

        analytics.trackEvent("bsekkarachiboardParam",
                "bsekkarachiboardData",
                "new_Boards_BsekKarachiBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_BSEKKarachiFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_BSEKKarachiFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Bannu screen. Both branches use the action id ending in "3".
     */
    private void openBannuBoard(View view) {

        analytics.trackEvent("bannuboardParam",
                "bannuboardData",
                "new_Boards_BannuBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_bannuBoardFragment3
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_bannuBoardFragment3);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Bahawalpur screen, following the same log, branch and increment steps.
     */
    private void openBahawalpurBoard(View view) {

        analytics.trackEvent("bahawalpurboardParam",
                "bahawalpurboardData",
                "new_Boards_bahawalpurBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_bahawalpurBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_bahawalpurBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Agha Khan screen. Each branch must name the same action id, or the ad path and the
     * direct path would lead to different screens.
     */
    private void openAghaKhanBoard(View view) {

        analytics.trackEvent("aghakhanboardParam",
                "aghakhanboardData",
                "new_Boards_AghaKhanBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_aghaKhanBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_aghaKhanBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Faisalabad screen. Example with retryLimit 3 and retryCount 10: the remainder is
     * 1, so it navigates directly.
     */
    private void openFaisalabadBoard(View view) {

        analytics.trackEvent("faisalabadboardParam",
                "faisalabadboardData",
                "new_Boards_FaisalabadBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_faisalabadBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_faisalabadBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Federal screen. Its row and label ids use the "fedral" spelling, but this action
     * id uses "federal".
     */
    private void openFederalBoard(View view) {

        analytics.trackEvent("federalboardParam",
                "federalboardData",
                "new_Boards_FederalBoard");

        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_federalBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_federalBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Rawalpindi screen, following the same log, branch and increment steps.
     */
    private void openRawalpindiBoard(View view) {

        analytics.trackEvent("rawalpindiboardParam",
            "rawalpindiboardData",
            "new_Boards_RawalpindiBoard");


        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_rawalpindiBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_rawalpindiBoardFragment);

        };

        MainActivity.retryCount++;

    }


    /**
     * Opens the Peshawar board screen, which is a separate destination from the PBTE Peshawar one.
     */
    private void openPeshawarBoard(View view) {

        analytics.trackEvent("peshawarboardParam",
            "peshawarboardData",
            "new_Boards_PeshawarBoard");


        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_peshawarBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_peshawarBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Gujranwala screen. A click counts toward the shared total whichever branch it
     * takes.
     */
    private void openGujranwalaBoard(View view) {

        analytics.trackEvent("gujranwalaboardParam",
            "gujranwalaboardData",
            "new_Boards_GujranwalaBoard");


        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_gujranwalaBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_gujranwalaBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Lahore board screen, which is a separate destination from the PBTE Lahore screen
     * reached by openPbteLahoreBoard.
     */
    private void openLahoreBoard(View view) {

        analytics.trackEvent("lahoreboardParam",
            "lahoreboardData",
            "new_Boards_LahoreBoard");


        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_lahoreBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_lahoreBoardFragment);

        };

        MainActivity.retryCount++;

    }

    /**
     * Opens the Sukkur screen. Example with retryLimit 2 and retryCount 11: the remainder is 1, so
     * it navigates directly and the count becomes 12.
     */
    private void openSukkurBoard(View view) {

        analytics.trackEvent("sukkurboardParam",
            "sukkurboardData",
            "new_Boards_SukkurBoard");



        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_sukkurBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_sukkurBoardFragment);

        };

        MainActivity.retryCount++;


    }

    /**
     * Opens the Sargodha screen, following the same log, branch and increment steps.
     */
    private void openSargodhaBoard(View view) {

        analytics.trackEvent("sargodhaboardParam",
            "sargodhaboardData",
            "new_Boards_SargodhaBoard");




        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_sargodhaBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_sargodhaBoardFragment);

        };

        MainActivity.retryCount++;


    }

    /**
     * Opens the Abbottabad screen. The clicked row passed in is used only by the direct branch.
     */
    private void openAbbottabadBoard(View view) {

        analytics.trackEvent("abbottabadboardParam",
            "abbottabadboardData",
            "new_Boards_AbbottabadBoard");




        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_abbottabadBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_abbottabadBoardFragment);

        };

        MainActivity.retryCount++;


    }

    /**
     * Opens the Quetta screen. This is the last of the per-board handlers, all built to the same
     * pattern.
     */
    private void openQuettaBoard(View view) {

        analytics.trackEvent("quettaboardParam",
            "quettaboardData",
            "new_Boards_QuettaBoard");




        if (MainActivity.retryCount %  MainActivity.retryLimit == 0)
        {
            navigator.navigateWithAd(
                    requireView(),
                    R.id.action_boardsFragment_to_quettaBoardFragment
            );
        }
        else {
            Navigation.findNavController(view).navigate(R.id.action_boardsFragment_to_quettaBoardFragment);

        };

        // Same increment as the other handlers, so a Quetta click moves the ad cadence for every
        // board.
        MainActivity.retryCount++;


    }


}
