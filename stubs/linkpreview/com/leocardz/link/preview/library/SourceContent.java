// Stand-in for the link preview crawler (com.leocardz link-preview, not served here): only the members
// this app calls, under the names it calls them.
package com.leocardz.link.preview.library;

import java.util.ArrayList;
import java.util.List;

/** What the crawler read from a page. */
public class SourceContent {
    String title = "";
    String description = "";
    String url = "";
    String finalUrl = "";
    String canonicalUrl = "";
    final List<String> images = new ArrayList<>();

    /** title */
    public String getTitle() {
        return title;
    }

    /** description */
    public String getDescription() {
        return description;
    }

    /** url as asked for */
    public String getUrl() {
        return url;
    }

    /** final url, after redirects */
    public String getFinalUrl() {
        return finalUrl;
    }

    /** canonical url: the site's host */
    public String getCanonicalUrl() {
        return canonicalUrl;
    }

    /** image urls, best first */
    public List<String> getImages() {
        return images;
    }
}
