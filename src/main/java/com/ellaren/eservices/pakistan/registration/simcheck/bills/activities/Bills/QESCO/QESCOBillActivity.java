/*
 * Shows a bill page in a WebView, loading the URL that QESCOActivity passes under the "QESCObill"
 * extra. A wait layout and loading animation stay up until the WebViewClient reports the page
 * finished; then the WebView container is shown. Links inside the page load in the same WebView,
 * and back or the toolbar home button reopen QESCOActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.QESCO;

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

public class QESCOBillActivity extends AppCompatActivity {

    public WebView webView;
    public LottieAnimationView loadingView;
    public LinearLayout webviewContainer;
    public RelativeLayout waitLayout;

    public String billUrl;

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
        if (extras != null) {
            // The key must match the one QESCOActivity uses when it builds the intent. Without
            // extras, billUrl stays null.
            billUrl = extras.getString("QESCObill");
        }


        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Overview mode with a wide viewport fits the page width to the screen. Pinch zoom works
        // while the zoom buttons stay hidden, and JavaScript is enabled for the loaded page.
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Runs once the page has loaded. It swaps the wait layout for the content and stops
            // the animation.
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            // Loading the URL here and returning true keeps link navigation inside this WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(billUrl);
    }

    @Override
    public void onBackPressed() {
        // Starts QESCOActivity again with NEW_TASK and CLEAR_TOP. finishAffinity then closes this
        // screen and those below it that share its affinity.
        Intent intent = new Intent(this, QESCOActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, QESCOActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // The null check covers an activity destroyed before the view was looked up. The WebView
        // is destroyed before the activity's own teardown runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
