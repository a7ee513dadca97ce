/*
 * Opens the address passed under the "kpkDriving" extra in a JavaScript-enabled WebView, keeping a
 * wait layout and animation on screen until a page finishes loading. Links followed from that page
 * stay in the same WebView. Back and the up arrow reopen KpkDrivingActivity as a fresh task, and
 * the WebView is destroyed with the activity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.KpkDriving;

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

public class KpkDrivingResultActivity extends AppCompatActivity {

    public String resultUrl;
    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    public LinearLayout webViewContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without extras resultUrl stays null and is still passed to loadUrl.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {

            resultUrl = bundle.getString("kpkDriving");

        }

        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webViewContainer = findViewById(R.id.webview_contatiner);

        // Pinch zoom works while the on-screen zoom buttons are hidden; overview mode with a wide
        // viewport fits the page's width to the screen on first load.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cleared so the address is fetched without cached copies and the WebView has no back
        // history from an earlier result.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Swaps the wait layout for the page container and stops the animation. It runs again
            // for every later page, setting the same state.
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // Loading starts only after the client is set, so the first page's finish reaches
        // onPageFinished.
        webView.loadUrl(resultUrl);
    }

    /**
     * CLEAR_TOP and NEW_TASK plus finishAffinity return to the entry screen without going back
     * through the task's earlier screens.
     */
    @Override
    public void onBackPressed(){
        Intent back_intent = new Intent(KpkDrivingResultActivity.this, KpkDrivingActivity.class);
        back_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP| Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(back_intent);
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before super.onDestroy, releasing the page it holds; the null check
        // skips it when no WebView was found.
        if (webView != null){
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        if (item.getItemId() == android.R.id.home) {
            Intent back_intent = new Intent(KpkDrivingResultActivity.this, KpkDrivingActivity.class);
            back_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back_intent);
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
