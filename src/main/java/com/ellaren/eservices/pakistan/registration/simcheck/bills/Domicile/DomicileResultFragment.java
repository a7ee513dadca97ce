/*
 * Shows an external domicile web portal inside a WebView while a Lottie loading screen covers it.
 * onCreateView configures the WebView and installs a client that keeps every navigation inside it
 * and reveals the content when a page finishes loading. It then starts loading the fixed address.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Domicile;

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

public class DomicileResultFragment extends Fragment {
    String domicileUrl;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout loadingLayout;
    LinearLayout contentContainer;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);
        domicileUrl = "https://domicile.punjab.gov.pk/";

        webView = root.findViewById(R.id.webview);
        loadingAnimation = root.findViewById(R.id.loading);
        loadingLayout = root.findViewById(R.id.waitLayout);
        contentContainer = root.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The runnable runs at once on this thread, so the on-screen zoom buttons are hidden while
        // pinch zoom from the built-in controls stays on.
        Runnable hideZoomControlsRunnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        hideZoomControlsRunnable.run();

        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode with a wide viewport lays each page out at its own width and scales it
        // down to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Clearing cache and history before the first load makes each visit fetch fresh content
        // and start with empty back navigation.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // onPageFinished can fire for several pages, such as redirects; these calls can
                // repeat, so later pages simply leave the loading screen hidden.
                contentContainer.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
        webView.loadUrl(domicileUrl);
        return root;
    }
}
