/*
 * Displays a result page that arrives as an HTML string in the intent rather than being fetched.
 * onCreate reads the data, mime and encoding extras, configures the WebView, and loads the string
 * against the form page's address, hiding the wait layout once a page finishes. Back and up step
 * through WebView history first; otherwise they start a fresh PBTELahoreActivity, which fetches
 * its form again. onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Boards.PBTELahore;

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

public class PBTELahoreResultActivity extends AppCompatActivity {
    public RelativeLayout waitLayout;
    public LinearLayout contentLayout;
    public WebView webView;
    public LottieAnimationView loadingView;
    public String data, mime, encoding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle bundle = getIntent().getExtras();
        // Without extras, data, mime and encoding all stay null.
        if (bundle != null) {
            data = bundle.getString("data");
            mime = bundle.getString("mime");
            encoding = bundle.getString("encoding");
        }

        webView = findViewById(R.id.webview);
        loadingView = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
        contentLayout = findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Allows http resources referenced by the page to load even though the base address is
        // https.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL keeps followed links inside this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires after each page load; once the first one finishes, the wait layout and
                // animation are gone for good.
                contentLayout.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
        });
        // The base URL makes relative links, images and styles in the returned HTML resolve
        // against the form page's site rather than failing as bare paths.
        webView.loadDataWithBaseURL("https://www.pbte.edu.pk/onlineservices/result.aspx", data, mime, encoding, null);
    }


    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            Intent intent = new Intent(this, PBTELahoreActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // finishAffinity closes this activity and those below it with the same affinity, so
            // only the new PBTELahoreActivity remains, and it restores the saved course.
            finishAffinity();
        }

    }

    @Override
    public void onDestroy() {
        // Destroying the WebView before super releases its page and resources.
        if (webView != null) webView.destroy();
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up follows the same rule as back: WebView history first, then the form screen.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    Intent intent = new Intent(this, PBTELahoreActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finishAffinity();
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
