/*
 * Presents seven region buttons for driving-license lookup and sends each one to its own
 * navigation destination. onCreateView inflates the layout, reads the stored language code,
 * creates the analytics and ad helpers, binds the views, localizes the labels through setWords and
 * only then attaches click listeners, so the helpers exist before any handler can run. Each
 * handler logs one event and then navigates either through AdManager.navigateWithAd or straight
 * through the NavController. The choice depends on the static MainActivity.retryCount, which all
 * seven handlers read and increment and which outlives any single instance of this fragment.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.DrivingLicense;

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

public final class DrivingLicenseFragment extends Fragment {
    /**
     * Assigned in onCreateView. Each open method reads it without a null check, which holds
     * because the listeners are attached only after it is set.
     */
    private AnalyticsLogger eventTracker;
    /**
     * Also assigned in onCreateView before the listeners exist, and used only on the ad branch of
     * the open methods.
     */
    private AdManager navigationHelper;
    /**
     * Button containers looked up by id. onCreateView null-checks each one before attaching its
     * listener, so an id missing from the layout leaves that region without a handler instead of
     * failing.
     */
    private LinearLayout btnKpk;
    private LinearLayout btnPunjab;
    private LinearLayout btnSindh;
    private LinearLayout btnAjk;
    private LinearLayout btnBalochistan;
    private LinearLayout btnNha;
    private LinearLayout btnIsb;
    /**
     * Label views filled by setWords. Unlike the buttons they are not null-checked, so every
     * txt_driving_* id must exist in the layout.
     */
    private TextView txtKpk;
    private TextView txtPunjab;
    private TextView txtSindh;
    private TextView txtAjk;
    private TextView txtBalochistan;
    private TextView txtNha;
    private TextView txtIsb;

    // Every retryLimit-th click navigates through the ad manager, otherwise directly.
    private static final void openKpk(DrivingLicenseFragment fragment, View view) {
        // The three literals identify this region in analytics. The other handlers differ from
        // this one only in these strings and in the action id.
        AnalyticsLogger analyticsLogger = fragment.eventTracker;
        analyticsLogger.trackEvent(
                "kpkdrivinglicenseParam",
                "kpkdrivinglicenseData",
                "new_Driving_DrivingLicense_KpkDrivingLicense"
        );

        // The check reads the count before the increment below. With retryLimit 3 and retryCount
        // 0, the first click takes the ad path, the next two go direct, and the fourth (count 3)
        // takes the ad path again.
        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            AdManager adManager = fragment.navigationHelper;
            // The ad path passes the fragment's root view from requireView rather than the clicked
            // view. Both views are in the same hierarchy, because every button is found inside the
            // inflated root.
            adManager.navigateWithAd(
                    fragment.requireView(),
                    R.id.action_drivingLicenseFragment_to_kpkLicsFragment
            );
        } else {
            // Without an ad, the NavController is looked up from the clicked button itself.
            Navigation
                    .findNavController(view)
                    .navigate(R.id.action_drivingLicenseFragment_to_kpkLicsFragment);
        }
        // The count is incremented on both branches, so each click advances the shared cycle
        // whichever path it took. A click on another region's button advances it too.
        MainActivity.retryCount++;
    }


    /**
     * Same flow as openKpk, with Punjab's event names and navigation action; the shared counter also
     * decides this button's ad path.
     */
    private static final void openPunjab(DrivingLicenseFragment fragment, View view) {
        AnalyticsLogger analyticsLogger = fragment.eventTracker;
        analyticsLogger.trackEvent(
                "punjabdrivinglicenseParam",
                "punjabdrivinglicenseData",
                "new_Driving_DrivingLicense_PunjabDrivingLicense"
        );

        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            AdManager adManager = fragment.navigationHelper;
            adManager.navigateWithAd(
                    fragment.requireView(),
                    R.id.action_drivingLicenseFragment_to_punjabLicsFragment
            );
        } else {
            View view2 = view;
            Navigation
                    .findNavController(view2)
                    .navigate(R.id.action_drivingLicenseFragment_to_punjabLicsFragment);
        }
        MainActivity.retryCount++;

    }

    /**
     * Its action leads to the sindhLicsResultFragment destination, while the other six action ids
     * end in LicsFragment. Otherwise the flow matches openKpk.
     */
    private static final void openSindh(DrivingLicenseFragment fragment, View view) {
        AnalyticsLogger analyticsLogger = fragment.eventTracker;
        analyticsLogger.trackEvent(
                "sindhdrivinglicenseParam",
                "sindhdrivinglicenseData",
                "new_Driving_DrivingLicense_SindhDrivingLicense"
        );

        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            AdManager adManager = fragment.navigationHelper;
            adManager.navigateWithAd(
                    fragment.requireView(),
                    R.id.action_drivingLicenseFragment_to_sindhLicsResultFragment
            );
        } else {
            View view2 = view;
            Navigation
                    .findNavController(view2)
                    .navigate(R.id.action_drivingLicenseFragment_to_sindhLicsResultFragment);
        }
        MainActivity.retryCount++;

    }

    /**
     * Follows the same log-then-navigate flow as openKpk, with the AJK event strings and action
     * id.
     */
    private static final void openAjk(DrivingLicenseFragment fragment, View view) {
        AnalyticsLogger analyticsLogger = fragment.eventTracker;
        analyticsLogger.trackEvent(
                "ajkdrivinglicenseParam",
                "ajkdrivinglicenseData",
                "new_Driving_DrivingLicense_AJKDrivingLicense"
        );

        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            AdManager adManager = fragment.navigationHelper;
            adManager.navigateWithAd(
                    fragment.requireView(),
                    R.id.action_drivingLicenseFragment_to_ajkLicsFragment
            );
        } else {
            View view2 = view;
            Navigation
                    .findNavController(view2)
                    .navigate(R.id.action_drivingLicenseFragment_to_ajkLicsFragment);
        }
        MainActivity.retryCount++;

    }

    /**
     * Follows the same flow with the Balochistan strings. Its button id is btn_driving_baloch, a
     * shorter name than the event names use.
     */
    private static final void openBalochistan(DrivingLicenseFragment fragment, View view) {
        AnalyticsLogger analyticsLogger = fragment.eventTracker;
        analyticsLogger.trackEvent(
                "balochistandrivinglicenseParam",
                "balochistandrivinglicenseData",
                "new_Driving_DrivingLicense_BalochistanDrivingLicense"
        );

        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            AdManager adManager = fragment.navigationHelper;
            adManager.navigateWithAd(
                    fragment.requireView(),
                    R.id.action_drivingLicenseFragment_to_balochistanLicsFragment
            );
        } else {
            View view2 = view;
            Navigation
                    .findNavController(view2)
                    .navigate(R.id.action_drivingLicenseFragment_to_balochistanLicsFragment);
        }
        MainActivity.retryCount++;

    }

    /**
     * Follows the same flow with the NHA strings and action id, sharing the counter with every
     * other region.
     */
    private static final void openNha(DrivingLicenseFragment fragment, View view) {
        AnalyticsLogger analyticsLogger = fragment.eventTracker;
        analyticsLogger.trackEvent(
                "nhadrivinglicenseParam",
                "nhadrivinglicenseData",
                "new_Driving_DrivingLicense_NHADrivingLicense"
        );

        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            AdManager adManager = fragment.navigationHelper;
            adManager.navigateWithAd(
                    fragment.requireView(),
                    R.id.action_drivingLicenseFragment_to_nhaLicsFragment
            );
        } else {
            View view2 = view;
            Navigation
                    .findNavController(view2)
                    .navigate(R.id.action_drivingLicenseFragment_to_nhaLicsFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Bound to btnIsb. The method and event names say Islamabad, while the view ids and the action
     * id use isb.
     */
    private static final void openIslamabad(DrivingLicenseFragment fragment, View view) {
        AnalyticsLogger analyticsLogger = fragment.eventTracker;
        analyticsLogger.trackEvent(
                "islamabaddrivinglicenseParam",
                "islamabaddrivinglicenseData",
                "new_Driving_DrivingLicense_IslamabadDrivingLicense"
        );

        if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
            AdManager adManager = fragment.navigationHelper;
            adManager.navigateWithAd(
                    fragment.requireView(),
                    R.id.action_drivingLicenseFragment_to_isbLicsFragment
            );
        } else {
            View view2 = view;
            Navigation
                    .findNavController(view2)
                    .navigate(R.id.action_drivingLicenseFragment_to_isbLicsFragment);
        }
        MainActivity.retryCount++;
    }

    /**
     * Builds a context for the language code via LocaleHelper.setLocale and reads all seven labels
     * from that context's resources. It writes to the txt fields directly, so it must run after
     * they are bound; called earlier, the first setText would throw a NullPointerException.
     */
    private final void setWords(Context context, String str) {
        Context localizedContext = LocaleHelper.setLocale(context, str);
        Resources localizedResources = localizedContext.getResources();

        txtAjk.setText(localizedResources.getString(R.string.ajk));
        txtBalochistan.setText(localizedResources.getString(R.string.balochistan));
        txtIsb.setText(localizedResources.getString(R.string.isb));
        txtKpk.setText(localizedResources.getString(R.string.kpk));
        txtNha.setText(localizedResources.getString(R.string.nha));
        txtPunjab.setText(localizedResources.getString(R.string.punjab));
        txtSindh.setText(localizedResources.getString(R.string.sindh));
    }

    @Override
    public View onCreateView(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup,
            Bundle bundle
    ) {
        View inflate = layoutInflater.inflate(
                R.layout.fragment_driving_license,
                viewGroup,
                false
        );
        // The file and key names must match wherever the language
        // choice is written, or the default below is used.
        SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // "en" is returned whenever no value is stored under the "lang" key in that file.
        String string = sharedPreferences.getString("lang", "en");
        // New helpers are created each time the view is created. A fragment returning from the
        // back stack therefore gets fresh instances built from the current activity.
        this.eventTracker = new AnalyticsLogger(getActivity());
        this.navigationHelper = new AdManager(getActivity());
        AdManager adManager = this.navigationHelper;
        // Called here, before any listener is attached, so it always runs ahead of the first
        // navigateWithAd call from this view.
        adManager.loadSharedInterstitial();
        this.btnKpk = inflate.findViewById(R.id.btn_driving_kpk);
        this.btnPunjab = inflate.findViewById(R.id.btn_driving_punjab);
        this.btnSindh = inflate.findViewById(R.id.btn_driving_sindh);
        this.btnAjk = inflate.findViewById(R.id.btn_driving_ajk);
        this.btnBalochistan = inflate.findViewById(R.id.btn_driving_baloch);
        this.btnNha = inflate.findViewById(R.id.btn_driving_nha);
        this.btnIsb = inflate.findViewById(R.id.btn_driving_isb);
        this.txtKpk = inflate.findViewById(R.id.txt_driving_kpk);
        this.txtPunjab = inflate.findViewById(R.id.txt_driving_punjab);
        this.txtSindh = inflate.findViewById(R.id.txt_driving_sindh);
        this.txtAjk = inflate.findViewById(R.id.txt_driving_ajk);
        this.txtBalochistan = inflate.findViewById(R.id.txt_driving_baloch);
        this.txtNha = inflate.findViewById(R.id.txt_driving_nha);
        this.txtIsb = inflate.findViewById(R.id.txt_driving_isb);
        // Runs after all seven txt fields are assigned above. The activity supplies the base
        // context, and the stored code selects the label language.
        setWords(getActivity(), string);
        // The lambdas pass this fragment explicitly because the open methods are static and reach
        // its helpers only through that parameter.
        LinearLayout linearLayout = this.btnKpk;
        if (linearLayout != null) {
            linearLayout.setOnClickListener(view -> openKpk(DrivingLicenseFragment.this, view));
        }
        LinearLayout linearLayout2 = this.btnPunjab;
        if (linearLayout2 != null) {
            linearLayout2.setOnClickListener(view -> openPunjab(DrivingLicenseFragment.this, view));
        }
        LinearLayout linearLayout3 = this.btnSindh;
        if (linearLayout3 != null) {
            linearLayout3.setOnClickListener(view -> openSindh(DrivingLicenseFragment.this, view));
        }
        LinearLayout linearLayout4 = this.btnAjk;
        if (linearLayout4 != null) {
            linearLayout4.setOnClickListener(view -> openAjk(DrivingLicenseFragment.this, view));
        }
        LinearLayout linearLayout5 = this.btnBalochistan;
        if (linearLayout5 != null) {
            linearLayout5.setOnClickListener(view -> openBalochistan(DrivingLicenseFragment.this, view));
        }
        LinearLayout linearLayout6 = this.btnNha;
        if (linearLayout6 != null) {
            linearLayout6.setOnClickListener(view -> openNha(DrivingLicenseFragment.this, view));
        }
        LinearLayout linearLayout7 = this.btnIsb;
        if (linearLayout7 != null) {
            linearLayout7.setOnClickListener(view -> openIslamabad(DrivingLicenseFragment.this, view));
        }
        // Returns the inflated root, which becomes the fragment's view, the one requireView hands
        // to the ad path.
        return inflate;
    }
}
