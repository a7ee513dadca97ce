/*
 * Opens the token-tax rates document from an embedded WebView, with a loading animation until a
 * page finishes. onCreateView inflates the web-view layout, sets zoom, JavaScript and viewport
 * scaling, and installs a client that reveals content and keeps navigation in place. It also
 * registers a download listener before starting the load, so a file response is handed to another
 * app instead of being shown here.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.VehicleInfo.Punjab.PbTokenTax;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class PbTokenTaxFragment extends Fragment {

    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webViewContainer;
    String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        url = "https://excise.punjab.gov.pk/system/files/RatesOfTokeIncometaxmotorcar.pdf";

        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webViewContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // run() executes inline on this thread, hiding the zoom buttons before the load while
        // pinch zoom stays on.
        new Runnable() {

            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // With the wide viewport, content is laid out at its own width and zoomed out to fit the
        // screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires after each finished load, so later navigations repeat these calls with no
                // change in state.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps link taps in this WebView instead of an
                // outside browser.
                view.loadUrl(url);
                return true;
            }
        });
        // The WebView does not render PDFs, so the rates document is handed to the device's
        // viewer.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                // Every download the page triggers is passed on, not only the start address;
                // startActivity needs the fragment attached and throws ActivityNotFoundException
                // when no installed app handles the address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });
        webView.loadUrl(url);

        return view;
    }
}
