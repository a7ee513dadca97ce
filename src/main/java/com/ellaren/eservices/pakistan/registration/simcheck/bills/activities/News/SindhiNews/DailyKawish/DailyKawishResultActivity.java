/*
 * Shows the page address passed in the "Kawish" extra in a WebView, keeping a loading animation on
 * screen until a page finishes loading. Links followed inside the page are handed to
 * WebPageActivity.openLink instead of being loaded here. Back and Up step back through the WebView
 * history when they can, and otherwise return to DailyKawishActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.News.SindhiNews.DailyKawish;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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

public class DailyKawishResultActivity extends AppCompatActivity {

    public String url;
    public WebView webView;
    public LottieAnimationView loadingView;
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

        Bundle extras = getIntent().getExtras();
        if(extras != null)
        {
            // url stays null when the intent carries no extras.
            url = extras.getString("Kawish");
        }

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);

        // Enables pinch zoom without on-screen controls. Wide viewport plus overview mode makes
        // the page open zoomed out to fit the screen width.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache (disk files included) and the history before loading makes each visit
        // fetch the page afresh, with no earlier entries to go back to.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the link itself, so only the
                // initial loadUrl renders inside this screen.
                WebPageActivity.openLink(view, url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Swaps the waiting layout for the page container and stops the animation once
                // loading ends.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
        });
        Log.i("val",url);
        webView.loadUrl(url);



    }

    @Override
    public void onBackPressed() {

            // Back walks the WebView history first. Only when no history is left does it go to the
            // date screen, using the same flags and finishAffinity that the date screen uses for
            // its own back.
            if (webView != null && webView.canGoBack())
            {
                webView.goBack();
            }
            else{
                Intent intent = new Intent(DailyKawishResultActivity.this, DailyKawishActivity.class);
                intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finishAffinity();
            }


    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before the activity is torn down, so the view is released while the
        // activity still exists.
        if(webView != null)
        {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up follows the same rule as back: WebView history first, then the date screen.
                if (webView != null && webView.canGoBack())
                {
                    webView.goBack();
                }
                else{
                    Intent intent = new Intent(DailyKawishResultActivity.this, DailyKawishActivity.class);
                    intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finishAffinity();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
