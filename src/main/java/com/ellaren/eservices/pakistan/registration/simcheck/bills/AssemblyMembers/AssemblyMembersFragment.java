/*
 * Presents a menu of seven assembly buttons whose titles are localized with the language code
 * saved in shared preferences. Each tap logs an analytics event and then navigates to the matching
 * result fragment, either through AdManager.navigateWithAd or directly through the NavController.
 * The route depends on the static counter MainActivity.retryCount modulo MainActivity.retryLimit.
 * All seven buttons read and advance that same counter, so the turn that goes through the ad path
 * can fall on any button. An interstitial is preloaded when the view is created.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers;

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

public class AssemblyMembersFragment extends Fragment {
    LinearLayout nationalAssemblyButton,punjabAssemblyButton,sindhAssemblyButton,kpkAssemblyButton,balochistanAssemblyButton,gilgitAssemblyButton,ajkAssemblyButton;
    AdManager navigationHelper;
    TextView nationalAssemblyText, punjabAssemblyText, sindhAssemblyText, kpkAssemblyText, balochistanText, gilgitText, ajkText;
    private AnalyticsLogger tracker;


    /**
     * Strings are read from the resources of the context returned by LocaleHelper, not the
     * fragment's own, so the titles follow langCode. It must run after the seven TextViews are
     * found, or setText hits null fields.
     */
    private void setLocalizedTitles(Context context,String langCode) {
        Context localizedContext = LocaleHelper.setLocale(context, langCode);
        Resources resources = localizedContext.getResources();
        nationalAssemblyText.setText(resources.getString(R.string.nationalassembly));
        punjabAssemblyText.setText(resources.getString(R.string.punjabassembly));
        sindhAssemblyText.setText(resources.getString(R.string.sindhassembly));
        kpkAssemblyText.setText(resources.getString(R.string.kpkassembly));
        balochistanText.setText(resources.getString(R.string.balochistanassembly));
        gilgitText.setText(resources.getString(R.string.gilgitassembly));
        ajkText.setText(resources.getString(R.string.ajkassembly));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_assembly_members, container, false);

        // The language comes from the "lang_select" preference file, key "lang", and falls back to
        // "en" when nothing has been saved.
        SharedPreferences sharedPreferences =getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("lang", "en");
        tracker = new AnalyticsLogger(getActivity());

        nationalAssemblyButton=view.findViewById(R.id.btn_national_assembly);
        punjabAssemblyButton=view.findViewById(R.id.btn_punjab_assembly);
        sindhAssemblyButton=view.findViewById(R.id.btn_sindh_assembly);
        kpkAssemblyButton=view.findViewById(R.id.btn_kpk_assembly);
        balochistanAssemblyButton=view.findViewById(R.id.btn_balochistan_assembly);
        gilgitAssemblyButton=view.findViewById(R.id.btn_gilgit_assembly);
        ajkAssemblyButton=view.findViewById(R.id.btn_ajk_assembly);
        // The AdManager is built and the interstitial is requested here, before any tap, so
        // loading can proceed while the user reads the menu.
        navigationHelper = new AdManager(requireActivity());

        navigationHelper.loadSharedInterstitial();

        nationalAssemblyText = view.findViewById(R.id.txt_national_assembly);
        punjabAssemblyText = view.findViewById(R.id.txt_punjab_assembly);
        sindhAssemblyText = view.findViewById(R.id.txt_sindh_assembly);
        kpkAssemblyText = view.findViewById(R.id.txt_kpk_assembly);
        balochistanText = view.findViewById(R.id.txt_balochistan_assembly);
        gilgitText = view.findViewById(R.id.txt_gilgit_assembly);
        ajkText = view.findViewById(R.id.txt_ajk_assembly);

        // This is called only after the text views are bound just above; moving it earlier would
        // dereference nulls.
        setLocalizedTitles(getActivity(), language);

        // Every retryLimit-th tap navigates through navigationHelper instead of directly
        nationalAssemblyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is logged on every tap, whichever navigation route is taken.
                tracker.trackEvent("nationalassemblyParam", "nationalassemblyData","new_AssemblyMembers_NationalAssembly");
                // For example, if retryLimit were 3 and retryCount started at 0, taps seen at
                // counts 0, 3 and 6 use navigateWithAd, while counts 1, 2, 4 and 5 navigate
                // directly. A retryLimit of 0 would make this modulo throw ArithmeticException.
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    // The fragment root from requireView() is passed here, whereas the direct
                    // branch resolves the NavController from the clicked button.
                    navigationHelper.navigateWithAd(requireView(),R.id.action_assemblyMembersFragment_to_nationalAssemblyResultFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_assemblyMembersFragment_to_nationalAssemblyResultFragment);
                }
                // The increment comes after the branch, so the tap that lands on a multiple of
                // retryLimit is the one routed through the ad path.
                MainActivity.retryCount++;
            }
        });


        // This follows the same pattern as the national button, with the Punjab event and action,
        // and shares the same counter.
        punjabAssemblyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("punjabassemblyParam", "punjabassemblyData","new_AssemblyMembers_PunjabAssembly");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(),R.id.action_assemblyMembersFragment_to_punjabAssemblyResultFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_assemblyMembersFragment_to_punjabAssemblyResultFragment);
                }
                MainActivity.retryCount++;
            }
        });



        // This is the same counter-driven choice for the Sindh action; a tap here continues the
        // count left by any other button.
        sindhAssemblyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("sindhassemblyParam", "sindhassemblyData","new_AssemblyMembers_SindhAssembly");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(),R.id.action_assemblyMembersFragment_to_sindhAssemblyResultFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_assemblyMembersFragment_to_sindhAssemblyResultFragment);
                }
                MainActivity.retryCount++;
            }
        });


        // The KPK button uses the same logging, shared-counter branch and increment order as the
        // others.
        kpkAssemblyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("kpkassemblyParam", "kpkassemblyData","new_AssemblyMembers_KpkAssembly");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(),R.id.action_assemblyMembersFragment_to_kpkAssemblyResultFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_assemblyMembersFragment_to_kpkAssemblyResultFragment);
                }
                MainActivity.retryCount++;
            }
        });



        // The Balochistan button works the same way; only the event strings and the navigation
        // action differ.
        balochistanAssemblyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("balochistanassemblyParam", "balochistanassemblyData","new_AssemblyMembers_BaliochistanAssembly");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(),R.id.action_assemblyMembersFragment_to_balochistanAssemblyResultFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_assemblyMembersFragment_to_balochistanAssemblyResultFragment);
                }
                MainActivity.retryCount++;
            }
        });


        // The Gilgit button repeats the pattern with its own event and action IDs.
        gilgitAssemblyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("gilgitassemblyParam", "gilgitassemblyData","new_AssemblyMembers_GilgitAssembly");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(),R.id.action_assemblyMembersFragment_to_gilgitAssemblyResultFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_assemblyMembersFragment_to_gilgitAssemblyResultFragment);
                }
                MainActivity.retryCount++;
            }
        });

        // The AJK button leads to the fragment that loads the AJK assembly site in a WebView,
        // using the same ad-or-direct branch.
        ajkAssemblyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracker.trackEvent("ajkassemblyParam", "ajkassemblyData","new_AssemblyMembers_AJKAssembly");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navigationHelper.navigateWithAd(requireView(),R.id.action_assemblyMembersFragment_to_ajkAssemblyResultFragment);
                } else {
                    Navigation.findNavController(view).navigate(R.id.action_assemblyMembersFragment_to_ajkAssemblyResultFragment);
                }
                MainActivity.retryCount++;
            }
        });


        // Listeners are attached each time the view is created, so a recreated view gets fresh
        // listeners bound to the new buttons.
        return view;
    }
}
