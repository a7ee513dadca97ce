/*
 * Displays a tracking page in an embedded WebView, taking the URL from the fragment arguments
 * under the key "CALLC". The WebView is configured and its client installed before loadUrl runs.
 * As a result, the first page to finish hides the waiting layout, stops the Lottie animation and
 * reveals the content container.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.CallCourier;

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

public class CallCourierResultFragment extends Fragment {
    String url ;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_web_view, container, false);

        // The key must match the one the entry screen puts in its Bundle; with any other key, url
        // is null.
        url=getArguments().getString("CALLC");

        webView=(WebView)view.findViewById(R.id.webview);

        loadingAnimation=(LottieAnimationView)view.findViewById(R.id.loading);

        waitLayout=view.findViewById(R.id.waitLayout);

        webViewContainer=(LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Runnable r = new Runnable(){
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // run() is called directly, so this executes at once on the current thread. Pinch zoom
        // stays enabled and only the on-screen zoom buttons are hidden.
        r.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Passing true also clears cached disk files, so each opening fetches the page fresh and
        // starts with empty history.
        webView.clearCache(true);
        webView.clearHistory();


        webView.setWebViewClient(new WebViewClient() {

            // This fires for each finished page, including redirects and followed links; after the
            // first call, the repeats change nothing.
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Loading the URL here and returning true keeps every link and redirect inside this
            // WebView.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return view;
    }
}
