/*
 * Renders bill HTML, passed in the fragment arguments under the keys "data", "mime" and
 * "encoding", inside a WebView. onCreateView reads those arguments and sets up zoom, DOM storage,
 * image loading, mixed content, JavaScript and fit-to-screen scaling. It then renders the HTML
 * against the search page's address as base URL, so relative links and resources resolve against
 * that site. A WebViewClient hides the wait layout and stops the animation when a page finishes,
 * and keeps link navigation inside the WebView. onDestroy releases the WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.PTCL;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class PTCLResultFragment extends Fragment {
    WebView webView;
    /**
     * Filled from the arguments; getArguments() is used without a null check, so this fragment
     * must be opened with a Bundle.
     */
    String data, mime, encoding;

    RelativeLayout waitLayout;
    LinearLayout webviewContainer;
    com.airbnb.lottie.LottieAnimationView loadingAnimation;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Build the layout object for this fragment
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        //Retrive Data
        data = getArguments().getString("data");
        mime = getArguments().getString("mime");
        encoding = getArguments().getString("encoding");
        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (com.airbnb.lottie.LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webviewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true); // Enable loading of images
        // Lets the HTTPS-based page load HTTP resources it references instead of having them
        // blocked.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); // Allow mixed content (HTTP and HTTPS)


        final Runnable removeZoomButtonsRunnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // Called directly, so the zoom buttons are hidden before any content loads while pinch
        // zoom stays enabled.
        removeZoomButtonsRunnable.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The value is a percentage and works together with the overview mode and wide viewport
        // set just above.
        webView.setInitialScale(1); // Scale the WebView content to fit the screen
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                view.loadUrl(url);
                return true;
            }
        });

        // Relative links, images and form targets in the returned HTML resolve against this
        // address; no history URL is given.
        webView.loadDataWithBaseURL("https://dbill.ptcl.net.pk/PTCLSearchInvoice.aspx", data , mime,  encoding, null);
        return view;
    }
    @Override
    public void onDestroy() {
        // Release the WebView
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy() is called. It must not be used after this
            // point.
            webView.destroy();
        }
        // Calling super after destroy keeps the WebView's release ahead of the fragment's own
        // teardown.
        super.onDestroy();
    }
}
