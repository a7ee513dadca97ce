/*
 * Shows a fixed rates page in a WebView, with a Lottie wait animation covering the area until the
 * page finishes. The setup matches CurrencyRatesFragment step for step, and only the loaded
 * address differs.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Converters.GoldRate;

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

public class GoldRateFragment extends Fragment {
    WebView webView;
    String url;
    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://www.forex.pk/bullion-rates.php";
        webView = (WebView) view.findViewById(R.id.webview);
        loadingView = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Running the Runnable inline adds no threading. It only turns off the zoom buttons drawn
        // over the page and leaves gesture zoom on.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport starts the page zoomed out to the screen
        // width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Passing true also removes cached disk files, so this load is fetched instead of served
        // from the WebView cache.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The page is revealed and the wait layout dropped once loading ends; later
                // navigations repeat this with no visible change.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here keeps every link inside this view
                // instead of an external browser.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);

        return view;
    }
}
