package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.LESCO;

import android.content.Context;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import pdfadapter.BillAdapter;

import pdfview.RemotePdfView;

import pdfdownload.RecyclerClickListener;

import pdfutil.ResponseParser;

/**
 * Shows the bill for the URL passed under "data" and receives the download callbacks as its own
 * listener.
 */
public class LESCOResultFragment extends Fragment implements RecyclerClickListener.Listener {
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;
    String pdfUrl;
    Context context;
    RemotePdfView pdfView;
    RelativeLayout remotePdfRoot;
    BillAdapter adapter;
    RecyclerClickListener.Listener listener;
    boolean destroyed;

    public LESCOResultFragment() {
        context = getActivity();
        listener = this;
        destroyed = false;
    }

    @Override
    public void onProgress(int processedSize, int totalSize) {

    }

    @Override
    public void onSuccess(String url, String filePath) {
        // Callbacks that arrive after B0() has set destroyed are dropped, so they never touch
        // views of a finished fragment.
        if (!destroyed) {
            // Kept in a field so that B0() can cancel it.
            adapter = new BillAdapter(getActivity(), ResponseParser.parse(url));
            pdfView.setAdapter(adapter);
            showPdfView();

            remotePdfRoot.setVisibility(View.VISIBLE);
            waitLayout.setVisibility(View.GONE);
            loadingAnimation.cancelAnimation();
        }
    }

    @Override
    public void onError(Exception e) {
        if (!destroyed) {
            Toast toast = Toast.makeText(getActivity(), "Internet Problem. Please Try Again.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Prints the WebView on A4 paper with no margins; the job name is the app name plus "
     * Document".
     */
    private void printWebView(WebView webView) {
        PrintManager printManager = (PrintManager) this.getActivity().getSystemService(Context.PRINT_SERVICE);
        String jobName = Y(R.string.app_name) + " Document";
        PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(jobName);
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        pdfUrl = v().getString("data");

        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        remotePdfRoot = (RelativeLayout) view.findViewById(R.id.remote_pdf_root);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        // Passing listener, which is this fragment, routes the download result to onSuccess and
        // onError.
        pdfView = new RemotePdfView(getActivity(), pdfUrl, listener);

        final FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(R.id.floatingActionButton);
        floatingActionButton.setVisibility(View.VISIBLE);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Hidden on tap, and nothing here shows it again, so each view can start only one
                // print job.
                floatingActionButton.setVisibility(View.GONE);
                printWebView(webView);
            }
        });
        return view;
    }

    @Override
    public void B0() {
        super.B0();

        // The flag is set before cancelling so that a callback racing the cancel is ignored.
        destroyed = true;
        if (adapter != null) {
            adapter.cancel();
        }
    }

    public void showPdfView() {
        // Clearing first keeps pdfView the only child and detaches it, so re-adding it does not
        // fail on a view that already has a parent.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(pdfView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
