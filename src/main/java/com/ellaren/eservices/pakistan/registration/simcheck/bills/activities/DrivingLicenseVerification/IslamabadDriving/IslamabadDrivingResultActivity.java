/*
 * Shows an HTML page passed through the intent extras "data", "mime" and "encoding" in a WebView,
 * using the police site's address as the base so relative links and resources load from there. A
 * wait layout with an animation stays up until the WebView reports a finished page. Links followed
 * from the page load in the same WebView. Back and the up arrow reopen IslamabadDrivingActivity as
 * a fresh task.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.DrivingLicenseVerification.IslamabadDriving;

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

public class IslamabadDrivingResultActivity extends AppCompatActivity {


    public WebView webView;
    public LottieAnimationView loadingAnimation;
    public LinearLayout webViewContainer;
    public RelativeLayout waitLayout;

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


        // Without extras the three fields stay null and are handed to the WebView as they are.
        Bundle bundle = getIntent().getExtras();


        if (bundle != null) {

            htmlData = bundle.getString("data");
            mimeType = bundle.getString("mime");
            encoding = bundle.getString("encoding");


        }
        webView = findViewById(R.id.webview);
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        webViewContainer = findViewById(R.id.webview_contatiner);

        // Pinch zoom is on while setDisplayZoomControls(false) hides the on-screen buttons.
        // setInitialScale(1) asks for the smallest scale, so together with overview mode and a
        // wide viewport the page opens zoomed out to its full width.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setInitialScale(1);
        // The later setMixedContentMode call, to compatibility mode, replaces this setting.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared, so a result opens without cached pages or back history
        // from an earlier view.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setDisplayZoomControls(false);





        webView.setWebViewClient(new WebViewClient() {

            // Swaps the wait layout for the page container and stops the animation. It fires again
            // for each later page, setting the same state.
            @Override
            public void onPageFinished(WebView view, String url) {

                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){

                view.loadUrl(url);
                return true;
            }
        });

        // The client is set before this load, so the first page's finish reaches onPageFinished.
        webView.loadDataWithBaseURL("http://islamabadpolice.gov.pk:8082/",htmlData, mimeType, encoding, null );
    }

    /**
     * CLEAR_TOP and NEW_TASK plus finishAffinity reopen the form screen rather than returning
     * through the task's earlier screens.
     */
    @Override
    public void onBackPressed(){
        Intent billIntent = new Intent(IslamabadDrivingResultActivity.this, IslamabadDrivingActivity.class);
        billIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(billIntent);
        finishAffinity();
    }

    @Override
    public void onDestroy() {
        // Destroys the WebView before the activity's own teardown, releasing the page it holds.
        if (webView != null){
            webView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        if (item.getItemId() == android.R.id.home) {
            Intent back_intent = new Intent(IslamabadDrivingResultActivity.this, IslamabadDrivingActivity.class);
            back_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(back_intent);
            finishAffinity();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
