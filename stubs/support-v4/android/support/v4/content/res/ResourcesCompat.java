// Stand-in for the support library's ResourcesCompat (com.android.support:support-compat, not
// served), which showcaseview 5.4.3's StandardShowcaseDrawer names: the one member it calls.
package android.support.v4.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class ResourcesCompat {
    private ResourcesCompat() {
    }

    public static Drawable getDrawable(Resources res, int id, Resources.Theme theme) {
        // Needs API 21, unlike the library's fallback.
        return res.getDrawable(id, theme);
    }
}
