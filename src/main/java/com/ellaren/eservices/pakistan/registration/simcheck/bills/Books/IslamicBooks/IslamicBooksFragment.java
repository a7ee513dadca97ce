/*
 * Shows one fixed web page in the shared fragment_web_view layout, with a Lottie loading overlay
 * shown until a page finishes. Settings, cache clearing and the WebViewClient are set before the
 * final loadUrl, so the client handles that first load too.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Books.IslamicBooks;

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

public class IslamicBooksFragment extends Fragment {
    String url;
    WebView webView;
    RelativeLayout loadingOverlay;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://besturdubooks.net/";
        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        loadingOverlay = view.findViewById(R.id.waitLayout);
        webViewContainer = view.findViewById(R.id.webview_contatiner);
        // Built-in zoom keeps pinch gestures available, while the Runnable below hides the
        // on-screen zoom buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        Runnable run = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // Invoked directly rather than posted, so the setting takes effect immediately on this
        // thread.
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The true argument clears disk-cached files as well, so the page is fetched afresh each
        // time the view is built.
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
                // Loads each followed link in this same WebView, and returning true marks the load
                // as handled by the host.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }

}
