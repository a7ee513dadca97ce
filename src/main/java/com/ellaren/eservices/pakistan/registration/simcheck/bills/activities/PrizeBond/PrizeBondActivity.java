/*
 * Opens a fixed search page in an embedded WebView and keeps a Lottie waiting overlay up until a
 * page finishes loading. onCreate configures the toolbar's up arrow and the WebView zoom and
 * viewport settings, routes every link back into the same view, and loads the url field last. The
 * back key and the toolbar arrow share one path: go back in the WebView history while possible,
 * otherwise restart the main screen and finish this activity and those below it with the same
 * affinity. onDestroy frees the WebView before calling the superclass.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.PrizeBond;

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

public class PrizeBondActivity extends AppCompatActivity {

    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public LinearLayout webviewContainer;
    public RelativeLayout waitLayout;
    /**
     * Used only for the first load; later navigation does not update it.
     */
    public String url = "http://savings.gov.pk/draw-search/";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The up arrow's clicks reach onOptionsItemSelected under android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        webView = (WebView) findViewById(R.id.webview);

        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch gestures zoom the page, while the on-screen zoom buttons stay hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // With overview mode and a wide viewport, a 1 percent initial scale makes the page open
        // fully zoomed out to the screen width.
        webView.setInitialScale(1);
        webView.clearCache(true);
        // Clearing happens before loading, so no stale page is shown and the back history starts
        // empty.
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for every page, not only the first; repeat calls just reapply the same
                // visibility.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The link is loaded in this view and true is returned, so navigation never leaves
                // the app's WebView.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed()
    {
        // Walks back through in-page history first, and leaves the screen only once canGoBack is
        // false.
        if (webView != null && webView.canGoBack())
            webView.goBack();
        else
        {
            Intent prizeBondIntent = new Intent(PrizeBondActivity.this, MainActivity.class);
            // CLEAR_TOP brings back an existing main screen and removes anything above it;
            // finishAffinity then closes this screen and those below it that share its affinity.
            prizeBondIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(prizeBondIntent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {


            // destroy() must be the WebView's final call, so it runs before super.onDestroy.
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
                // Copies the onBackPressed rule so the toolbar arrow and the back key act the
                // same.
                if (webView != null && webView.canGoBack())
                    webView.goBack();
                else
                {

                    Intent prizeBondIntent = new Intent(PrizeBondActivity.this, MainActivity.class);
                    prizeBondIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(prizeBondIntent);
                    finishAffinity();
                }
                // true consumes the home event so the superclass does not handle it too.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
