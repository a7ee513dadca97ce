/*
 * Builds a five-tab package browser for a carrier. onCreateView inflates the pager layout, adds
 * SMS, call, internet, postpaid and 4G device pages to a TabPagerAdapter backed by the child
 * fragment manager, and ties the TabLayout to the ViewPager so each tab selects its page.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.SimAndPackages.Packages.Zong.Activity;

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

import zong.ZongCallPage;
import zong.ZongDevice4GPage;
import zong.ZongInternetPage;
import zong.ZongPostpaidPage;
import zong.ZongSmsPage;

 public class ZongFragment extends Fragment {

    private TabPagerAdapter pagerAdapter;
    TabLayout tabLayout;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_jazz, container, false);

        // The child fragment manager ties these pages to this fragment, so they go away when it
        // does.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // Set up the ViewPager with the sections adapter.
        ViewPager viewPager = (ViewPager)view.findViewById(R.id.view_pager);
        // These lookups depend on the view_pager and tabs ids inside the shared fragment_jazz
        // layout.
        tabLayout =  view.findViewById(R.id.tabs);

        // The pages are added in tab order, so reordering these lines reorders the tabs.
        pagerAdapter.addFragment(new ZongSmsPage(), "SMS"); // adding the fragment to adapter
        pagerAdapter.addFragment(new ZongCallPage(), "CALL");
        pagerAdapter.addFragment(new ZongInternetPage(), "INTERNET");
        pagerAdapter.addFragment(new ZongPostpaidPage(), "POSTPAID");
        pagerAdapter.addFragment(new ZongDevice4GPage(), "DEVICE 4G");


        viewPager.setAdapter(pagerAdapter);
        // The tabs are created from the adapter, so the adapter must already be set on the pager.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }





}
