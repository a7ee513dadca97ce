/*
 * Displays a web page whose address arrives in the "NAWAIWAQT" fragment argument, with a loading
 * screen until the page finishes. onCreateView binds the views and sets up the WebView. It then
 * installs a client that keeps links inside this view and reveals the page container once a page
 * has loaded, and finally starts the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Nawaiwaqt;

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

public class NawaiWaqtResultFragment extends Fragment {
    WebView webView;
    com.airbnb.lottie.LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    String url;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
        // getArguments() is null when no bundle was passed, so the navigating code must supply one
        // that holds this key.
        url = getArguments().getString("NAWAIWAQT");

        webView = (WebView) inflate.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) inflate.findViewById(R.id.waitLayout);
        webViewContainer = inflate.findViewById(R.id.webview_contatiner);


        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable is called directly, so the on-screen zoom buttons are hidden right here
        // while pinch zoom stays enabled.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // This fires after each finished page, followed links included, so later pages
                // repeat these calls.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });

        webView.loadUrl(url);

        return inflate;
    }
}
