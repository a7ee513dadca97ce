/*
 * Shows a bill whose HTML arrives in the launching Intent, not from a URL. onCreate reads the
 * data, mime and encoding extras and sets up the WebView for zoomable, fit-to-width display with
 * JavaScript on. It then loads the HTML against the form page's address as base URL. A loading
 * animation covers the content until the WebViewClient reports that the page has finished loading.
 * Back and Up both return to FSDWasaActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FSD_WASA;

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

public class FSDWasaBillActivity extends AppCompatActivity {

    public WebView webView;
    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;

    public String data;
    public String mime;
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

        Bundle bundle = getIntent().getExtras();
        // Without extras, data, mime and encoding all stay null.
        if (bundle != null) {
            data = bundle.getString("data");
            mime = bundle.getString("mime");
            encoding = bundle.getString("encoding");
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

        // A scale of 1 combined with overview mode and a wide viewport zooms out so the whole page
        // width fits the screen.
        webView.setInitialScale(1);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // clearCache(true) also deletes disk files, so resources from an earlier bill are not
        // reused.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {

            // Swaps the wait layout for the content and stops the animation. It runs again for
            // each later page load, including followed links.
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            // Keeps followed links inside this WebView; returning true marks the load as handled
            // here.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });

        // The base URL matches billUrl in FSDWasaActivity, so relative links and resources in the
        // returned HTML resolve against that site.
        webView.loadDataWithBaseURL("http://wasafaisalabad.gop.pk/Home/Bill", data, mime, encoding, null);

    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before the activity itself is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent intent = new Intent(this, FSDWasaActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes to the form screen, not to the previous entry in the WebView's history.
        Intent intent = new Intent(this, FSDWasaActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }

}
