// Stand-in for the PDF view pager (com.github.barteksc.pdfviewpager, no artifact): only the members this app calls, under the names it calls them.
package com.github.barteksc.pdfviewpager.remote;

/** A file download; only its listener is used. */
public class DownloadFile {
    /** What a download reports, on the main thread. */
    public interface Listener {
        /** The file at url is saved at destinationPath. */
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
