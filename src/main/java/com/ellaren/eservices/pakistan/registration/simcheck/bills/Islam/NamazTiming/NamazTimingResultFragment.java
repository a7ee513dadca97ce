/*
 * Loads one fixed web page into a WebView and shows a loading animation in its place until the
 * page has finished. onCreateView inflates the same web-view layout, applies zoom, JavaScript and
 * wide-viewport settings, wipes cache and history, and registers a client. That client reveals the
 * page container on each finished load and keeps followed links in this view.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.NamazTiming;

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

/**
 * A simple {@link Fragment} subclass.
 */
public class NamazTimingResultFragment extends Fragment {

    String url;
    WebView webView;
    LinearLayout webContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_web_view, container, false);

        url="https://www.islamicfinder.org/world/pakistan/1166993/";

        webView = (WebView)view.findViewById(R.id.webview);
        loadingAnimation= (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout=(RelativeLayout)view.findViewById(R.id.waitLayout);
        webContainer=(LinearLayout)view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The Runnable is invoked immediately on this thread, not posted, so the effect is the
        // same as a direct call: zoom gestures work while the zoom buttons stay hidden.
        new Runnable()
        {
            public void run()
            {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Wiping the cache, including files on disk, and the history means the page is fetched
        // anew each time this view is created.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Called after each page load, not only the first, and showing the container again
                // has no further effect.
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL in this view keeps navigation in the
                // fragment instead of opening an external app.
                view.loadUrl(url);
                return true;
            }

        });
        webView.loadUrl(url);


        return view;
    }

}
