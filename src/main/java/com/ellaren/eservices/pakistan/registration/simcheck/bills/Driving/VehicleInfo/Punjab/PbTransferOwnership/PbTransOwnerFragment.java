/*
 * Shows a fixed vehicle-registration web page inside a WebView, keeping a wait layout with a
 * Lottie animation on screen until a page finishes loading. onCreateView inflates the shared
 * web-view layout, sets zoom, JavaScript and viewport options, clears cache and history, and
 * installs a client that swaps the wait layout for the web container. The load starts only after
 * the client is installed, so the first page's finish callback is caught.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Punjab.PbTransferOwnership;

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

public class PbTransOwnerFragment extends Fragment {

    RelativeLayout waitLayout;
    LinearLayout webviewContainer;
    WebView webView;
    String url;
    LottieAnimationView loadingAnimation;

    public PbTransOwnerFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_web_view, container, false);

        // The client callbacks below take their own url parameter, which shadows this field; only
        // the initial load reads it.
        url = "https://excise.punjab.gov.pk/vehicle_registration";

        webView = v.findViewById(R.id.webview);
        loadingAnimation = v.findViewById(R.id.loading);
        waitLayout = v.findViewById(R.id.waitLayout);
        webviewContainer = v.findViewById(R.id.webview_contatiner);

        // Enabling built-in zooms
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Hiding the zoom controls
        new Runnable() {
                    public void run() {
                        webView.getSettings().setDisplayZoomControls(false);
                    }
                }
                .run();


        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing cache and history before loading makes each opening fetch the page fresh with
        // an empty back history.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page finish, including links followed inside the view; the
                // views are set to the same fixed states each time.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every link in this same WebView and returns true so the click does not
                // leave the app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return v;
    }
}
