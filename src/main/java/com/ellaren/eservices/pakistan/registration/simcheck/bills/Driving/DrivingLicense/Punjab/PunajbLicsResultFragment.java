/*
 * Shows the Punjab verification result HTML from its arguments in a WebView. The arguments are
 * read under the keys data, mime and encoding. The Punjab verify address is used as the base URL,
 * so relative links and resources resolve against that site. Links followed inside the page stay
 * in this WebView. When loading finishes, the container is revealed, the wait layout is hidden and
 * the Lottie animation stops.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Driving.DrivingLicense.Punjab;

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

public class PunajbLicsResultFragment extends Fragment {
   String data ;
   String mime ;
   String encoding;
   WebView webView;
    LinearLayout container;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
   // The arguments come from the bundle that PunjabLicsFragment passes when it navigates here.
   data = getArguments().getString("data");
       mime = getArguments().getString("mime");
       encoding = getArguments().getString("encoding");
       webView = view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        this.container = view.findViewById(R.id.webview_contatiner);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // JavaScript and DOM storage are enabled, so scripts in the returned page can run against
        // the base origin.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.clearCache(true);
        webView.clearHistory();
        // Runs at once on the current thread, the same as calling the setter inline. It hides the
        // on-screen zoom buttons while pinch zoom stays enabled.
        new Runnable(){
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        }.run();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                // Called once the loaded data has been rendered, so the spinner stays up until
                // there is something to show.
                PunajbLicsResultFragment.this.container.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
         // The base URL resolves relative paths in the page; the history URL is null.
         webView.loadDataWithBaseURL("https://dlims.punjab.gov.pk/verify/", data ,mime, encoding, null);
        return view;
    }

}
