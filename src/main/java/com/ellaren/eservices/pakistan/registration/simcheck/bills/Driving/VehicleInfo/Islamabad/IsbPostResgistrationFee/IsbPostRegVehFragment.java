/*
 * Loads a fixed calculator page into a WebView with zoom and JavaScript enabled, showing a waiting
 * animation until rendering is done. Settings are applied and the cache and history are cleared
 * before the client is attached and the first request is made. Every link followed inside the page
 * stays in this view. Each completed page load reveals the container and removes the waiting
 * layout.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Islamabad.IsbPostResgistrationFee;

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

public class IsbPostRegVehFragment extends Fragment {

    String url;
    WebView webView;
    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflater_view=inflater.inflate(R.layout.fragment_web_view, container, false);

        url="http://www.islamabadexcise.gov.pk/CALC/MCAL.HTM";

        webView=(WebView)inflater_view.findViewById(R.id.webview);
        loadingView=(LottieAnimationView) inflater_view.findViewById(R.id.loading);
        waitLayout=(RelativeLayout)inflater_view.findViewById(R.id.waitLayout);
        webViewContainer=(LinearLayout)inflater_view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable is invoked synchronously, so the zoom button overlay is switched off before
        // loading begins. Built-in pinch zoom set just above keeps working.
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
            public void onPageFinished(WebView view, String url) {
                // This fires once per finished page, not just the first, and repeating these calls
                // produces the same visible state each time.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in the same view and returning true tells the WebView the
                // navigation was handled here, so no outside app opens.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return inflater_view;
    }

}
