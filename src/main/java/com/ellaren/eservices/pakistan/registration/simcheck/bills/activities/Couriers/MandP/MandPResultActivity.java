/*
 * Shows the tracking-result HTML produced by MandPActivity inside a WebView. onCreate reads the
 * data, mime and encoding extras, configures the WebView, and loads the HTML against the tracking
 * site's URL as its base. The wait layout stays visible until the WebViewClient reports that a
 * page has finished loading, and then the content layout is shown. Back and Up both return to
 * MandPActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.MandP;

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

public class MandPResultActivity extends AppCompatActivity {

    /**
     * These fields are filled from the intent extras and stay null when the intent carries no
     * extras bundle.
     */
    public String htmlData;
    public String mimeType;
    public String encoding;

    public WebView webView;

    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            htmlData = bundle.getString("data");
            mimeType = bundle.getString("mime");
            encoding = bundle.getString("encoding");
        }
        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        contentLayout = findViewById(R.id.webview_contatiner);

        // Built-in pinch zoom is turned on while the on-screen zoom buttons are hidden further
        // down.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Together with overview mode and a wide viewport, a scale of 1 lets the WebView open the
        // page zoomed out to its full width.
        webView.setInitialScale(1);
        // Allows http resources inside the page to load whatever the scheme of the page itself.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared so that no earlier tracking result is shown or reached
        // with back navigation.
        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {

            // When the page is loaded.
            // Hide the loadingView and show tracking information
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including pages opened from links; repeating
                // these visibility changes has no further effect.
                contentLayout.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Opens links in this same WebView instead of handing them to another app;
                // returning true marks the URL as handled here.
                view.loadUrl(url);
                return true;
            }
        });

        // Relative links and resources in the HTML resolve against this base URL; the null history
        // URL leaves no separate history entry.
        webView.loadDataWithBaseURL("http://mulphilog.com/track-shipment.php", htmlData, mimeType, encoding, null);
    }

    @Override
    public void onBackPressed() {
        // Goes back to the input screen through an explicit restart that clears the affinity,
        // instead of plain back-stack popping.
        Intent intent1 = new Intent(this, MandPActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Releases the WebView's resources before the activity itself is torn down.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                Intent i = new Intent(this, MandPActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
