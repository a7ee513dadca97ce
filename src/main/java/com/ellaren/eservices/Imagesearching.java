/*
 * Opens an image search for a fixed query in whatever app handles web links, as soon as the
 * activity is created. onCreate sets its layout, builds the URL through buildSearchUrl from the
 * stored query and start offset, and fires a VIEW intent. startIndex is never assigned, so it
 * stays 0 and the first page of results is requested.
 */
package com.ellaren.eservices;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ellaren.eservices.pakistan.registration.simcheck.bills.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import androidx.appcompat.app.AppCompatActivity;

public final class Imagesearching extends AppCompatActivity {
    private final String searchQuery = "cute puppies";
    private int startIndex;

    public final String buildSearchUrl(String searchTerm, int startIndex) {
        try {
            // URLEncoder uses form encoding, so spaces become plus signs: "cute puppies" gives
            // q=cute+puppies, and with startIndex 0 the URL ends in &tbm=isch&start=0.
            String encodedTerm = URLEncoder.encode(searchTerm, "UTF-8");
            return "https://www.google.com/search?q=" + encodedTerm + "&tbm=isch&start=" + startIndex;
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this branch is not expected to
            // run; sneakyThrow passes the exception on without a wrapper.
            throw sneakyThrow(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_imagesearching);
        String searchUrl = this.buildSearchUrl(this.searchQuery, this.startIndex);
        Intent sendIntent = new Intent("android.intent.action.VIEW", Uri.parse(searchUrl));
        this.startActivity(sendIntent);
    }

    // Rethrows a checked exception unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
