// Stand-in for PdfViewPager's PDFPagerAdapter (es.voghdev.pdfviewpager:library): the base page renderer, without zoom.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {
    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
