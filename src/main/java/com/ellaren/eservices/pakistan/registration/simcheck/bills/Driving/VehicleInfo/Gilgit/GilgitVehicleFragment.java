/*
 * Shows one external vehicle-search web page inside the app. onCreateView inflates a shared
 * web-view layout, finds the view and wait widgets, configures the WebView and starts loading the
 * address. A WebViewClient keeps link navigation inside the same view. When a page finishes
 * loading, it swaps the wait screen for the web container.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Gilgit;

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

public class GilgitVehicleFragment extends Fragment {
WebView webView ;
String url;

    LottieAnimationView loadingAnimation ;
    RelativeLayout waitLayout ;
    LinearLayout webContainer ;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);

        // Fixed start page, loaded once at the end of onCreateView; every navigation after that
        // goes through the WebViewClient below.
        url = "http://gbexcise.gov.pk/vehicle-search/";

        webView = root.findViewById(R.id.webview);
        loadingAnimation = root.findViewById(R.id.loading);
        waitLayout = root.findViewById(R.id.waitLayout);
        webContainer = root.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The anonymous Runnable is run directly on the current thread, so this has the same
        // effect as calling setDisplayZoomControls(false) inline: pinch zoom stays on, on-screen
        // zoom buttons are hidden.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Clearing the cache and history before the first load makes each new view fetch the page
        // fresh, with no back stack from a previous visit.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });

        webView.loadUrl(url);

        return root;
    }

}
