/*
 * Displays the bill page named in the fragment arguments inside a WebView, keeping a wait layout
 * with a Lottie animation in view until the page has loaded, and offers printing through a
 * floating button. onCreateView sets up the WebView and a client that keeps navigation in place
 * and reveals the page when it finishes, then hooks the button to startPrint, which calls
 * printWebView. Views live in fields so the client and listener can use them after onCreateView
 * ends.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.HESCO;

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

public class HESCOResultFragment extends Fragment {
    RelativeLayout waitLayout;
    String billUrl;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    WebView webView;

    /**
     * Needs an attached fragment, since getContext() is dereferenced directly; it prints A4 with
     * no minimum margins under a job name of the app_name string plus " Document".
     */
    private void printWebView(WebView webView) {
        PrintManager printManager = (PrintManager) getContext()
                .getSystemService(Context.PRINT_SERVICE);

        String TAG = getString(R.string.app_name) + " Document";
        String jobName = TAG;
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);

        printManager.print(jobName, printAdapter,
                (new PrintAttributes.Builder()).setMediaSize(PrintAttributes.MediaSize.ISO_A4).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // Requires arguments holding the key written by HESCOFragment; a null bundle throws here
        // and an absent key passes null to loadUrl.
        billUrl = getArguments().getString("hyderabadBill");
        webView = (WebView) view.findViewById(R.id.webview);

        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);

        // Executed immediately on this thread to hide the on-screen zoom buttons while pinch zoom
        // stays enabled.
        Runnable zoomButtonRunnable = new Runnable() {
            @Override
            public void run() {
                webView.getSettings().setDisplayZoomControls(false);
            }
        };
        zoomButtonRunnable.run();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // true removes disk cache files too, so no earlier copy is reused.
        webView.clearCache(true);
        webView.clearHistory();

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                webViewContainer.setVisibility(view.VISIBLE);
                waitLayout.setVisibility(view.GONE);
                loadingAnimation.cancelAnimation();
            }
        });
        webView.loadUrl(billUrl);
        FloatingActionButton fab = (FloatingActionButton) view.findViewById(R.id.floatingActionButton);
        fab.setVisibility(View.VISIBLE);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden after the tap, and only shown again when the view is recreated.
                fab.setVisibility(View.GONE);
                startPrint(HESCOResultFragment.this, webView);
            }
        });
        return view;
    }

    static void startPrint(HESCOResultFragment fragment, WebView webView) {
        fragment.printWebView(webView);
    }
}
