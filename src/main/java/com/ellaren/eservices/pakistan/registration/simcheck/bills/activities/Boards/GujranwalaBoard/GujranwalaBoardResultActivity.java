/*
 * Shows the HTML received from GujranwalaBoardActivity in a WebView, keeping a loading animation
 * on screen until a page finishes loading. The page is loaded with the form page's address as its
 * base URL, so relative links and resources resolve against that site. Links the user follows open
 * in the same WebView. Back and the toolbar home button first step back through the WebView's
 * history, and only return to the form screen when there is no history left.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.GujranwalaBoard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class GujranwalaBoardResultActivity extends AppCompatActivity {

    public WebView webView ;
    public LinearLayout contentLayout;
    public RelativeLayout loadingLayout;
    public LottieAnimationView loadingAnimation;

    public String htmlData;
    public String mimeType;
    public String encoding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Bundle extras=getIntent().getExtras();

        // When the extras are missing, all three strings stay null and the WebView is given no
        // content.
        if(extras!=null)
        {
            htmlData=extras.getString("data");
            mimeType=extras.getString("mime");
            encoding=extras.getString("encoding");
        }

        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        loadingLayout = findViewById(R.id.waitLayout);
        contentLayout = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // With the history cleared, canGoBack() is false for the first page, so a back press there
        // leaves the screen.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished fires for every load, including pages opened from links; the
                // first call swaps the loading layout for the content.
                contentLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps navigation inside this WebView
                // rather than handing the link to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadDataWithBaseURL("http://bisegrw.edu.pk/prev-years-result.html", htmlData, mimeType, encoding, null);
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the pages followed in the WebView; otherwise it reopens the
        // form screen, which restores the saved year and class from preferences.
        if (webView != null && webView.canGoBack()){
            webView.goBack();
        } else {
            Intent intent = new Intent(GujranwalaBoardResultActivity.this, GujranwalaBoardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            // Destroying the WebView releases its resources when the activity ends.
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (webView != null && webView.canGoBack()){
                webView.goBack();
            } else {
                Intent intent = new Intent(GujranwalaBoardResultActivity.this, GujranwalaBoardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
