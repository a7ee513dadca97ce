/*
 * Loads one fixed service page into a WebView and hides it behind a waiting layout with a Lottie
 * animation until the first load finishes. Settings are applied and the client is installed before
 * loadUrl. The client both reveals the content on completion and keeps every followed link inside
 * this WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FBR.TaxpayerAJK;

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

public class TaxpayerAJKResultFragment extends Fragment {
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
        url  = "https://e.fbr.gov.pk/esbn/Service.aspx?PID=IwP4kaZzfcIWbRSddjDoyw==";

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
        // JavaScript is switched on so scripts on the loaded pages can run; without it the
        // scripted parts of the page would not work.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // The container is shown and the animation is cancelled along with hiding the wait
                // layout, so the animation stops rather than continuing on a view that is gone.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Loading the link in this same view and returning true keeps navigation inside
                // the app instead of handing the link to an external browser.
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);
        return view;
    }
}
