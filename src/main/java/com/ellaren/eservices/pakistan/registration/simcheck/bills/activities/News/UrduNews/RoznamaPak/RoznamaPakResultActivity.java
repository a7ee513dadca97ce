/*
 * Shows the e-paper page whose address arrives in the DAILY intent extra, inside a zoomable
 * WebView with JavaScript enabled. A wait layout with a Lottie animation covers the screen until
 * onPageFinished reveals the web container and stops the animation. Links tapped on the page are
 * passed to WebPageActivity.openLink instead of loading here. Back and the toolbar home button
 * first step back through WebView history, then return to RoznamaPakActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.RoznamaPak;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class RoznamaPakResultActivity extends AppCompatActivity {
    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without extras, url stays null and that value is passed to loadUrl.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("DAILY");
        }
        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);
        // Zoom works by pinch only because the on-screen controls are hidden; overview mode with a
        // wide viewport fits the page width to the screen.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared before every load, so no earlier page is served from cache
        // or reachable with back.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Returning true stops the WebView from loading the link itself, so every navigation
            // the page starts is handed to openLink.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebPageActivity.openLink(view, url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // History is walked back first; only when none is left is the picker screen reopened,
        // reused through CLEAR_TOP, with finishAffinity finishing the activities below in the
        // task.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent i = new Intent(RoznamaPakResultActivity.this, RoznamaPakActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the activity is still being torn
        // down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item selection
        switch (item.getItemId()) {
            // Follows the same rule as onBackPressed.
            case android.R.id.home:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent i = new Intent(RoznamaPakResultActivity.this, RoznamaPakActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finishAffinity();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
