/*
 * Shows the Punjab assembly members listing in a WebView, with a Lottie animation in a wait layout
 * until loading completes. onCreateView inflates the shared web view layout, configures zoom,
 * JavaScript and viewport scaling, and wipes cache and history. It sets a WebViewClient before
 * calling loadUrl so the first finished page triggers the switch to web content.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers.PunjabAssembly;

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

public class PunjabAssemblyResultFragment extends Fragment {
    WebView webView;
    LottieAnimationView loadingAnimation;
    String pageUrl;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        pageUrl = "https://www.pap.gov.pk/members/listing/en";
        webView = (WebView)view. findViewById(R.id.webview);
        loadingAnimation =(LottieAnimationView)view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webviewContainer = view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable executes immediately via run(), hiding the on-screen zoom buttons while
        // keeping pinch zoom.
        new Runnable() {
            @Override
            public void run() {
               webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps followed links in this WebView.
                view.loadUrl(url);
                return true;
            }
            // Called when a page finishes loading. It shows the content, hides the wait layout and
            // stops the animation, and repeats harmlessly for later link loads.
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(view.VISIBLE);
                waitLayout.setVisibility(view.GONE);
                loadingAnimation.cancelAnimation();
            }

        });
        webView.loadUrl(pageUrl);
        return view;
    }
}
