/*
 * Shows a fixed web page inside a WebView, with a loading animation covering the view until a page
 * finishes loading. Links followed inside the page load in the same WebView. Back and up step
 * through the WebView's history first, and only when none is left do they go to MainActivity and
 * finish this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Domicile;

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

public class DomicileActivity extends AppCompatActivity
{
    /**
     * Start page, loaded once at the end of onCreate.
     */
    public String url = "https://domicile.punjab.gov.pk/";
    public WebView webView;
    public LinearLayout webviewContainer;
    public RelativeLayout waitLayout;
    public LottieAnimationView loadingAnimation;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = (WebView) findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A scale of 1, together with overview mode and a wide viewport, opens the page zoomed out
        // to fit the screen width. Pinch zoom stays available, but without on-screen zoom buttons.
        webView.setInitialScale(1);

        // Clearing the cache and history before the first load means each start fetches the page
        // fresh, and canGoBack starts out false.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // This runs after every page load, not only the first, so showing the container
                // and hiding the wait layout simply repeat each time.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed()
    {
        // Going back in page history takes priority over leaving the screen.
        if(webView != null && webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy()
    {
        // destroy releases the WebView before the activity's own teardown. The null check covers
        // the case where the view was never assigned.
        if(webView != null)
        {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        if(id == android.R.id.home)
        {
            // Same order as onBackPressed: page history first, then MainActivity.
            if(webView != null && webView.canGoBack())
            {
                webView.goBack();
            }
            else
            {
                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
