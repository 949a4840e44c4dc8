/*
 * Detects soft-keyboard changes by listening to global layouts of the activity's first content
 * child. On each layout it compares the root view height with the visible window frame. The
 * callback hears the first layout and then only layouts where visibility flips. Listeners are kept
 * in a static map keyed by callback: register replaces any earlier listener for that callback, and
 * a registration lasts until unregister is called with the same callback.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.HashMap;

public class KeyboardVisibilityListener
        implements ViewTreeObserver.OnGlobalLayoutListener {

    private View contentView;
    /**
     * Null means nothing has been reported yet, which forces the first layout pass to report.
     */
    private Boolean lastKeyboardVisible = null;
    /**
     * Static, so entries hold their view and callback across activities until unregister removes
     * them.
     */
    private static HashMap<KeyboardToggleCallback, KeyboardVisibilityListener> listeners = new HashMap<>();
    private KeyboardToggleCallback callback;
    private float density;

    private KeyboardVisibilityListener(Activity activity,
                                       KeyboardToggleCallback callback) {
        this.callback = callback;
        ViewGroup contentAsViewGroup =
                (ViewGroup) activity.findViewById(android.R.id.content);
        // The content frame must already have a child; otherwise the next line throws
        // NullPointerException.
        this.contentView = contentAsViewGroup.getChildAt(0);
        this.contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        this.density = activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Hidden height in dp; more than 200dp is taken as the soft keyboard being shown
        float dp = (contentView.getRootView().getHeight() - (r.bottom - r.top)) / density;
        // Example: a root of 2000 px, a visible frame of 1200 px and a density of 2.75 give 800 /
        // 2.75 ≈ 291 dp, which counts as visible. A frame of 1900 px gives ≈ 36 dp, which counts
        // as hidden.
        boolean isKeyboardVisible = dp > 200;
        if ((callback != null) && ((lastKeyboardVisible == null)
                || (isKeyboardVisible != lastKeyboardVisible))) {
            lastKeyboardVisible = isKeyboardVisible;
            callback.onToggleSoftKeyboard(isKeyboardVisible);
        }
    }

    public static void register(Activity activity, KeyboardToggleCallback callback) {
        // Unregistering first keeps a repeat register from leaving two layout listeners that fire
        // the same callback.
        KeyboardVisibilityListener.unregister(callback);
        listeners.put(callback, new KeyboardVisibilityListener(activity, callback));
    }

    public static void unregister(KeyboardToggleCallback callback) {
        if (listeners.containsKey(callback)) {
            KeyboardVisibilityListener listener = listeners.get(callback);
            listener.detach();
            listeners.remove(callback);
        }
    }

    private void detach() {
        // Clearing the callback makes any layout pass that still reaches this instance report
        // nothing.
        callback = null;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public interface KeyboardToggleCallback {
        void onToggleSoftKeyboard(boolean keyboardVisible);
    }
}
