package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.Skyways;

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

public class SkywaysResultFragment extends Fragment {

    WebView webView;

    String url;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Fixed start page. Any link the user follows from here stays in this WebView.
        url = "https://www.skyways.pk/";
        //initializing webview and loading views
        webView = (WebView) rootView.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) rootView.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) rootView.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) rootView.findViewById(R.id.webview_contatiner);
        // Enable zooming
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true); // Enable built-in zoom controls

        // Hide zoom controls (the buttons below the WebView)
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // Executed immediately on the calling thread, so the zoom buttons are hidden before the
        // page loads. Pinch zoom still works.
        runnable.run();

        // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        // Enable content scaling to fit the screen
        webView.getSettings().setLoadWithOverviewMode(true);
        // Paired with overview mode, this lays the site out at its own width and scales it down to
        // the screen.
        webView.getSettings().setUseWideViewPort(true);

        // Clear cache
        webView.clearCache(true);
        // Cache is cleared including disk files, so every visit loads the site fresh.
        webView.clearHistory(); // clear the navigation history
        // Set a WebViewClient to handle page navigation
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Show the page and hide the loading layout when the page has finished loading
                webviewContainer.setVisibility(View.VISIBLE);
                // onPageFinished may fire repeatedly for one page. Showing the container and
                // hiding the wait layout again does no harm.
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Load all URLs within the WebView
                view.loadUrl(url);
                // Loading the URL and returning true keeps navigation inside this WebView,
                // including links to other domains.
                return true;
            }

        });

        // Called after setWebViewClient so the loading layout is dismissed by the handler above.
        webView.loadUrl(url);

        return rootView;
    }


}
