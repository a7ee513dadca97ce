/*
 * Shows one fixed web page in an embedded WebView, using the shared fragment_web_view layout.
 * onCreateView sets up the WebView, installs a client that keeps links inside it and reveals the
 * page container after a load, then starts loading the start address.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.LandRecords.PunjabRecord.BookAppointment;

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

public class BookAppointmentFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {

        View view = layoutInflater.inflate(R.layout.fragment_web_view, container, false);

        this.url = "https://ams.punjab-zameen.gov.pk/Customer_Appointment.aspx";

        this.webView = (WebView) view.findViewById(R.id.webview);
        this.loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        this.waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);

        this.webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        // Built-in zoom turns on pinch gestures; the block below hides the on-screen zoom buttons
        // so only gestures remain.
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        // run() is called directly, so the setting is applied synchronously here, before loadUrl,
        // not posted for later.
        new Runnable() {
            @Override
            public void run() {
                BookAppointmentFragment.this.webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();

        this.webView.getSettings().setJavaScriptEnabled(true);
        // Together these make WebView honour the page's viewport and start zoomed out to fit the
        // screen width.
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache, disk files included, and the history starts each view creation with
        // no stored pages and an empty back list.
        this.webView.clearCache(true);
        this.webView.clearHistory();

        this.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                BookAppointmentFragment.this.webViewContainer.setVisibility(View.VISIBLE);
                BookAppointmentFragment.this.waitLayout.setVisibility(View.GONE);
                BookAppointmentFragment.this.loadingAnimation.cancelAnimation();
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
