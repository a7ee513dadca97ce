/*
 * Shows a job listings site inside a WebView, with a loading animation until a page finishes.
 * onCreateView inflates the shared web layout, applies zoom, JavaScript and viewport settings, and
 * installs a client that keeps links inside the WebView before starting the load. The client's
 * onPageFinished hides the wait layout and shows the web container.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Jobs.PaperPK;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class PaperpkFragment extends Fragment {

    WebView webView;
    LottieAnimationView loadingView;
    String url;
    RelativeLayout waitLayout;
    LinearLayout webContainer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://paperpk.jobz.pk/";
        webView = (WebView) view.findViewById(R.id.webview);
        loadingView = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable is called directly on this thread, not posted, so the zoom buttons are
        // hidden before the first load.
        Runnable r = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        r.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Every request skips the cache, so each visit fetches content from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Fires after every finished page, not just the first; repeating these visibility
            // changes and the cancel has no further effect.
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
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
