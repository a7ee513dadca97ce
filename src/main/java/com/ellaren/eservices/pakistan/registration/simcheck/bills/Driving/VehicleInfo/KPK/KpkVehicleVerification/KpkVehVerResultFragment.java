/*
 * Opens the vehicle-record URL passed in the "KPK_VEHICLE" argument in a WebView, with a wait
 * layout and a Lottie animation shown until a page finishes loading. The WebView setup matches the
 * taxation screen: zoom without on-screen buttons, JavaScript on, overview mode with a wide
 * viewport, and cache and history cleared. Links followed inside the page stay in this WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.KPK.KpkVehicleVerification;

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

public class KpkVehVerResultFragment extends Fragment {

    WebView webView;
    String vehicleUrl;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loading;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Needs arguments: if the fragment is created without a bundle, getArguments() returns
        // null and the next line throws a NullPointerException.
        Bundle bundle = getArguments();
        vehicleUrl = bundle.getString("KPK_VEHICLE");


        webView = (WebView) view.findViewById(R.id.webview);
        loading = view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        Runnable zoomOut = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // The runnable is called right here on the same thread, so the zoom buttons are hidden
        // before the load begins.
        zoomOut.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Cache is cleared on each view creation, so the record page is fetched again rather than
        // served from an earlier lookup.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {

                // The first finished page hides the wait layout; later pages set the same state
                // again.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loading.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps redirects and clicked links inside this
                // WebView.
                view.loadUrl(url);
                return true;
            }

        });
        // Loading starts only after the client is set, so onPageFinished fires for this first page
        // and removes the wait layout.
        webView.loadUrl(vehicleUrl);
        return view;
    }
}
