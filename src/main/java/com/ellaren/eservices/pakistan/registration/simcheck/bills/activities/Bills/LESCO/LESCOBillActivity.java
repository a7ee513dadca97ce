package com.ellaren.eservices.pakistan.registration.simcheck.bills.activities.Bills.LESCO;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import e.a.a.a.d_2;
import e.a.a.a.e.f_2;
import e.a.a.a.f.a_2.a_3;

/**
 * Shows the bill as rendered PDF pages. The activity is its own a_3 callback, and the page view is
 * attached only once g reports the file.
 */
public class LESCOBillActivity extends j_2 implements a_3 {
    public RelativeLayout pdfRoot, waitLayout;
    public Context context = this;
    public a_3 callback = this;
    public String billUrl;
    public d_2 pdfView;
    public e.a.a.a.e.d_2 pdfAdapter;
    public LottieAnimationView loadingAnimation;
    public String url;

    /**
     * Only the part after the last '/' is passed on: "/x/y/bill.pdf" gives "bill.pdf". A name
     * without '/' is kept whole because lastIndexOf returns -1. The wait layout is then swapped
     * for the page view.
     */
    @Override
    public void g(String fileName, String path) {
        pdfAdapter = new e.a.a.a.e.d_2(this, fileName.substring(fileName.lastIndexOf('/') + 1));
        pdfView.setAdapter(pdfAdapter);
        pdfRoot.removeAllViewsInLayout();
        pdfRoot.addView(pdfView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        pdfRoot.setVisibility(View.VISIBLE);
        waitLayout.setVisibility(View.GONE);
        loadingAnimation.e();
    }

    /**
     * Errors are only logged, and the wait layout stays shown.
     */
    @Override
    public void c(Exception exception) {
        exception.printStackTrace();
    }

    /**
     * Page changes are not tracked.
     */
    @Override
    public void d(int currentPage, int totalPage) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // pdfAdapter is set only in g, so it is null if the activity closes before the file
        // arrived.
        e.a.a.a.e.a_2 adapter = pdfAdapter;
        if (adapter != null) {
            // release the cached page bitmaps and close the renderer
            e.a.a.a.e.b_2 bitmapContainer = adapter.e_4;
            if (bitmapContainer != null) {
                f_2 bitmapPool = (f_2) bitmapContainer;
                // Only the first b slots are visited. Each slot is set to null after recycle, so
                // the pool keeps no reference to a recycled bitmap.
                for (int i = 0; i < bitmapPool.b; i++) {
                    Bitmap[] bitmaps = bitmapPool.a;
                    if (bitmaps[i] != null) {
                        bitmaps[i].recycle();
                        bitmapPool.a[i] = null;
                    }
                }
            }
            PdfRenderer renderer = adapter.d;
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
        A(toolbar);
        v().o(false);
        v().m(true);
        v().n(true);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            billUrl = extras.getString("Lahoreectricbill");
        }
        pdfRoot = findViewById(R.id.remote_pdf_root);
        // billUrl stays null when the intent has no extras. The view is created here but added to
        // pdfRoot only in g.
        url = billUrl;
        pdfView = new d_2(context, url, callback);

        // g uses waitLayout and loadingAnimation.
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
