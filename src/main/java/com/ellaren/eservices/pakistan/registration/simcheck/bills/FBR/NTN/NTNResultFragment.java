/*
 * Shows one fixed web page inside a WebView, covering it with a waiting layout and a loading
 * animation until the page finishes. onCreateView inflates the layout, binds the views into
 * fields, configures the WebView, and installs a client whose callbacks later reveal the content
 * and keep followed links in the same view. Only then does it start the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.FBR.NTN;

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

public class NTNResultFragment extends Fragment {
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
        // The address is kept in a field but is read only once, by the loadUrl call at the end of
        // this method.
        url  = "https://e.fbr.gov.pk/esbn/Verification?PID=cz%20eFNpwZQn/LVn%20ABOe2Q==#";

        webView =(WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout)  view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        // Pinch zoom is enabled here, while the runnable below turns off the on-screen zoom
        // buttons. run() is called directly, so it executes at once on this thread, like a plain
        // call.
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
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();

        // The client is set before loadUrl so that onPageFinished is received for the very first
        // page.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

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
