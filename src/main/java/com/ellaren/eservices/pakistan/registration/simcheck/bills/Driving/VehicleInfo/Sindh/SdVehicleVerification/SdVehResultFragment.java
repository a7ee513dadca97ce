/*
 * Opens a fixed vehicle search web page in a WebView, covered by a loading animation until a page
 * finishes. onCreateView inflates the shared web view layout, finds the WebView, animation,
 * waiting layout and container, sets zoom and JavaScript options, clears cache and history,
 * installs a client and then starts the load. The client keeps followed links in the same view,
 * and each finished page reveals the container and stops the animation.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Sindh.SdVehicleVerification;

import android.annotation.SuppressLint;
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

public class SdVehResultFragment extends Fragment {

    WebView webView;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    String url;

    public SdVehResultFragment() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        url ="https://www.excise.gos.pk/vehicle/vehicle_search";

        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // Run at once on the calling thread, this Runnable acts as a plain call: pinch zoom works
        // while the zoom buttons stay hidden.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing cache and history first means the search page is fetched again and back
        // navigation starts empty each time this fragment is created.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps the search flow inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // This repeats after every finished page; cancelling an animation that has already
                // stopped changes nothing.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

        });

        // The load comes after setWebViewClient so the first page's finish reaches the client that
        // removes the loading screen.
        webView.loadUrl(url);


        return view;
    }
}
