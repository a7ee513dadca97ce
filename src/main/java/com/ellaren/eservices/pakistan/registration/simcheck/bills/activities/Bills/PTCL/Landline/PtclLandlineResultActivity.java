/*
 * Shows the bill HTML received from PtclLandlineActivity in a WebView, keeping a wait layout and
 * loading animation visible until the page finishes. The markup, MIME type and encoding arrive as
 * intent extras. They are loaded against the search page's base URL, so relative links and images
 * in the markup resolve on that site. Links tapped inside the page open in the same WebView, and
 * back or the toolbar home button return to the search screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.PTCL.Landline;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class PtclLandlineResultActivity extends AppCompatActivity {

    public WebView webView;
    public LottieAnimationView loadingView;
    public LinearLayout webviewContainer;
    public RelativeLayout waitLayout;

    public String billHtml;
    public String mimeType;
    public String encoding;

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
        // With no extras, all three fields stay null and are passed to the WebView as they are.
        if (extras != null) {
            billHtml = extras.getString("data");
            mimeType = extras.getString("mime");
            encoding = extras.getString("encoding");
        }

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode, a wide viewport and an initial scale of 1 start the page zoomed out to
        // its full width. Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(1);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Called once the page has loaded. It swaps the wait layout for the WebView container
            // and stops the animation.
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            // Loading the URL here and returning true keeps link navigation inside this WebView
            // instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        String baseUrl = "https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx";
        webView.loadDataWithBaseURL(baseUrl, billHtml, mimeType, encoding, null);

    }


    @Override
    public void onBackPressed() {
        // Starts the search screen again with NEW_TASK and CLEAR_TOP. finishAffinity then closes
        // this screen and those below it that share its affinity.
        Intent intent = new Intent(this, PtclLandlineActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, PtclLandlineActivity.class);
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
        // is destroyed before super.onDestroy runs.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
