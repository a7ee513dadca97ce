/*
 * Shows the FedEx Pakistan tracking page inside a WebView. A wait layout with a Lottie animation
 * stays on screen until a page finishes loading. onCreateView turns on zoom, JavaScript and
 * wide-viewport settings and clears the cache and history. It then installs a client that keeps
 * navigation inside the view, and only after that starts the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.FedEx;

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

public class FedExResultFragment extends Fragment {


    WebView webView;
    String trackingUrl;

    LinearLayout webContainer;
    RelativeLayout waitLayout;

    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        trackingUrl = "https://www.fedex.com/en-pk/tracking.html";

         webView = view.findViewById(R.id.webview);

        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);

        webView.getSettings().setBuiltInZoomControls(true);

        // The runnable runs at once on the calling thread, so this is the same as calling
        // setDisplayZoomControls directly. Pinch zoom stays on while the on-screen zoom buttons
        // are hidden.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        r.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.clearCache(true);
        webView.clearHistory();

        // onPageFinished also fires for later pages reached through links, where the visibility
        // swap simply repeats.
        webView.setWebViewClient(new WebViewClient() {

            public void onPageFinished(WebView view, String url) {

                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Loading the URL into the same view and returning true keeps link navigation inside
            // this WebView instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;

            }
        });

        // The load is started last so the client above is already in place when the first
        // onPageFinished arrives.
        webView.loadUrl(trackingUrl);


        return view;
    }
}
