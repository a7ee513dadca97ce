/*
 * Shows a fixed office-finder web page in a WebView and gives the page access to location. It uses
 * the same layout and loading-screen swap as the tracking fragment, but hides the wait layout from
 * WebChromeClient progress instead of a page-finished callback. Script, DOM storage, geolocation
 * and script-opened windows are enabled before the load. The chrome client grants every location
 * request without asking the user.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.NationalCards.NearestNadra;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ZoomButtonsController;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.lang.reflect.InvocationTargetException;

public class NearestNadraResultFragment extends Fragment {


public NearestNadraResultFragment() {
    // Required empty public constructor
}

/**
 * These fields are filled in onCreateView and read by the chrome client callbacks once the page
 * loads.
 */
WebView webView;
String nadraUrl;
LottieAnimationView loadingAnimation;
RelativeLayout waitLayout;
LinearLayout webviewContainer;

@Override
public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

    View v = inflater.inflate(R.layout.fragment_web_view, container, false);

    nadraUrl = "https://www.nadra.gov.pk/find-nearest-nrc/";

    webView = v.findViewById(R.id.webview);
    loadingAnimation = v.findViewById(R.id.loading);
    waitLayout = v.findViewById(R.id.waitLayout);
    webviewContainer = v.findViewById(R.id.webview_contatiner);

    webView.getSettings().setSupportZoom(true);
    webView.getSettings().setBuiltInZoomControls(true);
    // Pinch zoom stays on while the zoom buttons are hidden, by a direct setting on API 11 and up
    // or by reflection below it.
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
    // The page needs DOM storage and geolocation. Geolocation also depends on the prompt handler
    // in the chrome client below.
    webView.getSettings().setDomStorageEnabled(true);
    webView.getSettings().setGeolocationEnabled(true);
    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    // Initial scale is a percentage, and 1 asks for the page to start fully zoomed out, together
    // with overview mode and the wide viewport.
    webView.setInitialScale(1);
    webView.clearCache(true);
    webView.clearHistory();
    webView.setWebChromeClient(new WebChromeClient() {
        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Passing true for allow and true for retain grants location to the requesting origin
            // and keeps the grant, so no prompt is ever shown.
            callback.invoke(origin, true, true);
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Progress reaches 100 when the current load completes, and lower values leave the
            // loading screen up. The swap can safely run more than once.
            if (newProgress == 100) {
                webviewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }
            // The super call keeps WebChromeClient's default progress handling.
            super.onProgressChanged(view, newProgress);
        }

    });

    webView.loadUrl(nadraUrl);

    return v;

}
}
