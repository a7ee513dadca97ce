/*
 * Builds a tabbed screen of package lists for one carrier. It inflates a layout holding a
 * ViewPager and a TabLayout, fills a TabPagerAdapter with six page fragments, each paired with a
 * tab title, and then links the tabs to the pager, all inside onCreateView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.SimAndPackages.Packages.Jazz.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.material.tabs.TabLayout;

import adapter.TabPagerAdapter;

import packages.PackagesFragmentD;
import packages.PackagesFragmentC;
import packages.PackagesFragmentF;
import packages.PackagesFragmentE;
import packages.PackagesFragmentB;
import packages.PackagesFragmentA;

public class JazzFragment extends Fragment {


    private TabPagerAdapter pagerAdapter;
    TabLayout tabLayout;



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jazz, container, false);

        // The child fragment manager is used because the pages are nested inside this fragment, so
        // their lifecycle follows this fragment rather than the activity.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = (ViewPager)view.findViewById(R.id.view_pager);
        tabLayout =  view.findViewById(R.id.tabs);

        // Call order sets the tab order, not the class letter: SMS comes first with
        // PackagesFragmentA, while POSTPAID is fifth with PackagesFragmentB.
        pagerAdapter.addFragment(new PackagesFragmentA(), "SMS"); // adding the fragment to adapter
        pagerAdapter.addFragment(new PackagesFragmentD(), "CALL");
        pagerAdapter.addFragment(new PackagesFragmentE(), "INTERNET");
        pagerAdapter.addFragment(new PackagesFragmentF(), "HYBRID");
        pagerAdapter.addFragment(new PackagesFragmentB(), "POSTPAID");
        pagerAdapter.addFragment(new PackagesFragmentC(), "DEVICE 4G");

        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds one tab per page of the adapter already on the pager, so it
        // has to run after setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}
