/*
 * Loads the Gilgit assembly members page into a WebView inside the shared web view layout, showing
 * a wait layout with a Lottie animation until the page is ready. The view references are looked up
 * first, then zoom, JavaScript and viewport scaling are set and old cache and history are cleared.
 * The WebViewClient is attached before loadUrl so its onPageFinished sees the very first load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers.GilgitAssembly;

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

public class GilgitAssemblyResultFragment extends Fragment {
    WebView webView;
    LottieAnimationView loadingAnimation;
    String pageUrl;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.layout.fragment_web_view, container, false);
        pageUrl = "https://gba.gov.pk/members/";
        webView = (WebView)view. findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview);
        loadingAnimation =(LottieAnimationView)view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.loading);
        waitLayout = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.waitLayout);
        webviewContainer = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable runs synchronously on the spot. It hides the zoom buttons so pinch zoom
        // works without on-screen controls.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport, overview mode zooms out so a desktop-width page fits
        // the screen on first display.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Handling the URL here and returning true keeps navigation in this WebView.
                view.loadUrl(url);
                return true;
            }

            // This method will be triggered when the Page Loading is completed
            public void onPageFinished(WebView view, String url) {

                                // Reveals the web content and stops the animation. waitLayout
                                // becomes GONE, so it no longer takes up layout space.
                                webviewContainer.setVisibility(view.VISIBLE);
                waitLayout.setVisibility(view.GONE);
                loadingAnimation.cancelAnimation();

            }

        });
        webView.loadUrl(pageUrl);

        return view;
    }
}
