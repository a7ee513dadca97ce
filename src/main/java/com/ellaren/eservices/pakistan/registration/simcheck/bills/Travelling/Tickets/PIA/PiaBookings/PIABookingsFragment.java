/*
 * Shows one fixed web page section inside an embedded WebView, with a wait layout and animation
 * that are dismissed once a page finishes loading. onCreateView inflates the shared web layout and
 * binds its views. It then configures zoom, JavaScript and viewport, clears cache and history,
 * installs a client that keeps links in-app, and starts the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.PIA.PiaBookings;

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

public class PIABookingsFragment extends Fragment {
    WebView webView;
    String url;
    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    /**
     * This field has the same name as the onCreateView parameter, which is why the code qualifies
     * it.
     */
    LinearLayout container;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://www.piac.com.pk/#my-booking";
        webView = v.findViewById(R.id.webview);
        loadingView=v.findViewById(R.id.loading);
        waitLayout=v.findViewById(R.id.waitLayout);
        // The this qualifier is needed here, since the bare name refers to the ViewGroup
        // parameter.
        this.container=v.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable runs at once on the calling thread, so this is the same as a direct call.
        // It hides the on-screen zoom buttons, while pinch zoom stays enabled by the two settings
        // above.
        Runnable run = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Passing true also deletes disk-cached files, so each visit fetches the page again.
        // Clearing history starts back navigation empty.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The qualification is needed because the bare name inside this class would refer
                // to the method parameter. The callback can fire for every load, including
                // followed links, and repeating it just reapplies the same visibility.
                PIABookingsFragment.this.container.setVisibility(View.VISIBLE);
                PIABookingsFragment.this.waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return v;
    }
}
