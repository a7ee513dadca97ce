/*
 * Shows the result HTML passed in the arguments bundle inside a WebView, and keeps a wait layout
 * with an animation visible until the page finishes loading.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.PBTELahore;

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

public class PBTELahoreResultFragment extends Fragment {

    String htmlData;
    String mimeType;
    String encoding;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    LinearLayout webContainer;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Reads the data, mime and encoding keys that the board fragment puts in its navigation
        // bundle. This fragment needs that bundle as its arguments.
        htmlData = getArguments().getString("data");
        mimeType = getArguments().getString("mime");
        encoding = getArguments().getString("encoding");
        webView = view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView)view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        webContainer = view.findViewById(R.id.webview_contatiner);
        // Built-in zoom enables pinch zoom. The runnable below runs at once on this thread and
        // hides the on-screen zoom buttons.
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        runnable.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport fits the page's width to the screen on first
        // load.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Drops cached resources and back history before the new content is loaded.
        webView.clearCache(true);
        webView.clearHistory();
        // onPageFinished swaps the wait layout for the WebView container and stops the animation.
        // Every link that is followed loads inside this same WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The result page's URL is used as the base, so relative links, images and styles in the
        // returned HTML resolve against the board's site. The null history URL leaves no earlier
        // entry to go back to.
        webView.loadDataWithBaseURL("https://www.pbte.edu.pk/onlineservices/result.aspx",htmlData,mimeType,
                encoding, null);


        return view;
    }
}
