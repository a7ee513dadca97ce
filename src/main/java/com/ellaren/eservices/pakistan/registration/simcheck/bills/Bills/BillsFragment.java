/*
 * Shows a menu of bill providers, sets its labels from a stored language choice, and sends each
 * tap to a provider screen through the Navigation component. onCreateView inflates the layout and
 * reads the language code from preferences. It then creates the analytics logger and the
 * AdManager, starts an interstitial load, looks up every view and fills the labels, and only after
 * all that attaches the click handlers. Most handlers log an event and then use the static
 * retryCount and retryLimit on MainActivity to choose between navigateWithAd and a direct
 * navigate, then advance the counter. One handler instead opens a web page in an outside app, with
 * no logging and no change to the counter.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import java.util.Locale;

import ads.AdManager;

import com.ellaren.eservices.MainActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.AnalyticsLogger;
import com.ellaren.eservices.utils.LocaleHelper;

/**
 * The view fields below are package-private and stay null until onCreateView assigns them, so
 * setLocalizedTexts and every handler depend on running after it.
 */
public class BillsFragment extends Fragment {


    /**
     * These are the 24 tappable rows, and each one gets exactly one click listener in
     * onCreateView. If an id is missing from fragment_bills, findViewById returns null and the
     * matching setOnClickListener call throws.
     */
    LinearLayout iescoButton, fescoButton, gepcoButton, mepcoButton, sepcoButton, qescoButton,
            pescoButton, tescoButton, lescoButton, hescoButton, kElectricButton, suiNorthButton,
            suiSouthButton, ptclButton, evoButton, lahoreWasaButton, rawalpindiWasaButton,
            faisalabadWasaButton, hyderabadWasaButton, peshawarWssaButton, kwsbKarachiButton,
            nayatelButton, stormFiberButton, wateenButton;

    /**
     * The 44 labels are numbered to match both their txtN_bills view ids and the txtN_bills string
     * resources, and setLocalizedTexts pairs them by that number.
     */
    TextView billsText1, billsText2, billsText3, billsText4, billsText5, billsText6,
            billsText7, billsText8, billsText9, billsText10, billsText11, billsText12, billsText13,
            billsText14, billsText15, billsText16, billsText17, billsText18, billsText19, billsText20,
            billsText21, billsText22, billsText23, billsText24, billsText25, billsText26, billsText27,
            billsText28, billsText29, billsText30, billsText31, billsText32, billsText33, billsText34,
            billsText35, billsText36, billsText37, billsText38, billsText39, billsText40, billsText41,
            billsText42, billsText43, billsText44;
    /**
     * A new logger is created on every onCreateView. Every handler except the web-page one calls
     * it.
     */
    private AnalyticsLogger analyticsLogger;

    // Used instead of direct navigation on every retryLimit-th click
    AdManager navigator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and attaching it here too would give the view a second parent.
        View root = inflater.inflate(R.layout.fragment_bills, container, false);


        // The language choice is read from the private preferences file "lang_select".
        // getActivity() is non-null here because onCreateView runs while the fragment is attached.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // When no language is stored under "lang", the fallback is Locale.ENGLISH.getLanguage(),
        // which is "en", so LocaleHelper receives "en" on a first launch.
        String langCode = sharedPreferences.getString("lang", Locale.ENGLISH.getLanguage());


        analyticsLogger = new AnalyticsLogger(getActivity());

        // A new AdManager is made on each view creation, and it is the only one the ad-route
        // branches in this fragment call.
        navigator = new AdManager(getActivity());
        // The load starts here, before any click listener is attached, so every navigateWithAd
        // call from this fragment comes after it.
        navigator.loadSharedInterstitial();

        iescoButton = root.findViewById(R.id.btn_iesco);
        fescoButton = root.findViewById(R.id.btn_fesco);
        gepcoButton = root.findViewById(R.id.btn_gepco);
        mepcoButton = root.findViewById(R.id.btn_mepco);
        sepcoButton = root.findViewById(R.id.btn_sepco);
        qescoButton = root.findViewById(R.id.btn_qesco);
        pescoButton = root.findViewById(R.id.btn_pesco);
        tescoButton = root.findViewById(R.id.btn_tesco);
        lescoButton = root.findViewById(R.id.btn_lesco);
        hescoButton = root.findViewById(R.id.btn_hesco);
        kElectricButton = root.findViewById(R.id.btn_k_electric);
        suiNorthButton = root.findViewById(R.id.btn_sui_north);
        suiSouthButton = root.findViewById(R.id.btn_sui_south);
        ptclButton = root.findViewById(R.id.btn_ptcl);
        evoButton = root.findViewById(R.id.btn_evo);
        lahoreWasaButton = root.findViewById(R.id.btn_lahore_wasa);
        rawalpindiWasaButton = root.findViewById(R.id.btn_rawalpindi_wasa);
        faisalabadWasaButton = root.findViewById(R.id.btn_faisalabad_wasa);
        hyderabadWasaButton = root.findViewById(R.id.btn_hyderabad_wasa);
        peshawarWssaButton = root.findViewById(R.id.btn_peshawar_wssa);
        kwsbKarachiButton = root.findViewById(R.id.btn_kwsb_karachi);
        nayatelButton = root.findViewById(R.id.btn_nayatel);
        stormFiberButton = root.findViewById(R.id.btn_stormFiber);
        wateenButton = root.findViewById(R.id.btn_wateen);

        billsText1 = root.findViewById(R.id.txt1_bills);
        billsText2 = root.findViewById(R.id.txt2_bills);
        billsText3 = root.findViewById(R.id.txt3_bills);
        billsText4 = root.findViewById(R.id.txt4_bills);
        billsText5 = root.findViewById(R.id.txt5_bills);
        billsText6 = root.findViewById(R.id.txt6_bills);
        billsText7 = root.findViewById(R.id.txt7_bills);
        billsText8 = root.findViewById(R.id.txt8_bills);
        billsText9 = root.findViewById(R.id.txt9_bills);
        billsText10 = root.findViewById(R.id.txt10_bills);
        billsText11 = root.findViewById(R.id.txt11_bills);
        billsText12 = root.findViewById(R.id.txt12_bills);
        billsText13 = root.findViewById(R.id.txt13_bills);
        billsText14 = root.findViewById(R.id.txt14_bills);
        billsText15 = root.findViewById(R.id.txt15_bills);
        billsText16 = root.findViewById(R.id.txt16_bills);
        billsText17 = root.findViewById(R.id.txt17_bills);
        billsText18 = root.findViewById(R.id.txt18_bills);
        billsText19 = root.findViewById(R.id.txt19_bills);
        billsText20 = root.findViewById(R.id.txt20_bills);
        billsText21 = root.findViewById(R.id.txt21_bills);
        billsText22 = root.findViewById(R.id.txt22_bills);
        billsText23 = root.findViewById(R.id.txt23_bills);
        billsText24 = root.findViewById(R.id.txt24_bills);
        billsText25 = root.findViewById(R.id.txt25_bills);
        billsText26 = root.findViewById(R.id.txt26_bills);
        billsText27 = root.findViewById(R.id.txt27_bills);
        billsText28 = root.findViewById(R.id.txt28_bills);
        billsText29 = root.findViewById(R.id.txt29_bills);
        billsText30 = root.findViewById(R.id.txt30_bills);
        billsText31 = root.findViewById(R.id.txt31_bills);
        billsText32 = root.findViewById(R.id.txt32_bills);
        billsText33 = root.findViewById(R.id.txt33_bills);
        billsText34 = root.findViewById(R.id.txt34_bills);
        billsText35 = root.findViewById(R.id.txt35_bills);
        billsText36 = root.findViewById(R.id.txt36_bills);
        billsText37 = root.findViewById(R.id.txt37_bills);
        billsText38 = root.findViewById(R.id.txt38_bills);
        billsText39 = root.findViewById(R.id.txt39_bills);
        billsText40 = root.findViewById(R.id.txt40_bills);
        billsText41 = root.findViewById(R.id.txt41_bills);
        billsText42 = root.findViewById(R.id.txt42_bills);
        billsText43 = root.findViewById(R.id.txt43_bills);
        billsText44 = root.findViewById(R.id.txt44_bills);

        // This call must follow all 44 label lookups, because setLocalizedTexts writes through
        // those fields and would throw on any that are still null.
        setLocalizedTexts(getActivity(), langCode);


        // Each listener is a method reference, so the handler gets the tapped row as v. The
        // navigate handlers use that view to find the NavController that hosts this fragment.
        ptclButton.setOnClickListener(this::navigatePtcl);
        evoButton.setOnClickListener(this::navigateEvo);
        iescoButton.setOnClickListener(this::navigateIesco);
        lescoButton.setOnClickListener(this::navigateLesco);
        // This is the one row that leaves the app. Its handler builds a view intent for a web page
        // instead of using a navigation action.
        kElectricButton.setOnClickListener(this::openKeDuplicateBill);
        fescoButton.setOnClickListener(this::navigateFesco);
        gepcoButton.setOnClickListener(this::navigateGepco);
        hescoButton.setOnClickListener(this::navigateHesco);
        pescoButton.setOnClickListener(this::navigatePesco);
        qescoButton.setOnClickListener(this::navigateQesco);
        mepcoButton.setOnClickListener(this::navigateMepco);
        sepcoButton.setOnClickListener(this::navigateSepco);
        tescoButton.setOnClickListener(this::navigateTesco);
        suiNorthButton.setOnClickListener(this::navigateSuiNorth);
        suiSouthButton.setOnClickListener(this::navigateSuiSouth);

        // The handler names here do not match the field names word for word, so to find a row's
        // handler, follow its listener in this block.
        faisalabadWasaButton.setOnClickListener(this::navigateFsbWasa);
        rawalpindiWasaButton.setOnClickListener(this::navigateRwpWasa);
        lahoreWasaButton.setOnClickListener(this::navigateLhrWasa);
        hyderabadWasaButton.setOnClickListener(this::navigateHydWasa);
        peshawarWssaButton.setOnClickListener(this::navigatePewWasa);
        kwsbKarachiButton.setOnClickListener(this::navigateKhiWasa);

        nayatelButton.setOnClickListener(this::navigateNayatel);
        stormFiberButton.setOnClickListener(this::navigateStormFiber);
        wateenButton.setOnClickListener(this::navigateWateen);

        return root;
    }

    /**
     * Every label takes its string from the resources of the context that LocaleHelper.setLocale
     * returns, so the text follows langCode rather than whatever the layout inflated. Views
     * outside these 44 labels keep their inflated text.
     */
    private void setLocalizedTexts(Context context, String langCode) {
        Context localizedContext = LocaleHelper.setLocale(context, langCode);
        Resources resources = localizedContext.getResources();

        // Label N takes string txtN_bills. When editing the list, keep the view id, field and
        // string number in step, because a shifted number shows the wrong caption without any
        // error.
        billsText1.setText(resources.getString(R.string.txt1_bills));
        billsText2.setText(resources.getString(R.string.txt2_bills));
        billsText3.setText(resources.getString(R.string.txt3_bills));
        billsText4.setText(resources.getString(R.string.txt4_bills));
        billsText5.setText(resources.getString(R.string.txt5_bills));
        billsText6.setText(resources.getString(R.string.txt6_bills));
        billsText7.setText(resources.getString(R.string.txt7_bills));
        billsText8.setText(resources.getString(R.string.txt8_bills));
        billsText9.setText(resources.getString(R.string.txt9_bills));
        billsText10.setText(resources.getString(R.string.txt10_bills));
        billsText11.setText(resources.getString(R.string.txt11_bills));
        billsText12.setText(resources.getString(R.string.txt12_bills));
        billsText13.setText(resources.getString(R.string.txt13_bills));
        billsText14.setText(resources.getString(R.string.txt14_bills));
        billsText15.setText(resources.getString(R.string.txt15_bills));
        billsText16.setText(resources.getString(R.string.txt16_bills));
        billsText17.setText(resources.getString(R.string.txt17_bills));
        billsText18.setText(resources.getString(R.string.txt18_bills));
        billsText19.setText(resources.getString(R.string.txt19_bills));
        billsText20.setText(resources.getString(R.string.txt20_bills));
        billsText21.setText(resources.getString(R.string.txt21_bills));
        billsText22.setText(resources.getString(R.string.txt22_bills));
        billsText23.setText(resources.getString(R.string.txt23_bills));
        billsText24.setText(resources.getString(R.string.txt24_bills));
        billsText25.setText(resources.getString(R.string.txt25_bills));
        billsText26.setText(resources.getString(R.string.txt26_bills));
        billsText27.setText(resources.getString(R.string.txt27_bills));
        billsText28.setText(resources.getString(R.string.txt28_bills));
        billsText29.setText(resources.getString(R.string.txt29_bills));
        billsText30.setText(resources.getString(R.string.txt30_bills));
        billsText31.setText(resources.getString(R.string.txt31_bills));
        billsText32.setText(resources.getString(R.string.txt32_bills));
        billsText33.setText(resources.getString(R.string.txt33_bills));
        billsText34.setText(resources.getString(R.string.txt34_bills));
        billsText35.setText(resources.getString(R.string.txt35_bills));
        billsText36.setText(resources.getString(R.string.txt36_bills));
        billsText37.setText(resources.getString(R.string.txt37_bills));
        billsText38.setText(resources.getString(R.string.txt38_bills));
        billsText39.setText(resources.getString(R.string.txt39_bills));
        billsText40.setText(resources.getString(R.string.txt40_bills));
        billsText41.setText(resources.getString(R.string.txt41_bills));
        billsText42.setText(resources.getString(R.string.txt42_bills));
        billsText43.setText(resources.getString(R.string.txt43_bills));
        billsText44.setText(resources.getString(R.string.txt44_bills));
    }

    /**
     * This handler logs a click event and then picks a route. When retryCount is a multiple of
     * retryLimit it takes the ad route; otherwise it navigates directly. For example, with
     * retryLimit 3 and retryCount starting at 0, counts 0, 3 and 6 take the ad route, while 1, 2,
     * 4 and 5 go directly. retryLimit must not be zero, or the % throws ArithmeticException.
     */
    private void navigatePtcl(View v) {
        analyticsLogger.trackEvent("ptclParam", "ptclData", "new_Bills_PTCL");
        // retryCount is a static field on MainActivity, so every handler here and any other code
        // that changes it share the same count. A tap on any row moves the same sequence forward.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            // The ad route takes the action id and the clicked view, like the direct one. Both
            // branches must name the same action id, or the destination will depend on which click
            // it was.
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_PTCLFragment);
        } else {
            // findNavController walks up from the tapped view to its NavController. The action
            // must be valid from the current destination, or navigate throws
            // IllegalArgumentException.
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_PTCLFragment);
        }
        // The increment comes after the route is chosen, so the tap that sees a multiple is the
        // one sent through the ad. If either navigation call throws, this line is never reached
        // and the count does not move.
        MainActivity.retryCount++;
    }

    /**
     * This handler follows the same pattern of log, choose, then increment. Only the three event
     * strings and the action id differ.
     */
    private void navigateEvo(View v) {
        analyticsLogger.trackEvent("evoParam", "evoData", "new_Bills_EVO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_EVOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_EVOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Each handler's three event strings follow one pattern: a key plus "Param", the key plus
     * "Data", and "new_Bills_" plus the key. Keep that pattern when adding a row.
     */
    private void navigateIesco(View v) {
        analyticsLogger.trackEvent("iescoParam", "iescoData", "new_Bills_IESCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_IESCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_IESCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler's destination is a result fragment, but it is reached through the same
     * action-id scheme, so both branches pass that id.
     */
    private void navigateNayatel(View v) {
        analyticsLogger.trackEvent("nayatelParam", "nayatelData", "new_Bills_Nayatel");
        // Because the counter is shared, whether this tap shows an ad depends on how many taps
        // came before it on any row, not only on this row.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_nayatelResultFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_nayatelResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * The event key here is all lowercase, while the label suffix keeps the mixed case of the
     * handler name.
     */
    private void navigateStormFiber(View v) {
        analyticsLogger.trackEvent("stormfiberParam", "stormfiberData", "new_Bills_StormFiber");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_stormFiberResultFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_stormFiberResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is the last of the three wired from the final block of listeners in
     * onCreateView. Its action id also ends in ResultFragment.
     */
    private void navigateWateen(View v) {
        analyticsLogger.trackEvent("wateenParam", "wateenData", "new_Bills_Wateen");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_wateenResultFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_wateenResultFragment);
        }
        MainActivity.retryCount++;
    }


    /**
     * This handler is wired fourth in onCreateView even though it is defined after the
     * result-fragment handlers. Declaration order has no effect on behavior.
     */
    private void navigateLesco(View v) {
        analyticsLogger.trackEvent("lescoParam", "lescoData", "new_Bills_LESCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_LESCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_LESCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Unlike the other handlers, this one neither logs an event nor touches retryCount, so tapping
     * it never changes which later tap takes the ad route.
     */
    private void openKeDuplicateBill(View v) {
        // ACTION_VIEW with an https Uri asks the system for an activity that can display the page.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ke.com.pk/customer-services/duplicate-bill/"));
        // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task rather than on top of this
        // activity's task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Try opening with Chrome specifically
        intent.setPackage("com.android.chrome");
        // Because a package is set, startActivity throws ActivityNotFoundException when that
        // package is not installed or cannot handle the intent. That exception is what triggers
        // the fallback below.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            // If Chrome is not available, fallback to any browser
            intent.setPackage(null);
            // Clearing the package lets any app that handles the URL open it. If no app on the
            // device can view the URL, the click does nothing.
            try {
                // The same intent, now without a package, is matched against every installed app,
                // and the new-task flag added earlier is kept.
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
                // No app can view the URL.
            }
        }
    }

    /**
     * v is always the row this handler was attached to, because it is only reached through its
     * listener in onCreateView.
     */
    private void navigateFesco(View v) {
        analyticsLogger.trackEvent("fescoParam", "fescoData", "new_Bills_FESCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_FESCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_FESCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Navigation happens before the increment on both branches, so a failed navigate leaves the
     * count where it was, as in every handler here.
     */
    private void navigateGepco(View v) {
        analyticsLogger.trackEvent("gepcoParam", "gepcoData", "new_Bills_GEPCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_GEPCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_GEPCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Both branches name the same action id. The route changes only whether an ad step comes
     * first.
     */
    private void navigateHesco(View v) {
        analyticsLogger.trackEvent("hescoParam", "hescoData", "new_Bills_HESCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_HESCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_HESCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * The event strings are plain literals, so renaming this handler changes nothing in what is
     * logged.
     */
    private void navigatePesco(View v) {
        analyticsLogger.trackEvent("pescoParam", "pescoData", "new_Bills_PESCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_PESCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_PESCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is wired in the same listener block as its neighbours and shares their counter.
     */
    private void navigateQesco(View v) {
        analyticsLogger.trackEvent("qescoParam", "qescoData", "new_Bills_QESCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_QESCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_QESCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * The listener order in onCreateView differs from the order in which these handlers are
     * declared, and neither order matters.
     */
    private void navigateMepco(View v) {
        analyticsLogger.trackEvent("mepcoParam", "mepcoData", "new_Bills_MEPCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_MEPCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_MEPCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Only the action id ties this handler to its destination. Nothing else in the file refers to
     * that screen.
     */
    private void navigateSepco(View v) {
        analyticsLogger.trackEvent("sepcoParam", "sepcoData", "new_Bills_SEPCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_SEPCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_SEPCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This is the last handler in this group that goes to a Fragment action rather than a result
     * fragment.
     */
    private void navigateTesco(View v) {
        analyticsLogger.trackEvent("tescoParam", "tescoData", "new_Bills_TESCO");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_TESCOFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_TESCOFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is wired after the north handler in onCreateView but declared before it here.
     */
    private void navigateSuiSouth(View v) {
        analyticsLogger.trackEvent("suisouthParam", "suisouthData", "new_Bills_SUISouth");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_SUISouthFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_SUISouthFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * The action id spells the destination as Northern while the event label uses North, so a
     * search for one spelling will not find the other.
     */
    private void navigateSuiNorth(View v) {
        analyticsLogger.trackEvent("suinorthParam", "suinorthData", "new_Bills_SUINorth");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_SUINorthernFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_SUINorthernFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is wired to faisalabadWasaButton and is the first of the six water handlers in
     * the listener block.
     */
    private void navigateFsbWasa(View v) {
        analyticsLogger.trackEvent("fsbwasaParam", "fsbwasaData", "new_Bills_FsbWasa");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_FSBWasaFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_FSBWasaFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is wired to rawalpindiWasaButton. Its event key and action id use the same
     * short prefix.
     */
    private void navigateRwpWasa(View v) {
        analyticsLogger.trackEvent("rwpwasaParam", "rwpwasaData", "new_Bills_RwpWasa");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_RWPWasaFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_RWPWasaFragment);
        }
        MainActivity.retryCount++;
    }


    /**
     * This handler is wired to lahoreWasaButton, and its action ends in ResultFragment, unlike
     * most of its water-group neighbours.
     */
    private void navigateLhrWasa(View v) {
        analyticsLogger.trackEvent("lhrwasaParam", "lhrwasaData", "new_Bills_LhrWasa");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_LHRWasaResultFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_LHRWasaResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is wired to hyderabadWasaButton and also targets a ResultFragment action.
     */
    private void navigateHydWasa(View v) {
        analyticsLogger.trackEvent("hydwasaParam", "hydwasaData", "new_Bills_HydWasa");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_HYDWasaResultFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_HYDWasaResultFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is wired to peshawarWssaButton, though its event strings and action id use the
     * prefix pew and the word Wasa.
     */
    private void navigatePewWasa(View v) {
        analyticsLogger.trackEvent("pewwasaParam", "pewwasaData", "new_Bills_PewWasa");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_PEWWasaFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_PEWWasaFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * This handler is wired to kwsbKarachiButton. The handler and event use KhiWasa, while the
     * action id uses KHIKwsb, so match them through the listener rather than by name.
     */
    private void navigateKhiWasa(View v) {
        analyticsLogger.trackEvent("khiwasaParam", "khiwasaData", "new_Bills_KhiWasa");
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            navigator.navigateWithAd(v, R.id.action_billsFragment_to_KHIKwsbFragment);
        } else {
            Navigation.findNavController(v).navigate(R.id.action_billsFragment_to_KHIKwsbFragment);
        }
        MainActivity.retryCount++;
    }

}
