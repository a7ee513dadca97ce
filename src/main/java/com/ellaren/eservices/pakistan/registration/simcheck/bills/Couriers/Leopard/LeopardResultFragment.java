/*
 * Shows the Leopards tracking result HTML that arrives in the fragment arguments inside a WebView.
 * onCreateView first clears the MyPref2 shared preferences. It then reads the data, mime and
 * encoding strings that LeopardFragment puts in its Bundle and configures the WebView. Finally it
 * loads the HTML against the courier's base URL. A wait layout is replaced by the web container
 * once a page finishes loading.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.Leopard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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

public class LeopardResultFragment extends Fragment {


    WebView webView;

    String data;
    String mime;
    String encoding;
    /**
     * Passed to loadDataWithBaseURL so relative links, images and scripts in the scraped HTML
     * resolve against the courier's site.
     */
    String baseUrl = "https://leopardscourier.com/pk/";

    LinearLayout webContainer;
    RelativeLayout waitLayout;

    LottieAnimationView loadingAnimation;

    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        // Every entry in MyPref2 is removed each time this view is created; commit() writes
        // synchronously before the method goes on.
        prefs = getActivity().getSharedPreferences("MyPref2", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.clear();
        prefsEditor.commit();

        // getArguments() must be non-null, so this fragment has to be opened through the
        // navigation action that supplies these three keys.
        data = getArguments().getString("data");
        mime = getArguments().getString("mime");
        encoding = getArguments().getString("encoding");
        webView =  view.findViewById(R.id.webview);

        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webContainer = view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // A scale of 1 percent is raised to the smallest allowed zoom, so together with overview
        // mode and wide viewport the page opens zoomed out to fit.
        webView.setInitialScale(1);
        // Lets the page load plain http resources even though its base URL is https.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.clearCache(true);
        webView.clearHistory();
        Runnable r = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        r.run();

        webView.setWebViewClient( new WebViewClient() {
            public void onPageFinished(WebView view, String url) {

                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();

            }

            // A link clicked in the result leaves the loaded string and is fetched into this same
            // view.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;

            }
        });

        // The data string is loaded with the given MIME type and encoding; the null last argument
        // means no history URL is set.
        webView.loadDataWithBaseURL(baseUrl, data, mime, encoding, null);

        return view;
    }


}
