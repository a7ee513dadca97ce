/*
 * Shows a fixed order-tracking web page inside a WebView, with a loading screen covering it until
 * the page is ready. onCreateView inflates the shared web-view layout, looks up the views into
 * fields and sets up zoom and page-fit options. It then installs a WebViewClient and starts the
 * load. The client swaps the wait layout for the WebView container when a page finishes, and hands
 * links with non-web schemes to other apps through an ACTION_VIEW intent.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Couriers.Daraz;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ZoomButtonsController;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.lang.reflect.InvocationTargetException;

public class DarazResultFragment extends Fragment {


public DarazResultFragment() {
    // Required empty public constructor
}

/**
 * These fields are assigned in onCreateView and read later by the WebViewClient callbacks, so the
 * callbacks rely on onCreateView having run first.
 */
WebView webView;
String trackingUrl;
LottieAnimationView loadingAnimation;
RelativeLayout waitLayout;
LinearLayout webviewContainer;


@Override
public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_web_view, container, false);

    trackingUrl = "https://www.daraz.pk/track-orders-online/";

    webView = v.findViewById(R.id.webview);
    loadingAnimation = v.findViewById(R.id.loading);
    waitLayout = v.findViewById(R.id.waitLayout);
    webviewContainer = v.findViewById(R.id.webview_contatiner);

    // Enable pinch to zoom without the zoom buttons
    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setBuiltInZoomControls(true);
    // On API 11 and up, hiding the on-screen zoom buttons keeps pinch zoom enabled by the two
    // settings above. The Runnable is run directly on the current thread, so it acts exactly like
    // a plain call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        // Use the API 11+ calls to disable the controls
        new Runnable(){
            public void run() {
                webView.getSettings().setDisplayZoomControls (false);
            }
        }.run();
        }else{
        // Use the reflection magic to make it work on earlier APIs
        ZoomButtonsController zoom_controll = null;
        try {
            // Below API 11, the zoom controller is fetched by looking up a no-argument method by
            // name and invoking it. Each reflection exception is printed, not rethrown.
            zoom_controll = (ZoomButtonsController) webView.getClass().getMethod("getZoomButtonsController").invoke(webView, null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        zoom_controll.getContainer().setVisibility(View.GONE);
    }

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    // Clearing the cache and history before the first load means each opening fetches the page
    // fresh, and back navigation starts from this page.
    webView.clearCache(true);
    webView.clearHistory();
    webView.setWebViewClient(new WebViewClient() {

        // This runs for every page that finishes, including later navigations inside the site.
        // Showing the container and stopping the animation again does no harm.
        public void onPageFinished(WebView view, String url) {
            webviewContainer.setVisibility(View.VISIBLE);
            waitLayout.setVisibility(View.GONE);
            loadingAnimation.cancelAnimation();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Returning false lets the WebView load http and https addresses (and null) itself.
            // Any other scheme, for example a tel: link, becomes an ACTION_VIEW intent started
            // from the WebView's context.
            if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            } else {
                try {
                    Intent dial = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                    webView.getContext().startActivity(dial);
                    return true;
                } catch (Exception e) {
                    // startActivity throws when no app handles the scheme. The error is only
                    // logged, and true is still returned so the WebView never tries to load that
                    // address itself.
                    Log.i("Error_Daraz", "shouldOverrideUrlLoading Exception:" + e);
                }
                return true;
            }
        }

    });
    // The load starts only after the client is attached, so the first page's finish callback
    // reaches it.
    webView.loadUrl(trackingUrl);

    return v;

}
}
