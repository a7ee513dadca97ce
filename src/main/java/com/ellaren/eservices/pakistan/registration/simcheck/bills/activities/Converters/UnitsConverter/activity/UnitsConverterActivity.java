/*
 * Shows six unit-converter fragments as swipeable tabs below a toolbar and a banner ad. onCreate
 * fills a UnitsPagerAdapter's fragment and title lists, attaches it to the ViewPager, and links
 * the TabLayout to that pager. The system back key and the toolbar's up arrow take the same path.
 * Both start ConvertersActivity with NEW_TASK and CLEAR_TOP, then call finishAffinity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.UnitsConverter.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import app.ads.banner.AdLoader;

import adapters.UnitsPagerAdapter;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.AreaFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.LengthFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.TemperatureFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.TimeFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.VolumeFragment;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.UnitsConverter.Fragments.WeightFragment;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Converters.ConvertersActivity;
import com.google.android.material.tabs.TabLayout;

public class UnitsConverterActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and linked to the pager so its tabs follow the adapter's pages.
     */
    public TabLayout tabLayout;
    /**
     * Holds the six converter fragments and their tab titles, filled once in onCreate.
     */
    public UnitsPagerAdapter unitsPagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call, or the lookups below return
        // null.
        setContentView(R.layout.activity_units_converter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        final FrameLayout adViewContainer = findViewById(R.id.ad_view_container);
        AdLoader.loadBanner(adViewContainer, this);

        // The back icon is tinted with the gray2 color through SRC_ATOP and then used as the up
        // indicator, so the arrow takes that color.
        Drawable mDrawable = getResources().getDrawable(R.drawable.ic_back);
        mDrawable.setColorFilter(getResources().getColor(R.color.gray2), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(mDrawable);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        unitsPagerAdapter = new UnitsPagerAdapter(getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.view_pager);

        tabLayout = findViewById(R.id.tabs);

        // Each fragment is added just before its title, so fragmentList and titleList grow
        // together and stay in step. The resulting page order is Area, Weight, Length,
        // Temperature, Volume, Time.
        unitsPagerAdapter = new UnitsPagerAdapter(getSupportFragmentManager());
        unitsPagerAdapter.fragmentList.add(new AreaFragment());
        unitsPagerAdapter.titleList.add("AREA");
        unitsPagerAdapter.fragmentList.add(new WeightFragment());
        unitsPagerAdapter.titleList.add("WEIGHT");
        unitsPagerAdapter.fragmentList.add(new LengthFragment());
        unitsPagerAdapter.titleList.add("LENGTH");
        unitsPagerAdapter.fragmentList.add(new TemperatureFragment());
        unitsPagerAdapter.titleList.add("TEMPERATURE");
        unitsPagerAdapter.fragmentList.add(new VolumeFragment());
        unitsPagerAdapter.titleList.add("VOLUME");
        unitsPagerAdapter.fragmentList.add(new TimeFragment());
        unitsPagerAdapter.titleList.add("TIME");

        // The adapter must be set before setupWithViewPager, since the tabs are built from the
        // pager's current adapter.
        viewPager.setAdapter(unitsPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with NEW_TASK brings up ConvertersActivity, and finishAffinity then ends this
        // activity and those below it in the task that share its affinity.
        Intent intent = new Intent(this, ConvertersActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The up arrow repeats the back-key navigation and returns true to mark the item as
            // handled.
            case android.R.id.home:
                final Intent intent = new Intent(this, ConvertersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        // Any other menu item is passed to the default AppCompatActivity handling.
        return super.onOptionsItemSelected(item);
    }
}
