// Stand-in for Firebase Dynamic Links' ShortDynamicLink (firebase-dynamic-links, not set up here):
// the short link and its preview as the app reads them.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import java.util.List;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();

    List<? extends Warning> getWarnings();

    interface Warning {
        String getCode();

        String getMessage();
    }
}
