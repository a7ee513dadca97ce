// Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev.pdfviewpager:library): downloads the URL on a background
// thread into the cache dir under FileUtil.extractFileNameFromURL(url), then reports onSuccess(url, path) or
// onFailure(e) on the main looper, with onProgressUpdate while the length is known.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                File dest = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
                URLConnection connection = new URL(pdfUrl).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(dest)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = done;
                        if (total > 0) handler.post(() -> listener.onProgressUpdate(progress, total));
                    }
                }
                handler.post(() -> listener.onSuccess(pdfUrl, dest.getAbsolutePath()));
            } catch (Exception e) {
                handler.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
