// Stand-in for PdfViewPager's SimpleBitmapPool (es.voghdev.pdfviewpager:library): one cached page bitmap per slot.
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements BitmapContainer {
    public Bitmap[] bitmaps;
    public int poolSize;

    SimpleBitmapPool(int poolSize) {
        this.poolSize = poolSize;
        bitmaps = new Bitmap[poolSize];
    }

    @Override
    public Bitmap get(int position) {
        // A page not yet stored gives null here, whereas the library's pool creates the bitmap on
        // demand.
        return bitmaps[position];
    }

    @Override
    public void remove(int position) {
        if (bitmaps[position] != null) bitmaps[position].recycle();
        bitmaps[position] = null;
    }

    @Override
    public void clear() {
        for (int i = 0; i < poolSize; i++) remove(i);
    }
}
