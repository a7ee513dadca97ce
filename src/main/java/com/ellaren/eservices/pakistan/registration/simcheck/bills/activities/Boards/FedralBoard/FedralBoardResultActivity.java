/*
 * Shows the result page received from FedralBoardActivity in a WebView. onCreate reads the data,
 * mime and encoding extras, configures the WebView and loads the HTML against the result site's
 * address as base URL, so relative links and images in it resolve. A wait layout with an animation
 * stays up until the WebViewClient reports a finished page, and then the content container is
 * shown. Links the user follows load in the same WebView. Back and the toolbar home arrow first
 * step back through that history, and only then return to the form screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.FedralBoard;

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

public class FedralBoardResultActivity extends AppCompatActivity {


    public LottieAnimationView loadingAnimation;
    /**
     * Filled from the intent extras; they stay null when the activity is started without extras.
     */
    public String data, mimeType, encoding;
    public WebView webView;
    public RelativeLayout waitLayout;
    public LinearLayout contentContainer;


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
            data = bundle.getString("data");
            mimeType = bundle.getString("mime");
            encoding = bundle.getString("encoding");

        }


        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        contentContainer = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Scale 1 together with overview mode and a wide viewport makes the page open zoomed out
        // to the screen width.
        webView.setInitialScale(1);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cached resources and history are cleared so back cannot reach a page from an earlier
        // result.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setDisplayZoomControls(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView,
                // which adds each page to the history that canGoBack checks.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires after every finished load, including followed links; the first call is the
                // one that swaps the wait layout for the content.
                contentContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
        // The base URL lets relative links and resources in the saved page resolve against the
        // result site. The last argument passes no history URL.
        webView.loadDataWithBaseURL("https://www.fbise.edu.pk/res-ssc-II.php", data, mimeType, encoding, null);

    }

    @Override
    public void onBackPressed() {
        // Steps back through followed links first; only at the first page does back leave this
        // screen.
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else {

            Intent intent = new Intent(this, FedralBoardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy so its resources are released while
            // the activity goes away.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Same rule as onBackPressed: WebView history first, then the form screen.
                if (webView != null && webView.canGoBack())
                    webView.goBack();
                else {

                    Intent intent = new Intent(this, FedralBoardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAffinity();
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
