package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.Railway.TrainTimings;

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

public class TrainTimingsFragment extends Fragment {

    WebView webView;

    String url;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.layout.fragment_web_view, container, false);
        // Fixed start page. Every link followed after it also opens inside this WebView.
        url = "https://pakrail.gov.pk/TrainTiming.aspx";
        //initializing webview and loading views
        webView = (WebView) rootView.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) rootView.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) rootView.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) rootView.findViewById(R.id.webview_contatiner);


        // Enable zooming
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true); // Enable built-in zoom controls
        // run() is called directly rather than posted, so this setting applies synchronously
        // before the first load. Pinch zoom stays active while the on-screen zoom buttons are
        // hidden.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        runnable.run();


        // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);



        // Enable content scaling to fit the screen
        webView.getSettings().setLoadWithOverviewMode(true);
        // With overview mode, the page is laid out at its declared width and then zoomed out to
        // fit the screen.
        webView.getSettings().setUseWideViewPort(true);

        // Clear cache
        webView.clearCache(true);
        // Passing true also drops disk-cached files, so each opening of this screen fetches the
        // timings page again.
        webView.clearHistory(); // clear the navigation history
        // Set a WebViewClient to handle page navigation
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Show the page and hide the loading layout when the page has finished loading
                webviewContainer.setVisibility(View.VISIBLE);
                // This can run more than once for a single navigation. The visibility changes are
                // idempotent, so repeats are harmless.
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Load all URLs within the WebView
                view.loadUrl(url);
                // Returning true after loading the URL here keeps every link, including external
                // ones, in this WebView instead of handing it to another app.
                return true;
            }

        });

        // The load starts only after the client is set, so the first onPageFinished reaches the
        // handler above.
        webView.loadUrl(url);

        return rootView;
    }

}
