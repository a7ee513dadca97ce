/*
 * Opens the board's result page in a WebView and keeps the loading animation in front until the
 * page reports that it has finished. The setup in onCreate turns on JavaScript and pinch zoom,
 * fits the wide page to the screen, wipes cache and history, and routes followed links back into
 * the same view. Back and the up arrow both move back through the visited pages first, and they
 * leave for the boards list only when there is no history. The WebView is destroyed with the
 * activity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.KohatBoard;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.BoardsActivity;

public class KohatBoardActivity extends AppCompatActivity
{
    /**
     * This is the starting page; later pages come only from links the user follows inside the
     * view.
     */
    public String url = "https://www.bisekt.edu.pk/result";
    public WebView webView;
    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout webViewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webViewContainer = findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A very small initial scale, together with overview mode and a wide viewport, shows the
        // whole page width on first load.
        webView.setInitialScale(1);
        webView.clearCache(true);
        // With no history, canGoBack is false on the first page, so the first back press goes to
        // the boards list.
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {

                // This fires for each completed page load; only the first call visibly changes
                // anything, because the overlay is already gone after that.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // The new address is loaded here rather than passed to an external app, and
                // returning true tells the WebView the request is already handled.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed()
    {
        if (webView != null && webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            Intent intent = new Intent(this, BoardsActivity.class);
            // The boards list is reused if it already exists, and finishAffinity also closes the
            // earlier activities of this task, so back does not return to this page.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy()
    {
        // Destroying the WebView frees its page resources before the activity's own teardown runs.
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                if (webView != null && webView.canGoBack())
                {
                    webView.goBack();
                }
                else
                {
                    Intent intent = new Intent(this, BoardsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finishAffinity();

                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
