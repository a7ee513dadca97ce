/*
 * Presents a carrier's packages in five tabs: SMS, call, internet, postpaid and 4G device.
 * onCreateView reuses the shared pager layout, registers one page fragment per tab with a
 * TabPagerAdapter, and then connects the TabLayout to the ViewPager so that swiping and tab taps
 * stay in sync.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.SimAndPackages.Packages.Ufone.Activity;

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

import ufone.UfoneCallPage;
import ufone.UfoneDevice4GPage;
import ufone.UfoneInternetPage;
import ufone.UfonePostpaidPage;
import ufone.UfoneSmsPage;

public class UfoneFragment extends Fragment {

    private TabPagerAdapter pagerAdapter;
    TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jazz, container, false);

        // The pages are attached through the child fragment manager because they live inside this
        // fragment's view.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = (ViewPager)view.findViewById(R.id.view_pager);
        // The ids come from the shared fragment_jazz layout, so renaming them there would break
        // all the carrier screens together.
        tabLayout =  view.findViewById(R.id.tabs);

        // The position of each addFragment call becomes that page's tab position, with SMS at
        // index 0.
        pagerAdapter.addFragment(new UfoneSmsPage(), "SMS"); // adding the fragment to adapter
        pagerAdapter.addFragment(new UfoneCallPage(), "CALL");
        pagerAdapter.addFragment(new UfoneInternetPage(), "INTERNET");
        pagerAdapter.addFragment(new UfonePostpaidPage(), "POSTPAID");
        pagerAdapter.addFragment(new UfoneDevice4GPage(), "DEVICE 4G");


        viewPager.setAdapter(pagerAdapter);
        // Linking must follow setAdapter, because the TabLayout reads its tabs from the adapter
        // present at that moment.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }





}
