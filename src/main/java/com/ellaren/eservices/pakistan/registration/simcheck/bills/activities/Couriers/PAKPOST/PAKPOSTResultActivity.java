/*
 * Opens the tracking URL passed in the "PAKPOST" extra in a WebView. While the page loads, a wait
 * layout with a Lottie animation is shown. When onPageFinished fires, the content layout is shown
 * and the animation stops. Links stay inside the WebView, and Back or Up returns to
 * PAKPOSTActivity. The WebView is destroyed together with the activity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Couriers.PAKPOST;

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

public class PAKPOSTResultActivity extends AppCompatActivity {

    /**
     * Taken from the "PAKPOST" extra set by PAKPOSTActivity; it stays null when the intent has no
     * extras.
     */
    public String url;

    public WebView webView;

    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout contentLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);


        Bundle bundle = getIntent().getExtras();
        if(bundle!=null)
        {
            url = bundle.getString("PAKPOST");
        }
        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        contentLayout = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays available, but the on-screen zoom buttons are hidden.
        webView.getSettings().setDisplayZoomControls(false);
        // JavaScript is enabled so that scripts in the tracking page can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared so that each lookup starts fresh and back navigation
        // cannot reach an earlier result.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            // When the page is loaded.
            // Hide the loadingView and show tracking information
            @Override
            public void onPageFinished(WebView view, String url) {
                // Swaps the wait layout for the content after each finished load, including link
                // navigations; repeating this has no further effect.
                contentLayout.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps navigation inside this WebView; returning true tells the WebView that this
                // code has loaded the URL itself.
                view.loadUrl(url);
                return true;
            }
        });

        // The load starts only after the client is set, so the first onPageFinished reaches the
        // handler above.
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Restarts the input screen and clears this affinity instead of popping back normally.
        Intent intent1 = new Intent(this, PAKPOSTActivity.class);
        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent1);
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Releases the WebView before the activity's own teardown.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up behaves like Back and returns to PAKPOSTActivity.
                Intent i = new Intent(this, PAKPOSTActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finishAffinity();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
