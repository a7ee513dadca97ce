/*
 * Shows the FESCO bill page in a WebView, with a Lottie loading animation and a wait layout until
 * the page finishes. onCreate reads the address from the "FESCObill" extra that FESCOActivity
 * sets, configures zoom, JavaScript and wide-viewport scaling, clears cache and history, installs
 * a client and then loads the address once. Back and the toolbar up arrow both restart
 * FESCOActivity, and onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.FESCO;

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

public class FESCOBillActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * Stays null when the intent has no extras or lacks the "FESCObill" key.
     */
    public String billUrl;
    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These getSupportActionBar calls rely on setSupportActionBar having just installed the
        // layout's toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            billUrl = extras.getString("FESCObill");
        }

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and history before loading makes the bill come from the network, and
        // back navigation inside the WebView starts empty.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The load starts only after the client is installed, so the first page's completion
        // reaches onPageFinished and hides the wait layout.
        webView.loadUrl(billUrl);
    }

    @Override
    public void onBackPressed() {
        Intent back = new Intent(this, FESCOActivity.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(back);
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Destroying the WebView before super.onDestroy frees its resources; the null check covers
        // an onCreate that ended early.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The up arrow repeats the onBackPressed route and returns true to consume the event.
        if (id == android.R.id.home) {
            Intent back = new Intent(this, FESCOActivity.class);
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back);
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
