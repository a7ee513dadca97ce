/*
 * Shows the flight page chosen on the previous screen inside a WebView. It reads the address
 * stored under "selectedInfo" in "quetta_flightsTime", sets zoom and page-fit options, and loads
 * it. The loading overlay and its Lottie animation stay visible until a page finishes loading. At
 * that point the WebViewClient reveals the web container and stops the animation.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.QuettaFlights;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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

public class QtaFlightsResultFragment extends Fragment {
    WebView webView;
    String url;
    LinearLayout webContainer;
    RelativeLayout loadingOverlay;
    LottieAnimationView loadingAnimation;

    public QtaFlightsResultFragment(){

    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled", "AddJavascriptInterface", "ClickableViewAccessibility"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v =  inflater.inflate(R.layout.fragment_web_view, container, false);

        SharedPreferences prefs = getActivity().getSharedPreferences("quetta_flightsTime",Context.MODE_PRIVATE);
        // The address is read once, when the view is created; a later change to the preference
        // takes effect only when this view is rebuilt.
        url = prefs.getString("selectedInfo", "");
        webView = v.findViewById(R.id.webview);
        loadingAnimation = v.findViewById(R.id.loading);
        loadingOverlay = v.findViewById(R.id.waitLayout);
        webContainer = v.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Calling run() directly executes the body at once on the current thread; pinch zoom stays
        // enabled while the on-screen zoom buttons are hidden.
        new Runnable() {
            @Override
            public void run() {
                //here you can control zoom of your webview
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport makes the page fit the screen width when it
        // first loads.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache and history makes each visit fetch fresh listings and start the
        // WebView with no back history.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps tapped links inside
                // the app instead of opening an external browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, including pages reached through links; repeating
                // it only re-applies the same visibility.
                webContainer.setVisibility(View.VISIBLE);
                loadingOverlay.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
        webView.loadUrl(url);
        return v;
    }
}
