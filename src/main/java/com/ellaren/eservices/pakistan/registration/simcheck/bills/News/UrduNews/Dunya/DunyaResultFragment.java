/*
 * Shows one web page in a WebView: the address comes from the fragment arguments under the "DUNYA"
 * key, a wait layout with a Lottie animation stays up until a page finishes loading, and links
 * followed from that page load in the same view.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Dunya;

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

public class DunyaResultFragment extends Fragment {
    String url;
    WebView webView;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // This fragment needs an arguments bundle holding this key, because getArguments() is
        // dereferenced without a check.
        url = getArguments().getString("DUNYA");
        webView =  view.findViewById(R.id.webview);
        loadingAnimation =  view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webViewContainer =  view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Run at once on this thread, so the on-screen zoom buttons are hidden before the page
        // loads while the pinch zoom enabled above stays on.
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
        // The page starts with no cached copies and no back history.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(final WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }


}
