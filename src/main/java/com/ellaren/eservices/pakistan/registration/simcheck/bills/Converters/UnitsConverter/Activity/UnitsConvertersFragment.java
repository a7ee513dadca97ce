/*
 * Hosts the units-converter screen. It inflates a layout that holds a ViewPager and a TabLayout,
 * and fills a UnitsPagerAdapter with six converter page fragments (area, weight, length,
 * temperature, volume, time). It then attaches the adapter to the pager and binds the tabs to the
 * pager. All of this happens in onCreateView, so each time the view is created a new adapter and
 * new page fragments are built.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.AreaFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.LengthFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.TemperatureFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.TimeFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.VolumeFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.WeightFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.material.tabs.TabLayout;

import adapters.UnitsPagerAdapter;

public class UnitsConvertersFragment extends Fragment {


    private UnitsPagerAdapter pagerAdapter;
    TabLayout tabLayout;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_units_converters, container, false);

        ViewPager viewPager;


        // The child fragment manager is used because the pages are fragments nested inside this
        // one, so their lifecycle follows this fragment rather than the activity.
        pagerAdapter = new UnitsPagerAdapter(getChildFragmentManager());


        viewPager = view.findViewById(R.id.view_pager);

       tabLayout = view.findViewById(R.id.tabs);
        pagerAdapter.addFragment(new AreaFragment(),"AREA");
        pagerAdapter.addFragment(new WeightFragment(),"WEIGHT");
        pagerAdapter.addFragment(new LengthFragment(),"LENGTH");
        pagerAdapter.addFragment(new TemperatureFragment(),"TEMPERATURE");
        pagerAdapter.addFragment(new VolumeFragment(),"VOLUME");
        pagerAdapter.addFragment(new TimeFragment(),"TIME");

        viewPager.setAdapter(pagerAdapter);

        // This runs after setAdapter so the tabs are built from the already-filled adapter, with
        // one tab made per page.
        tabLayout.setupWithViewPager(viewPager);

        return view;
    }
}
