/*
 * Loads the link passed under "JANG" into a zoomable WebView and keeps all later navigation inside
 * it. The waiting layout and its animation are swapped for the page container once a page finishes
 * loading.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Jang;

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

public class JangResultFragment extends Fragment {

    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webContainer;


    public JangResultFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Expects arguments with a "JANG" string, as set by JangFragment before navigating here.
        url = getArguments().getString("JANG");

        webView = v.findViewById(R.id.webview);
        loadingAnimation = v.findViewById(R.id.loading);
        waitLayout = v.findViewById(R.id.waitLayout);
        webContainer = v.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // run() is called directly, so this executes at once on the current thread: pinch zoom
        // stays on while the on-screen zoom buttons are hidden.
        new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();


        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport fits the page to the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);


        // Cache and history are cleared before loading, so the page is fetched fresh.
        webView.clearCache(true);
        webView.clearHistory();


        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });


        webView.loadUrl(url);


        return v;
    }

}
