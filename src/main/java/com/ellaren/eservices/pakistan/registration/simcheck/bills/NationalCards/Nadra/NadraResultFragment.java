/*
 * Shows a fixed site in the shared web-view layout, configured for script-heavy pages: DOM
 * storage, script-opened windows and geolocation are all enabled. A WebChromeClient watches load
 * progress to remove the waiting overlay and answers location prompts itself; unlike the landscape
 * variant, screen orientation is left unchanged.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.NationalCards.Nadra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class NadraResultFragment extends Fragment {
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;
    WebView webView;
    String url;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);

        url = "https://www.nadra.gov.pk/";

        webView = (WebView) root.findViewById(R.id.webview);
        loadingAnimation = root.findViewById(R.id.loading);
        waitLayout = root.findViewById(R.id.waitLayout);
        webviewContainer = root.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        (new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }).run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // A value of 1 means one percent, the smallest scale, so the page opens as far zoomed out
        // as the view allows, working together with overview mode and the wide viewport.
        webView.setInitialScale(1);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress reaches 100 once per load; since nothing shows the overlay again, it
                // stays hidden on later pages.
                if (newProgress == 100) {
                    webviewContainer.setVisibility(View.VISIBLE);
                    waitLayout.setVisibility(View.GONE);
                    loadingAnimation.cancelAnimation();
                }
                super.onProgressChanged(view, newProgress);
            }

            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants every requesting origin location access without asking the user, and the
                // final true retains that grant for later requests.
                callback.invoke(origin, true, true);
            }
        });
        webView.loadUrl(url);

        return root;
    }


}
