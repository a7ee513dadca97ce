/*
 * Shows, inside a WebView, the e-paper page whose URL arrives in the EXPRESS extra, with a loading
 * animation until a page finishes. Every link the page tries to open is passed to
 * WebPageActivity.openLink. Back or Up steps through the WebView's history before returning to
 * ExpressActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.UrduNews.Express;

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

public class ExpressResultActivity extends AppCompatActivity {

    public LottieAnimationView loadingAnimation;
    public RelativeLayout waitLayout;
    public LinearLayout webViewContainer;
    public WebView webView;
    public String url;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        /// Setting Toolbar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras, url stays null.
            url = extras.getString("EXPRESS");
        }

        webView = (WebView) findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webViewContainer= findViewById(R.id.webview_contatiner);

        // Pinch zoom works without on-screen buttons, and the wide viewport with overview mode
        // fits the full page width on first display.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Cache and history are cleared before loading, so each visit fetches fresh content and
        // back history starts at this page.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load inside this WebView; other schemes (tel:, mailto:, share links) go
                // to the app that handles them.
                WebPageActivity.openLink(view, url);
                // Returning true tells the WebView the link was handled, so it does not load the
                // URL itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, not only the first; repeating these calls keeps
                // the content visible and the animation stopped.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through pages opened inside the WebView and goes to the picker screen
        // only at the start of the history.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();

        }else{

            Intent intent = new Intent(this, ExpressActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // After ExpressActivity starts, finishAffinity ends this activity and the ones below
            // it that share its affinity.
            finishAffinity();


        }

    }

    @Override
    public void onDestroy() {
        // Destroying the WebView releases its resources before the activity goes.
        if (webView != null)
            webView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:

                // Up mirrors onBackPressed.
                if (webView!=null && webView.canGoBack()) {
                    webView.goBack();

                }else{

                    Intent intent = new Intent(this, ExpressActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);

                    finishAffinity();


                }
                return true;
        }
        return super.onOptionsItemSelected(item);

    }
}
