/*
 * Shows a utility bill web page in a WebView and keeps a Lottie loading animation up until a page
 * finishes loading. The page address comes from the launching intent's "data" extra and is copied
 * into ten URL fields in onCreate. After the WebView settings and client are set up, each non-null
 * field is passed to loadUrl in turn. Back and the toolbar up arrow both restart BillsActivity and
 * close this task's activities, and onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills;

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

public class BillDetailsActivity extends AppCompatActivity {

    public WebView webView;
    /**
     * All ten fields are read from the same "data" extra in onCreate, so they are either all null
     * or all hold the same URL.
     */
    public String iescoUrl,gepcoUrl, hescoUrl,mepcoUrl,qescoUrl,fescoUrl,tescoUrl,rwpWasaUrl,pescoUrl,sepcoUrl;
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
        // layout's toolbar as the action bar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // With no extras every URL field stays null, no page is loaded and onPageFinished never
        // runs, so this code never hides the wait layout.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            iescoUrl = extras.getString("data");
            fescoUrl = extras.getString("data");
            gepcoUrl = extras.getString("data");
            hescoUrl = extras.getString("data");
            pescoUrl = extras.getString("data");
            mepcoUrl = extras.getString("data");
            qescoUrl = extras.getString("data");
            sepcoUrl = extras.getString("data");
            tescoUrl = extras.getString("data");
            rwpWasaUrl = extras.getString("data");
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
        // Clearing the cache and history before the first load makes the bill come from the
        // network, and back navigation inside the WebView starts empty.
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

        // Because the ten fields share one value, each of these checks that passes calls loadUrl
        // with the same URL, one after another.
        if (iescoUrl != null){
            webView.loadUrl(iescoUrl);
        }

        if (fescoUrl != null){
            webView.loadUrl(fescoUrl);
        }

        if (gepcoUrl != null){
            webView.loadUrl(gepcoUrl);
        }
        if (hescoUrl != null){
            webView.loadUrl(hescoUrl);
        }
        if (pescoUrl != null){
            webView.loadUrl(pescoUrl);
        }
        if  (mepcoUrl != null){
            webView.loadUrl(mepcoUrl);
        }
        if  (qescoUrl != null){
            webView.loadUrl(qescoUrl);
        }
        if  (sepcoUrl != null){
            webView.loadUrl(sepcoUrl);
        }
        if  (tescoUrl != null){
            webView.loadUrl(tescoUrl);
        }
        if  (rwpWasaUrl != null){
            webView.loadUrl(rwpWasaUrl);
        }
    }

    @Override
    public void onBackPressed() {
        Intent back = new Intent(this, BillsActivity.class);
        back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(back);
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Destroying the WebView before super.onDestroy releases its resources while the activity
        // still exists; the null check covers an onCreate that ended before findViewById ran.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        // The toolbar's up arrow follows the same route as onBackPressed and returns true to mark
        // the item as handled.
        if (id == android.R.id.home) {
            Intent back = new Intent(this, BillsActivity.class);
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back);
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
