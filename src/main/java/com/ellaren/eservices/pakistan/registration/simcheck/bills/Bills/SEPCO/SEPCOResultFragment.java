/*
 * Shows the page at the URL passed under "sukkurBill" in a WebView, keeping a wait layout with a
 * Lottie animation in front until the page finishes loading. onCreateView reads the argument,
 * binds the views, applies zoom, viewport and JavaScript settings, installs the WebViewClient and
 * only then starts the load, so the finish callback is in place before loading begins. A floating
 * button sends the rendered page to the system print service as an A4 job with no margins, through
 * printWebView.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.SEPCO;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SEPCOResultFragment extends Fragment {

    WebView webView;
    LinearLayout webViewContainer;
    LottieAnimationView loadingAnimation;
    RelativeLayout waitLayout;
    /**
     * Filled from the fragment arguments in onCreateView and used once to start the WebView load.
     */
    String billUrl;


    // Method to handle the print functionality
    private void printWebView(WebView webView) {
        // Get the print manager
        PrintManager printManager = (PrintManager) getActivity().getSystemService(Context.PRINT_SERVICE);

        // Create a print job name
        String jobName = getString(R.string.app_name) + " Document";

        // So let's create the print document adapter
        PrintDocumentAdapter printDocumentAdapter = webView.createPrintDocumentAdapter(jobName);

        // Create the print job
        printManager.print(
                jobName,
                printDocumentAdapter,
                new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build()
        );
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);

        // getArguments() is null if the fragment is created without a bundle, which would throw
        // here; SEPCOFragment always navigates with one.
        billUrl = getArguments().getString("sukkurBill");

        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        // Built-in zoom enables pinch zooming; the on-screen zoom buttons are turned off just
        // below.
        webView.getSettings().setBuiltInZoomControls(true);

        Runnable run = new Runnable() {

            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);

            }
        };
        // run() is called directly, so the setting is applied synchronously on this thread, not
        // posted for later.
        run.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Together with overview mode, the wide viewport makes the page open zoomed out to fit the
        // screen width.
        webView.getSettings().setUseWideViewPort(true);
        // Clearing the cache (including disk files) and the history makes each visit fetch the
        // bill page fresh.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

                // onPageFinished can fire more than once, for example after a redirect; repeating
                // these calls only reapplies the same visibility.
                webViewContainer.setVisibility(View.VISIBLE);
                waitLayout.setVisibility(View.GONE);
                loadingAnimation.cancelAnimation();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link followed inside the page loads in this same WebView, and returning
                // true tells the WebView the request has been handled here.
                view.loadUrl(url);
                return true;
            }
        });


        // A null URL from missing arguments reaches this call unchanged.
        webView.loadUrl(billUrl);

        // Get the FAB from the layout
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.floatingActionButton);

        // Set the visibility to visible
        fab.setVisibility(View.VISIBLE);

        // Set a listener for the FAB
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden before printing and is not shown again by this code, so
                // printing can start only once per created view.
                fab.setVisibility(View.GONE);
                printWebView(webView);
            }
        });

        return view;
    }
}
