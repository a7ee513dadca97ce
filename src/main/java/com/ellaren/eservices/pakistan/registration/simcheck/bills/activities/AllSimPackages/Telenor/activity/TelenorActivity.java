/*
 * Shows the Telenor package catalogue as five swipeable tabs, with the same toolbar styling and
 * exit behaviour as JazzActivity. onCreate fills a TabPagerAdapter with one page per category,
 * sets it on the ViewPager and links the TabLayout to that pager. Both the back key and the
 * toolbar up arrow reopen SimPackagesActivity and finish this screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Telenor.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import adapter.TabPagerAdapter;
import telenor.TelenorCallPage;
import telenor.TelenorDevice4GPage;
import telenor.TelenorInternetPage;
import telenor.TelenorPostpaidPage;
import telenor.TelenorSmsPage;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.SimPackagesActivity;
import com.google.android.material.tabs.TabLayout;

public class TelenorActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telenor);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        Drawable backArrow = getResources().getDrawable(R.drawable.ic_back);
        // SRC_ATOP tints only the opaque pixels of the back icon gray2, keeping its outline.
        backArrow.setColorFilter(getResources().getColor(R.color.gray2), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        ViewPager viewPager = findViewById(R.id.view_pager);


        tabLayout = findViewById(R.id.tabs);

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Position follows the order of adding, from SMS at 0 through DEVICE 4G at 4; this
        // operator has no HYBRID tab.
        pagerAdapter.addFragment(new TelenorSmsPage(), "SMS");
        pagerAdapter.addFragment(new TelenorCallPage(), "CALL");
        pagerAdapter.addFragment(new TelenorInternetPage(), "INTERNET");
        pagerAdapter.addFragment(new TelenorPostpaidPage(), "POSTPAID");
        pagerAdapter.addFragment(new TelenorDevice4GPage(), "DEVICE 4G");

        viewPager.setAdapter(pagerAdapter);


        // Runs after setAdapter, so the TabLayout builds its five tabs from the adapter just
        // attached.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(TelenorActivity.this, SimPackagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Clear-top removes any activities above an existing SimPackagesActivity in its task;
        // finishAffinity then closes this screen and those below it that share its affinity.
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            // Taps on the up arrow arrive here and take the same path as onBackPressed.
            case android.R.id.home:
                Intent intent = new Intent(TelenorActivity.this, SimPackagesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
