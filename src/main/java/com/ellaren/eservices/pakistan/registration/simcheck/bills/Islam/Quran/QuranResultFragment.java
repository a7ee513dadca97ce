/*
 * Shows a web page inside the fragment_web_view layout, taking the address from the "surah_number"
 * argument. onCreateView binds the views and sets the WebView up for zoom, JavaScript and a
 * fit-to-width layout. It then clears the cache and history and starts the load. The WebViewClient
 * swaps the waiting view for the page container when a load finishes, and it keeps followed links
 * inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.Quran;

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

public class QuranResultFragment extends Fragment {

    WebView webView;
    String url;
    LinearLayout container;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        // The fragment must be created with an arguments bundle; if there is none, getArguments()
        // returns null and this line throws.
        url = getArguments().getString("surah_number");

        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        // The field needs the this qualifier because the container parameter of onCreateView
        // shadows it.
        this.container = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        new Runnable() {
            @Override
            public void run() {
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
            public void onPageFinished(WebView view, String uri) {
                // This also runs after each later page load, such as a followed link, and sets the
                // same visibility again.
                QuranResultFragment.this.container.setVisibility(View.VISIBLE);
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
