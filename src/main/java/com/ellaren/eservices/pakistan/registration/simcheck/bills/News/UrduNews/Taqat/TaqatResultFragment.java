/*
 * Shows the page at the URL passed under the "TAQAT" argument in a WebView. A wait layout with a
 * loading animation stays visible until the page finishes loading.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Taqat;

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

public class TaqatResultFragment extends Fragment {
    String resultUrl;
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout contentContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // getArguments() must be non-null, so this fragment has to be reached through a navigation
        // that supplies the bundle, as TaqatFragment does.
        resultUrl = getArguments().getString("TAQAT");

        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        contentContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The runnable is called directly, so it runs at once on the current thread. Zoom gestures
        // stay enabled while the on-screen zoom buttons are hidden.
        final Runnable r = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        r.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clears cached content and back history so each opening fetches the page anew.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs on each finished page load and swaps the wait layout for the content.
                contentContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loads every link inside this same WebView and returns true, so following a link
                // doesn't hand it to another app.
                webView.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(resultUrl);

        return view;
    }

}
