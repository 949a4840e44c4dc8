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
        Screens.row(backend.server, "xchangeOrders", "id", "5", "orderId", 5, "userId", "user-7", "orderType", "buy", "active", true, "items", Collections.emptyList());
        Screens.row(backend.server, "xchangeOrders", "id", "6", "orderId", 6, "userId", "user-7", "orderType", "sell", "active", false, "items", Collections.emptyList());
        Screens.row(backend.server, "xchangeOrders", "id", "7", "orderId", 7, "userId", "user-9", "orderType", "buy", "active", true, "items", Collections.emptyList());
        Screens.row(backend.server, "xchangeOrders", "id", "8", "orderId", 8, "userId", "user-9", "orderType", "buy", "active", true, "items", Collections.emptyList());
        Screens.row(backend.server, "xchangeQuotes", "orderId", 7, "itemId", 70, "userId", "user-7", "userDetails", Collections.singletonMap("userId", "user-7"));
        FeedScreens.signIn(RuntimeEnvironment.getApplication(), "user-7", "token-7");
    }

    private Fragment show(AppCompatActivity host, Fragment tab) {
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, tab).commitNow();
        return tab;
    }

    @Test
    public void activeQuotedAndPastOrdersAreListedApart() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Fragment active = show(host, new ActiveOrdersFragment());
        active.getView().findViewById(R.id.expandable_my_order_action).performClick();
        active.getView().findViewById(R.id.expandable_my_quote_action).performClick();
        RecyclerView mine = active.getView().findViewById(R.id.rv_my_order);
        RecyclerView quoted = active.getView().findViewById(R.id.rv_my_quote);
        FeedScreens.waitFor(() -> mine.getAdapter().getItemCount() == 1 && quoted.getAdapter().getItemCount() == 1);

        Fragment past = show(host, new PastOrderFragment());
        past.getView().findViewById(R.id.expandable_all_order_action).performClick();
        RecyclerView all = past.getView().findViewById(R.id.rv_my_order);
        FeedScreens.waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, all.getAdapter().getItemCount());
    }
}
