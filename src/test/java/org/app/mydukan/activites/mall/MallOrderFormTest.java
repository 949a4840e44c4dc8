/*
 * Robolectric tests run the mall order flow against an in-process backend rule. Before each test
 * it is seeded with user-7, two products of store 3 and the store itself. A product posted as a
 * sticky EventBus event fills a new order form, and each quantity change is also stored as an
 * order form on the server. The quantity sheet is checked across a recreate and against typed
 * letters. A second product chosen from the list is checked to join the same stored form that the
 * cart then lists. Sticky events are cleared after each test so one test's product cannot reach
 * the next.
 */
package org.app.mydukan.activites.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.databinding.ItemMallProductDetailsBinding;
import org.app.mydukan.databinding.ItemMallSelectQuantityBinding;
import org.app.mydukan.fragments.order.QuantityBottomSheet;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.prefs.AppPreferences;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The mall order form: the chosen product fills a new form, its quantity is changed within bounds, and delivery is next;
 * a product added after "Add more" joins the form, which the cart then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class MallOrderFormTest {
    /**
     * The rule gives each test a backend.server with the commerce routes; its store is both seeded
     * here and read back in the assertions.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "users", "id", "user-7", "token", "token-7");
        // Galaxy M31 is bounded to 2..3 pieces at 15000 and Nokia 105 to 5..9 at 1200; the
        // expected counts and prices below all follow from these rows.
        Screens.row(backend.server, "mallProducts", "id", "9", "storeId", 3, "primaryName", "Galaxy M31", "price", 15000, "minQuantity", 2, "maxQuantity", 3, "inStock", true);
        Screens.row(backend.server, "mallProducts", "id", "10", "storeId", 3, "primaryName", "Nokia 105", "price", 1200, "minQuantity", 5, "maxQuantity", 9, "inStock", true);
        Screens.row(backend.server, "mallStores", "id", "3", "storeName", "Sharma Mobiles", "storeAddress", Collections.singletonMap("city", "Pune"));
        Context context = RuntimeEnvironment.getApplication();
        // Both the session token and the cached user belong to user-7, the id the stored order
        // form is later expected to carry.
        FeedScreens.signIn(context, "user-7", "token-7");
        AppPreferences.saveUser(context, new Gson().fromJson("{\"id\":\"user-7\",\"name\":\"Kiran\",\"address\":{\"city\":\"Pune\"}}", Users.class));
    }

    @After
    public void stopServer() {
        // Sticky events outlive the activity and the test; without clearing them the next test's
        // form could open with a leftover product.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void theChosenProductFillsTheFormAndItsQuantityStaysInBounds() throws Exception {
        // The product is posted sticky before the form is built so it is waiting when the form
        // starts; its min quantity of 2 sets the opening count.
        EventBus.getDefault().postSticky(new Gson().fromJson(
                "{\"productId\":9,\"primaryName\":\"Galaxy M31\",\"productPricingDto\":{\"primaryPriceValue\":15000},\"minQuantityDto\":{\"minQuantityValue\":2}}",
                MallProductModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallOrderFormActivity.class)
                .putExtra("Store_name", "Sharma Mobiles").putExtra("store_id", "3").putExtra("store_address_id", "4");
        MallOrderFormActivity form = Robolectric.buildActivity(MallOrderFormActivity.class, intent).setup().get();
        RecyclerView products = form.findViewById(R.id.recycler_view);
        // waitFor polls until the adapter is set; reading a row before that would find no adapter.
        FeedScreens.waitFor(() -> products.getAdapter() != null);
        TextView pieces = form.findViewById(R.id.tv_no_of_pcs);
        TextView price = form.findViewById(R.id.tv_price_value);
        assertEquals("2 Pcs.", pieces.getText().toString());
        // 2 pieces x 15000 = 30000, shown as a double.
        assertEquals("30000.0", price.getText().toString());

        ItemMallSelectQuantityBinding row = FeedScreens.row(products, 0);
        // Going below the minimum of 2 is refused with an alert instead of changing the count.
        row.decreaseButton.performClick();
        TextView alert = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alert_message);
        assertEquals("Min product quantity is 2", alert.getText().toString());
        row.increaseButton.performClick();
        // One step up reaches the maximum of 3, so the price becomes 3 x 15000 = 45000.0.
        FeedScreens.waitFor(() -> pieces.getText().toString().equals("3 Pcs."));
        assertEquals("45000.0", price.getText().toString());
        // The change is saved on the server too: the first stored order form belongs to user-7 and
        // its first product line holds quantity 3.
        Map<String, Object> stored = backend.server.store.<Map<String, Object>>all("mallOrderForms").get(0);
        assertEquals("user-7", stored.get("userId"));
        assertEquals(3, ((List<Map<String, Object>>) stored.get("orderProductList")).get(0).get("productQuantity"));

        // The delivery screen receives the piece count and the store id as string extras.
        form.findViewById(R.id.cl_select_delivery).performClick();
        Intent delivery = shadowOf(form).getNextStartedActivity();
        assertEquals(MallDeliveryLocationActivity.class.getName(), delivery.getComponent().getClassName());
        assertEquals("3 Pcs.", delivery.getStringExtra("no_of_pcs"));
        assertEquals("3", delivery.getStringExtra("store_id"));
    }

    @Test
    public void theScreenTurnsWhileTheQuantitySheetIsOpen() throws Exception {
        ActivityController<MallOrderFormActivity> screen = openQuantitySheet();

        // recreate() rebuilds the activity as a configuration change would; the assertion expects
        // no QuantityBottomSheet in the rebuilt activity.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof QuantityBottomSheet));
    }

    @Test
    public void lettersTypedAsTheQuantityAreNotTaken() throws Exception {
        QuantityBottomSheet sheet = (QuantityBottomSheet) openQuantitySheet().get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuantityBottomSheet).findFirst().get();
        EditText quantity = sheet.getDialog().findViewById(R.id.quantityTextInputEditText);
        quantity.requestFocus();
        // The letter is sent as a key down and key up to the focused field, as a hardware keyboard
        // would; the field is expected to stay empty even after the update button.
        quantity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_X));
        quantity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_X));
        sheet.getDialog().findViewById(R.id.updateQuantityButton).performClick();
        assertEquals("", quantity.getText().toString());
    }

    /** The order form of the chosen Galaxy M31 with its quantity sheet open. */
    private static ActivityController<MallOrderFormActivity> openQuantitySheet() {
        // This is the same product event as the first test; the controller is returned so callers
        // can recreate the activity or inspect its fragments.
        EventBus.getDefault().postSticky(new Gson().fromJson(
                "{\"productId\":9,\"primaryName\":\"Galaxy M31\",\"productPricingDto\":{\"primaryPriceValue\":15000},\"minQuantityDto\":{\"minQuantityValue\":2}}",
                MallProductModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallOrderFormActivity.class)
                .putExtra("Store_name", "Sharma Mobiles").putExtra("store_id", "3").putExtra("store_address_id", "4");
        ActivityController<MallOrderFormActivity> screen = Robolectric.buildActivity(MallOrderFormActivity.class, intent).setup();
        RecyclerView products = screen.get().findViewById(R.id.recycler_view);
        FeedScreens.waitFor(() -> products.getAdapter() != null);
        FeedScreens.<ItemMallSelectQuantityBinding>row(products, 0).selectQuantityButton.performClick();
        // Idling lets the sheet's fragment transaction finish before the check below looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof QuantityBottomSheet));
        return screen;
    }

    @Test
    public void aProductAddedMoreJoinsTheCart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallProductListActivity.class)
                .putExtra("Store_name", "Sharma Mobiles").putExtra("store_id", "3").putExtra("store_address_id", "4");
        MallProductListActivity list = Robolectric.buildActivity(MallProductListActivity.class, intent).setup().get();
        RecyclerView products = list.findViewById(R.id.recycler_view);
        // The list is ready only once both seeded products of store 3 are in its adapter.
        FeedScreens.waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() == 2);
        FeedScreens.<ItemMallProductDetailsBinding>row(products, 0).selectButton.performClick();
        // The form is built from the intent the list started when the Galaxy M31 was chosen.
        MallOrderFormActivity first = Robolectric.buildActivity(MallOrderFormActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        FeedScreens.waitFor(() -> ((TextView) first.findViewById(R.id.tv_no_of_pcs)).getText().toString().equals("2 Pcs."));
        first.findViewById(R.id.btn_add_more).performClick();
        // Add more finishes the form, returning the user to the product list.
        assertTrue(first.isFinishing());

        FeedScreens.<ItemMallProductDetailsBinding>row(products, 1).selectButton.performClick();
        MallOrderFormActivity second = Robolectric.buildActivity(MallOrderFormActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The second form counts both products: 2 Galaxy + 5 Nokia = 7 pieces, and 2 x 15000 + 5 x
        // 1200 = 36000.
        FeedScreens.waitFor(() -> ((TextView) second.findViewById(R.id.tv_no_of_pcs)).getText().toString().equals("7 Pcs."));
        assertEquals("36000.0", ((TextView) second.findViewById(R.id.tv_price_value)).getText().toString());
        // Both products land in a single stored order form, not one form per product.
        assertEquals(1, backend.server.store.all("mallOrderForms").size());

        list.findViewById(R.id.cl_select_delivery).performClick();
        // The list's delivery button starts another order form, which serves as the cart; it is
        // built from that intent.
        MallOrderFormActivity cart = Robolectric.buildActivity(MallOrderFormActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView lines = cart.findViewById(R.id.recycler_view);
        FeedScreens.waitFor(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        assertEquals("Galaxy M31", FeedScreens.<ItemMallSelectQuantityBinding>row(lines, 0).primaryNameText.getText().toString());
        // The cart lists the products in the order they were added.
        assertEquals("Nokia 105", FeedScreens.<ItemMallSelectQuantityBinding>row(lines, 1).primaryNameText.getText().toString());
    }
}
