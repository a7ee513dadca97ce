/*
 * Shows the result HTML passed in the navigation arguments inside a WebView with zoom and
 * JavaScript enabled. The wait layout and its animation stay visible until the WebView reports
 * that the page has finished loading.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.GujranwalaBoard;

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

public class GujranwalaBoardResultFragment extends Fragment {
    WebView webView;
    String htmlData;
    String mimeType;
    String encoding;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout contentContainer;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view,container,false);
        // These keys match the ones the search fragment puts in its bundle. The arguments must be
        // present, since getArguments() is used without a null check.
        htmlData = getArguments().getString("data");
        mimeType = getArguments().getString("mime");
        encoding = getArguments().getString("encoding");

        webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        contentContainer = view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // run() is called directly, so this executes at once on the current thread, the same as
        // writing the call inline.
        new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        // Wide viewport and overview mode let a desktop-width result page fit the screen when
        // first shown.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // The cache and back history are cleared before the result content is loaded.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Reveals the content and hides the wait layout once loading finishes. This fires
                // again for every page reached through a link.
                contentContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        // The results page address is the base URL, so relative links and resources in the scraped
        // HTML resolve against the board's site.
        webView.loadDataWithBaseURL("http://bisegrw.edu.pk/prev-years-result.html",htmlData,mimeType,encoding,null);

        return view;
    }
}
