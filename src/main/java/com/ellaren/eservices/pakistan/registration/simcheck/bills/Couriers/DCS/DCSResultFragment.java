/*
 * Shows the page whose URL arrives under the key "DCS" in a WebView, with a loading layout
 * covering it until a page finishes. Settings and the WebViewClient are applied before loadUrl so
 * the first completion is caught. The callback then hides the waiting layout, cancels the
 * animation and makes the container visible.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.DCS;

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

public class DCSResultFragment extends Fragment {
    String url ;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webViewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_web_view, container, false);

        // This must use the same key DCSFragment stores; a mismatch gives a null url.
        url=getArguments().getString("DCS");

        webView=(WebView)view.findViewById(R.id.webview);

        loadingAnimation=(LottieAnimationView)view.findViewById(R.id.loading);

        waitLayout=view.findViewById(R.id.waitLayout);

        webViewContainer=(LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Runnable r = new Runnable(){
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        r.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Together with overview mode, this lays the page out at its declared width and zooms out
        // to fit the screen.
        webView.getSettings().setUseWideViewPort(true);
        // The true argument clears disk cache as well, so every opening requests the page anew.
        webView.clearCache(true);
        webView.clearHistory();


        webView.setWebViewClient(new WebViewClient() {

            // This may run several times, e.g. after redirects; the three steps are repeatable
            // without further change.
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            // Returning true after loading here keeps navigation within this WebView rather than
            // another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });

        webView.loadUrl(url);

        return view;
    }
}
