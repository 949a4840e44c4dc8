/*
 * A Robolectric test that a retailer type picked for a brand is saved to a BackendRule server with
 * AccountRoutes and then shown by a fresh screen. It seeds one user, one brand and two types
 * straight into the store and signs in by storing the user's token in preferences. It then opens
 * the type dialog from the brand row and picks the second type. Every wait is a bounded loop of
 * idle rounds, at most 50.
 */
package org.app.mydukan.RetailerType;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RetailerTypeSelectionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new AccountRoutes());

    @Test
    public void retailerTypeChosenForABrandIsSaved() throws Exception {
        // User 7's token matches the loginToken stored below.
        backend.server.store.put("users", "7", row("userId", "7", "contactNumber", "9876543210", "token", "token-7"));
        backend.server.store.put("retailerBrands", "b1", row("productBrandId", "b1", "brandName", "Nokia"));
        // Two types, t0 then t1. Row 1 of the dialog is t1, Premium store.
        backend.server.store.put("retailerTypes", "t0", row("id", "t0", "name", "None"));
        backend.server.store.put("retailerTypes", "t1", row("id", "t1", "name", "Premium store"));
        AppPreferences.putString2(app, "loginToken", "token-7");

        RetailerTypeSelectionActivity activity = Robolectric.buildActivity(RetailerTypeSelectionActivity.class).setup().get();
        View brand = rowAt(activity.findViewById(R.id.retrailerTypeRecyclerView), 0);
        assertEquals("Nokia", ((TextView) brand.findViewById(R.id.brandTv)).getText().toString());
        // The add/change button on the brand row opens the type dialog, which is then fetched as
        // Robolectric's latest dialog.
        brand.findViewById(R.id.addChangeBtn).performClick();

        Dialog types = ShadowDialog.getLatestDialog();
        rowAt(types.findViewById(R.id.retrailerTypeRecyclerView), 1).performClick();
        // The choice is keyed by user and brand as 7:b1 and saved asynchronously. The loop allows
        // up to 50 rounds of 100 ms looper time plus a 20 ms sleep each.
        for (int i = 0; i < 50 && backend.server.store.get("retailerChoices", "7:b1") == null; i++) idle();
        assertEquals("t1", backend.server.store.get("retailerChoices", "7:b1"));

        // A second activity has to read the choice back from the server, since it shares no state
        // with the first.
        RetailerTypeSelectionActivity again = Robolectric.buildActivity(RetailerTypeSelectionActivity.class).setup().get();
        View saved = rowAt(again.findViewById(R.id.retrailerTypeRecyclerView), 0);
        assertEquals("Premium store", ((TextView) saved.findViewById(R.id.retrailerTypeTv)).getText().toString());
    }

    private static View rowAt(RecyclerView list, int position) throws InterruptedException {
        // Idles until the holder at position exists, at most 50 rounds. If it never appears,
        // reading itemView throws NullPointerException.
        for (int i = 0; i < 50 && list.findViewHolderForAdapterPosition(position) == null; i++) idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Map<String, Object> row(Object... fields) {
        // LinkedHashMap keeps the fields in the order they were given.
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return row;
    }

    private static void idle() throws InterruptedException {
        // idleFor runs the main-looper tasks due within the next 100 ms and advances the clock.
        // The real 20 ms sleep gives work on other threads time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
