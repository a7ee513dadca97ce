/*
 * Shows one fixed news page in a WebView inside the shared web-view layout, keeping a Lottie wait
 * screen in front until loading ends. onCreateView finds the views, turns on zoom, JavaScript and
 * a wide viewport, installs a WebViewClient and then loads the page. The client's callbacks swap
 * the wait layout for the page container when a page finishes and pass non-web links out of the
 * WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.CPECNews;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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

public class CPECNewsResultFragment extends Fragment {


    /**
     * Set just before the load; inside the client callbacks the url parameter shadows this field.
     */
    String url;

    WebView webView;


    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    LinearLayout webviewContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        url = "https://cpecinfo.com/latest-news/";


        webView = view.findViewById(R.id.webview);

        loadingView = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webviewContainer = view.findViewById(R.id.webview_contatiner);


        // Built-in zoom enables pinch zoom; the next step hides the on-screen zoom buttons while
        // pinch stays available.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        new Runnable() {
                @Override
                public void run() {
                    webView.getSettings().setDisplayZoomControls(false);
                }
            }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // With a wide viewport and overview mode, a page is laid out at its own viewport width and
        // then scaled out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // May run more than once, for example after redirects or in-page navigations;
                    // repeating these calls leaves the same state.
                    webviewContainer.setVisibility(View.VISIBLE);
                    waitLayout.setVisibility(View.GONE);
                    loadingView.cancelAnimation();
                }

                // Links with a non-web scheme are handed to an external app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning false lets the WebView load the link itself; a null url takes this
                    // same path.
                    if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                        return false;
                    } else {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            view.getContext().startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            Log.i("Error_Daraz", "shouldOverrideUrlLoading Exception:" + e);
                            return true;
                        }

                    }
                }
            });

        webView.loadUrl(url);

        return view;
    }
}
