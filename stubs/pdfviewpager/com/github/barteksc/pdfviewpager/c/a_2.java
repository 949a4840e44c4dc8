// Stand-in for the PDF view pager (com.github.barteksc.pdfviewpager, no artifact): only the members this app calls, under the names it calls them.
package com.github.barteksc.pdfviewpager.c;

/** DownloadFile */
public class a_2 {
    /** DownloadFile.Listener */
    public interface a_3 {
        /** onSuccess: the file at url is saved at destinationPath. */
        void a(String url, String destinationPath);

        /** onFailure */
        void a(Exception e);

        /** onProgressUpdate */
        void b(int progress, int total);
    }
}
