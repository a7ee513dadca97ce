/*
 * Displays the HTML string handed over by AjkLicsFragment in a WebView. It reads the "data",
 * "mime" and "encoding" arguments, enables zoom, JavaScript and DOM storage, and loads the string
 * against the search site's base URL. A wait layout with an animation covers the screen until the
 * WebViewClient reports that a page has finished, and then the web container is shown.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.DrivingLicense.AJK;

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

public class AjkLicsResultFragment extends Fragment {

    WebView webView;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    String data;
    String mime;
    String encoding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.layout.fragment_web_view, container, false);

        // Requires arguments from the navigation action; without a bundle getArguments() returns
        // null and these calls throw.
        data = getArguments().getString("data");
        mime = getArguments().getString("mime");
        encoding = getArguments().getString("encoding");
        webView = (WebView) view.findViewById(com.ellaren.eservices.pakistan.registration.simcheck.bills.R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Overview mode with a wide viewport scales the page to fit the screen width, and built-in
        // zoom still allows pinching.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Passing true also drops disk-cached files, so no resources from an earlier result are
        // reused.
        webView.clearCache(true);
        webView.clearHistory();

        Runnable hideZoomControls = new Runnable() {//hides the on-screen zoom controls
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // Called directly on the UI thread; with display controls off, pinch zoom stays available
        // but the on-screen buttons are hidden.
        hideZoomControls.run();

        WebViewClient webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Also fires for later pages opened from links; each time it shows the container
                // and stops the animation.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after calling loadUrl keeps followed links inside this WebView
                // rather than opening another app.
                view.loadUrl(url);
                return true;
            }

        };

        webView.setWebViewClient(webViewClient);
        // The base URL lets relative links, images and form actions in the saved HTML resolve
        // against the original site; the history URL is left null.
        webView.loadDataWithBaseURL("https://trafficpolice.ajk.gov.pk/VerifyLicense/", data, mime, encoding, null);

        return view;
    }
}
