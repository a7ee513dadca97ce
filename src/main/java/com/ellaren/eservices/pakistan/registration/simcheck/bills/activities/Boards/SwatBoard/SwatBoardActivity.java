/*
 * Shows a board's web site inside a WebView and keeps a wait layout with a Lottie animation on
 * screen until a page finishes loading. onCreate sets up zoom, scaling and a WebViewClient, then
 * loads url. The toolbar home button and the system back key act the same way. They step back
 * through the WebView history first, and only when none is left do they open BoardsActivity and
 * call finishAffinity. onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.SwatBoard;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;

public class SwatBoardActivity extends AppCompatActivity {

    /**
     * Public fields so the anonymous WebViewClient below can reach the views after onCreate has
     * found them.
     */
    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    public LinearLayout webViewContainer;

    /**
     * Start page, loaded once at the end of onCreate; links the user follows later do not change
     * this field.
     */
    public String url = "http://www.bisess.edu.pk/app/site/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = (WebView) findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);

        // Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A scale of 1 percent is below any real page scale, so together with overview mode and
        // wide viewport the page opens zoomed out to fit its full width.
        webView.setInitialScale(1);

        // Clearing the cache, including disk files, makes every visit fetch fresh content, and
        // clearing history makes canGoBack start false.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        // Load the URL
        webView.loadUrl(url);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Same history-first logic as onBackPressed, so home and back behave alike.
            if (webView!=null && webView.canGoBack()) {
                webView.goBack();
            } else {
                Intent intent = new Intent(SwatBoardActivity.this, BoardsActivity.class);
                // CLEAR_TOP reuses an existing BoardsActivity and drops what sits above it;
                // finishAffinity then closes this activity and those below it with the same
                // affinity.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |     Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed()
    {
        if (webView!=null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent(SwatBoardActivity.this, BoardsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |     Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy while the activity still holds it.
        if (webView!=null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
