/*
 * Shows the e-paper address received in the "TRIBUNE" extra inside a WebView, keeping a waiting
 * animation on screen until a page finishes loading. Link taps inside the page are handed to
 * WebPageActivity.openLink instead of being loaded by the WebView itself. Back and toolbar home
 * first step back through the WebView history and otherwise restart TribuneActivity, and the
 * WebView is destroyed along with the activity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.Tribune;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class TribuneResultActivity extends AppCompatActivity {

    public WebView webView;
    public String url;
    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout webViewContainer;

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
        if (extras != null) url = extras.getString("TRIBUNE");

        webView = (WebView) findViewById(R.id.webview);

        loadingView = (LottieAnimationView) findViewById(R.id.loading);

        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);

        webViewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);

        // Allows pinch zoom without on-screen zoom buttons, and wide pages are scaled out to fit
        // the screen width when they load.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache, disk files included, and the history makes each visit fetch the page
        // afresh and start with nothing to go back to.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView not to load the link itself, leaving the
                // handling to openLink.
                WebPageActivity.openLink(view, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs after each finished page load; the first one swaps the wait layout for the
                // page container and stops the animation.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {

        // canGoBack is checked first so back steps through visited pages before leaving the
        // screen.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {

            Intent intent = new Intent(this, TribuneActivity.class);
            // Same exit shape as TribuneActivity uses: reuse or start the picker screen, then
            // finish this screen's affinity group.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {

                    Intent intent = new Intent(this, TribuneActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAffinity();
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {

        // destroy releases the WebView's resources before the activity itself is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
