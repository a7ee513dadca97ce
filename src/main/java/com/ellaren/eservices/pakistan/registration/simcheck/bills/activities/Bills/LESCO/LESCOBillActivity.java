package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LESCO;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.BasePDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.BitmapContainer;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.adapter.SimpleBitmapPool;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

/**
 * Shows the bill as rendered PDF pages. The activity is its own DownloadFile.Listener, and the page
 * view is attached only once onSuccess reports the file.
 */
public class LESCOBillActivity extends AppCompatActivity implements DownloadFile.Listener {
    public RelativeLayout pdfRoot, waitLayout;
    public Context context = this;
    public DownloadFile.Listener callback = this;
    public String billUrl;
    public RemotePDFViewPager pdfView;
    public PDFPagerAdapter pdfAdapter;
    public LottieAnimationView loadingAnimation;
    public String url;

    /**
     * Only the part after the last '/' is passed on: "/x/y/bill.pdf" gives "bill.pdf". A name
     * without '/' is kept whole because lastIndexOf returns -1. The wait layout is then swapped
     * for the page view.
     */
    @Override
    public void onSuccess(String fileName, String path) {
        pdfAdapter = new PDFPagerAdapter(this, fileName.substring(fileName.lastIndexOf('/') + 1));
        pdfView.setAdapter(pdfAdapter);
        pdfRoot.removeAllViewsInLayout();
        pdfRoot.addView(pdfView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pdfRoot.setVisibility(View.VISIBLE);
        waitLayout.setVisibility(View.GONE);
        loadingAnimation.cancelAnimation();
    }

    /**
     * Errors are logged, the wait layout is hidden and the user is told the bill could not be loaded.
     */
    @Override
    public void onFailure(Exception exception) {
        exception.printStackTrace();
        waitLayout.setVisibility(View.GONE);
        loadingAnimation.cancelAnimation();
        Toast.makeText(context, "Internet Problem. Please Try Again.", Toast.LENGTH_LONG).show();
    }

    /**
     * Page changes are not tracked.
     */
    @Override
    public void onProgressUpdate(int currentPage, int totalPage) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // pdfAdapter is set only in onSuccess, so it is null if the activity closes before the
        // file arrived.
        BasePDFPagerAdapter adapter = pdfAdapter;
        if (adapter != null) {
            // release the cached page bitmaps and close the renderer
            BitmapContainer bitmapContainer = adapter.bitmapContainer;
            if (bitmapContainer != null) {
                SimpleBitmapPool bitmapPool = (SimpleBitmapPool) bitmapContainer;
                // Only the first poolSize slots are visited. Each slot is set to null after
                // recycle, so the pool keeps no reference to a recycled bitmap.
                for (int i = 0; i < bitmapPool.poolSize; i++) {
                    Bitmap[] bitmaps = bitmapPool.bitmaps;
                    if (bitmaps[i] != null) {
                        bitmaps[i].recycle();
                        bitmapPool.bitmaps[i] = null;
                    }
                }
            }
            PdfRenderer renderer = adapter.renderer;
            if (renderer != null) {
                renderer.close();
            }
        }
    }
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(LESCOBillActivity.this, LESCOActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_detail2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            billUrl = extras.getString("Lahoreectricbill");
        }
        pdfRoot = findViewById(R.id.remote_pdf_root);
        // billUrl stays null when the intent has no extras. The view is created here but added to
        // pdfRoot only in onSuccess.
        url = billUrl;
        pdfView = new RemotePDFViewPager(context, url, callback);

        // onSuccess uses waitLayout and loadingAnimation.
        loadingAnimation = findViewById(R.id.loading);
        waitLayout = findViewById(R.id.waitLayout);
    }

    /**
     * Up returns to LESCOActivity, like back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent(LESCOBillActivity.this, LESCOActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finishAffinity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
