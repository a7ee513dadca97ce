/*
 * Loads in a WebView the schedule page whose address the Islamabad selection screen stored in the
 * "isb_flightsTime" preferences under "selectedInfo". A waiting layout with a Lottie animation
 * stays visible until the WebViewClient reports a finished page, then the page container is shown.
 * Links followed from the page open inside the same WebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Travelling.Tickets.AirportFlightsTime.IslamabadFlights;

import static android.content.Context.MODE_PRIVATE;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

public class IsbFlightsResultFragment extends Fragment {
    WebView webView;
    String url;
    LinearLayout container;
    RelativeLayout waitLayout;
    LottieAnimationView loadingAnimation;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        SharedPreferences preferences = getActivity().getSharedPreferences("isb_flightsTime", MODE_PRIVATE);
        // An empty string is the fallback when nothing is stored; the selection screen navigates
        // here only after storing a non-empty address.
        url= preferences.getString("selectedInfo", "");

        webView=view.findViewById(R.id.webview);
        loadingAnimation = view.findViewById(R.id.loading);
        waitLayout = view.findViewById(R.id.waitLayout);
        // "this." is required because the container parameter hides the field; the field is the
        // layout revealed once loading ends.
        this.container= view.findViewById(R.id.webview_contatiner);


        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        // The Runnable executes immediately on this thread, so the effect is just hiding the zoom
        // buttons while pinch zoom stays on from the two calls above.
        Runnable runnable = new Runnable() {
            public void run() { webView.getSettings().setDisplayZoomControls(false); }
        };
        runnable.run();
        webView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport with overview mode scales a desktop-width page down to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Dropping the cache means the schedule is fetched fresh rather than shown from a stored
        // copy.
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for each finished page, including ones reached by links, and only repeats
                // the same visibility changes after the first load.
                IsbFlightsResultFragment.this.container.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading here and returning true keeps followed links in this WebView rather than
                // passing them to another app.
                view.loadUrl(url);
                return true;
            }
        });


        webView.loadUrl(url);


        return view;
    }



}
