/*
 * Shows a fixed dua web page inside the app. onCreateView inflates the shared web view layout,
 * configures the WebView for zoom, JavaScript and fit-to-width display, and starts the load. When
 * the WebViewClient reports a finished page, it hides the wait layout, stops the Lottie animation
 * and shows the web content container.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.Dua;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class DuaResultFragment extends Fragment {

    WebView webView;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;
    String url;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        url = "https://www.islamicfinder.org/duas/";
        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webviewContainer = view.findViewById(R.id.webview_contatiner);

        // Pinch zoom is enabled through the built-in controls, and the block below hides their
        // on-screen buttons. The Runnable is invoked directly, so it runs synchronously on this
        // thread before loading starts.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport lays the page out at full width and zooms out to fit
        // the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cached resources, including disk files, and back history are dropped so each opening
        // fetches fresh content.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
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
