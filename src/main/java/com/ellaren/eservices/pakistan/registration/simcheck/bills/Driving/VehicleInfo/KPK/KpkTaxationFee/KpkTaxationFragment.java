/*
 * Shows a provincial tax-calculator web page inside a WebView, with a wait layout and a Lottie
 * animation on screen until the page finishes loading. onCreateView inflates the shared web view
 * layout, sets up zoom, JavaScript and viewport options, and clears cache and history. It then
 * installs a client and starts the load. The client swaps the wait layout for the web view
 * container on each finished page and keeps followed links inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.KPK.KpkTaxationFee;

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

public class KpkTaxationFragment extends Fragment {
    WebView webView;
    String url;
    LinearLayout webviewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loading;


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        url = "http://www.kpexcise.gov.pk/taxcalculator/";
        webView = (WebView) view.findViewById(R.id.webview);
        loading = view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The runnable is called directly on the next line, so the on-screen zoom buttons are
        // hidden before loading starts; pinch zoom stays available through the built-in controls.
        Runnable zoomOut = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        zoomOut.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport opens the page zoomed out to its full width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing cache and history on each view creation fetches the page fresh and starts back
        // navigation empty.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {

                // This runs for every finished page, including ones reached through links; later
                // calls just set the same visibility again.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loading.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the url here and returning true keeps link navigation inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });
        webView.loadUrl(url);
        return view;
    }
}
