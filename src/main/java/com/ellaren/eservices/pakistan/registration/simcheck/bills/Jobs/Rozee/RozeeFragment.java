/*
 * Opens a recruitment site in a WebView behind a loading animation. onCreateView wires the shared
 * web layout, sets zoom, JavaScript and viewport options, and clears cache and history. It then
 * installs a client that reveals the page container when loading finishes and keeps followed links
 * inside the same view, and finally starts the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Jobs.Rozee;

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

public class RozeeFragment extends Fragment {

    WebView webView;
    LottieAnimationView loadingView;
    String url;
    RelativeLayout waitLayout;
    LinearLayout webContainer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://www.rozee.pk/";
        webView = (WebView) view.findViewById(R.id.webview);
        loadingView = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);
        // Gestures can zoom, but the built-in on-screen buttons are hidden by the Runnable below,
        // which runs immediately on this thread.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        Runnable r = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        r.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // With the wide viewport, pages are first shown zoomed out to fit their full width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Stored responses, including disk files, are removed once before loading; later requests
        // may still be cached normally.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Runs after each finished page; the first one swaps the wait screen for the content.
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }
}
