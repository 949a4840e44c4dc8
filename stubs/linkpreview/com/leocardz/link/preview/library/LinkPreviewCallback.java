// Stand-in for the link preview crawler (com.leocardz link-preview, not served here): only the members
// this app calls, under the names it calls them.
package com.leocardz.link.preview.library;

/** Told when a preview starts and when it is ready. */
public interface LinkPreviewCallback {
    /** onPre: the crawl has started. */
    void a();

    /** onPos: the page was read (content is never null; its fields are empty when nothing was found). */
    void a(SourceContent content, boolean isNull);
}
