/*
 * Seeds a local commerce backend with signed-in user-9, one active buy order holding a two-piece
 * item, and three quotes, two of them on that item. It then opens the active orders screen on that
 * order. openOrder binds the item row through the adapter, openQuotes opens the quotes sheet from
 * that row, and quote binds one quote row. Each test acts on those rows, then waits until the
 * stored item changes. The item map is the object held in the backend's store, so lifecycleStage
 * and imeis written by the server are read from it directly.
 */
package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.BackendServer;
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

/**
 * The buyer's active order: its item opens the quotes dealers gave, the lowest price first, and the
 * item is delivered with one IMEI per piece handed over; the order's creator takes
 * another dealer's quote, who becomes the item's seller.
 */
@RunWith(RobolectricTestRunner.class)
public class BestQuoteTest {
    /**
     * Every test gets a backend with the commerce routes; startServer seeds its store.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());
    /**
     * The stored item itself; the waits poll it for server updates.
     */
    private Map<String, Object> item;
    private ActiveOrdersActivity activity;
    /**
     * The item's row, created and bound outside any layout so its views can be clicked without a
     * measure pass.
     */
    private RecyclerView.ViewHolder row;

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "users", "id", "user-9", "token", "token-9");
        // The item's quoteId 62 is the value the cancel request must carry, and its quantity of 2
        // is why the IMEI sheet shows two boxes.
        item = Screens.row(backend.server, "items", "itemId", 50, "productName", "Galaxy M31", "quantity", 2, "active", true, "lifecycleStage", 1, "userId", "user-9", "quoteId", 62,
                "buyerDetails", Collections.singletonMap("userName", "Ravi"), "sellerDetails", Collections.singletonMap("userId", "user-8"));
        Screens.row(backend.server, "xchangeOrders", "id", "5", "orderId", 5, "userId", "user-9", "orderType", "buy", "active", true,
                "items", Collections.singletonList(item));
        // Two quotes on item 50, stored highest first at 13000 and then 12500, so seeing 12500 on
        // top shows the sheet sorts by price.
        Screens.row(backend.server, "xchangeQuotes", "quoteId", 61, "itemId", 50, "bidPrice", 13000, "quantity", 2,
                "userDetails", Collections.singletonMap("userName", "Amit Mobiles"));
        Screens.row(backend.server, "xchangeQuotes", "quoteId", 62, "itemId", 50, "bidPrice", 12500, "quantity", 2,
                "userDetails", Collections.singletonMap("userName", "City Phones"));
        // Quote 63 belongs to item 51 and must not be listed, which is why the quotes wait below
        // expects exactly 2.
        Screens.row(backend.server, "xchangeQuotes", "quoteId", 63, "itemId", 51, "bidPrice", 9000, "quantity", 1);
        // Signs in as user-9 and saves a user with the same id, matching the userId on the order
        // and the item.
        FeedScreens.signIn(RuntimeEnvironment.getApplication(), "user-9", "token-9");
        Users user = new Users();
        user.setUserId("user-9");
        AppPreferences.saveUser(RuntimeEnvironment.getApplication(), user);
    }

    /** Opens the order as its list opens it, and shows its item in row. */
    private void openOrder(boolean creator) {
        // The QuoteRequestItem carries the order type, order id 5 and the creator flag; tests pass
        // true when the order's creator acts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveOrdersActivity.class)
                .putExtra("order", new QuoteRequestItem("buy", 5, creator));
        activity = Robolectric.buildActivity(ActiveOrdersActivity.class, intent).setup().get();
        RecyclerView items = activity.findViewById(R.id.rv_active_buy_order);
        // Waits until the order's single item is listed.
        FeedScreens.waitFor(() -> items.getAdapter() != null && items.getAdapter().getItemCount() == 1);
        // The holder is created against a throwaway parent and bound directly, so its views are
        // reachable with no layout.
        row = items.getAdapter().createViewHolder(new FrameLayout(activity), items.getAdapter().getItemViewType(0));
        items.getAdapter().bindViewHolder(row, 0);
    }

    /** Opens the order as its list opens it, and the item's quotes; answers the quotes' list. */
    private RecyclerView openQuotes(boolean creator) {
        openOrder(creator);
        // Idling afterwards runs the fragment transaction, so the quotes sheet can be found by its
        // tag.
        row.itemView.findViewById(R.id.best_quote_buy_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The quotes sheet is registered under the tag addImesBottomSheetFragment, the same tag
        // the IMEI sheet uses.
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("addImesBottomSheetFragment");
        RecyclerView quotes = sheet.getView().findViewById(R.id.quote_fragment_best_quote);
        // Exactly 2, because quote 63 is for another item.
        FeedScreens.waitFor(() -> quotes.getAdapter() != null && quotes.getAdapter().getItemCount() == 2);
        return quotes;
    }

    /**
     * Each call binds a fresh holder, so rows bound for different positions share no views.
     */
    private RecyclerView.ViewHolder quote(RecyclerView quotes, int position) {
        RecyclerView.ViewHolder quote = quotes.getAdapter().createViewHolder(new FrameLayout(activity), quotes.getAdapter().getItemViewType(position));
        quotes.getAdapter().bindViewHolder(quote, position);
        return quote;
    }

    @Test
    public void theItemsQuotesAreShownLowestFirst() throws Exception {
        RecyclerView quotes = openQuotes(false);
        // 12500 is at position 0 although it was stored after 13000.
        assertEquals("Rs. 12500", ((TextView) quote(quotes, 0).itemView.findViewById(R.id.price_item_best_quote)).getText().toString());
        ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("addImesBottomSheetFragment")).dismiss();

        // The quotes sheet was dismissed just before because the IMEI sheet opened here has the
        // same tag; the lookup below must find the new sheet.
        row.itemView.findViewById(R.id.accept_item_active_buy_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment imeiSheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("addImesBottomSheetFragment");
        RecyclerView imeis = imeiSheet.getView().findViewById(R.id.imeiListRecyclerView);
        // Laid out by hand so both IMEI boxes, one for each of the two pieces, exist as children.
        imeis.measure(0, 0);
        imeis.layout(0, 0, 1080, 1920);
        ((EditText) imeis.getChildAt(0).findViewById(R.id.enter_imei)).setText("356938035643809");
        ((EditText) imeis.getChildAt(1).findViewById(R.id.enter_imei)).setText("356938035643817");
        // The cart button sends the typed IMEIs with the delivery.
        imeiSheet.getView().findViewById(R.id.cart_layout).performClick();
        // Stage 4 is the stage the stored item reaches once the delivery is saved.
        FeedScreens.waitFor(() -> Integer.valueOf(4).equals(item.get("lifecycleStage")));
        // The IMEIs are stored as one map per piece, in the order they were typed.
        assertEquals(Arrays.asList(Collections.singletonMap("imei", "356938035643809"), Collections.singletonMap("imei", "356938035643817")), item.get("imeis"));
    }

    @Test
    public void theCreatorTakesAnotherQuote() throws Exception {
        RecyclerView quotes = openQuotes(true);
        // Position 1 is the 13000 quote, number 61, and not quote 62 that the item currently
        // holds.
        RecyclerView.ViewHolder amit = quote(quotes, 1);
        assertEquals("Amit Mobiles", ((TextView) amit.itemView.findViewById(R.id.buyer_name_item_best_quote)).getText().toString());
        RecyclerView items = activity.findViewById(R.id.rv_active_buy_order);
        // The current adapter is kept so the refresh can be detected, because the wait below polls
        // for a different adapter instance.
        RecyclerView.Adapter<?> before = items.getAdapter();
        amit.itemView.findViewById(R.id.accept_item_best_quote).performClick();
        // Waits until the screen has set a new adapter after taking the quote.
        FeedScreens.waitFor(() -> items.getAdapter() != before);
        RecyclerView.ViewHolder shown = items.getAdapter().createViewHolder(new FrameLayout(activity), items.getAdapter().getItemViewType(0));
        items.getAdapter().bindViewHolder(shown, 0);
        assertEquals("Amit Mobiles", ((TextView) shown.itemView.findViewById(R.id.buyer_name_item_active_buy_order)).getText().toString());
        // After quote 61 is taken, the row shows that dealer and 13000, its bid price.
        assertEquals("Rs. 13000", ((TextView) shown.itemView.findViewById(R.id.bid_price_item_active_buy_order)).getText().toString());
    }

    @Test
    public void anItemInShorthandWhiteIsShown() throws Exception {
        // The three-digit colour code must not stop the row from binding; the new product name
        // showing proves the row was filled.
        item.put("itemColor", Collections.singletonMap("colorCode", "#fff"));
        item.put("productName", "Redmi Note 9");
        openOrder(false);
        assertEquals("Redmi Note 9", ((TextView) row.itemView.findViewById(R.id.order_name_item_active_buy_order)).getText().toString());
    }

    @Test
    public void theItemIsCancelledOnItsOwnQuote() throws Exception {
        List<JsonObject> sent = new ArrayList<>();
        // Keeps the existing updateOrder handler and wraps it, recording each request's JSON body
        // before passing it on, so the backend still applies the update.
        BackendServer.Handler update = backend.server.handler("POST", "updateOrder");
        backend.server.route("POST", "updateOrder", request -> {
            sent.add(request.json().getAsJsonObject());
            return update.handle(request);
        });
        openOrder(false);
        row.itemView.findViewById(R.id.cancle_item_active_buy_order).performClick();
        // Confirms the cancel through the alert dialog's button.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
        // Stage 5 is the stage the cancelled item reaches on the server.
        FeedScreens.waitFor(() -> Integer.valueOf(5).equals(item.get("lifecycleStage")));
        // The first request sent must carry the item's own quoteId 62.
        assertEquals(62, sent.get(0).get("quoteId").getAsInt());
    }

    @Test
    public void theCreatorCancelsTheItem() throws Exception {
        // Makes the signed-in user the item's buyer, so this cancel is made on the creator's side
        // of the order.
        item.put("buyerDetails", Collections.singletonMap("userId", "user-9"));
        openOrder(true);
        row.itemView.findViewById(R.id.cancle_item_active_buy_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
        // Only the stage is checked; reaching 5 shows the creator's cancel was saved.
        FeedScreens.waitFor(() -> Integer.valueOf(5).equals(item.get("lifecycleStage")));
    }

    @Test
    public void aReusedImeiBoxKeepsEachPiecesImei() throws Exception {
        openOrder(false);
        row.itemView.findViewById(R.id.accept_item_active_buy_order).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment imeiSheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("addImesBottomSheetFragment");
        // The adapter is driven directly, so the test controls which holder is bound to which
        // position.
        RecyclerView.Adapter imeis = ((RecyclerView) imeiSheet.getView().findViewById(R.id.imeiListRecyclerView)).getAdapter();
        // One box shown for the first piece, then scrolled over to the second.
        RecyclerView.ViewHolder box = imeis.createViewHolder(new FrameLayout(activity), imeis.getItemViewType(0));
        imeis.bindViewHolder(box, 0);
        ((EditText) box.itemView.findViewById(R.id.enter_imei)).setText("356938035643809");
        // The same holder is rebound to piece 1 after piece 0's text was typed, so the text must
        // be kept for piece 0 and not carried over to piece 1.
        imeis.bindViewHolder(box, 1);
        ((EditText) box.itemView.findViewById(R.id.enter_imei)).setText("356938035643817");
        imeiSheet.getView().findViewById(R.id.cart_layout).performClick();
        FeedScreens.waitFor(() -> Integer.valueOf(4).equals(item.get("lifecycleStage")));
        // Both IMEIs are stored in piece order, showing the text typed before the rebind was kept
        // for the first piece.
        assertEquals(Arrays.asList(Collections.singletonMap("imei", "356938035643809"), Collections.singletonMap("imei", "356938035643817")), item.get("imeis"));
    }
}
