/*
 * Shows a board's website in a WebView, with a wait layout and loading animation covering the
 * screen until a page finishes. onCreate configures the WebView and starts the load. Its
 * WebViewClient keeps link clicks inside the view and swaps the wait layout for the content
 * whenever a page ends. The toolbar's up button and the system back button follow one rule: step
 * back in the WebView history while there is any, otherwise return to BoardsActivity and finish
 * this task's activities. onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.MultanBoard;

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

public class MultanBoardActivity extends AppCompatActivity {
    public String url = "https://www.bisemultan.edu.pk/";
    public WebView webView;
    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        contentLayout = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Scale 1 starts the page zoomed fully out, and wide viewport plus overview mode then fit
        // the whole page width to the screen. Built-in pinch zoom, with the on-screen buttons
        // hidden, lets the user enlarge it.
        webView.setInitialScale(1);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Loading the URL here and returning true keeps every followed link inside this
            // WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load, not only the first, so later navigations just
                // re-hide a wait layout that is already gone.
                contentLayout.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
        });
        webView.loadUrl(url);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent intent = new Intent(this, BoardsActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // finishAffinity closes this activity and those below it in the task with the
                    // same affinity, so the freshly started BoardsActivity is what remains.
                    finishAffinity();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent(this, BoardsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        // Destroying the WebView before super releases its page and resources; the null check
        // covers a field that was never set.
        if (webView != null) webView.destroy();
        super.onDestroy();

    }
}
