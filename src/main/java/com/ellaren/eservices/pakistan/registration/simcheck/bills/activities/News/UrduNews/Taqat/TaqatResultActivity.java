/*
 * Shows the page whose URL arrives in the TAQAT extra inside a zoomable WebView, keeping a loading
 * layout visible until a page finishes loading. Links tapped in the page go to
 * WebPageActivity.openLink instead of the WebView's own handling. Back and the Up arrow first step
 * back through the WebView's history and return to TaqatActivity only when there is no earlier
 * page. onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Taqat;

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

public class TaqatResultActivity extends AppCompatActivity {


    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    public LinearLayout webContainer;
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

        // resultUrl is set only when the launching intent has extras; TaqatActivity puts the URL
        // under TAQAT.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            resultUrl = extras.getString("TAQAT");
        }
        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webContainer = findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport lays the page out at full width and zooms out to fit
        // the screen. Pinch zoom works, but the on-screen zoom buttons stay hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache makes the page load fresh from the network instead of from a stored
        // copy.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            // Reveals the page and stops the loading animation when a load completes. This runs
            // after every page load, including pages reached inside the WebView.
            @Override
            public void onPageFinished(WebView view, final String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Web links load inside this WebView; other schemes (tel:, mailto:, share links) go
                // to the app that handles them.
                WebPageActivity.openLink(webView, url);
                // Returning true tells the WebView the URL has been handled, so it does not load
                // it by itself.
                return true;
            }
        });

        webView.loadUrl(resultUrl);
    }

    /**
     * Steps back through pages visited inside the WebView before leaving. From the first page it
     * reopens TaqatActivity above a cleared stack and finishes this task's activities that share
     * its affinity.
     */
    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent(TaqatResultActivity.this, TaqatActivity.class);
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TOP);

            startActivity(intent);
            finishAffinity();
        }

    }

    /**
     * The Up arrow behaves like the back key; other menu items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent intent = new Intent(TaqatResultActivity.this, TaqatActivity.class);
                    intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    startActivity(intent);
                    finishAffinity();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Destroys the WebView before the activity goes away, releasing what the WebView holds.
     */
    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
