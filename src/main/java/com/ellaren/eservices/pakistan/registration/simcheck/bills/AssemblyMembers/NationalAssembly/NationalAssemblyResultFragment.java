/*
 * Opens the National Assembly all-members list in a WebView, covering the screen with a wait
 * layout and Lottie animation while it loads. onCreateView does everything in one pass: it
 * inflates the shared web view layout, looks up its views, and configures zoom, JavaScript and
 * wide-viewport scaling. It then clears cache and history, registers a WebViewClient, and finally
 * calls loadUrl so the client is in place for the first page.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers.NationalAssembly;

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

public class NationalAssemblyResultFragment extends Fragment {
    WebView webView;
    LottieAnimationView loadingAnimation;
    String pageUrl;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.layout.fragment_web_view, container, false);
        pageUrl = "http://na.gov.pk/en/all_members.php";
        webView = (WebView)view. findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview);
        loadingAnimation =(LottieAnimationView)view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.loading);
        waitLayout = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.waitLayout);
        webviewContainer = view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // run() is called directly, so the zoom-button setting applies synchronously before the
        // page loads.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache and history are cleared so a newly created view starts from a fresh fetch with no
        // back entries.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL here means tapped links open in this same
                // WebView.
                view.loadUrl(url);
                return true;
            }

            // This method will be triggered when the Page Loading is completed
            public void onPageFinished(WebView view, String url) {

                // Later link loads call this again; the repeated visibility and cancel calls leave
                // the same state.
                webviewContainer.setVisibility(view.VISIBLE);
                waitLayout.setVisibility(view.GONE);
                loadingAnimation.cancelAnimation();

            }

        });
        webView.loadUrl(pageUrl);

        return view;
    }
}
