/*
 * Places orders on a seeded price-list post and reads them back in the cart screen, using the
 * backend's orders collection as the record. Before each test, buyer u1 is seeded and signed in,
 * and u2 owns the post titled "Diwali prices" that is ordered from. The order screen receives its
 * lines as PostModel parcelables under "postModel" and builds a table of header, brand and model
 * rows. A quantity below a line's minimum is refused; otherwise a summary popup and then a
 * disclaimer dialog must both be confirmed before the order is stored. openSentOrder drives the
 * cart's sent tab into the details fragment, and PriceListPostTest.shows searches those views for
 * text.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableRow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.models.PostModel;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderPostActivityTest {
    /**
     * Only post routes are served; users and posts are written straight into the store.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new PostRoutes());
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The post every test orders from, recreated before each test.
     */
    private Map<String, Object> post;

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        // The post belongs to u2, so the signed-in u1 is ordering from someone else's list.
        post = FeedRoutes.addPost(backend.server.store, FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2"), "Diwali prices");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void anOrderIsPlacedOnAPriceListAndItsDetailsOpen() {
        // qty "2" acts as the line's minimum, as the error on entering 1 shows.
        PostModel line = new PostModel();
        line.setModel_id(41L);
        line.setModel("Nova X");
        line.setBrand("Nova");
        line.setQty("2");
        line.setPrice("12000");
        OrderPostActivity order = Robolectric.buildActivity(OrderPostActivity.class, new Intent(context, OrderPostActivity.class)
                .putExtra("page", "order").putExtra("postId", (Long) post.get("id"))
                .putParcelableArrayListExtra("postModel", new ArrayList<>(Arrays.asList(line)))).setup().get();
        ViewGroup table = order.binding.placeOrderTable;
        // Three rows are expected: the header, the Nova brand row and the Nova X line.
        FeedScreens.waitFor(() -> table.getChildCount() == 3);
        // The third cell of a model row is its quantity editor.
        EditText quantity = (EditText) ((TableRow) table.getChildAt(2)).getChildAt(2);
        assertTrue(quantity.getGlobalVisibleRect(new Rect())); // the line sits under the header, on the screen

        quantity.setText("1");
        // 1 is below the minimum of 2, so the click only sets an error.
        order.binding.orderPost.performClick();
        assertEquals("Please enter more than Min. Qty.", quantity.getError().toString());
        quantity.setText("3");
        order.binding.orderPost.performClick();
        // With a valid quantity the click opens a summary popup listing the ordered models.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertTrue(PriceListPostTest.shows(popup.findViewById(R.id.order_list_table), "Nova X"));
        popup.findViewById(R.id.confirm_order).performClick();
        // Confirming the summary opens a disclaimer dialog, and only its btn_Order sends the
        // order.
        Dialog disclaimer = ShadowDialog.getLatestDialog();
        disclaimer.findViewById(R.id.btn_Order).performClick();
        FeedScreens.waitFor(order::isFinishing);

        Map<?, ?> stored = (Map<?, ?>) backend.server.store.all("orders").get(0);
        Map<?, ?> quoted = (Map<?, ?>) ((List<?>) stored.get("orderRequestForQuotations")).get(0);
        // The stored map reads numbers back as doubles, so the quantity of 3 appears as 3.0.
        assertEquals(3.0, quoted.get("quantity"));
        // The ordering user is stored as subscribedUser.
        assertEquals("Asha", ((Map<?, ?>) stored.get("subscribedUser")).get("name"));

        // A new cart screen lists orders from the same store.
        OrderCartActivity cart = Robolectric.buildActivity(OrderCartActivity.class).setup().get();
        OrderListFragment received = (OrderListFragment) cart.getSupportFragmentManager().findFragmentByTag("OrderListFragment");
        // u1 has received no orders, so the list shown first ends on its empty card.
        FeedScreens.waitFor(() -> received.binding.noDataCard.getVisibility() == View.VISIBLE);
        View details = openSentOrder(cart);
        assertTrue(PriceListPostTest.shows(details, "Diwali prices"));
        // 36000 is 3 × 12000, the quantity times the line's price.
        assertTrue(PriceListPostTest.shows(details, "36000"));
    }

    @Test
    public void linesOfBrandsListedInTurnKeepTheirOwnMinimumAndModel() {
        // The Nova lines are split by a Zen line, so brand grouping has to reorder them.
        ArrayList<PostModel> lines = new ArrayList<>(Arrays.asList(line(41L, "Nova X", "Nova", "2", "12000"),
                line(51L, "Zen 5", "Zen", "10", "8000"), line(42L, "Nova Y", "Nova", "2", "9000")));
        OrderPostActivity order = Robolectric.buildActivity(OrderPostActivity.class, new Intent(context, OrderPostActivity.class)
                .putExtra("page", "order").putExtra("postId", (Long) post.get("id"))
                .putParcelableArrayListExtra("postModel", lines)).setup().get();
        ViewGroup table = order.binding.placeOrderTable;
        FeedScreens.waitFor(() -> table.getChildCount() == 6); // header, Nova, Nova X, Nova Y, Zen, Zen 5
        // Row 3 is Nova Y, grouped under Nova even though it was passed third.
        EditText novaY = (EditText) ((TableRow) table.getChildAt(3)).getChildAt(2);
        // The quantity starts at the line's own minimum.
        assertEquals("2", novaY.getText().toString());

        order.binding.orderPost.performClick();
        // Nova Y's default of 2 is checked against its own minimum, not Zen's 10, so no error is
        // set.
        assertEquals(null, novaY.getError());
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        popup.findViewById(R.id.confirm_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_Order).performClick();
        FeedScreens.waitFor(order::isFinishing);

        Map<?, ?> stored = (Map<?, ?>) backend.server.store.all("orders").get(0);
        Map<String, Object> ids = new HashMap<>();
        // Ids are collected by model name, so the order of the stored lines does not matter.
        for (Object quoted : (List<?>) stored.get("orderRequestForQuotations")) {
            Map<?, ?> model = (Map<?, ?>) ((Map<?, ?>) quoted).get("phoneModel");
            ids.put((String) model.get("name"), model.get("id"));
        }
        // Each model keeps its own id (read as a double) after the table has been regrouped.
        assertEquals(41.0, ids.get("Nova X"));
        assertEquals(42.0, ids.get("Nova Y"));
        assertEquals(51.0, ids.get("Zen 5"));
    }

    /**
     * Builds one order line; qty serves as the minimum quantity.
     */
    private static PostModel line(Long id, String model, String brand, String qty, String price) {
        PostModel line = new PostModel();
        line.setModel_id(id);
        line.setModel(model);
        line.setBrand(brand);
        line.setQty(qty);
        line.setPrice(price);
        return line;
    }

    /** A sent order's line: the model asked for, its quantity and the price expected. */
    private static Map<String, Object> quotation(String model, int quantity, int expectedPrice) {
        // Values are plain ints here, unlike the doubles read back from orders placed through the
        // screen.
        Map<String, Object> line = new HashMap<>();
        line.put("phoneModel", Collections.singletonMap("name", model));
        line.put("quantity", quantity);
        line.put("expectedPrice", expectedPrice);
        return line;
    }

    @Test
    public void aShippedOrderOpensWithItsStatus() {
        // A status named "Shipped" with id 2.
        Map<String, Object> status = new HashMap<>();
        status.put("id", 2);
        status.put("statusName", "Shipped");
        // Writes an order straight into the store, skipping the order flow; the arguments after
        // the collection name are key and value pairs.
        Screens.row(backend.server, "orders", "id", "500", "post", post, "subscribedUser", backend.server.store.get("users", "u1"),
                "orderStatus", status, "orderRequestForQuotations", Collections.singletonList(quotation("Nova X", 3, 12000)));

        OrderCartActivity cart = Robolectric.buildActivity(OrderCartActivity.class).setup().get();
        View details = openSentOrder(cart);
        // A shipped order shows the status update section once the details load.
        FeedScreens.waitFor(() -> details.findViewById(R.id.update_status_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.modify).getVisibility()); // a shipped order is no longer modified
    }

    @Test
    public void aSentOrderWithoutAPostOpensItsDetails() {
        // No "post" key, so the details must open without a price-list post.
        Screens.row(backend.server, "orders", "id", "501", "subscribedUser", backend.server.store.get("users", "u1"),
                "orderRequestForQuotations", Collections.singletonList(quotation("Nova X", 3, 12000)));

        OrderCartActivity cart = Robolectric.buildActivity(OrderCartActivity.class).setup().get();
        // 36000 is 3 × 12000 from the quotation line.
        assertTrue(PriceListPostTest.shows(openSentOrder(cart), "36000"));
    }

    /** Opens the sent orders' tab and the details of its one order. */
    private static View openSentOrder(OrderCartActivity cart) {
        // textTwo switches the cart to the sent orders tab.
        cart.binding.textTwo.performClick();
        // Waits until the list holds exactly the one order, whether seeded directly or placed in
        // the test.
        FeedScreens.waitFor(() -> list(cart) != null && list(cart).getAdapter() != null && list(cart).getAdapter().getItemCount() == 1);
        // Clicking the row adds the details fragment under the tag "OrderDetailsFragment".
        FeedScreens.row(list(cart), 0).getRoot().performClick();
        FeedScreens.waitFor(() -> cart.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment") != null
                && cart.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment").getView() != null);
        // The fragment's view is returned only after the wait shows it exists.
        View details = cart.getSupportFragmentManager().findFragmentByTag("OrderDetailsFragment").getView();
        return details;
    }

    @Test
    public void theSentTabOpensBeforeTheReceivedListAnswers() {
        // Only created, not started or resumed, so the tab can be switched before the received
        // list's request has answered.
        org.robolectric.android.controller.ActivityController<OrderCartActivity> screen = Robolectric.buildActivity(OrderCartActivity.class).create();
        OrderCartActivity cart = screen.get();
        cart.binding.textTwo.performClick(); // the received list goes before it answers
        // Starting and resuming now lets the pending load finish after the switch.
        screen.start().resume();
        // Whatever load answers last, the fragment under this tag must end up as the sent list
        // showing its empty card.
        FeedScreens.waitFor(() -> cart.getSupportFragmentManager().findFragmentByTag("OrderListFragment") != null
                && ((OrderListFragment) cart.getSupportFragmentManager().findFragmentByTag("OrderListFragment")).binding.noDataCard.getVisibility() == View.VISIBLE);
        OrderListFragment sent = (OrderListFragment) cart.getSupportFragmentManager().findFragmentByTag("OrderListFragment");
        // The text confirms the empty card belongs to the sent list, not to the received one.
        assertTrue(sent.binding.noDataTitle1.getText().toString().startsWith("You haven't placed any orders."));
    }

    /**
     * Null until the list fragment's view exists, which is why the callers check for null first.
     */
    private static RecyclerView list(OrderCartActivity cart) {
        return cart.findViewById(R.id.post_list);
    }
}
