/*
 * Robolectric tests of the active and past order tabs, each hosted alone in a bare
 * AppCompatActivity. The backend holds user-7's active order 5 and past order 6, plus user-9's
 * active orders 7 and 8, of which only order 7 carries a quote from user-7. The first test checks
 * that each section lists just its own single row. The paging tests add more rows and scroll each
 * list until its count stops growing, expecting the seeded row plus every added one, each once.
 */
package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.xchange.fragment.order.active.ActiveOrdersFragment;
import org.app.mydukan.xchange.fragment.order.past.PastOrderFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The orders tabs: the user's active orders and quoted orders, and the past ones, each listed apart. */
@RunWith(RobolectricTestRunner.class)
public class XchangeOrdersTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "users", "id", "user-7", "token", "token-7");
        // Order 5 is user-7's own active order, so it is the only row under my orders.
        Screens.row(backend.server, "xchangeOrders", "id", "5", "orderId", 5, "userId", "user-7", "orderType", "buy", "active", true, "items", Collections.emptyList());
        // Order 6 is inactive, so it belongs in the past tab and not in the active one.
        Screens.row(backend.server, "xchangeOrders", "id", "6", "orderId", 6, "userId", "user-7", "orderType", "sell", "active", false, "items", Collections.emptyList());
        // Orders 7 and 8 belong to user-9; the quote below makes only 7 show under user-7's
        // quotes.
        Screens.row(backend.server, "xchangeOrders", "id", "7", "orderId", 7, "userId", "user-9", "orderType", "buy", "active", true, "items", Collections.emptyList());
        Screens.row(backend.server, "xchangeOrders", "id", "8", "orderId", 8, "userId", "user-9", "orderType", "buy", "active", true, "items", Collections.emptyList());
        Screens.row(backend.server, "xchangeQuotes", "orderId", 7, "itemId", 70, "userId", "user-7", "userDetails", Collections.singletonMap("userId", "user-7"));
        FeedScreens.signIn(RuntimeEnvironment.getApplication(), "user-7", "token-7");
    }

    /**
     * commitNow makes the fragment's view exist before this returns. Replacing
     * android.R.id.content lets a second call swap one tab for the other.
     */
    private Fragment show(AppCompatActivity host, Fragment tab) {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        return tab;
    }

    /** Adds count orders of the user's, from id on, active or past. */
    private void orders(int id, int count, String userId, boolean active) {
        // Ids run from id to id + count - 1; for example, orders(100, 15, ...) adds 100 to 114.
        for (int i = id; i < id + count; i++) {
            Screens.row(backend.server, "xchangeOrders", "id", String.valueOf(i), "orderId", i, "userId", userId, "orderType", "buy", "active", active, "items", Collections.emptyList());
        }
    }

    /** Expands the section and scrolls its list to the last row until no more rows come; the rows then listed. */
    private int scrollToEnd(Fragment tab, int action, int list) throws InterruptedException {
        // The test expects a list to fill only after its section's action is clicked, so the wait
        // comes after the click.
        tab.getView().findViewById(action).performClick();
        RecyclerView rows = tab.getView().findViewById(list);
        FeedScreens.waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // Each pass records the count, asks for the last row, and waits for the count to exceed
        // that figure. The loop goes on only while a pass saw it rise, so it ends on the first
        // pass that brings no new rows.
        for (int shown = 0; shown < rows.getAdapter().getItemCount(); ) {
            shown = rows.getAdapter().getItemCount();
            FeedScreens.item(rows, shown - 1);
            int before = shown;
            Screens.await(() -> rows.getAdapter().getItemCount() > before);
        }
        return rows.getAdapter().getItemCount();
    }

    @Test
    public void activeQuotedAndPastOrdersAreListedApart() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment active = show(host, new ActiveOrdersFragment());
        active.getView().findViewById(R.id.expandable_my_order_action).performClick();
        active.getView().findViewById(R.id.expandable_my_quote_action).performClick();
        RecyclerView mine = active.getView().findViewById(R.id.rv_my_order);
        RecyclerView quoted = active.getView().findViewById(R.id.rv_my_quote);
        // Both sections must reach exactly one row: order 5 under my orders and order 7 under
        // quotes.
        FeedScreens.waitFor(() -> mine.getAdapter().getItemCount() == 1 && quoted.getAdapter().getItemCount() == 1);

        Fragment past = show(host, new PastOrderFragment());
        past.getView().findViewById(R.id.expandable_all_order_action).performClick();
        RecyclerView all = past.getView().findViewById(R.id.rv_my_order);
        // The adapter can still be null just after the tab appears, hence the null check.
        FeedScreens.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
        // Idling first runs any pending main-looper work, so the count must still be 1 after it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, all.getAdapter().getItemCount());
    }

    @Test
    public void activeOrdersPageWithoutRepeats() throws Exception {
        orders(100, 15, "user-7", true);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment active = show(host, new ActiveOrdersFragment());
        // 16 is order 5 plus the 15 added (100 to 114); orders 6, 7 and 8 are not user-7's active
        // ones.
        assertEquals(16, scrollToEnd(active, R.id.expandable_my_order_action, R.id.rv_my_order));
    }

    @Test
    public void quotedOrdersLoadPastTheFirstPage() throws Exception {
        // The 25 user-9 orders, each quoted by user-7 (item id i * 10), plus order 7 from the
        // setup make the 26 expected.
        orders(100, 25, "user-9", true);
        for (int i = 100; i < 125; i++) {
            Screens.row(backend.server, "xchangeQuotes", "orderId", i, "itemId", i * 10, "userId", "user-7");
        }
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment active = show(host, new ActiveOrdersFragment());
        assertEquals(26, scrollToEnd(active, R.id.expandable_my_quote_action, R.id.rv_my_quote));
    }

    @Test
    public void pastOrdersPageWithoutRepeats() throws Exception {
        orders(100, 15, "user-7", false);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment past = show(host, new PastOrderFragment());
        // 16 is past order 6 plus the 15 inactive orders added.
        assertEquals(16, scrollToEnd(past, R.id.expandable_all_order_action, R.id.rv_my_order));
    }
}
