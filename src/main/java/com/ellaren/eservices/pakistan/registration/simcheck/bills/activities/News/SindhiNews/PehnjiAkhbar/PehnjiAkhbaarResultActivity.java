/*
 * Shows a web page whose address arrives as the "PEHNJI" string extra, inside a WebView that
 * starts hidden behind a wait layout with a Lottie animation. When a page finishes loading, the
 * WebViewClient swaps the wait layout for the WebView container and stops the animation. Every
 * link tap is sent to WebPageActivity.openLink and reported as handled. The toolbar up button and
 * the back key share one rule: step back through the WebView's history, and only when there is
 * none restart PehnjiAkhbaarActivity and close this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.PehnjiAkhbar;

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
import com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.WebPageActivity;

public class PehnjiAkhbaarResultActivity extends AppCompatActivity {

    /**
     * Stays null when the intent carries no extras, and is passed as is to loadUrl at the end of
     * onCreate.
     */
    public String pehnjiUrl;

    public LottieAnimationView loadingAnimation;
    public WebView webView;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            pehnjiUrl = bundle.getString("PEHNJI");

        }
        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);


        // Pinch zoom is on but the on-screen zoom buttons are hidden.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode lets a page lay out at its own width and open zoomed
        // out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // With cache and history cleared before the first load, canGoBack only becomes true once a
        // link has been followed inside this view.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // Runs for every finished page, not just the first, so later loads repeat these
                // calls with no further visible change.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Web links load in this WebView, so its history feeds canGoBack in both back
                // handlers; other schemes (tel:, mailto:, share links) go to the app that handles
                // them.
                WebPageActivity.openLink(webView, str);
                // Returning true stops the WebView from loading the URL itself, leaving openLink
                // as the only loader.
                return true;
            }
        });
        webView.loadUrl(pehnjiUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == 16908332) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                // Reached when the WebView has no page to go back to.
                Intent intent = new Intent(this, PehnjiAkhbaarActivity.class);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // finishAffinity closes this activity and the ones below it that share its
                // affinity, so the newspaper screen is all that is left showing.
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Same rule as the up button in onOptionsItemSelected; change both together.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent(this, PehnjiAkhbaarActivity.class);
            // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Frees the WebView's resources as the activity goes away.
            webView.destroy();
        }
        super.onDestroy();
    }
}
