/*
 * Displays one fixed web page section in an embedded WebView, covering it with a wait layout and
 * animation until a page load completes. onCreateView inflates the shared web layout and binds its
 * views. It enables zoom, JavaScript and overview mode, wipes cache and history, installs a client
 * that loads links itself, and begins loading.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.PIA.PiaFlightStatus;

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

public class PIAFlightStatusFragment extends Fragment {
    WebView webView;
    String url;
    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    /**
     * The name matches the onCreateView parameter, so writes and reads go through a qualified
     * reference.
     */
    LinearLayout container;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://www.piac.com.pk/#flight-status";
        webView = v.findViewById(R.id.webview);
        loadingView=v.findViewById(R.id.loading);
        waitLayout=v.findViewById(R.id.waitLayout);
        // The qualifier sends the value to the field instead of the same-named parameter.
        this.container=v.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Running the Runnable right away on the current thread is no different from a direct
        // call. It hides the on-screen zoom buttons while keeping pinch zoom.
        Runnable run = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // With true, the cache's disk files are deleted too, so each visit loads fresh content.
        // Clearing history leaves no back navigation.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The bare name here would resolve to the captured ViewGroup parameter, hence the
                // qualifier. The callback may fire on every finished load, and each call sets the
                // same visibility.
                PIAFlightStatusFragment.this.container.setVisibility(View.VISIBLE);
                PIAFlightStatusFragment.this.waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the requested URL here and returning true keeps every followed link
                // inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return v;
    }
}
