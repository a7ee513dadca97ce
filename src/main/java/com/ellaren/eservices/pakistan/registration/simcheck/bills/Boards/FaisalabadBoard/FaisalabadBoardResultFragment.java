/*
 * Shows a result page that arrives as an HTML string in the fragment arguments, along with its
 * MIME type and encoding, inside a zoomable WebView. A wait layout with a loading animation stays
 * up until the WebView reports that the page has finished loading, and then the WebView container
 * takes its place.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Boards.FaisalabadBoard;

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

public class FaisalabadBoardResultFragment extends Fragment {

    LinearLayout webviewContainer;
    String data, encoding, mime;
    WebView webView;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_web_view,container,false);

        // The fragment must be created with an arguments bundle. Without one, getArguments()
        // returns null and this line throws; a missing key only yields null.
        data = getArguments().getString("data");
        mime = getArguments().getString("mime");
        encoding = getArguments().getString("encoding");
        webView = rootView.findViewById(R.id.webview);
        loadingAnimation = rootView.findViewById(R.id.loading);
        waitLayout = rootView.findViewById(R.id.waitLayout);
        webviewContainer = rootView.findViewById(R.id.webview_contatiner);
        //zoom control of webview
        webView.getSettings().setSupportZoom(true);
        //Show zoom controls
        webView.getSettings().setBuiltInZoomControls(true);
        //Disable showing the native controls
        Runnable r = new Runnable() {
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        // The runnable is run directly on this thread, so the on-screen zoom buttons are hidden
        // before any content loads, while pinch zoom stays enabled.
        r.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode together with a wide viewport lays the page out at its own width, then
        // zooms out so it fits the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs once the supplied HTML has loaded, and again after each followed link.
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
        });


        // Relative links and resources in the supplied HTML resolve against this address.
        String baseUrl = "http://www.bisefsd.edu.pk/InterResults.aspx";

        webView.loadDataWithBaseURL(baseUrl,data,mime,encoding,null);

        return rootView;

    }

}
