/*
 * Shows a toolbar with a tinted back arrow and a ViewPager whose tabs are the pages a subclass
 * passes to the constructor. onCreate pairs each page with a fixed title by position, hands the
 * pairs to TabPagerAdapter, then links the TabLayout to the pager. The back key and the toolbar
 * home button both start SimPackagesActivity and then close this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import adapter.TabPagerAdapter;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.material.tabs.TabLayout;

/**
 * An operator's package list in five tabs (SMS, call, internet, postpaid, device 4G pages), like
 * TelenorActivity.
 */
public class SimTabsActivity extends AppCompatActivity {
    final Fragment[] pages;
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    /**
     * Pages are created by the subclass at construction, and their order decides which title each
     * one gets.
     */
    public SimTabsActivity(Fragment... pages) {
        this.pages = pages;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telenor);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        Drawable backArrow = getResources().getDrawable(R.drawable.ic_back);
        backArrow.setColorFilter(getResources().getColor(R.color.gray2), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        ViewPager viewPager = findViewById(R.id.view_pager);

        tabLayout = findViewById(R.id.tabs);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        String[] titles = {"SMS", "CALL", "INTERNET", "POSTPAID", "DEVICE 4G"};
        // Titles are matched by index, so at most five pages fit: a sixth throws
        // ArrayIndexOutOfBoundsException, and with fewer pages the later titles go unused.
        for (int i = 0; i < pages.length; i++) {
            pagerAdapter.addFragment(pages[i], titles[i]);
        }

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SimTabsActivity.this, SimPackagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        // SimPackagesActivity is started first; finishAffinity then closes this activity and the
        // same-affinity activities beneath it in the task.
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                // Same path as onBackPressed, so the toolbar arrow and the back key lead to the
                // same screen.
                Intent intent = new Intent(SimTabsActivity.this, SimPackagesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
