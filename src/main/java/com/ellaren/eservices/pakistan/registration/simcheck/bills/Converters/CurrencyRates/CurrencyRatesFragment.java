/*
 * Displays a fixed exchange-rates web page in an embedded WebView and hides it behind an animated
 * wait screen until loading completes. onCreateView inflates the shared web-view layout and
 * configures the WebView. It then installs a client whose callbacks reveal the page and keep
 * followed links in place, and only after that starts the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.CurrencyRates;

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

public class CurrencyRatesFragment extends Fragment {
    WebView webView;
    String url;
    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://www.forex.pk/open_market_rates.asp";
        webView = (WebView) view.findViewById(R.id.webview);
        loadingView = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable is invoked directly on the current thread, so this is just a synchronous
        // call. It hides the on-screen zoom buttons while pinch zoom stays enabled by the two
        // settings above.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport opens the page zoomed out to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache (disk files included) and back history are wiped before the first load.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);

        return view;
    }
}
