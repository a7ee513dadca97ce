/*
 * Shows one web page in a WebView, using an address passed in the fragment arguments, and keeps a
 * Lottie wait screen up until a page finishes loading. onCreateView inflates the shared web view
 * layout and sets zoom, JavaScript and wide-viewport fitting. It then clears cached data and
 * history and installs a WebViewClient before it starts the load. That client swaps the wait
 * layout for the content layout and passes any non-http(s) link to another app.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.News.EnglishNews.Tribune;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class TribuneResultFragment extends Fragment {
    String url;
    WebView webView;
    RelativeLayout waitLayout;
    LinearLayout contentLayout;
    LottieAnimationView loadingView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // The caller must store the address under the key TRIBUNE, because getArguments() is
        // dereferenced without a check.
        url = getArguments().getString("TRIBUNE");
        webView = view.findViewById(R.id.webview);
        loadingView = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        contentLayout = view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // run() is called at once on this thread, so this acts as a direct call: pinch zoom stays
        // on while the on-screen zoom buttons are hidden.
        new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Together with the wide viewport below, this opens pages zoomed out so that their full
        // width fits the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Passing true also clears cached disk files. Clearing history before the first load means
        // the back list starts empty.
        webView.clearCache(true);
        webView.clearHistory();
        // The client is set before loadUrl so that the callbacks below already apply to the first
        // page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                contentLayout.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // For example, tel:123 fails both prefix checks and is opened by another app.
                // Returning true even after a caught failure stops the WebView from loading it.
                // Null, http and https addresses return false and load here.
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // If no installed app handles the scheme, startActivity throws, and the
                        // catch below logs this and still reports the URL as handled.
                        view.getContext().startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        Log.i("Error_Daraz", "shouldOverrideUrlLoading Exception:" + e);
                        return true;
                    }
                } else {
                    return false;
                }
            }
        });
        webView.loadUrl(url);
        return view;
    }
}
