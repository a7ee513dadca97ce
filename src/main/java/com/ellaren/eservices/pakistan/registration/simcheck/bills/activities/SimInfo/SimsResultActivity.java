/*
 * Displays a fixed lookup page in an embedded WebView behind a Lottie waiting overlay that
 * disappears when a page finishes. onCreate wires up the toolbar's up arrow, sets zoom and
 * wide-viewport options, clears cache and history, and installs a client that loads every link in
 * the same view before loading the url field. The back key and the toolbar arrow take the same
 * route: WebView history first, then a relaunch of the main screen with finishAffinity. onDestroy
 * destroys the WebView before the superclass runs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.SimInfo;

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
import com.ellaren.eservices.MainActivity;

public class SimsResultActivity extends AppCompatActivity {

    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public LinearLayout webviewContainer;
    public RelativeLayout waitLayout;
    /**
     * Loaded once when onCreate ends; the pages the user opens afterwards leave it unchanged.
     */
    public String url = "https://cnic.sims.pk/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow's clicks come back through onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        webView = (WebView) findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Zoom is by gesture only; the built-in zoom buttons are not drawn.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A 1 percent starting scale, combined with overview mode and a wide viewport, shows the
        // whole page width at first.
        webView.setInitialScale(1);
        webView.clearCache(true);
        // Clearing happens before the load, so the page is fetched fresh and back navigation
        // begins with no entries.
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Called after each finished page; after the first call the overlay is already
                // gone, so later calls change nothing.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed()
    {
        // Back first undoes in-page navigation, and exits only once the history is exhausted.
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else
        {
            Intent simResultIntent = new Intent(SimsResultActivity.this, MainActivity.class);
            // CLEAR_TOP reuses the main screen if it is already in the task; finishAffinity then
            // closes this screen and those below it sharing its affinity.
            simResultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(simResultIntent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {


            // No WebView method may be called after destroy(), so it runs last, before
            // super.onDestroy.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {

            case android.R.id.home:
                // The same decision as onBackPressed, so both exits stay consistent.
                if (webView != null && webView.canGoBack())
                    webView.goBack();
                else
                {

                    Intent simResultIntent = new Intent(SimsResultActivity.this, MainActivity.class);
                    simResultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(simResultIntent);
                    finishAffinity();
                }
                // true marks the home click as handled so the superclass does not act on it as
                // well.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
