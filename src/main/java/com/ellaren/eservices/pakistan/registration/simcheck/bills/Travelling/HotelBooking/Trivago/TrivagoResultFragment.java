/*
 * Shows a fixed hotel-search web page inside a WebView and keeps a loading overlay with a Lottie
 * animation up until a page finishes. onCreateView inflates the layout, binds the views, sets
 * zoom, JavaScript and viewport options, clears cache and history, installs the client and only
 * then starts the load. The client reveals the page container, hides the wait layout and stops the
 * animation, and keeps every followed link inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.HotelBooking.Trivago;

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

public class TrivagoResultFragment extends Fragment{
        WebView webView;
        String url;
        LottieAnimationView loadingView;
        RelativeLayout wait_layout;
        LinearLayout webview_container;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_web_view, container, false);
            // The start address is fixed and is not read from the fragment's arguments.
            url = "https://www.trivago.com/pakistan-299/hotel";

            webView = view.findViewById(R.id.webview);
            loadingView=view.findViewById(R.id.loading);
            wait_layout =view.findViewById(R.id.waitLayout);
            webview_container =view.findViewById(R.id.webview_contatiner);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            Runnable doGoBack= new Runnable() {
                @Override
                public void run() {
                    // disable the controls
                    webView.getSettings().setDisplayZoomControls(false);
                }
            };
            // Runs at once on the calling thread, so pinch zoom from the built-in controls stays
            // on while the on-screen zoom buttons are hidden.
            doGoBack.run();
            webView.getSettings().setJavaScriptEnabled(true);
            // Wide viewport plus overview mode lays the page out at its own width and then zooms
            // out so it fits the screen.
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
            // Passing true drops the disk cache as well, so each creation fetches the page again.
            webView.clearCache(true);
            webView.clearHistory();
            webView.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Fires on every page finish, including later link loads, and sets the same
                    // visible state each time.
                    webview_container.setVisibility(View.VISIBLE);
                    wait_layout.setVisibility(View.GONE);
                    loadingView.cancelAnimation();
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Loading here and returning true keeps navigation inside this WebView instead
                    // of handing the link to another app.
                    view.loadUrl(url);
                    return true;
                }
            });
            // Called after the client is set, so the first finish reaches onPageFinished.
            webView.loadUrl(url);
            return view;
        }
    }
