/*
 * Shows the search results by loading the URL passed in the FAISAL_MOVERS extra into a WebView,
 * with a loading animation until a page finishes. Back and the toolbar's up arrow step back
 * through the WebView's history first. Only when there is no history left do they return to
 * FaisalMoverActivity.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Tickets.FaisalMovers;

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

public class FaisalMoverResultActivity extends AppCompatActivity {

    public WebView webView;

    public String searchUrl;

    public LottieAnimationView loadingView;
    public RelativeLayout waitLayout;
    public LinearLayout webviewContainer;

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Same behaviour as onBackPressed: WebView history first, then leave the screen.
        switch (menuItem.getItemId()) {
            case android.R.id.home:{
                if(webView != null && webView.canGoBack()){
                    webView.goBack();
                }else{
                    // CLEAR_TOP plus finishAffinity replaces this screen with FaisalMoverActivity,
                    // whose onCreate then restores the saved cities.
                    Intent intent = new Intent(this, FaisalMoverActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAffinity();
                }

                return true;
            }
            default: return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the bill_detail layout, which supplies the webview, loading, waitLayout and
        // webview_contatiner views.
        setContentView(R.layout.bill_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        //Get Extra
        Bundle extras = getIntent().getExtras();

        // searchUrl stays null when the activity is started without extras.
        if(extras != null){
            searchUrl = extras.getString("FAISAL_MOVERS");
        }


        //Setup Webview
        webView = (WebView) findViewById(R.id.webview);

        loadingView = (LottieAnimationView) findViewById(R.id.loading);
        waitLayout = (RelativeLayout) findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) findViewById(R.id.webview_contatiner);

        // Pinch zoom without on-screen buttons, JavaScript on, and pages scaled out to fit the
        // screen width.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared before loading, so canGoBack is false on the first page
        // and back leaves the screen from there.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs after every page load, not only the first; later calls just re-apply the
                // same visibility.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Web links load in this same WebView, so navigation stays in the screen and is
                // recorded in its back history; other schemes (tel:, mailto:, share links) go to
                // the app that handles them.
                WebPageActivity.openLink(view, url);
                return true;
            }


        });
        webView.loadUrl(searchUrl);
    }



    @Override
    public void onBackPressed() {

        if(webView != null && webView.canGoBack()){
            webView.goBack();
        }else{
            Intent intent = new Intent(this, FaisalMoverActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finishAffinity();
        }

    }

    @Override
    public void onDestroy() {
        if(webView != null){
            // The null check covers the case where onCreate never assigned the view; destroy
            // releases the WebView before the activity itself is torn down.
            webView.destroy();
        }

        super.onDestroy();
    }
}
