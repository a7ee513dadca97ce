/*
 * Shows one fixed web address in a WebView, covering it with a loading animation until a page
 * finishes loading. onCreate binds the toolbar and views from bill_detail, sets zoom and scaling,
 * clears cache and history, installs a WebViewClient and then loads url. Clicked links are not
 * loaded in place but passed to WebPageActivity.openLink. Back and the toolbar's Up button follow
 * one rule: step back in the WebView's history if it has any, otherwise reopen NewsActivity and
 * finish this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.BalochiNews;

import android.annotation.SuppressLint;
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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.NewsActivity;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class BalochiNewsActivity extends AppCompatActivity {

    public WebView webView;
    public RelativeLayout waitLayout;
    public LottieAnimationView loadingAnimation;
    /**
     * Read once, at the end of onCreate; changing it changes the page this screen opens.
     */
    public String url = "http://nawaewatan.balochtech.com/";
    public LinearLayout webviewContainer;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Configure the action bar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // Home-as-up adds the android.R.id.home item that onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A 1 percent initial scale, together with overview mode and the wide viewport set above,
        // asks the WebView to open the page fully zoomed out.
        webView.setInitialScale(1);
        // Passing true also drops the disk cache, so the page is fetched again on each open rather
        // than shown from an earlier copy.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            // Runs for every finished page; after the first call the views already hold these
            // states, so later calls change nothing visible.
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebPageActivity.openLink(view, url);
                // Returning true stops the WebView from loading the link itself, so a clicked link
                // leaves this page in place and adds no history here.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed () {
        if(webView != null && webView.canGoBack()) {
            webView.goBack();
        }else {
            Intent gotoNews = new Intent(this, NewsActivity.class);
            // startActivity runs before finishAffinity, so NewsActivity has already been launched
            // when this task's activities are closed; onOptionsItemSelected repeats this branch,
            // so keep the two in step.
            gotoNews.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(gotoNews);
            finishAffinity();
        }
    }


    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy to release its resources; the null check
        // covers a run where onCreate never assigned it.
        if( webView != null ) webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Respond to the action bar's Up/Home button
        if(id == android.R.id.home){

            if(webView != null && webView.canGoBack()) {
                webView.goBack();
            }else {
                Intent gotoNews = new Intent(this, NewsActivity.class);
                gotoNews.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(gotoNews);
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
