/*
 * Shows a remote web page in a WebView in landscape, with a wait layout and a Lottie animation
 * covering it until loading ends. onCreateView inflates the shared web view layout, forces
 * landscape, sets up zoom, scripting and fit-to-width scaling, clears cache and history, then
 * starts the load. The WebViewClient reveals the content when a page finishes and keeps followed
 * links inside the same WebView. onDestroyView sets the activity back to portrait, so the forced
 * orientation lasts only while this view exists.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.PrizeBonds.DownloadResult;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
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

public class ResultDownloadFragment extends Fragment {

    LinearLayout webviewContainer;
    WebView webView;
    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    String url;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        // The orientation is requested on the host activity, not the fragment, so it stays in
        // force until onDestroyView changes it again.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        url = "http://savings.gov.pk/download-draws/";
        webView = view.findViewById(R.id.webview);
        loadingView = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webviewContainer = view.findViewById(R.id.webview_contatiner);

        // Pinch zoom is on but the on-screen zoom buttons are hidden, so users enlarge the
        // scaled-down page with gestures only.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);

        // Allow website scripting
        webView.getSettings().setJavaScriptEnabled(true);

        // Wide viewport plus overview mode lays the page out at its full width and zooms out to
        // fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing cache and history before the first load makes each creation of this view fetch
        // the page afresh and start with an empty back stack.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called for every finished page, including ones reached through links, so these
                // steps repeat harmlessly after the first load.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of passing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Always sets portrait, whatever orientation the activity had before this fragment forced
        // landscape.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }
}
