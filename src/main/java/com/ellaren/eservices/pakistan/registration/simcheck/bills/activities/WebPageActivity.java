package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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

/**
 * Shows url, or the URL passed under extraKey, in a WebView with a wait layout until it finishes;
 * html shows the page passed as extras data/mime/encoding with url as its base instead. Back and Up
 * step through the page history first when historyFirst, then open backTo on a cleared task, or
 * without one close this screen.
 */
public class WebPageActivity extends AppCompatActivity {
    final String extraKey;
    final Class<?> backTo;
    final boolean historyFirst;
    protected boolean fitWidth, keepCache, html;
    public String url;
    public WebView webView;
    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;

    public WebPageActivity(String url, String extraKey, Class<?> backTo, boolean historyFirst) {
        this.url = url;
        this.extraKey = extraKey;
        this.backTo = backTo;
        this.historyFirst = historyFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        if (extraKey != null) url = getIntent().getStringExtra(extraKey);

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        if (fitWidth) webView.setInitialScale(1);
        if (!keepCache) {
            webView.clearCache(true);
            webView.clearHistory();
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                openLink(view, url);
                return true;
            }
        });
        Bundle bundle = getIntent().getExtras();
        if (!html) {
            webView.loadUrl(url);
        } else if (bundle != null) {
            webView.loadDataWithBaseURL(url, bundle.getString("data"), bundle.getString("mime"), bundle.getString("encoding"), null);
        }
    }

    /**
     * Loads a web link in the WebView. Any other scheme (tel:, mailto:, share links) goes to the app
     * that handles it; when no app does, the page stays as it is.
     */
    public static void openLink(WebView view, String url) {
        if (url.startsWith("http:") || url.startsWith("https:")) {
            view.loadUrl(url);
        } else {
            try {
                view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No app handles this link; stay on the current page.
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (historyFirst && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (backTo == null) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(this, backTo);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // A page with neither history nor backTo closes at once on Up.
            if (historyFirst || backTo != null) onBackPressed(); else finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
