/*
 * Loads the page URL passed under the "THENEWS" extra into a WebView and hides a loading overlay
 * once a page finishes. Zoom, JavaScript, the wide viewport and an app cache in the app's cache
 * directory are enabled before loading. Link taps go to WebPageActivity.openLink instead of
 * loading here. Back and the Up arrow step back through the WebView history and otherwise return
 * to TheNewsActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.EnglishNews.TheNews;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class TheNewsResultActivity extends AppCompatActivity {

    public WebView webView ;
    public String url;
    public LinearLayout webViewContainer;
    public RelativeLayout waitLayout;
    public LottieAnimationView loadingAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Without extras, url stays null when it reaches loadUrl.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url= extras.getString("THENEWS");
        }
        webView = (WebView) findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webViewContainer = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // 50 * 1024 * 1024 is 52,428,800 bytes.
        webView.getSettings().setAppCacheMaxSize(50 * 1024 * 1024); // 50MB
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Clearing the cache and history before the first load means canGoBack starts out false.
        webView.clearCache(true);
        webView.clearHistory();
        CookieSyncManager.createInstance(TheNewsResultActivity.this);
        CookieSyncManager.getInstance().sync();
       // setAcceptThirdPartyCookies exists only from API 21 (Lollipop), hence the version check.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebPageActivity.openLink(view, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
        webView.loadUrl(url);

    }

    @Override
    public void onDestroy() {
        // Releases the WebView before the activity is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Steps back in page history first. Only when no history remains does it go to
        // TheNewsActivity, using CLEAR_TOP and finishAffinity the same way the picker screen
        // returns to its parent.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else  {

            Intent intent = new Intent(this, TheNewsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow follows the same rule as onBackPressed and always reports the item as
        // handled.
        if (id == android.R.id.home) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else  {

                Intent intent = new Intent(this, TheNewsActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
