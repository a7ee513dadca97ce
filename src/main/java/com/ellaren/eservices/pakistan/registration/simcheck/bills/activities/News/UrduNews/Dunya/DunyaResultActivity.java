/*
 * Shows the edition page built by DunyaActivity in a zoomable WebView, with a loading layout that
 * is hidden once a page finishes. The URL arrives in the "DUNYA" intent extra. Back and toolbar-up
 * both step back through the WebView's history first, and only when there is none do they return
 * to DunyaActivity in a fresh task.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Dunya;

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

public class DunyaResultActivity extends AppCompatActivity {

    public WebView webView;
    public String resultUrl;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            resultUrl = bundle.getString("DUNYA");
        }
        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);
        // Pinch zoom works while the on-screen zoom buttons stay hidden. Wide viewport plus
        // overview mode fit the wide edition page to the screen width.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared before the first load, so canGoBack starts false and back
        // only covers pages visited on this screen.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs for every page that finishes, not just the first; later calls only keep the
                // container visible.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load inside this WebView, so they enter its history and the back
                // handling below can step through them; other schemes (tel:, mailto:, share links)
                // go to the app that handles them.
                WebPageActivity.openLink(view, url);
                return true;
            }
        });
        webView.loadUrl(resultUrl);
    }

    @Override
    public void onBackPressed() {
        // Walks the WebView history first. At its start the activity goes back to DunyaActivity,
        // where CLEAR_TOP, NEW_TASK and finishAffinity remove this screen and those below it.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent(DunyaResultActivity.this, DunyaActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Mirrors onBackPressed so the up arrow and the system back key behave the same.
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                Intent intent = new Intent(DunyaResultActivity.this, DunyaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before super.onDestroy so its resources are released when the
        // screen goes away.
        if (webView != null){
            webView.destroy();
        }
        super.onDestroy();
    }
}
