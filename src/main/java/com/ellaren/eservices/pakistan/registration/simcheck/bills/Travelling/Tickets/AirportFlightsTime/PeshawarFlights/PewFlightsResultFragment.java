/*
 * Loads the address stored by the selection screen into a WebView, showing a waiting layout and
 * animation until a page finishes, then revealing the page. A missing value falls back to an empty
 * string.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.PeshawarFlights;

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

public class PewFlightsResultFragment extends Fragment {
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webViewContainer;
    String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("pew_flightsTime",Context.MODE_PRIVATE);
        url=sharedPreferences.getString("selectedInfo","");

        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webViewContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // run() is called straight away on this thread, so the effect is simply hiding the zoom
        // buttons while pinch zoom remains available.
        Runnable run = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // These two settings together fit a wide page to the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Dropping the cache and history means each visit fetches the schedule afresh.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading here keeps followed links inside this WebView
                // instead of opening another app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return view;
    }
}
