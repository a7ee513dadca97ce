/*
 * Shows one web page inside a WebView, hidden behind a loading screen until the page finishes.
 * onCreate binds the views, configures and clears the WebView, installs a client and loads url.
 * The client reveals the page after each finished load and hands every link to
 * WebPageActivity.openLink. The back key and the toolbar up arrow follow one rule: step back
 * through WebView history while any exists, otherwise reopen NewsActivity and finish this
 * activity. onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.PSLNews;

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

public class PSLNewsActivity extends AppCompatActivity {

    /**
     * Start page, read once by loadUrl at the end of onCreate.
     */
    public String url = "https://www.psl-t20.com/";

    public LottieAnimationView loadingAnimation;

    public RelativeLayout waitLayout;

    public LinearLayout webViewContainer;

    public WebView webView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must supply the toolbar, webview, loading, waitLayout and webview_contatiner
        // ids; a missing one leaves its field null and the first call on it throws.
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = (WebView) findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // With overview mode and wide viewport on, a 1 percent initial scale opens the page zoomed
        // out to its full width.
        webView.setInitialScale(1);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Runs after every finished load, not only the first; on later loads the views are
                // already in this state.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Web links load inside this WebView; other schemes (tel:, mailto:, share links) go
                // to the app that handles them.
                WebPageActivity.openLink(view, url);
                // Returning true stops the WebView from loading url on its own, so navigation
                // happens only through openLink.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Example: after two followed links, the first two presses each go back a page and the
        // third reopens NewsActivity.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent bIntent = new Intent(this, NewsActivity.class);
            // CLEAR_TOP reuses an existing NewsActivity in the task by closing the activities
            // above it instead of stacking a second copy.
            bIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(bIntent);

            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        // Null only if onCreate stopped before assigning it; destroy frees the view's page and
        // resources.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        switch (menuItem.getItemId()) {
            case android.R.id.home:

                // Same rule as onBackPressed, so the up arrow and the back key behave alike; the
                // item is consumed either way.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent bIntent = new Intent(this, NewsActivity.class);
                    bIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(bIntent);

                    finishAffinity();
                }
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }



}
