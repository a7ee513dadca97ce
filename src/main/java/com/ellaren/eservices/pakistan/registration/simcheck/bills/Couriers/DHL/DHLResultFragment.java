/*
 * Loads the URL passed under the key "DHL" into a WebView, keeping a Lottie loading layout visible
 * until a page finishes. The WebView settings and client are set before loadUrl, so the first
 * completion swaps the wait layout for the content container and stops the animation.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.DHL;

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

public class DHLResultFragment extends Fragment {
    String url ;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_web_view, container, false);

        // The key must equal the one DHLFragment uses; otherwise url is null.
        url=getArguments().getString("DHL");

        webView=(WebView)view.findViewById(R.id.webview);

        loadingAnimation=(LottieAnimationView)view.findViewById(R.id.loading);

        waitLayout=view.findViewById(R.id.waitLayout);

        webViewContainer=(LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Runnable r = new Runnable(){
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // This runs immediately on this thread, hiding the zoom buttons while pinch zoom from
        // built-in controls keeps working.
        r.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache, including disk files, and the history means each visit loads the
        // tracking page afresh with nothing to go back to.
        webView.clearCache(true);
        webView.clearHistory();


        webView.setWebViewClient(new WebViewClient() {

            // This can fire once per page, redirects included; repeating the reveal changes
            // nothing after the first time.
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Each link or redirect is loaded in this same WebView, and returning true stops the
            // system from handling it elsewhere.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return view;
    }
}
