/*
 * Displays one fixed web page in an embedded WebView from the shared fragment_web_view layout.
 * onCreateView applies zoom, JavaScript and viewport settings, installs a client that keeps link
 * navigation inside the same WebView and shows the page container once a load completes, then
 * loads the start address.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.LandRecords.SindhRecord;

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

public class SindhRecordFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_web_view, container, false);

        this.url = "https://sindhzameen.gos.pk/";

        this.webView = (WebView) view.findViewById(R.id.webview);
        this.loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        this.waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);

        this.webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        // Gestures can zoom the page; the block below hides the zoom buttons that built-in zoom
        // would otherwise draw.
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);

        // The anonymous Runnable runs at once through a direct run() call, so this happens
        // synchronously before loadUrl.
        new Runnable() {
            @Override
            public void run() {
                SindhRecordFragment.this.webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();

        this.webView.getSettings().setJavaScriptEnabled(true);
        // These two settings honour the page's viewport width and open it zoomed out to fit the
        // screen.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // With true, disk-cached files go too, and clearHistory leaves no back entries, so each
        // view creation starts fresh.
        this.webView.clearCache(true);
        this.webView.clearHistory();

        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                SindhRecordFragment.this.webViewContainer.setVisibility(View.VISIBLE);
                SindhRecordFragment.this.waitLayout.setVisibility(View.GONE);
                SindhRecordFragment.this.loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView viewx, String url) {
                viewx.loadUrl(url);
                return true;
            }
        });

        this.webView.loadUrl(this.url);

        return view;
    }

}
