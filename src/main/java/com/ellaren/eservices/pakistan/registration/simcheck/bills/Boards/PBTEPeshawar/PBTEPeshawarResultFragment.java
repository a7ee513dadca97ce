/*
 * Shows the HTML that the board fragment passed in, inside a WebView, and hides the wait layout
 * and stops the loading animation once the page finishes. The arguments must hold the "data",
 * "mime" and "encoding" keys. The base URL is the result page, so relative links and resources
 * resolve against that page, and clicked links open in the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.PBTEPeshawar;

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

public class PBTEPeshawarResultFragment extends Fragment {

    LottieAnimationView loadingAnimation;
    WebView webView;
    String htmlData;
    String mimeType;
    String encoding;
    RelativeLayout waitLayout;
    LinearLayout webViewContainer;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View v = inflater.inflate(R.layout.fragment_web_view, container, false);

        // getArguments() must be non-null here; missing keys just give null strings.
        htmlData = getArguments().getString("data");
        mimeType = getArguments().getString("mime");
        encoding = getArguments().getString("encoding");

        webView = (WebView) v.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) v.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) v.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) v.findViewById(R.id.webview_contatiner);
        // Pinch zoom is enabled, while the on-screen zoom buttons are turned off a few lines
        // below.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        Runnable run = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport, this scales the page to fit the screen width on first
        // display.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Clears the cache and back history so that nothing from a previous page carries over.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Shows the page and hides the wait layout only after loading finishes, so the
                // animation covers the render.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this WebView and returns true, so no outside browser is
                // opened.
                view.loadUrl(url);
                return true;
            }
        });
        // The last argument (the history URL) is null, so no history entry URL is given for this
        // data.
        webView.loadDataWithBaseURL(
                "http://www.kpbte.edu.pk/pages/result.aspx",
                htmlData,
                mimeType,
                encoding,
                null
        );


        return v;
    }

}
