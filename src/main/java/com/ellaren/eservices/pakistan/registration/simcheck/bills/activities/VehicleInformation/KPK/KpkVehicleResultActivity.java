/*
 * Shows the page at a URL handed over in the "KPK_VEHICLE" extra inside a WebView, and keeps a
 * waiting layout with a Lottie animation up until loading finishes. KpkVehicleActivity builds that
 * URL from the district stored in preferences and the typed registration number. Links followed
 * inside the page stay in the same WebView. Leaving through the back key or the toolbar arrow
 * reopens KpkVehicleActivity and finishes this task's activities.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.VehicleInformation.KPK;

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

public class KpkVehicleResultActivity extends AppCompatActivity {

    /**
     * Null when there are no extras or no KPK_VEHICLE entry; it is passed to loadUrl unchanged.
     */
    public String vehicleUrl;
    public WebView webView;
    public LottieAnimationView loadingView;
    public LinearLayout webviewContainer;
    public RelativeLayout waitLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Getting data from intent
        Bundle mbundle = getIntent().getExtras();
        if (mbundle != null) {
            vehicleUrl = mbundle.getString("KPK_VEHICLE");
        }

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webviewContainer = findViewById(R.id.webview_contatiner);
        // Pinch zoom is on while the on-screen zoom buttons are hidden, and overview mode with a
        // wide viewport scales the page to fit the screen width.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared before the first load, so no cached copy of an earlier
        // lookup's page is reused.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // This runs for every finished page, including ones reached through links, so the
                // reveal repeats but has the same effect each time.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(vehicleUrl);

    }

    @Override
    public void onBackPressed() {
            Intent intent = new Intent(KpkVehicleResultActivity.this, KpkVehicleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();

    }

    // Toolbar back button handler
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int currentItem = item.getItemId();
        switch (currentItem) {
            case android.R.id.home:
                Intent intent = new Intent(KpkVehicleResultActivity.this, KpkVehicleActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finishAffinity();
                return true;

        }

        return super.onOptionsItemSelected(item);
    }



    @Override
    public void onDestroy() {
        // The WebView is destroyed before super.onDestroy() so its resources are released while
        // the activity is ending.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
