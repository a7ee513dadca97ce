// Stand-in for PdfViewPager's BitmapContainer (es.voghdev.pdfviewpager:library).
package es.voghdev.pdfviewpager.library.adapter;

import android.graphics.Bitmap;

public interface BitmapContainer {
    Bitmap get(int position);

    void remove(int position);

    void clear();
}
