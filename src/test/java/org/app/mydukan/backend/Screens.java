package org.app.mydukan.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
    }
}
