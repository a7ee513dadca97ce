/*
 * Shows a fixed web page inside an embedded WebView and keeps a waiting layout with a Lottie
 * animation on screen until the page has loaded. Once loading finishes, the web container is made
 * visible, the wait layout is hidden and the animation is stopped. Links tapped on the page open
 * in the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.AssemblyMembers.AjkAssembly;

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

public class AjkAssemblyResultFragment extends Fragment {
    String url;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webContainer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_web_view, container, false);

        url ="https://ajkassembly.gok.pk/";

        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webContainer = view.findViewById(R.id.webview_contatiner);

        // Built-in zoom controls turn on pinch-to-zoom; the runnable below then hides the
        // on-screen zoom buttons, so only the gestures remain.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // Calling run() directly executes the setting at once on the current thread, like an
        // inline call.
        runnable.run();

        webView.getSettings().setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales the page so its full width fits the
        // screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Cache and history are cleared each time the view is created, so the page is fetched
        // again rather than served from earlier content.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            // This fires for every finished page load, including followed links. The first call
            // swaps the wait layout for the content, and later calls set the same states again.
            @Override
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            // Loading the URL here and returning true keeps navigation inside this WebView instead
            // of handing the link to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return view;
    }
}
