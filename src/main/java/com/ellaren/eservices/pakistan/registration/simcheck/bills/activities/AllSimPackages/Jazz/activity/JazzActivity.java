/*
 * Shows the Jazz package catalogue as six swipeable tabs, each backed by its own fragment, under a
 * toolbar with a gray back arrow. onCreate fills a TabPagerAdapter with fragments and their tab
 * titles, sets it on the ViewPager and links the TabLayout to that pager. The system back key and
 * the toolbar up arrow both take the same exit: reopen SimPackagesActivity and close this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Jazz.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import adapter.TabPagerAdapter;
import packages.PackagesFragmentD;
import packages.PackagesFragmentC;
import packages.PackagesFragmentF;
import packages.PackagesFragmentE;
import packages.PackagesFragmentB;
import packages.PackagesFragmentA;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.SimPackagesActivity;
import com.google.android.material.tabs.TabLayout;

public class JazzActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jazz);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        Drawable backArrow = getResources().getDrawable(R.drawable.ic_back);
        // SRC_ATOP paints gray2 only over the icon's opaque pixels, so the arrow keeps its outline
        // but takes that colour.
        backArrow.setColorFilter(getResources().getColor(R.color.gray2), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Up must be enabled for the arrow to show and for taps on it to reach
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.view_pager);


        tabLayout = findViewById(R.id.tabs);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Tabs take the order in which fragments are added, so SMS is position 0 and DEVICE 4G is
        // position 5; the letter in each fragment's class name does not follow that order.
        pagerAdapter.addFragment(new PackagesFragmentA(), "SMS");
        pagerAdapter.addFragment(new PackagesFragmentD(), "CALL");
        pagerAdapter.addFragment(new PackagesFragmentE(), "INTERNET");
        pagerAdapter.addFragment(new PackagesFragmentF(), "HYBRID");
        pagerAdapter.addFragment(new PackagesFragmentB(), "POSTPAID");
        pagerAdapter.addFragment(new PackagesFragmentC(), "DEVICE 4G");

        viewPager.setAdapter(pagerAdapter);


        // Runs after setAdapter, so the TabLayout builds one tab per adapter page and takes its
        // labels from the adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(JazzActivity.this, SimPackagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so back does not return here.
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case android.R.id.home:

                Intent intent = new Intent(JazzActivity.this, SimPackagesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        // Any item other than the up arrow gets the default handling.
        return super.onOptionsItemSelected(menuItem);
    }

}
