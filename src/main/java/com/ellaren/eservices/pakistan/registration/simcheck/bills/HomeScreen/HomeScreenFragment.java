/*
 * Builds the home screen. It colours the status bar and applies the saved language to the search
 * text. It listens on a local broadcast so language changes reapply that text. It also runs a
 * four-banner slider and a three-tab pager of service lists. The search container and search text
 * both navigate to the search screen, and the remove-ads view starts a purchase unless a stored
 * flag says ads are already removed. The broadcast receiver is registered in onCreateView and
 * unregistered in onDestroyView, so each created view has exactly one registration.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.HomeScreen;

import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.TextSliderView;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.utils.LocaleHelper;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.indicators.PagerIndicator;
import com.google.android.material.tabs.TabLayout;

import adapter.TabPagerAdapter;

import app.billing.BillingManager;

public class HomeScreenFragment extends Fragment {

    TabPagerAdapter pagerAdapter;
    ViewPager viewPager;
    TabLayout tabLayout;
    SliderLayout sliderLayout;
    TextView searchTextView;
    RelativeLayout removeAdsLayoutRoot;
    LinearLayout removeAdsLayout;
    BillingManager billingHelper;


    /**
     * On API 23 and up the colour is resolved against the activity theme; older devices use the
     * theme-less getColor overload.
     */
    private void applyStatusBarColor() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.toolbarcolor, getActivity().getTheme()));
        } else {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.toolbarcolor));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View rootView = inflater.inflate(R.layout.fragment_home_screen, container, false);

        applyStatusBarColor();
        // Saved language from the "lang" key of the "lang_select" preferences, defaulting to "en"
        // when nothing is stored.
        SharedPreferences preferences = getActivity().getSharedPreferences("lang_select", Context.MODE_PRIVATE);
        String language = preferences.getString("lang", "en");


        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).registerReceiver(languageChangeReceiver, new IntentFilter("changeLang"));

        billingHelper = new BillingManager(getActivity());

        // initialize views

        sliderLayout = rootView.findViewById(R.id.slider_home);
        removeAdsLayoutRoot = rootView.findViewById(R.id.search_home);
        viewPager = rootView.findViewById(R.id.view_pager_home);
        tabLayout = rootView.findViewById(R.id.tabs_home);
        searchTextView = rootView.findViewById(R.id.txt_search_home);
        removeAdsLayout = rootView.findViewById(R.id.removeads_home);




        // Must run after searchTextView is bound above, since applyLanguage writes straight to it.
        applyLanguage(getActivity(), language);


        // Clears any existing slides first, so the slider ends with exactly the four banners added
        // below.
        sliderLayout.removeAllSliders();
        // Each banner stays up for 8000 ms before the slider moves on.
        sliderLayout.setDuration(8000);
        View customIndicator = rootView.findViewById(R.id.custom_indicator);
        // The cast requires the layout's custom_indicator view to be a PagerIndicator, or this
        // line throws ClassCastException.
        sliderLayout.setCustomIndicator((PagerIndicator) customIndicator);

        BaseSliderView textSliderView = new TextSliderView(getActivity());

        textSliderView.image(R.drawable.banner1);

        BaseSliderView textSliderView1 = new TextSliderView(getActivity());
        textSliderView1.image(R.drawable.banner2);


        BaseSliderView textSliderView2 = new TextSliderView(getActivity());
        textSliderView2.image(R.drawable.banner3);


        BaseSliderView textSliderView3 = new TextSliderView(getActivity());
        textSliderView3.image(R.drawable.banner4);




        sliderLayout.addSlider(textSliderView);
        sliderLayout.addSlider(textSliderView1);
        sliderLayout.addSlider(textSliderView2);
        sliderLayout.addSlider(textSliderView3);


        // The child fragment manager is used because the tab fragments live inside this fragment,
        // not directly in the activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        pagerAdapter.addFragment(new AllServicesFragment(), "All Services");
        pagerAdapter.addFragment(new TrendingServicesFragment(), "Trending");
        pagerAdapter.addFragment(new NewServicesFragment(), "New");


        viewPager.setAdapter(pagerAdapter);
        // Keeps one page alive on each side of the current tab, so with three tabs the middle tab
        // keeps all of them in memory.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setupWithViewPager(viewPager);



        removeAdsLayoutRoot.setOnClickListener(v -> {

            removeAdsLayoutRoot.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.btn_effect));
            Navigation.findNavController(v).navigate(R.id.action_homeScreenFragment_to_searchFragment);
        });

        searchTextView.setOnClickListener(v -> {

            // The animation plays on the search container, not on the tapped text, so both click
            // targets give the same visual feedback.
            removeAdsLayoutRoot.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.btn_effect));
            Navigation.findNavController(v).navigate(R.id.action_homeScreenFragment_to_searchFragment);
        });



        removeAdsLayout.setOnClickListener(v -> {

            // The flag is read on each click, so a purchase stored after this view was created is
            // seen without rebuilding the screen.
            SharedPreferences sharedPreferences = requireActivity().getSharedPreferences("inAppPref", Context.MODE_PRIVATE);
            boolean isRemoved = sharedPreferences.getBoolean("isRemovedAds", false);

            if (!isRemoved) {
                billingHelper.startPurchase();
            } else {
                Toast.makeText(getActivity(), "Already Purchased", Toast.LENGTH_SHORT).show();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onCreateView; if this were skipped,
        // recreating the view would leave old receivers writing to detached views.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(languageChangeReceiver);
        super.onDestroyView();
    }



    private BroadcastReceiver languageChangeReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context ctx, Intent intent) {
            // Sent language code from the "change" extra of the "changeLang" broadcast.
            String currentLanguage = intent.getStringExtra("change");

            Context localeCtx = LocaleHelper.setLocale(ctx, currentLanguage);

            Resources resources = localeCtx.getResources();

            // Only "ur" and "en" are handled; any other code leaves the text unchanged. Urdu uses
            // 16sp and English 14sp, since setTextSize(float) is in scaled pixels.
            if (currentLanguage.equals("ur")) {

                searchTextView.setText(resources.getString(R.string.searchhome));

                searchTextView.setTextSize(16f);

            } else if (currentLanguage.equals("en")) {

                searchTextView.setText(resources.getString(R.string.searchhome));

                searchTextView.setTextSize(14f);

            }
        }
    };


    /**
     * Same mapping as the broadcast receiver, applied once at view creation. For example, stored
     * "ur" gives the searchhome string from the Urdu-locale resources at 16sp.
     */
    private void applyLanguage(Context ctx, String language) {

        // Strings are read from the context LocaleHelper returns, not from ctx, so they resolve in
        // the requested language.
        Context localeCtx = LocaleHelper.setLocale(ctx,language);

        Resources resources = localeCtx.getResources();

        if (language.equals("ur")) {

            searchTextView.setText(resources.getString(R.string.searchhome));
            searchTextView.setTextSize(16f);


        } else if ( language.equals("en")) {

            searchTextView.setText(resources.getString(R.string.searchhome));
            searchTextView.setTextSize(14f);
        }
    }


}
