/*
 * Shows one fixed web page in the shared fragment_web_view layout, with a Lottie loading overlay
 * shown until a page finishes. Zoom, JavaScript and viewport settings, cache clearing and the
 * WebViewClient all come before the final loadUrl, so the first load reaches the client.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Books.PakVirtualLibrary;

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

public class PakVirtualLibFragment extends Fragment {
    String url;
    WebView webView;
    RelativeLayout loadingOverlay;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://pdfbooksfree.pk/";
        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        loadingOverlay = view.findViewById(R.id.waitLayout);
        webViewContainer = view.findViewById(R.id.webview_contatiner);
        // Built-in zoom allows pinch gestures; the Runnable below turns off the on-screen zoom
        // buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // A direct run() call, not a post, so the setting is applied right away on this thread.
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // With true, disk-cached files are cleared too, so every new view loads the page fresh.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every followed link opens in this WebView; returning true signals that the host
                // has taken the load.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }

}
