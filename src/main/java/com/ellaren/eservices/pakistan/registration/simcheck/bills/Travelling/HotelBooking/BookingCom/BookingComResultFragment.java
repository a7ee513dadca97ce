/*
 * Opens a fixed hotel-listing page in a WebView that uses the shared web view layout, with the
 * same setup as the other web screens: pinch zoom without on-screen buttons, JavaScript, overview
 * scaling, a wiped cache and history, and a client that keeps links inside the WebView. The wait
 * layout and its animation stay up until the first onPageFinished reveals the container. Later
 * page finishes re-apply the same visibility.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.HotelBooking.BookingCom;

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

public class BookingComResultFragment extends Fragment {

    WebView webView;
    String url;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_web_view, container, false);

        url = "https://www.booking.com/country/pk.html";
        webView = v.findViewById(R.id.webview);

        loadingAnimation = v.findViewById(R.id.loading);
        waitLayout = v.findViewById(R.id.waitLayout);
        webViewContainer = v.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        new Runnable() {
            @Override
            public void run () {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Passing true also clears disk-cached files, so each visit fetches the page afresh.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the link here stops the system from opening it
                // elsewhere.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return v;
    }
}
