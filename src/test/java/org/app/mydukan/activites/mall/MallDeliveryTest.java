/*
 * Checks the mall delivery screen against the commerce test backend: the order price comes from
 * the server, the summary dialog leads on to payment, a failed price request still lets the
 * summary open, and a changed address reaches the stored order form. Setup seeds a user, a
 * product, and server order form 41 for two units at 15000, then saves a local copy of form 41
 * with a full destination in preferences. Every test starts the screen with a price of "0" so that
 * any price it shows has come from the server.
 */
package org.app.mydukan.activites.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Delivery: the form's price comes from the server, a changed address is kept, and the checked order form goes on to payment. */
@RunWith(RobolectricTestRunner.class)
public class MallDeliveryTest {
    /**
     * The destination saved with the local order form; its pincode is checked on the server's copy
     * after the order is placed.
     */
    private static final String DESTINATION = "{\"customerName\":\"Kiran\",\"shipEmail\":\"kiran@example.com\",\"shipPhone\":\"9800000000\","
            + "\"shipAddressOne\":\"MG Road\",\"shipCity\":\"Pune\",\"shipPincode\":\"411001\",\"billEmail\":\"kiran@example.com\",\"billPhone\":\"9800000000\"}";
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "users", "id", "user-7", "token", "token-7");
        Screens.row(backend.server, "mallProducts", "id", "9", "primaryName", "Galaxy M31", "price", 15000, "minQuantity", 2, "maxQuantity", 3);
        // Form 41 holds two units at 15000.0, so its gross and total price are 30000.0, which is
        // the figure the screen must show.
        Screens.row(backend.server, "mallOrderForms", "id", "41", "userId", "user-7",
                "orderProductList", Collections.singletonList(Screens.row(backend.server, "lines", "product", 9L, "productPrice", 15000.0, "productQuantity", 2)),
                "orderFormPrice", Screens.row(backend.server, "prices", "totalQuantity", 2, "grossPrice", 30000.0, "totalPriceOfPrice", 30000.0));
        Context context = RuntimeEnvironment.getApplication();
        FeedScreens.signIn(context, "user-7", "token-7");
        // The local form uses the same id, 41, as the server row, which ties the screen's requests
        // to that row.
        AppPreferences.saveMallOrderForm(context, Collections.singletonList(new Gson().fromJson(
                "{\"response\":[{\"id\":\"41\",\"userId\":\"user-7\",\"orderDestination\":" + DESTINATION
                        + ",\"orderProductList\":[{\"product\":9,\"productPrice\":15000,\"productQuantity\":2}]}]}", OrderFormSyncResponse.class)));
    }

    @Test
    public void theCheckedFormGoesOnToPayment() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallDeliveryLocationActivity.class)
                .putExtra("no_of_pcs", "2 Pcs.").putExtra("price_value", "0").putExtra("store_id", "3").putExtra("store_address_id", "4");
        MallDeliveryLocationActivity delivery = Robolectric.buildActivity(MallDeliveryLocationActivity.class, intent).setup().get();
        TextView price = delivery.findViewById(R.id.tv_price_value);
        // The price is shown as a double, "30000.0", not as "30000".
        FeedScreens.waitFor(() -> price.getText().toString().equals("30000.0"));

        delivery.findViewById(R.id.cl_place_order).performClick();
        Dialog summary = ShadowDialog.getLatestDialog();
        // The summary dialog shows the same amount with a rupee sign and a space in front.
        assertEquals("₹ 30000.0", ((TextView) summary.findViewById(R.id.tv_amount_payable)).getText().toString());
        summary.findViewById(R.id.btn_place_order).performClick();
        // peekNextStartedActivity leaves the intent in place, so the getNextStartedActivity call
        // below can still take it.
        FeedScreens.waitFor(() -> shadowOf(delivery).peekNextStartedActivity() != null);
        Intent payment = shadowOf(delivery).getNextStartedActivity();
        assertEquals(MallPaymentOptionsActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals("30000.0", payment.getStringExtra("intent_order_price"));
        // The pincode from the local destination is on the server's form 41, so placing the order
        // sent the destination to the server.
        assertEquals("411001", ((Map<?, ?>) backend.server.store.<Map<String, Object>>get("mallOrderForms", "41").get("orderDestination")).get("shipPincode"));
    }

    @Test
    public void placingTheOrderWhenThePriceFailedShowsTheSummary() {
        backend.server.store.remove("mallOrderForms", "41"); // the price request fails
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallDeliveryLocationActivity.class)
                .putExtra("no_of_pcs", "2 Pcs.").putExtra("price_value", "0").putExtra("store_id", "3").putExtra("store_address_id", "4");
        MallDeliveryLocationActivity delivery = Robolectric.buildActivity(MallDeliveryLocationActivity.class, intent).setup().get();
        View loader = delivery.findViewById(R.id.included_content);
        // The loader being hidden marks the end of the failed price request; the test clicks only
        // after that.
        FeedScreens.waitFor(() -> loader.getVisibility() == View.GONE);

        delivery.findViewById(R.id.cl_place_order).performClick();
        // Even with no price from the server, placing the order still shows the summary dialog.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aChangedAddressIsTheFormsAddress() {
        // A store row with id 3 matches the store_id extra passed to the screen.
        Screens.row(backend.server, "mallStores", "id", "3", "storeName", "Sharma Mobiles", "storeAddress", Collections.singletonMap("city", "Pune"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallDeliveryLocationActivity.class)
                .putExtra("no_of_pcs", "2 Pcs.").putExtra("price_value", "0").putExtra("store_id", "3").putExtra("store_address_id", "4");
        MallDeliveryLocationActivity delivery = Robolectric.buildActivity(MallDeliveryLocationActivity.class, intent).setup().get();
        delivery.findViewById(R.id.btn_change_address).performClick();
        Dialog address = ShadowDialog.getLatestDialog();
        ((TextView) address.findViewById(R.id.address_ed)).setText("FC Road");
        ((TextView) address.findViewById(R.id.city_ed)).setText("Mumbai");
        address.findViewById(R.id.save_changes_btn).performClick();
        // The wait ends once the new street text shows anywhere in the screen's window, which
        // comes before reading the stored form.
        FeedScreens.waitFor(() -> Screens.find(delivery.getWindow().getDecorView(), "FC Road") != null);
        // The server's form 41 now holds the new street as shipAddressOne and the new city as
        // shipCity.
        Map<?, ?> destination = (Map<?, ?>) backend.server.store.<Map<String, Object>>get("mallOrderForms", "41").get("orderDestination");
        assertEquals("FC Road", destination.get("shipAddressOne"));
        assertEquals("Mumbai", destination.get("shipCity"));
    }
}
