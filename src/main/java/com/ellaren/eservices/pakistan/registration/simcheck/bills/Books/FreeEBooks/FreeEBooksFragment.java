/*
 * Shows one fixed web page in the shared fragment_web_view layout, with a Lottie loading overlay
 * shown until a page finishes. Settings, cache clearing and the WebViewClient are all in place
 * before the final loadUrl, so the client sees that first load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Books.FreeEBooks;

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

public class FreeEBooksFragment extends Fragment {
    String url;
    WebView webView;
    RelativeLayout loadingOverlay;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://aynrand.org/students/free-books/";
        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        loadingOverlay = view.findViewById(R.id.waitLayout);
        webViewContainer = view.findViewById(R.id.webview_contatiner);
        // Built-in zoom keeps pinch gestures working; the Runnable below then hides the on-screen
        // zoom buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // run() is called directly, so the setting applies at once on this thread rather than
        // being posted for later.
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Passing true also clears disk-cached files, so each new view fetches the page fresh.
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
                // Keeps each followed link in this WebView; returning true tells the WebView the
                // host has handled the load.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }

}
