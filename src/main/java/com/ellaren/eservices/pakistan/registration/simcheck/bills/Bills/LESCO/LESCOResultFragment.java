/*
 * Fetches and displays the bill PDF whose URL arrives in the "data" argument, and lets the user
 * print it. onCreateView creates a RemotePDFViewPager with this fragment as its
 * DownloadFile.Listener, so the result comes back through onSuccess or onFailure. onSuccess builds
 * the pager adapter, records the local file path and swaps the pager into remotePdfRoot. onFailure
 * hides the wait layout and shows a toast. The destroyed flag set in onDestroy makes both
 * callbacks ignore late results. The floating button only prints once pdfPath has been set,
 * streaming that file to the system print framework.
 */
package com.ellaren.eservices.pakistan.registration.simcheck.bills.Bills.LESCO;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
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

import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class LESCOResultFragment extends Fragment implements DownloadFile.Listener {
    WebView webView;
    LottieAnimationView loadingAnimation;
    LinearLayout webViewContainer;
    RelativeLayout waitLayout;
    String pdfUrl;
    Context context;
    RemotePDFViewPager pdfView;
    RelativeLayout remotePdfRoot;
    PDFPagerAdapter adapter;
    DownloadFile.Listener listener;
    String pdfPath;
    boolean destroyed;

    public LESCOResultFragment() {
        context = getActivity();
        listener = this;
        destroyed = false;
    }

    @Override
    public void onProgressUpdate(int processedSize, int totalSize) {

    }

    @Override
    public void onSuccess(String url, String filePath) {
        // Callbacks that arrive after onDestroy() has set destroyed are dropped, so they never touch
        // views of a finished fragment.
        if (!destroyed) {
            // Kept in a field so that onDestroy() can close it.
            adapter = new PDFPagerAdapter(getActivity(), FileUtil.extractFileNameFromURL(url));
            // Set only here, so the print button does nothing until a download has succeeded.
            pdfPath = filePath;
            pdfView.setAdapter(adapter);
            showPdfView();

            // Shows the PDF area and removes the wait screen, the reverse of the initial loading
            // state.
            remotePdfRoot.setVisibility(View.VISIBLE);
            waitLayout.setVisibility(View.GONE);
            loadingAnimation.cancelAnimation();
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (!destroyed) {
            waitLayout.setVisibility(View.GONE);
            loadingAnimation.cancelAnimation();
            Toast toast = Toast.makeText(getActivity(), "Internet Problem. Please Try Again.", Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Prints the downloaded bill PDF on A4 paper with no margins; the job name is the app name plus "
     * Document".
     */
    private void printBill() {
        PrintManager printManager = (PrintManager) this.getActivity().getSystemService(Context.PRINT_SERVICE);
        String jobName = getString(R.string.app_name) + " Document";
        PrintDocumentAdapter printAdapter = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal, LayoutResultCallback callback, Bundle extras) {
                // No page count is set, so it stays unknown; passing true reports changed content
                // so the framework goes on to call onWrite.
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(jobName).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal, WriteResultCallback callback) {
                // Copies the downloaded file byte for byte in 8 KB chunks; try-with-resources
                // closes both streams whether the copy succeeds or throws.
                try (InputStream in = new FileInputStream(pdfPath); OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                    // The whole file was written regardless of which pages were requested, so all
                    // pages are reported.
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (Exception e) {
                    // Any error opening, reading or writing is reported as a failed write carrying
                    // the exception message.
                    callback.onWriteFailed(e.getMessage());
                }
            }
        };
        // A4 with no margins is given as the job's starting attributes.
        printManager.print(jobName, printAdapter,
                new PrintAttributes.Builder()
                        .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                        .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                        .build());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_web_view, container, false);
        // This is the URL that the lookup screen put into the navigation bundle.
        pdfUrl = getArguments().getString("data");

        webView = (WebView) view.findViewById(R.id.webview);
        loadingAnimation = (LottieAnimationView) view.findViewById(R.id.loading);
        remotePdfRoot = (RelativeLayout) view.findViewById(R.id.remote_pdf_root);
        waitLayout = (RelativeLayout) view.findViewById(R.id.waitLayout);
        webViewContainer = (LinearLayout) view.findViewById(R.id.webview_contatiner);

        // Passing listener, which is this fragment, routes the download result to onSuccess and
        // onFailure.
        pdfView = new RemotePDFViewPager(getActivity(), pdfUrl, listener);

        final FloatingActionButton floatingActionButton = (FloatingActionButton) view.findViewById(R.id.floatingActionButton);
        floatingActionButton.setVisibility(View.VISIBLE);

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Taps before a successful download are ignored.
                if (pdfPath == null) {
                    return;
                }
                // Hiding the button means each view can start printing only once, since nothing
                // here shows it again.
                floatingActionButton.setVisibility(View.GONE);
                printBill();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        destroyed = true;
        // Still null if the download never succeeded, in which case there is nothing to close.
        if (adapter != null) {
            adapter.close();
        }
    }

    public void showPdfView() {
        // Clearing earlier children first means repeated calls leave exactly one pager in the
        // container.
        remotePdfRoot.removeAllViewsInLayout();
        remotePdfRoot.addView(pdfView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
