/*
 * Opens a fixed web page in an embedded WebView and forces landscape while it is on screen.
 * onCreateView sets up zoom and JavaScript, clears cached data and starts the load. A
 * WebViewClient then swaps the wait layout for the web container once a page finishes, and
 * onDestroyView sets portrait again.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.SimAndPackages.SimDetails;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class SimDetailsResultFragment extends Fragment {

    WebView webView;
    String url;
    RelativeLayout waitLayout;
    LinearLayout webContainer;
    LottieAnimationView loadingView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_web_view, container, false);

        // locks orientation
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        url = "https://cnic.sims.pk/";
        webView = rootView.findViewById(R.id.webview);
        loadingView = rootView.findViewById(R.id.loading);
        waitLayout = rootView.findViewById(R.id.waitLayout);
        webContainer = rootView.findViewById(R.id.webview_contatiner);

        // Configure WebView settings
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // run() is called directly on this Runnable, so it executes at once on the calling thread
        // like a plain statement. It hides the on-screen zoom buttons while the line above keeps
        // pinch zoom on.
        new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true); // Make it fit the screen size
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and history means each opening fetches the page afresh and Back has
        // no earlier pages to return to.
        webView.clearCache(true);
        webView.clearHistory();

        // Set up WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            // This fires for every finished page, including links followed later. After the first
            // page it simply repeats the same show, hide and stop.
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
            // Loading the url in this same view and returning true keeps followed links inside the
            // WebView instead of handing them to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Portrait is set unconditionally here, not whatever orientation was in effect before this
        // screen opened.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
