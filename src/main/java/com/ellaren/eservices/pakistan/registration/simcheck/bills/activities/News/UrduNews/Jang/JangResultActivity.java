/*
 * Displays the page whose address arrives in the JANG extra in a WebView, keeping a waiting layout
 * with an animation visible until a page finishes loading. Links followed inside the page are not
 * loaded here but are passed to WebPageActivity.openLink. Back and the toolbar home button step
 * through the WebView history first and only return to JangActivity once there is nothing to go
 * back to.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Jang;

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

public class JangResultActivity extends AppCompatActivity {

    public WebView webView;
    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout webContainer;
    /**
     * Stays null when the activity is started without extras.
     */
    public String resultUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            resultUrl = extras.getString("JANG");
        }

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webContainer = findViewById(R.id.webview_contatiner);



        // Pinch zoom is allowed while the on-screen zoom controls stay hidden. Wide viewport
        // together with overview mode fits the page width to the screen when it opens.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and history makes each result start fresh, so back navigation cannot
        // reach pages from an earlier result.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Returning true after calling openLink stops the WebView from loading the link
            // itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebPageActivity.openLink(view, url);
                return true;
            }

            // Swaps the waiting layout for the page container and stops the animation. This runs
            // again on every later page finish, with no further visible change.
            @Override
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();

            }
        });

        webView.loadUrl(resultUrl);
    }

    /**
     * Steps back within the page history first. Only when the history is empty does it restart
     * JangActivity, clearing activities above it and finishing this one's affinity group.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent myIntent = new Intent(JangResultActivity.this, JangActivity.class);
            myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
            finishAffinity();
        }
    }


    /**
     * The WebView is destroyed before the superclass call so that its resources are released
     * together with the activity.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
    /**
     * The toolbar home button applies the same history-first navigation as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent myIntent = new Intent(JangResultActivity.this, JangActivity.class);
                    myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(myIntent);
                    finishAffinity();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
