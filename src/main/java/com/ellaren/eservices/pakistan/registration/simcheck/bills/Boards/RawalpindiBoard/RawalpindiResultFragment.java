/*
 * Loads the result address built by the form screen into an embedded WebView and keeps a loading
 * animation up until a page finishes. The WebView setup matches the Peshawar and Quetta screens;
 * the only difference is that the address arrives as a fragment argument instead of being fixed.
 * The client reveals the page on each finished load and keeps followed links inside the same view.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.RawalpindiBoard;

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

public class RawalpindiResultFragment extends Fragment {

    WebView webView;
    String url;
    LinearLayout webContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_web_view, container, false);

      // Requires arguments holding "PINDI_BOARD"; RawalpindiBoardFragment puts the built address
      // under that key before navigating here.
      url = getArguments().getString("PINDI_BOARD");
      webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Run directly, so the zoom buttons are hidden before loading while built-in pinch zoom
        // stays active.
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
        // Clearing with true removes disk-cached files too, so the result is fetched anew on each
        // visit.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Fires on every finished page, and repeating the same visibility changes does
                // nothing further.
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true after loading here keeps pages reached from the result inside
                // this screen.
                view.loadUrl(url);

                return true;
            }
        });

        // Loads once per view creation, so coming back to this screen requests the result again.
        webView.loadUrl(url);

        return view;
    }
}
