package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.Zong.activity;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import adapter.TabPagerAdapter;
import zong.ZongCallPage;
import zong.ZongDevice4GPage;
import zong.ZongInternetPage;
import zong.ZongPostpaidPage;
import zong.ZongSmsPage;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.AllSimPackages.SimPackagesActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Zong package list in five tabs, like TelenorActivity.
 */
public class ZongActivity extends AppCompatActivity {
    public TabLayout tabLayout;
    public TabPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zong);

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
        pagerAdapter.addFragment(new ZongSmsPage(), "SMS");
        pagerAdapter.addFragment(new ZongCallPage(), "CALL");
        pagerAdapter.addFragment(new ZongInternetPage(), "INTERNET");
        pagerAdapter.addFragment(new ZongPostpaidPage(), "POSTPAID");
        pagerAdapter.addFragment(new ZongDevice4GPage(), "DEVICE 4G");

        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ZongActivity.this, SimPackagesActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            case android.R.id.home:
                Intent intent = new Intent(ZongActivity.this, SimPackagesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

}
