/*
 * Shows the page chosen on the previous screen in a WebView, reading its URL from the preferences
 * file that screen writes. A wait layout stays up until a page finishes loading; then the WebView
 * container is shown and the loading animation is stopped. Links followed inside the page load in
 * the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.KarachiFlights;

import android.content.Context;
import android.content.SharedPreferences;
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

public class KhiFlightsResultFragment extends Fragment {
     String selectedUrl;
     WebView webView;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_web_view,container,false);
        SharedPreferences preferences = getContext().getSharedPreferences("khi_flightsTime", Context.MODE_PRIVATE);
        // The empty default covers the case where nothing has been saved yet.
        selectedUrl=preferences.getString("selectedInfo", "");
        webView=view.findViewById(R.id.webview);
        loadingAnimation=view.findViewById(R.id.loading);
        waitLayout=view.findViewById(R.id.waitLayout);
        webViewContainer=view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        // Built-in zoom turns on pinch gestures, and the runnable below hides the on-screen zoom
        // buttons while pinch stays on.
        webView.getSettings().setBuiltInZoomControls(true);
        final Runnable run = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport, this makes the page open zoomed out to its full width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and history makes each visit fetch the page fresh, with an empty back
        // stack in the WebView.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url){
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps the link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(selectedUrl);
        return view;
    }
}
