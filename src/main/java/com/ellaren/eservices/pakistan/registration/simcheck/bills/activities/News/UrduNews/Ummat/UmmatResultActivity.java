/*
 * Loads the page address passed in the "UMMAT" extra into a WebView and shows a waiting layout
 * until a page finishes loading. Every link is passed to WebPageActivity.openLink instead of being
 * loaded directly. Back and the up arrow first step through the WebView's history and then return
 * to UmmatActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Ummat;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class UmmatResultActivity extends AppCompatActivity {
    public WebView webView;
    public String url;
    public LinearLayout webContainer;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        // The address is taken only when extras are present; otherwise url stays unset.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString("UMMAT");
        }
        webView = (WebView) findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webContainer = (LinearLayout) findViewById(R.id.webview_contatiner);
        // Zooming works by pinch without on-screen controls, and wide viewport with overview mode
        // fits the page width to the screen.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache, including disk files, and the history before loading means canGoBack
        // stays false until the user follows a link from this page.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Returning true stops the WebView from loading the URL itself, so every navigation
            // goes through openLink.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load inside this WebView; other schemes (tel:, mailto:, share links) go
                // to the app that handles them.
                WebPageActivity.openLink(view, url);
                return true;
            }
        });

        // The load starts only after the client is set, so the first page also reaches
        // onPageFinished.
        webView.loadUrl(url);

    }

    /**
     * Steps back in WebView history while there is any. After that, it returns to UmmatActivity
     * with NEW_TASK and CLEAR_TOP and ends this task's activities.
     */
    @Override
    public void onBackPressed(){
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent(UmmatResultActivity.this, UmmatActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * The WebView is destroyed before super.onDestroy so that its resources are released while the
     * activity still exists.
     */
    @Override
    public void onDestroy(){
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /**
     * The up arrow follows the same rules as Back and returns true in both cases, so the event is
     * always marked as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (webView != null && webView.canGoBack()){
                webView.goBack();
            }
            else{
                Intent intent = new Intent(UmmatResultActivity.this,UmmatActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
            }

            return true;
        }

        return super.onOptionsItemSelected(item);

    }
}
