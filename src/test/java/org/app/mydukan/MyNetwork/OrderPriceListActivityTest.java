/*
 * A Robolectric test of the ordering screen. It builds the activity from a post with two price
 * lines, picks and unpicks rows, taps the order button and checks what reached a local
 * BackendServer. It starts its own server in setup with a single createOrder route, points
 * ApiClient at it and stores a login token. After each test it clears the base URL and stops the
 * server.
 */
package org.app.mydukan.MyNetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.databinding.ModelItemBinding3;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrderPriceListActivityTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The route stores the posted body under a fresh id from nextId and returns it unchanged
        // as the response.
        server = BackendServer.start(s -> s.route("POST", "createOrder", request -> {
            Map<?, ?> order = request.body(Map.class);
            s.store.put("orders", s.store.nextId(), order);
            return order;
        }));
        ApiClient.setBaseUrl(server.url());
        AppPreferences.putString2(context, "loginToken", "token-1");
    }

    @After
    public void stopServer() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void thePickedLinesAreCountedAndOnlyTheyAreOrdered() {
        CreatePostRequest post = new CreatePostRequest();
        post.setId(7L);
        post.setPriceLists(Arrays.asList(line(1L, "Phone A", 100, 2), line(2L, "Phone B", 250, 1)));
        OrderPriceListActivity activity = Robolectric.buildActivity(OrderPriceListActivity.class,
                new Intent(context, OrderPriceListActivity.class).putExtra("postRequest", post)).setup().get();
        // The views are found by position rather than by id. The order button is the screen
        // layout's last child and the list is the one before it.
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        ViewGroup screen = (ViewGroup) root.getChildAt(0);
        RecyclerView list = (RecyclerView) screen.getChildAt(screen.getChildCount() - 2);
        Button order = (Button) screen.getChildAt(screen.getChildCount() - 1);

        row(list, 0).unselectedIcon.performClick();
        // A line picked by opening its quantity counts too; tapped again, it is put back.
        row(list, 1).minQtyLayout.performClick();
        assertEquals("Order (2)", order.getText().toString());
        row(list, 1).selectedLayout.performClick();
        assertEquals("Order (1)", order.getText().toString());
        order.performClick();
        waitFor(() -> server.store.all("orders").size() == 1);

        Map<?, ?> sent = (Map<?, ?>) server.store.all("orders").get(0);
        // JSON numbers come back as Double, so id 7L reads as 7.0 and quantity 2 as 2.0.
        assertEquals(7.0, ((Map<?, ?>) sent.get("post")).get("id"));
        List<?> lines = (List<?>) sent.get("orderRequestForQuotations");
        assertEquals(1, lines.size());
        assertEquals("Phone A", ((Map<?, ?>) ((Map<?, ?>) lines.get(0)).get("phoneModel")).get("name"));
        assertEquals(2.0, ((Map<?, ?>) lines.get(0)).get("quantity"));
    }

    /** The line's row as the list lays it out now. */
    private static ModelItemBinding3 row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create and bind
        // its holders. Without this, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((PriceListPreviewAdapter.PriceListPreviewViewHolder) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private static PriceList line(Long id, String model, int price, int quantity) {
        PhoneModel phoneModel = new PhoneModel();
        phoneModel.setId(id + 10);
        phoneModel.setName(model);
        PriceList line = new PriceList();
        line.setId(id);
        line.setPhoneModel(phoneModel);
        line.setPrice(price);
        line.setQuantity(quantity);
        line.setDescription("");
        return line;
    }

    /**
     * Polls for up to five seconds. Each round runs queued main-looper tasks so results from other
     * threads get delivered, then sleeps 20 ms. The final assert fails the test if the condition
     * never held.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of swallowing it. Later sleeps then throw at
                // once, and the loop keeps polling until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
