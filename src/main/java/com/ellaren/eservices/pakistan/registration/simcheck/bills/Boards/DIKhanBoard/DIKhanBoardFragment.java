/*
 * Shows a fixed website in a WebView and keeps a waiting animation on screen until a page has
 * finished loading. onCreateView finds the views in the shared web-view layout and sets up zoom,
 * JavaScript and wide-viewport fitting. It then clears the cache and history, installs a client
 * and starts the load. The client's onPageFinished hides the waiting layout and reveals the page
 * container.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.DIKhanBoard;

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

public class DIKhanBoardFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_web_view, viewGroup, false);
        this.url = "http://www.bisedik.edu.pk/Default.aspx#";
        this.webView = (WebView) inflate.findViewById(R.id.webview);
        this.loadingAnimation = (LottieAnimationView) inflate.findViewById(R.id.loading);
        this.waitLayout = (RelativeLayout) inflate.findViewById(R.id.waitLayout);
        this.webviewContainer = (LinearLayout) inflate.findViewById(R.id.webview_contatiner);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // Invoked directly with run(), so it executes immediately on this thread: display zoom
        // buttons are hidden while pinch zoom stays on.
        new Runnable() {
            @Override
            public void run() {
                DIKhanBoardFragment.this.webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // true also clears disk-cached files, so the page is not served from an earlier copy.
        this.webView.clearCache(true);
        this.webView.clearHistory();
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String str) {
                // Fires for every completed load, including links followed later; calling it again
                // changes nothing.
                DIKhanBoardFragment.this.webviewContainer.setVisibility(View.VISIBLE);
                DIKhanBoardFragment.this.waitLayout.setVisibility(View.GONE);
                DIKhanBoardFragment.this.loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String str) {
                // Links load in this WebView, and returning true tells WebView the app handled the
                // URL, so it is not passed to another app.
                webView.loadUrl(str);
                return true;
            }
        });
        this.webView.loadUrl(this.url);
        return inflate;
    }
}
