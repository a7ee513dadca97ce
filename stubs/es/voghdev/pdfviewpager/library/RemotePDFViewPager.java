// Stand-in for PdfViewPager's RemotePDFViewPager (es.voghdev.pdfviewpager:library): fetches nothing. A file: URL or
// local path is copied to the cache dir and reported by onSuccess; any other URL is reported by onFailure (on the main looper).
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

public class RemotePDFViewPager extends ViewPager {
    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            if (pdfUrl == null) throw new IOException("no URL");
            File source = new File(pdfUrl.startsWith("file:") ? Uri.parse(pdfUrl).getPath() : pdfUrl);
            if (!source.isFile()) throw new IOException("offline stand-in, not fetched: " + pdfUrl);
            File dest = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
            if (!dest.equals(source)) Files.copy(source.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            handler.post(() -> listener.onSuccess(pdfUrl, dest.getAbsolutePath()));
        } catch (IOException e) {
            handler.post(() -> listener.onFailure(e));
        }
    }
}
