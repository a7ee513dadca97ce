/*
 * Shows a fixed website in a WebView, with a waiting animation until the first page has finished
 * loading. onCreateView finds the views in the shared web-view layout and sets up zoom, JavaScript
 * and wide-viewport scaling. It then clears cached data and history, installs a client and starts
 * the load. The client's onPageFinished callback swaps the waiting layout for the page container.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.DGKhanBoard;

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

public class DGKhanBoardFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
        this.url = "https://www.bisedgkhan.edu.pk/";
        this.webView = (WebView) inflate.findViewById(R.id.webview);
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.loading);
        this.waitLayout = (RelativeLayout) inflate.findViewById(R.id.waitLayout);
        this.webviewContainer = (LinearLayout) inflate.findViewById(R.id.webview_contatiner);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // run() is called directly, so this runs at once on the calling thread, before the load
        // starts; it hides the on-screen zoom buttons and keeps the pinch zoom enabled just above.
        new Runnable() {
            @Override
            public void run() {
                DGKhanBoardFragment.this.webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // Passing true also deletes disk-cached files, so no stored copy of the page is reused.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // Called after each finished load, followed links included; repeat calls leave the
                // views unchanged.
                DGKhanBoardFragment.this.webviewContainer.setVisibility(View.VISIBLE);
                DGKhanBoardFragment.this.waitLayout.setVisibility(View.GONE);
                DGKhanBoardFragment.this.loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Every link opens in this same WebView, and returning true marks it as handled by
                // the app, so no other app is asked to open it.
                webView.loadUrl(str);
                return true;
            }
        });
        this.webView.loadUrl(this.url);
        return inflate;
    }
}
