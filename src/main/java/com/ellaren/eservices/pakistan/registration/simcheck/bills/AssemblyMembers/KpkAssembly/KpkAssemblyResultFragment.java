/*
 * Presents the assembly members picture index in a WebView, keeping a Lottie loading animation on
 * screen until the page is done. All setup happens in onCreateView: views are found in the shared
 * web view layout, and the WebView is configured for zoom, JavaScript and fit-to-width display
 * with cache and history cleared. A WebViewClient is installed before the load starts so
 * completion can hide the wait layout.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers.KpkAssembly;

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

public class KpkAssemblyResultFragment extends Fragment {
    WebView webView;
    LottieAnimationView loadingAnimation;
    String pageUrl;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.layout.fragment_web_view, container, false);
        pageUrl = "https://www.pakp.gov.pk/members-directory/picture-index/";
        webView = (WebView)view. findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview);
        loadingAnimation =(LottieAnimationView)view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.loading);
        waitLayout = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.waitLayout);
        webviewContainer = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview_contatiner);
        // Pinch zoom is enabled here. The Runnable below, run immediately rather than posted,
        // hides the on-screen zoom buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Passing true also clears disk-cached files, so the page is fetched fresh each time the
        // view is created.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading inside this view and returning true stops links from leaving the app for
                // a browser.
                view.loadUrl(url);
                return true;
            }

            // This method will be triggered when the Page Loading is completed
            public void onPageFinished(WebView view, String url) {

                // Switching visibility here rather than in onCreateView keeps the half-loaded page
                // hidden behind the animation.
                webviewContainer.setVisibility(view.VISIBLE);
                waitLayout.setVisibility(view.GONE);
                loadingAnimation.cancelAnimation();

            }

        });
        webView.loadUrl(pageUrl);

        return view;
    }
}
