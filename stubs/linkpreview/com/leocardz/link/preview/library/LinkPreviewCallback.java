// Stand-in for the link preview crawler (com.leocardz link-preview, not served here): only the members
// this app calls, under the names it calls them.
package com.leocardz.link.preview.library;

/** Told when a preview starts and when it is ready. */
public interface LinkPreviewCallback {
    /** The crawl has started. */
    void onPre();

    /** The page was read (content is never null; its fields are empty when nothing was found). */
    void onPos(SourceContent content, boolean isNull);
}
