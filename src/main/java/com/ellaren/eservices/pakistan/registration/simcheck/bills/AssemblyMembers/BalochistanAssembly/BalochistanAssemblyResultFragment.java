/*
 * Displays the Balochistan assembly members page in an embedded WebView, with a Lottie animation
 * covering the screen until loading finishes. onCreateView inflates the shared web view layout,
 * sets zoom, JavaScript and viewport scaling, and clears cached data. It then installs a
 * WebViewClient before starting the load, so the first completed page swaps the wait layout for
 * the web content.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers.BalochistanAssembly;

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

public class BalochistanAssemblyResultFragment extends Fragment {
    WebView webView;
    LottieAnimationView loadingAnimation;
    String pageUrl;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.layout.fragment_web_view, container, false);
        pageUrl = "http://pabalochistan.gov.pk/new/memberspage/";
        webView = (WebView)view. findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview);
        loadingAnimation =(LottieAnimationView)view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.loading);
        waitLayout = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.waitLayout);
        webviewContainer = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
       webView.getSettings().setBuiltInZoomControls(true);
        // Calling run() directly executes this body right here rather than posting it. It hides
        // the on-screen zoom buttons while pinch zoom stays enabled.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are wiped so each new view fetches a fresh page and Back has no
        // earlier entries.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // This method will be triggered when the Page Loading is completed
            public void onPageFinished(WebView view, String url) {

                // Also runs for later link loads; repeating these calls is harmless.
                webviewContainer.setVisibility(view.VISIBLE);
                waitLayout.setVisibility(view.GONE);
                loadingAnimation.cancelAnimation();

            }

        });
        webView.loadUrl(pageUrl);

        return view;
    }
}
