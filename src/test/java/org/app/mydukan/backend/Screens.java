/*
 * Provides static helpers for screen tests. row writes key/value pairs into the server's store,
 * await advances Robolectric's main looper in steps until a condition holds, and find and tap walk
 * the view tree to reach a shown text and click it as a touch would.
 */
package org.app.mydukan.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the catalogue's screen tests share: seeding the store and waiting for the screen. */
public final class Screens {
    private Screens() {
    }

    /** Puts a row of field/value pairs into a table of the server's store, keyed by its "id" if it has one. */
    public static Map<String, Object> row(BackendServer server, String table, Object... fields) {
        Map<String, Object> row = new HashMap<>();
        // fields alternates name and value. An odd count overruns the array, and a non-String name
        // fails the cast.
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        // An explicit "id" field picks the key, otherwise store.nextId supplies one. The result is
        // whatever store.put returns.
        return server.store.put(table, row.containsKey("id") ? (String) row.get("id") : server.store.nextId(), row);
    }

    /** Runs the main looper until the condition holds or about five seconds pass. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 50 rounds of 100 ms of looper time gives the five seconds. The real 20 ms sleep
        // lets work on other threads, such as HTTP answers, post back between rounds.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // One last idle runs anything posted after the condition became true or the rounds ran
        // out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view showing the text, in the tree below root that is not gone, or null. */
    public static View find(View root, String text) {
        // Only GONE prunes a subtree. INVISIBLE views are still searched and can match.
        if (root.getVisibility() == View.GONE) return null;
        // contentEquals needs the whole text to match exactly, not a prefix.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the shown text as a finger would: the touch goes to the nearest clickable view holding it. */
    public static void tap(View root, String text) {
        // The text must be shown below root. Otherwise find gives null and the climb in tap(View)
        // throws.
        tap(find(root, text));
    }

    /** Taps the view as a finger would: the touch goes to the nearest clickable view holding it. */
    public static void tap(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        // This is reached only on a clickable view. If no ancestor is clickable, the climb leaves
        // the view tree and throws.
        view.performClick();
    }
}
