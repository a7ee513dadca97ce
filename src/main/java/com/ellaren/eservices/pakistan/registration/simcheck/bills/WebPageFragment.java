/*
 * Hosts one WebView page whose URL the subclass constructor fixes. onCreateView inflates the
 * shared layout, applies zoom, JavaScript and viewport settings, installs a client and starts the
 * load. The client's onPageFinished reveals the page container and hides the wait layout with its
 * animation. The domStorage flag is read only in onCreateView, while landscape is read there and
 * again in onDestroyView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills;

import android.content.pm.ActivityInfo;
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

/**
 * Opens one site in a WebView and keeps the wait layout up until it loads. A landscape page turns
 * the screen to landscape while it is open and back to portrait when it closes.
 */
public class WebPageFragment extends Fragment {
    final String url;
    /**
     * Subclasses set these in their constructor, before onCreateView reads them.
     */
    protected boolean domStorage, landscape;
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;

    public WebPageFragment(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        if (landscape) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webViewContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setJavaScriptEnabled(true);
        if (domStorage) webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and history each time the view is created makes every visit fetch the
        // page afresh.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Runs after every finished load, including links followed inside the page, and each
            // time it sets the same visibility again.
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Loads each tapped link in this same WebView and returns true, so link taps stay
            // inside the fragment.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Always turns to portrait, not back to whatever orientation was in effect before the page
        // opened.
        if (landscape) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
