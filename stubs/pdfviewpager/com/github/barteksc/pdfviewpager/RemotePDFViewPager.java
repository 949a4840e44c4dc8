// Stand-in for the PDF view pager (com.github.barteksc.pdfviewpager, no artifact): only the members this app calls, under the names it calls them.
package com.github.barteksc.pdfviewpager;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.github.barteksc.pdfviewpager.remote.DownloadFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the PDF at a URL into the app's cache (named after the URL's last
 * path segment) and reports to the listener on the main thread.
 */
public class RemotePDFViewPager {
    public RemotePDFViewPager(Context context, final String url, final DownloadFile.Listener listener) {
        final File target = new File(context.getCacheDir(), fileName(url));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                download(url, target, main, listener);
                main.post(() -> listener.onSuccess(url, target.getAbsolutePath()));
            } catch (final IOException | RuntimeException e) {
                target.delete();
                main.post(() -> listener.onFailure(e));
            }
        }, "pdf-download").start();
    }

    static String fileName(String url) {
        String name = url == null ? null : Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "document";
        }
        return name.toLowerCase().endsWith(".pdf") ? name : name + ".pdf";
    }

    private static void download(String url, File target, Handler main, DownloadFile.Listener listener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            final int total = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                int done = 0;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int progress = done;
                    main.post(() -> listener.onProgressUpdate(progress, total));
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
