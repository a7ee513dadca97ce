/*
 * Renders HTML handed over in intent extras inside a WebView by calling loadDataWithBaseURL.
 * onCreate reads the "baseUrl", "data", "mimeType" and "encoding" extras. It then empties the
 * "MyPref2" shared preferences and configures the WebView. A wait layout with a Lottie animation
 * covers the screen until the first page finishes loading. Links followed from the rendered HTML
 * load in the same WebView. Back and the home arrow relaunch LeoapardActivity with a cleared
 * stack, and onDestroy destroys the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.Leopard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class LeopardResultActivity extends androidx.appcompat.app.AppCompatActivity {

    public String baseUrl;
    public String data;
    public String mimeType;
    public String encoding;
    public android.content.SharedPreferences preferences;
    public android.content.SharedPreferences.Editor preferencesEditor;
    public android.webkit.WebView webView;
    public com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        // Each of the four values is read only when extras exist. A key with no mapping leaves its
        // field null.
        if (extras != null) {
            baseUrl = extras.getString("baseUrl");
            data = extras.getString("data");
            mimeType = extras.getString("mimeType");
            encoding = extras.getString("encoding");
        }

        preferences = getSharedPreferences("MyPref2", MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        // commit writes the emptied preferences synchronously, so "MyPref2" is empty before the
        // WebView is set up.
        preferencesEditor.clear();
        preferencesEditor.commit();

        webView = (android.webkit.WebView) findViewById(R.id.webview);
        loadingAnimation = (com.airbnb.lottie.LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // DOM storage, app cache and automatic image loading are turned on for the rendered page
        // and any pages reached from it.
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // An initial scale of 1 percent asks WebView to open the content fully zoomed out.
        webView.setInitialScale(1);
        // This lets an HTTPS page load resources over plain HTTP.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Cache and history are cleared before loading, so the back history starts empty.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new android.webkit.WebViewClient() {

            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {

                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();

            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url)
            {
                view.loadUrl(url);
                return true;
            }

        });

        // The HTML string is rendered directly, using the base URL, MIME type and encoding read
        // from the extras. The history URL argument is null.
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, null);
    }

    @Override
    public void onBackPressed() {
        // The clear-top and new-task flags plus finishAffinity start a fresh LeoapardActivity and
        // close the current stack.
        Intent i = new Intent(LeopardResultActivity.this, LeoapardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finishAffinity();
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow mirrors onBackPressed. Every other item goes to the default
                // handler.
                Intent i = new Intent(LeopardResultActivity.this, LeoapardActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finishAffinity();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        // The null check guards an onCreate that ended before the WebView was bound. The view is
        // destroyed before the superclass completes teardown.
        if (webView != null)
          webView.destroy();
        super.onDestroy();
    }
}
