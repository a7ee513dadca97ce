// Stand-in for PdfViewPager's BasePDFPagerAdapter (es.voghdev.pdfviewpager:library): renders the pages of a local PDF
// (an absolute path, or a file name in the cache dir) with PdfRenderer, one ImageView per page.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

public class BasePDFPagerAdapter extends PagerAdapter {
    protected final Context context;
    public PdfRenderer renderer;
    public BitmapContainer bitmapContainer;

    public BasePDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            File file = new File(pdfPath);
            if (!file.isAbsolute()) file = new File(context.getCacheDir(), pdfPath);
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            bitmapContainer = new SimpleBitmapPool(renderer.getPageCount());
        } catch (Exception e) {
            Log.e("PDFPagerAdapter", "cannot open " + pdfPath, e);
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView v = new ImageView(context);
        v.setAdjustViewBounds(true);
        Bitmap b = bitmapContainer.get(position);
        if (b == null) {
            PdfRenderer.Page page = renderer.openPage(position);
            b = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            b.eraseColor(Color.WHITE);
            page.render(b, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((SimpleBitmapPool) bitmapContainer).bitmaps[position] = b;
        }
        v.setImageBitmap(b);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public void close() {
        if (bitmapContainer != null) bitmapContainer.clear();
        if (renderer != null) renderer.close();
        renderer = null;
    }
}
