/*
 * Opens one fixed site in a WebView and keeps a loading animation on screen until a page has
 * finished. onCreate takes its views from bill_detail, turns on pinch zoom without on-screen
 * buttons, starts fully zoomed out, empties the cache and history, and then loads url. A custom
 * WebViewClient hides the wait layout when a page finishes and sends every intercepted link to
 * WebPageActivity.openLink instead of loading it here. Back and Up share one rule: go back in
 * WebView history if possible, otherwise return to NewsActivity and finish the task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.CPEC;

import android.annotation.SuppressLint;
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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.NewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class CPECNewsActivity extends AppCompatActivity {

    public WebView webView;
    public RelativeLayout waitLayout;
    public LottieAnimationView loadingAnimation;
    /**
     * The only address this screen loads itself; links clicked on it open elsewhere.
     */
    public String url = "https://cpecbulletin.com/";
    public LinearLayout webviewContainer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Configure the action bar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The Up arrow comes from this setting and reaches onOptionsItemSelected as
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(1);
        webView.clearCache(true);
        // Clearing history right before the first load makes canGoBack start out false.
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            // Reveals the page and stops the animation; repeated calls for later pages set the
            // same states again.
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebPageActivity.openLink(view, url);
                // True marks the link as handled, so this WebView stays on the current page.
                return true;
            }
        });
        webView.loadUrl(url);

    }

    @Override
    public void onBackPressed () {
        if(webView != null && webView.canGoBack()) {
            webView.goBack();
        }else {
            Intent gotoNews = new Intent(this, NewsActivity.class);
            // CLEAR_TOP brings an existing NewsActivity in the task to the front and drops any
            // activities above it; finishAffinity runs after startActivity so the new screen has
            // been requested first.
            gotoNews.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotoNews);
            finishAffinity();
        }
    }


    @Override
    public void onDestroy() {
        // The null check keeps destroy from running on a WebView that onCreate never assigned.
        if( webView != null ) webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Respond to the action bar's Up/Home button
        if(id == android.R.id.home){

            // Same decision as onBackPressed; keep both branches identical when changing either.
            if(webView != null && webView.canGoBack()) {
                webView.goBack();
            }else {
                Intent gotoNews = new Intent(this, NewsActivity.class);
                gotoNews.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gotoNews);
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
