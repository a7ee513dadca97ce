/*
 * Shows a bill page in a WebView, loading the URL passed in the LhrBill extra. The wait layout and
 * its animation stay visible until a page finishes loading, and then the container holding the
 * WebView is revealed. Links followed on the page load in the same WebView, and the view is
 * destroyed with the activity. Back and up both go to BillActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LHR_WASA;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.BillActivity;

public class LHRWasaBillActivity extends AppCompatActivity {
    public WebView webView;
    public LinearLayout webViewContainer;
    public String billUrl;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LHRWasaBillActivity.this, BillActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            // getString yields null when the key is absent, and billUrl also stays null when the
            // intent carries no extras.
            billUrl = extras.getString("LhrBill");
        }
        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webViewContainer = findViewById(R.id.webview_contatiner);
        // Zoom is pinch-only: built-in controls are on but their on-screen buttons are hidden.
        // Wide viewport with overview mode fits the page width to the screen on first load.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and history before the first load means the page is fetched fresh and
        // back history starts empty.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
        webView.loadUrl(billUrl);

    }
    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, so it is released along with the
        // activity.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent(LHRWasaBillActivity.this, BillActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
