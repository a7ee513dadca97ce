/*
 * Opens a fixed duplicate-bill web page inside a WebView, with JavaScript, pinch zoom, overview
 * mode and wide viewport enabled. A wait animation shows until a page finishes loading. The custom
 * WebViewClient then swaps the wait layout for the web container and keeps every followed link
 * inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.LHRWasa;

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

public class LHRWasaResultFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        url = "https://duplicatebill.wasa.punjab.gov.pk/";

        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable runs at once on this thread, so this is the same as a direct call: it hides
        // the on-screen zoom buttons while built-in pinch zoom stays on.
        new Runnable() {
            public void run() {
                LHRWasaResultFragment.this.webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing cache and history makes each visit fetch the page fresh and start with an empty
        // back history.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Runs after every finished page, including later link loads; repeating it only
            // reapplies the same visibility.
            public void onPageFinished(WebView view, String url) {
                LHRWasaResultFragment.this.webViewContainer.setVisibility(View.VISIBLE);
                LHRWasaResultFragment.this.waitLayout.setVisibility(View.GONE);
                LHRWasaResultFragment.this.loadingAnimation.cancelAnimation();
            }

            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);

        return view;
    }
}
