/*
 * Shows the result HTML produced by PBTEPeshawarActivity in a WebView. onCreate reads the data,
 * mime and encoding extras and loads them against the result page's address as the base URL, so
 * relative links and images resolve on the board's site. A loading layout stays visible until the
 * page finishes, then the content layout replaces it. Back and Up first step back through the
 * WebView's history, and only then return to the form screen.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTEPeshawar;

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

public class PBTEPeshawarResultActivity extends AppCompatActivity {
    public WebView webView;

    public RelativeLayout waitLayout;
    public LottieAnimationView loadingAnimation;
    public LinearLayout contentLayout;

    /**
     * Stays null if the activity was started without extras.
     */
    public String data;
    public String mimeType;
    public String encoding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);



        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            data = extras.getString("data");
            mimeType = extras.getString("mime");
            encoding = extras.getString("encoding");
        }

        webView = (WebView)findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView)findViewById(R.id.loading);
        waitLayout = (RelativeLayout)findViewById(R.id.waitLayout);
        contentLayout = (LinearLayout)findViewById(R.id.webview_contatiner);

        WebSettings webSettings = webView.getSettings();
        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setBuiltInZoomControls(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Lets the page load subresources over any scheme, whatever the page's own origin.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing history before the load makes the loaded result the first entry that goBack can
        // reach.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url){
                // Runs after every page load in this WebView, including links followed later, each
                // time revealing the content.
                contentLayout.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Followed links open inside this WebView, and returning true marks the navigation
                // as handled, so back can return to the result.
                view.loadUrl(url);
                return true;
            }

        });
        // The base URL resolves relative references in data; the history URL is null.
        webView.loadDataWithBaseURL("http://www.kpbte.edu.pk/pages/result.aspx",data, mimeType,encoding,null);
    }

    @Override
    public void onBackPressed() {

        // Earlier pages in the WebView are revisited first; only when none are left does back
        // reopen the form screen as a fresh task.
        if(webView!=null && webView.canGoBack()){
            webView.goBack();
        }else {
            Intent intent = new Intent(this,PBTEPeshawarActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }


    }
    @Override
    public void onDestroy() {

        // The WebView is destroyed before super.onDestroy so that it releases its resources while
        // the activity is being torn down.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up follows the same steps as back.
        if (item.getItemId() == android.R.id.home) {
            if(webView!=null && webView.canGoBack()){
                webView.goBack();
            }else {
            Intent intent = new Intent(this,PBTEPeshawarActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
