/*
 * Opens one fixed web page section in an embedded WebView and keeps a wait layout with an
 * animation up until a page finishes. onCreateView binds the views of the shared web layout. It
 * then sets zoom, JavaScript and wide-viewport options, clears cache and history, attaches a
 * client that handles every link itself, and loads the address.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.PIA.PiaFlightSchedule;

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

public class PIAFlighScheduleFragment extends Fragment {
    WebView webView;
    String url;
    LottieAnimationView loadingView;
    RelativeLayout waitLayout;
    /**
     * This field shares its name with the onCreateView parameter, so the code uses a qualified
     * name for it.
     */
    LinearLayout container;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_web_view, container, false);
        url = "https://www.piac.com.pk/#schedules";
        webView = v.findViewById(R.id.webview);
        loadingView=v.findViewById(R.id.loading);
        waitLayout=v.findViewById(R.id.waitLayout);
        // Without this, the assignment would target the ViewGroup parameter rather than the field.
        this.container=v.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable executes immediately on the same thread and is equivalent to a direct call.
        // It hides the zoom buttons, and pinch zoom remains available.
        Runnable run = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        run.run();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // True also removes cached disk files, so the page is downloaded fresh. Clearing history
        // leaves nothing to go back to.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The outer-class qualifier picks the field, because the bare name would capture
                // the ViewGroup parameter. This runs after each finished load, and repeated runs
                // set the same state.
                PIAFlighScheduleFragment.this.container.setVisibility(View.VISIBLE);
                PIAFlighScheduleFragment.this.waitLayout.setVisibility(View.GONE);
                loadingView.cancelAnimation();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true after loading the URL keeps navigation within this WebView rather
                // than opening another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
        return v;
    }
}
