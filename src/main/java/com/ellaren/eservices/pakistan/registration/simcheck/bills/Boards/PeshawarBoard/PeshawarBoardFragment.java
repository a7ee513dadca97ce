/*
 * Shows one fixed board web page inside an embedded WebView and covers it with a loading animation
 * until the page finishes loading. onCreateView inflates the shared web view layout and finds its
 * views. It then sets zoom, JavaScript and wide viewport, and clears the cache and history. Next
 * it installs a client that swaps the wait layout for the page and keeps each followed link in the
 * same view. Only after that does it start the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.PeshawarBoard;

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

public class PeshawarBoardFragment extends Fragment {

    WebView webView;
    String url;
    LinearLayout webContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Set on each view creation; the same value is handed to loadUrl at the end of this
        // method.
        url ="https://www.bisep.com.pk/page-10003.html";

        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable is called directly, so its setting takes effect at once on the calling
        // thread, hiding the on-screen zoom buttons while pinch zoom stays enabled.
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
        // Passing true also drops cached disk files, so each opening fetches the page afresh and
        // back history starts empty.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Runs for every finished page, including followed links; setting the same
                // visibility again has no further effect.
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Loading the link here and returning true keeps navigation inside this WebView
                // rather than handing it to another app.
                view.loadUrl(url);

                return true;
            }
        });

        webView.loadUrl(url);

        return view;
    }
}
