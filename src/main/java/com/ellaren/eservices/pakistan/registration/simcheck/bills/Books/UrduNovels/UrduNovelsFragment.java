/*
 * Shows a fixed web site inside this screen's WebView, keeping a waiting layout with a Lottie
 * animation up until a page finishes loading. onCreateView inflates the layout, sets zoom,
 * JavaScript and wide-viewport options, empties the cache and history, installs a WebViewClient
 * and then starts the load. The client swaps the waiting layout for the web container when a load
 * ends and keeps every followed link inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Books.UrduNovels;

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

public class UrduNovelsFragment extends Fragment {

    WebView webView;
    String siteUrl;

    LottieAnimationView loadingAnimation;

    RelativeLayout waitLayout;
    LinearLayout webContainer;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        siteUrl = "http://kitaabghar.com/";
        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // This runs on the calling thread straight away, since run() is invoked directly.
                // Pinch zoom, enabled above, stays on while the on-screen zoom buttons are hidden.
                webView.getSettings().setDisplayZoomControls(false);

            }
        };
        runnable.run();

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setUseWideViewPort(true);
        // Passing true also removes the disk cache files, so the site is fetched afresh rather
        // than served from earlier copies.
        webView.clearCache(true);
        webView.clearHistory();

        // Force links and redirects to open in the WebView instead of in a browser


        webView.setWebViewClient(new WebViewClient() {

            // This is called for every finished load, including followed links, so repeating these
            // visibility changes and the cancel is harmless.
            public void onPageFinished(WebView view, String url) {

                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });


        webView.loadUrl(siteUrl);
        return view;
    }

}
