/*
 * Builds a menu of four book destinations, labels it in the language saved in preferences, and
 * wires each button to its own navigation action. Each click is first logged through
 * AnalyticsLogger. It then goes either through AdManager's navigateWithAd or straight through the
 * NavController, chosen by a click counter kept statically on MainActivity that all four buttons
 * share.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Books;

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

public class BooksFragment extends Fragment {
    /**
     * Clickable rows and their labels, looked up from fragment_books in onCreateView;
     * applyLanguage and the listeners read them, so they must be assigned before either runs.
     */
    LinearLayout islamicBooksButton, urduNovelsButton, pakVirtualLibButton, freeEBooksButton;
    TextView islamicBooksText, urduNovelsText,pakVirtualLibText,freeEBooksText;
    private AnalyticsLogger analytics;
    /**
     * Created for each new view from the hosting activity, with loadSharedInterstitial called on
     * it before any listener can fire.
     */
    AdManager navHelper;

    /**
     * Reads the four labels from the resources of the context that LocaleHelper.setLocale returns
     * for the given code, not from the fragment's own resources, so the text follows the saved
     * choice.
     */
    private void applyLanguage(Context context, String languageCode) {
        // Get translated strings
        Resources resources = LocaleHelper.setLocale(context, languageCode).getResources();

        // Update UI elements
        islamicBooksText.setText(resources.getString(R.string.islamicbooks));
        urduNovelsText.setText(resources.getString(R.string.novels));
        pakVirtualLibText.setText(resources.getString(R.string.pakvirtuallib));
        freeEBooksText.setText(resources.getString(R.string.freeebooks));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_books,container,false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        // A missing preference file or key falls back to "en".
        String languageCode = sharedPreferences.getString("lang", "en");

        analytics=new AnalyticsLogger(getActivity());

        navHelper = new AdManager(requireActivity());
        navHelper.loadSharedInterstitial();

        islamicBooksButton=view.findViewById(R.id.btn_islamicbooks);
        urduNovelsButton=view.findViewById(R.id.btn_urdunovels);
        pakVirtualLibButton=view.findViewById(R.id.btn_pakvirtuallib);
        freeEBooksButton=view.findViewById(R.id.btn_freeebooks);

        islamicBooksText=view.findViewById(R.id.txt_islamicbooks);
        urduNovelsText=view.findViewById(R.id.txt_urdunovels);
        pakVirtualLibText=view.findViewById(R.id.txt_pakvirtualib);
        freeEBooksText=view.findViewById(R.id.txt_freeebooks);
        // Before the lookups above the text fields are still null, and setText would throw
        // NullPointerException.
        applyLanguage(getActivity(), languageCode);  // Apply language after views are initialized

        islamicBooksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging comes before navigation, so the event is recorded whichever path the
                // click takes.
                analytics.trackEvent("islamicbooksParam","islamicbooksData","new_Books_IslamicBooks");
                // With retryLimit 3, for example, counts 0, 3 and 6 take the navigateWithAd path,
                // and 1, 2, 4 and 5 navigate plainly; since the count is static, a click on any
                // other button advances the same sequence.
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    // Given the fragment's root view from requireView rather than the clicked row,
                    // along with the same action id as the plain path.
                    navHelper.navigateWithAd(requireView(),R.id.action_booksFragment_to_islamicBooksFragment);
                } else {
                    Navigation.findNavController(v).navigate(R.id.action_booksFragment_to_islamicBooksFragment);
                }
                // Incremented after navigating, so the check above saw this click's value before
                // the increment.
                MainActivity.retryCount++;
            }
        });

        urduNovelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same logging, counter check and increment as the Islamic books row, with its own
                // event names and action id.
                analytics.trackEvent("urdunovelsParam","urdunovelsData","new_Books_UrduNovels");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(),R.id.action_booksFragment_to_urduNovelsFragment);
                } else {
                    Navigation.findNavController(v).navigate(R.id.action_booksFragment_to_urduNovelsFragment);
                }
                MainActivity.retryCount++;
            }
        });

        pakVirtualLibButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow again, aimed at the virtual library action.
                analytics.trackEvent("pakvirtuallibParam","pakvirtuallibData","new_Books_PakVirtualLib");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(),R.id.action_booksFragment_to_pakVirtualLibFragment);
                } else {
                    Navigation.findNavController(v).navigate(R.id.action_booksFragment_to_pakVirtualLibFragment);
                }
                MainActivity.retryCount++;
            }
        });

        freeEBooksButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Last row, same flow, aimed at the free e-books action.
                analytics.trackEvent("freeebooksParam","freeebooksData","new_Books_FreeEBooks");
                if (MainActivity.retryCount % MainActivity.retryLimit == 0) {
                    navHelper.navigateWithAd(requireView(),R.id.action_booksFragment_to_freeEBooksFragment);
                } else {
                    Navigation.findNavController(v).navigate(R.id.action_booksFragment_to_freeEBooksFragment);
                }
                MainActivity.retryCount++;
            }
        });

        return view;
    }
}
