/*
 * Shows one carrier's package lists as five swipeable tabs: SMS, call, internet, postpaid and 4G
 * device. In onCreateView it loads one page fragment per tab into a TabPagerAdapter and binds that
 * adapter to a ViewPager and a TabLayout.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.SimAndPackages.Packages.Telenor.Activity;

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

import telenor.TelenorCallPage;
import telenor.TelenorDevice4GPage;
import telenor.TelenorInternetPage;
import telenor.TelenorPostpaidPage;
import telenor.TelenorSmsPage;

public class TelenorFragment extends Fragment {

    private TabPagerAdapter pagerAdapter;
    TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jazz, container, false);

        // Child fragments keep the pages scoped to this fragment, so they are torn down together
        // with it.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = (ViewPager)view.findViewById(R.id.view_pager);
        // Both ids are looked up in the fragment_jazz layout, which this screen shares with the
        // other carrier screens, so that layout must keep view_pager and tabs.
        tabLayout =  view.findViewById(R.id.tabs);

        // There is no HYBRID tab here, so the adapter holds five pages, and their order follows
        // these calls.
        pagerAdapter.addFragment(new TelenorSmsPage(), "SMS"); // adding the fragment to adapter
        pagerAdapter.addFragment(new TelenorCallPage(), "CALL");
        pagerAdapter.addFragment(new TelenorInternetPage(), "INTERNET");
        pagerAdapter.addFragment(new TelenorPostpaidPage(), "POSTPAID");
        pagerAdapter.addFragment(new TelenorDevice4GPage(), "DEVICE 4G");


        viewPager.setAdapter(pagerAdapter);
        // The tabs are generated from the adapter's pages, which is why this line follows
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }





}
