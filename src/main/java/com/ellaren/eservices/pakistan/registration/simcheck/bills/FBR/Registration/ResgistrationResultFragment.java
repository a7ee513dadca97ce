/*
 * Opens a fixed site address in a WebView and keeps a wait layout with an animation over it until
 * loading ends. The views are bound to fields in onCreateView, and the WebView client callbacks
 * read them later, after the method has returned.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FBR.Registration;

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

public class ResgistrationResultFragment extends Fragment {
    String url;
    WebView webView;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        url  = "https://iris.fbr.gov.pk/";

        webView =(WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout)  view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Runnable disableZoom = new Runnable(){
            @Override
            public void run(){
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        disableZoom.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport lays the page out at its full width, then
        // zooms out so it fits the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // clearCache(true) also deletes files on disk, and the WebView cache is shared by the
        // whole application, so every WebView in the app loses its cache. clearHistory leaves no
        // back entries from an earlier load.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs after every finished load, including pages reached later through links, so
                // the wait layout may be hidden again when it is already gone.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);
        return view;
    }
}
