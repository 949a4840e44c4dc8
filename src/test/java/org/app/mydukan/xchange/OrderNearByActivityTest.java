/*
 * Seeds a local commerce backend with four buy orders owned by user-9 or user-7, then signs in as
 * user-7, whose only saved exchange id is X1, and opens the nearby orders screen. Order 5 is the
 * only one that is active, in X1 and not the user's own, so it is the one row expected. The tests
 * open that row's quote sheet, tick an item, enter a bid in the dialog the tick raises and finish,
 * then read the quote the backend stored. The first test then switches the session to the buyer
 * and checks that the order's item shows its best quote.
 */
package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Orders near the user: the active orders others placed in the user's exchange are listed (not the
 * user's own), and a quote on one is attached to the order, whose buyer then sees the best quote.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderNearByActivityTest {
    /**
     * Every test gets a backend with the commerce routes, which startServer seeds.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "users", "id", "user-7", "token", "token-7");
        backend.server.store.put("xchangeOrders", "5", order(5, "X1", true, "Ravi"));
        // Order 6 is inactive, order 7 is in exchange X2, and order 8 is user-7's own; each one
        // covers a reason to leave an order out.
        backend.server.store.put("xchangeOrders", "6", order(6, "X1", false, "Closed"));
        backend.server.store.put("xchangeOrders", "7", order(7, "X2", true, "Elsewhere"));
        Map<String, Object> own = order(8, "X1", true, "Kiran");
        own.put("userId", "user-7");
        backend.server.store.put("xchangeOrders", "8", own);
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.putString(context, "loginToken", "token-7");
        // The saved user is parsed from JSON with an id, a name and an address city.
        AppPreferences.saveUser(context, new com.google.gson.Gson().fromJson(
                "{\"id\":\"user-7\",\"name\":\"Kiran\",\"address\":{\"city\":\"Pune\"}}", Users.class));
        // X1 is the only exchange saved for the user, which is what keeps order 7 out.
        AppPreferences.saveXchangeIds(context, "X1");
    }

    /** The nearby orders' list once answered. */
    private RecyclerView nearBy(OrderNearByActivity activity) throws InterruptedException {
        RecyclerView quotes = activity.findViewById(R.id.rv_quote);
        // Tries up to 50 times at 100 ms until an adapter is set; unlike the marketplace wait it
        // does not wait for items, so an empty answer also ends it.
        for (int i = 0; i < 50 && quotes.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return quotes;
    }

    /** Taps the quote button of the order in the row; the quote sheet it opens. */
    private androidx.fragment.app.DialogFragment quoteSheet(OrderNearByActivity activity, RecyclerView.ViewHolder row) {
        // Idling lets the sheet's transaction run so the sheet can be found by the
        // xchange_quote_fragment tag.
        row.itemView.findViewById(R.id.quote_btn_item_quote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("xchange_quote_fragment");
    }

    /** A row of the list's adapter bound to the position. */
    private RecyclerView.ViewHolder bind(Context context, RecyclerView.Adapter adapter, RecyclerView.ViewHolder row, int position) {
        // A holder is created only when none is passed, so passing the previous holder rebinds the
        // same views to a new position, as a scrolled list would.
        if (row == null) row = adapter.createViewHolder(new FrameLayout(context), adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return row;
    }

    @Test
    public void listsOthersActiveOrdersOfTheUsersExchange() throws Exception {
        OrderNearByActivity activity = Robolectric.buildActivity(OrderNearByActivity.class).setup().get();
        RecyclerView quotes = activity.findViewById(R.id.rv_quote);
        for (int i = 0; i < 50 && quotes.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One row, because only order 5 qualifies.
        assertEquals(1, quotes.getAdapter().getItemCount());

        RecyclerView.Adapter adapter = quotes.getAdapter();
        // The row is bound through the adapter with a throwaway parent, so no layout is needed
        // before reading it.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        assertEquals("Ravi", ((TextView) row.itemView.findViewById(R.id.name_item_quote)).getText().toString());

        row.itemView.findViewById(R.id.quote_btn_item_quote).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("xchange_quote_fragment");
        View finish = sheet.getView().findViewById(R.id.finish_layout_quote_input_fragment);
        // Finishing before any item is ticked must raise the please-select toast.
        finish.performClick();
        assertEquals("Please select some item!", ShadowToast.getTextOfLatestToast());

        RecyclerView items = sheet.getView().findViewById(R.id.rv_product_quote_input_fragment);
        // Laid out by hand so the first product row exists as a child when the item is ticked.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        ((CompoundButton) items.getChildAt(0).findViewById(R.id.check_product_item_quote_input)).setChecked(true);
        // Ticking the item raises the bid price dialog, which is the latest dialog at this point.
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.bid_price_input)).setText("13000");
        // The positive button keeps 13000 as the item's bid, and finish is then tapped again with
        // an item selected.
        price.findViewById(R.id.alert_positive).performClick();
        finish.performClick();
        // Polls until the screen finishes after the quote is accepted; only then is the started
        // active orders screen read.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(ActiveOrdersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The stored quote holds its numbers as doubles, so quantity 2 and the bid compare as 2.0
        // and 13000.0.
        Map<String, Object> quote = backend.server.store.<Map<String, Object>>all("xchangeQuotes").get(0);
        // itemId 50 is order 5's item, since order builds item ids as the order id times 10.
        assertEquals(50, quote.get("itemId"));
        assertEquals(2.0, quote.get("quantity"));
        assertEquals(13000.0, quote.get("bidPrice"));
        // The order itself is now marked as quoted on the server.
        assertEquals(true, backend.server.store.<Map<String, Object>>get("xchangeOrders", "5").get("isQuote"));

        // The buyer's order now shows the best quote on the item.
        Screens.row(backend.server, "users", "id", "user-9", "token", "token-9");
        // The same application is reused; overwriting the token and the saved user switches the
        // session to the buyer without a new sign-in.
        Context context = RuntimeEnvironment.getApplication();
        AppPreferences.putString(context, "loginToken", "token-9");
        AppPreferences.saveUser(context, new com.google.gson.Gson().fromJson("{\"id\":\"user-9\",\"name\":\"Ravi\"}", Users.class));
        // Opens order 5 with the creator flag set, as the buyer's orders list would.
        ActiveOrdersActivity buyer = Robolectric.buildActivity(ActiveOrdersActivity.class, new Intent(context, ActiveOrdersActivity.class)
                .putExtra("order", new QuoteRequestItem("buy", 5, true))).setup().get();
        RecyclerView lines = buyer.findViewById(R.id.rv_active_buy_order);
        FeedScreens.waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder line = lines.getAdapter().createViewHolder(new FrameLayout(buyer), lines.getAdapter().getItemViewType(0));
        lines.getAdapter().bindViewHolder(line, 0);
        // The best quote area is visible because order 5's item now has a quote.
        assertEquals(View.VISIBLE, line.itemView.findViewById(R.id.best_quote_buy_layout).getVisibility());
    }

    @Test
    public void aSecondItemIsQuotedBesideTheOneQuotedBefore() throws Exception {
        // The stored order map is edited in place, so the next request answers it with two items.
        Map<String, Object> order = backend.server.store.get("xchangeOrders", "5");
        // The items are copied first because order builds them as an immutable singleton list.
        List<Map<String, Object>> lines = new ArrayList<>((List<Map<String, Object>>) order.get("items"));
        // The second item is a copy of the first with itemId 51, so the two differ only by id.
        Map<String, Object> second = new LinkedHashMap<>(lines.get(0));
        second.put("itemId", 51);
        lines.add(second);
        order.put("items", lines);
        // Quote 60 by user-7 on item 50 already exists, so item 50 is already quoted and the new
        // quote should go to item 51.
        Screens.row(backend.server, "xchangeQuotes", "quoteId", 60, "orderId", 5, "itemId", 50, "userId", "user-7", "quantity", 2, "bidPrice", 13000);

        OrderNearByActivity activity = Robolectric.buildActivity(OrderNearByActivity.class).setup().get();
        // Opens the sheet from the one nearby row, bound at position 0.
        androidx.fragment.app.DialogFragment sheet = quoteSheet(activity, bind(activity, nearBy(activity).getAdapter(), null, 0));
        RecyclerView.Adapter items = ((RecyclerView) sheet.getView().findViewById(R.id.rv_product_quote_input_fragment)).getAdapter();
        // One row shows the quoted item, then is scrolled over to the second.
        RecyclerView.ViewHolder row = bind(activity, items, bind(activity, items, null, 0), 1);
        ((CompoundButton) row.itemView.findViewById(R.id.check_product_item_quote_input)).setChecked(true);
        // The tick on the rebound row raises the bid dialog for item 51.
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.bid_price_input)).setText("12800");
        price.findViewById(R.id.alert_positive).performClick();
        sheet.getView().findViewById(R.id.finish_layout_quote_input_fragment).performClick();
        // Two quotes: the seeded one, followed by the new one appended after it.
        FeedScreens.waitFor(() -> backend.server.store.all("xchangeQuotes").size() == 2);
        Map<String, Object> quote = backend.server.store.<Map<String, Object>>all("xchangeQuotes").get(1);
        // The new quote is for item 51, not for item 50 that the same holder showed before it was
        // rebound.
        assertEquals(51, quote.get("itemId"));
        assertEquals(12800.0, quote.get("bidPrice"));
    }

    /**
     * Builds an order in the shape the backend stores: one item with itemId id times 10 (order 5
     * gives 50), quantity 2, stage 0 and owner user-9, with the buyer's name and address under
     * buyerDetails. isQuote starts false so the quote test can see the server set it.
     */
    private static Map<String, Object> order(int id, String xchange, boolean active, String buyer) {
        Map<String, Object> address = new LinkedHashMap<>();
        address.put("area", "Andheri");
        address.put("city", "Mumbai");
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userName", buyer);
        user.put("userAddress", address);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("itemId", id * 10);
        item.put("productName", "Galaxy M31");
        item.put("quantity", 2);
        item.put("active", true);
        item.put("buyerDetails", user);
        item.put("lifecycleStage", 0);
        item.put("userId", "user-9");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderId", id);
        order.put("userId", "user-9");
        order.put("orderType", "buy");
        order.put("xchanges", xchange);
        order.put("validTill", "2026-12-20 10:00:00.000");
        order.put("active", active);
        order.put("isQuote", false);
        order.put("isCreator", false);
        order.put("items", Collections.singletonList(item));
        return order;
    }
}
