/*
 * Shows one fixed web page in an embedded WebView, with a Lottie loading overlay that is hidden
 * once a page finishes. onCreate sets up a toolbar with an up arrow, tunes the WebView to open
 * zoomed out and fitted to width, and installs a client that keeps every link inside the same
 * view. It then loads the url field. The back key and the toolbar arrow follow the same rule: step
 * back through the WebView history while any exists, otherwise relaunch the main screen and finish
 * this activity and those below it with the same affinity. onDestroy releases the WebView before
 * the superclass teardown.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Passport;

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

public class PassportActivity extends AppCompatActivity {

    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public LinearLayout webviewContainer;
    public RelativeLayout waitLayout;
    /**
     * Read once, at the end of onCreate; links followed later do not change this field.
     */
    public String url = "http://www.dgip.gov.pk/Files/Passport.aspx";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // The title is hidden and only the up arrow shows; its clicks arrive in
        // onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        webView = (WebView) findViewById(R.id.webview);

        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom still works, but the on-screen zoom buttons stay hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // An initial scale of 1 percent, with overview mode and a wide viewport, opens the page
        // fully zoomed out to fit the screen width.
        webView.setInitialScale(1);
        // Clearing happens before the first load, so each visit fetches fresh content and
        // canGoBack starts out false.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, not just the first; later calls only reapply the
                // same visible state.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link here and returning true keeps the navigation inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed()
    {
        // History from in-page navigation is walked first; the screen is left only when no back
        // entry remains.
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else
        {
            Intent passportIntent = new Intent(PassportActivity.this, MainActivity.class);
            // CLEAR_TOP reuses an existing main screen by removing what sits above it, and
            // finishAffinity then closes this screen and those below it that share its affinity.
            passportIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(passportIntent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {


            // No WebView call may follow destroy(), so it comes last, and before super.onDestroy.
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
                // Same rule as onBackPressed, so the toolbar arrow and the back key behave the
                // same.
                if (webView != null && webView.canGoBack())
                    webView.goBack();
                else
                {

                    Intent passportIntent = new Intent(PassportActivity.this, MainActivity.class);
                    passportIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(passportIntent);
                    finishAffinity();
                }
                // Returning true consumes the home click so the superclass does not act on it as
                // well.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
