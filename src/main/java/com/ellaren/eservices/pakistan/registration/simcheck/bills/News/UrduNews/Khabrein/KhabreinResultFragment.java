/*
 * Shows the e-paper page whose URL arrives under the "KHABREIN" argument in a WebView. Once a page
 * finishes loading, it swaps a waiting layout and its Lottie animation for the web container.
 * Links followed from that page stay inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.UrduNews.Khabrein;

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

public class KhabreinResultFragment extends Fragment {
    WebView webView;
    String resultUrl;
    LinearLayout webContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container,
                false);
        // getArguments() is null when the fragment is opened without a bundle, so it must be
        // reached through the navigation action that supplies one.
        resultUrl = getArguments().getString("KHABREIN");
        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);



        webContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        // Built-in zoom enables pinch zoom, and turning off the display controls below keeps the
        // on-screen zoom buttons hidden.
        webView.getSettings().setBuiltInZoomControls(true);
        new Runnable()
        {
            @Override
            public void run()
            {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Clears cached files as well as memory and drops back history, so each visit fetches the
        // page anew.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(
                new WebViewClient() {



                    public void onPageFinished(WebView view, String url) {
                        webContainer.setVisibility(View.VISIBLE);
                        waitLayout.setVisibility(View.GONE);
                        loadingAnimation.cancelAnimation();
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Loading the link here and returning true keeps navigation inside this
                        // WebView instead of handing it to another app.
                        view.loadUrl(url);

                        return true;
                    }
                });


        webView.loadUrl(resultUrl);
        return view;
    }
}
