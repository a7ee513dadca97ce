/*
 * Shows the verification page in a WebView with JavaScript, zoom and wide-viewport settings. A
 * waiting layout with a Lottie animation stays up until a page finishes loading. Then the web
 * container is made visible and the animation is stopped.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.DrivingLicense.Sindh;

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

public class SindhLicsResultFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout container;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        // The page is always loaded from this fixed address.
        url = "https://dls.gos.pk/online-verification.html";
        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        this.container = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The runnable is run inline at once, so the on-screen zoom buttons are hidden while pinch
        // zoom stays on through the built-in controls.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        runnable.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Clearing the cache, including disk files, and the history before the first load means
        // the page is not served from a stored copy.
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
                // Also runs after every page opened from a link, so it just re-applies the visible
                // state.
                SindhLicsResultFragment.this.container.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);

                loadingAnimation.cancelAnimation();
            }
        });
        webView.loadUrl(url);

        return view;
    }
}
