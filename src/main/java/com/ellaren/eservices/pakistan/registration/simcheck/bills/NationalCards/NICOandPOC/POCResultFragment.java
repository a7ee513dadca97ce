/*
 * Shows a fixed web page in an embedded WebView, forcing the activity into landscape while this
 * view exists and back to portrait when it is torn down. onCreateView binds the views, configures
 * the WebView and starts the load; a WebViewClient then removes the waiting overlay when a page
 * finishes and keeps followed links inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.NationalCards.NICOandPOC;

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

public class POCResultFragment extends Fragment {
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;
    WebView webView;
    String url;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);

        // show this page in landscape mode
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        url = "https://id.nadra.gov.pk/e-id/authenticate";

        webView = (WebView) root.findViewById(R.id.webview);
        loadingAnimation = root.findViewById(R.id.loading);
        waitLayout = root.findViewById(R.id.waitLayout);
        webviewContainer = root.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        (new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }).run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            // Fires for every finished page, including redirects; repeated calls only repeat the
            // same hide.
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE); // in the case it was not visible
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Loading the address here and returning true keeps each clicked link in this WebView
            // instead of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Always sets portrait, whatever orientation the activity had before this fragment opened.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
