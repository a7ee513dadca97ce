/*
 * Opens a fixed web page in an embedded WebView built from the shared fragment_web_view layout.
 * onCreateView configures zoom, JavaScript and viewport settings, sets a client that keeps
 * navigation in the same WebView and swaps the wait layout for the page container when a load
 * ends, then loads the start address.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.LandRecords.PunjabRecord.OnlineFard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class OnlineFardFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_web_view, container, false);

        this.url = "https://onlinefard.punjab-zameen.gov.pk/";

        this.webView = (WebView) view.findViewById(R.id.webview);
        this.loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        this.waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);

        this.webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        // Pinch zoom is enabled here; the following block turns off the on-screen zoom buttons.
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);

        // Invoking run() directly executes the body immediately on this thread, so the setting is
        // in place before the first load.
        new Runnable() {
            @Override
            public void run() {
                OnlineFardFragment.this.webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();

        this.webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its declared width, then fits it
        // to the screen.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // Passing true also removes disk-cached files, so no earlier copy of the page is reused;
        // clearHistory empties the back list.
        this.webView.clearCache(true);
        this.webView.clearHistory();

        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                OnlineFardFragment.this.webViewContainer.setVisibility(View.VISIBLE);
                OnlineFardFragment.this.waitLayout.setVisibility(View.GONE);
                OnlineFardFragment.this.loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView viewx, String url) {
                viewx.loadUrl(url);
                return true;
            }
        });

        this.webView.loadUrl(this.url);

        return view;
    }

}
