/*
 * Checks the order history screen against two orders stored directly in the backend, one for the
 * signed-in user-7 and one for user-8. Only user-7's order must be listed. Its seller line names
 * the first store and counts the rest, and tapping it opens the details screen for that order.
 */
package org.app.mydukan.activites.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The mall order history: the logged-in user's orders are listed with their sellers, and an order
 * opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class MallUserOrdersActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "users", "id", "user-7", "token", "token-7");
        backend.server.store.put("mallOrders", "41", order(41, "user-7", "Sharma Mobiles", "City Phones"));
        backend.server.store.put("mallOrders", "42", order(42, "user-8", "Other Store"));
        Context context = RuntimeEnvironment.getApplication();
        // Only the login token is put in preferences; no full sign-in or saved profile is set up
        // for this screen.
        AppPreferences.putString(context, "loginToken", "token-7");
    }

    @Test
    public void listsTheUsersOrdersAndOpensOne() throws Exception {
        MallUserOrdersActivity activity = Robolectric.buildActivity(MallUserOrdersActivity.class).setup().get();
        RecyclerView orders = activity.findViewById(R.id.user_orders_rv);
        // Polls for at most 50 × 100 ms = 5 seconds, idling the main looper each time so callbacks
        // posted by the background load run and set the adapter.
        for (int i = 0; i < 50 && orders.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Order 42 belongs to user-8, so only order 41 is counted.
        assertEquals(1, orders.getAdapter().getItemCount());

        RecyclerView.Adapter adapter = orders.getAdapter();
        // The row is created and bound by hand on a throwaway FrameLayout parent, so the list
        // needs no measure and layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        TextView seller = row.itemView.findViewById(R.id.sellerNameTv);
        // Order 41 has two sources: the first store's name is shown and the second is counted,
        // giving "& 1 more".
        assertEquals("Sharma Mobiles & 1 more", seller.getText().toString());

        row.itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MallUserOrderActivity.class.getName(), started.getComponent().getClassName());
        // The details screen receives the order's numeric orderformId 41 as the string "41".
        assertEquals("41", started.getStringExtra("orderFormId"));
    }

    /**
     * Builds an order as a map of the fields the screens read, keeping insertion order through
     * LinkedHashMap. Each store name becomes one source map, so passing no stores gives an empty
     * source list. The total price is fixed at 450.0.
     */
    private static Map<String, Object> order(long id, String userId, String... stores) {
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderformId", id);
        order.put("userId", userId);
        order.put("createdDate", "2026-12-01 10:15:00.000");
        order.put("orderPrice", Collections.singletonMap("totalPriceOfPrice", 450.0));
        Object[] sources = new Object[stores.length];
        for (int i = 0; i < stores.length; i++) sources[i] = Collections.singletonMap("storeName", stores[i]);
        order.put("orderSource", Arrays.asList(sources));
        return order;
    }
}
