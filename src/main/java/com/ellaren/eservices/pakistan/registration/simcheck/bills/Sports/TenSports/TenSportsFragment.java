/*
 * Shows a fixed live-streaming page in a WebView that uses the shared web view layout, and locks
 * the activity to landscape while the view exists. onCreateView sets up zoom, JavaScript and
 * wide-viewport scaling, and wipes the cache and history. It then installs a client that keeps
 * links in the same WebView and swaps the wait screen for the page once loading ends, and starts
 * the load. onDestroyView switches the activity back to portrait.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Sports.TenSports;

import android.content.pm.ActivityInfo;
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

public class TenSportsFragment extends Fragment {

    WebView webView;
    String url;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_web_view, container, false);

        // Set before the page loads so it first lays out in landscape; onDestroyView undoes this.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        url = "https://www.tensports.com.pk/live/";

        webView = v.findViewById(R.id.webview);

        loadingAnimation = v.findViewById(R.id.loading);
        waitLayout = v.findViewById(R.id.waitLayout);
        webViewContainer = v.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Runs synchronously on this thread. It only hides the on-screen zoom buttons, so the
        // pinch zoom turned on by the previous line stays active.
        new Runnable() {
            @Override
            public void run () {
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
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Always portrait, whatever orientation the activity had before this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
