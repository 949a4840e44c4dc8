package org.app.mydukan.backend;

<<<<<<< HEAD
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.app.mydukan.prefs.AppPreferences;

/** What the feed tests do on a screen: sign in, start the image library, wait for answers, reach a row. */
=======
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the catalogue's screen tests share: seeding the store and waiting for the screen. */
>>>>>>> main
public final class Screens {
    private Screens() {
    }

<<<<<<< HEAD
    /** Signs the user in as the start does, and starts Fresco, which nothing in the app starts yet. */
    public static void signIn(Context context, String userId, String token) {
        AppPreferences.putString2(context, "loginToken", token);
        AppPreferences.putString2(context, "userId", userId);
        SoLoader.setInTestMode();
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context);
    }

    /** Runs the main looper until the condition holds (answers arrive on it), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The binding of the list's row at the given position, scrolled into view. */
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
=======
    /** Puts a row of field/value pairs into a table of the server's store, keyed by its "id" if it has one. */
    public static Map<String, Object> row(BackendServer server, String table, Object... fields) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return server.store.put(table, row.containsKey("id") ? (String) row.get("id") : server.store.nextId(), row);
    }

    /** Runs the main looper until the condition holds or about five seconds pass. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
>>>>>>> main
    }
}
