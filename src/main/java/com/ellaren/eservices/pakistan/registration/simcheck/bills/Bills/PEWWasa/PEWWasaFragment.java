/*
 * Shows a fixed web page in a WebView, with a wait layout and loading animation visible until a
 * page finishes loading. onCreateView inflates the shared web view layout and sets up zoom,
 * JavaScript and wide-viewport display. It then sets a WebViewClient: onPageFinished swaps the
 * wait layout for the WebView container, and the link handler keeps navigation inside the same
 * WebView. The page loads only after all settings are in place.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.PEWWasa;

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

public class PEWWasaFragment extends Fragment {
    WebView webView;

    String url;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;
    com.airbnb.lottie.LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Build the layout object for this fragment
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        // The address the WebView opens first, loaded at the end of onCreateView once the client
        // is set.
        url = "https://web.urbanunit.gov.pk/wssp_online_bill_generator/";
        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (com.airbnb.lottie.LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Built-in zoom enables pinch zoom; this runnable then hides only the on-screen zoom
        // buttons, so pinching still works.
        final Runnable removeZoomButtonsRunnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // run() is called directly rather than posted, so the buttons are hidden synchronously
        // before the first load.
        removeZoomButtonsRunnable.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing cache and history makes each new view fetch the page fresh, with no back stack.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // This fires for every finished page, including ones opened from links, so it may
                // run several times; setting the same visibility again has no effect.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                // Returning true after loading the URL here keeps every link inside this WebView
                // instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }
}
