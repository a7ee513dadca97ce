/*
 * Shows one fixed web page in a WebView and keeps a loading animation over it until the page has
 * loaded. onCreateView inflates the shared web-view layout, sets zoom, JavaScript and viewport
 * options, and clears cached data and history. It then installs a client that swaps the wait
 * layout for the web container when a page finishes, and finally starts the load.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Islam.Hajj.PvtHajj;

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

/**
 * A simple {@link Fragment} subclass.
 */
public class PvtHajjResultFragment extends Fragment {

    WebView webView;
    String url;
    LinearLayout webContainer;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_web_view, container, false);

        url="http://pvtinquiry.hajjinfo.org/";

        webView = (WebView)view.findViewById(R.id.webview);
        loadingAnimation= (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout=(RelativeLayout)view.findViewById(R.id.waitLayout);
        webContainer=(LinearLayout)view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // The anonymous Runnable runs at once on the calling thread, so this only hides the
        // on-screen zoom buttons while the pinch zoom enabled above stays on.
        new Runnable()
        {
            public void run()
            {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        // Clearing the cache, disk files included, together with the history makes each new view
        // start with a fresh download and an empty back stack.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs after every finished page, later navigations included; repeating these
                // calls once the page is shown changes nothing.
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps every followed link inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }

        });
        webView.loadUrl(url);

        return view;
    }

}
