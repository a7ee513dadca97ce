package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Ufone.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import adapter.TabPagerAdapter;
import ufone.UfoneCallPage;
import ufone.UfoneDevice4GPage;
import ufone.UfoneInternetPage;
import ufone.UfonePostpaidPage;
import ufone.UfoneSmsPage;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.SimPackagesActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Ufone package list in five tabs, like TelenorActivity.
 */
public class UfoneActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ufone);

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
        pagerAdapter.addFragment(new UfoneSmsPage(), "SMS");
        pagerAdapter.addFragment(new UfoneCallPage(), "CALL");
        pagerAdapter.addFragment(new UfoneInternetPage(), "INTERNET");
        pagerAdapter.addFragment(new UfonePostpaidPage(), "POSTPAID");
        pagerAdapter.addFragment(new UfoneDevice4GPage(), "DEVICE 4G");

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(UfoneActivity.this, SimPackagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                Intent intent = new Intent(UfoneActivity.this, SimPackagesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
