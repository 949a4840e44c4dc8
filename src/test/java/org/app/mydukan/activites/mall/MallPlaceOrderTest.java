/*
 * Walks a saved mall order form through checkout. The payment screen lists only the options of the
 * user's group. Placing the order with an offline option stores an unverified order and removes
 * the form both locally and on the server. The new order then shows on its details screen and in
 * the user's order list. The screens are built one after another on the same seeded backend, so
 * each step reads what the previous one saved, and a second test covers a user in no group.
 */
package org.app.mydukan.activites.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.databinding.PaymentItemBindingBase;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The mall checkout: the user's group's payment options, an offline one picked, the order placed, its details shown (New marked) and
 * the order listed in the user's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPlaceOrderTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        Screens.row(backend.server, "users", "id", "user-7", "token", "token-7");
        Screens.row(backend.server, "mallStores", "id", "3", "storeName", "Sharma Mobiles", "storeAddress", Collections.singletonMap("city", "Pune"));
        // Form 41 holds one line of 2 × 15000 from store 3, priced at 30000; the nested rows
        // supply its source, its line and its price totals.
        Screens.row(backend.server, "mallOrderForms", "id", "41", "userId", "user-7", "orderFormName", "Form 41",
                "orderSourceList", Collections.singletonList(Screens.row(backend.server, "sources", "storeId", 3, "storeName", "Sharma Mobiles", "storeAddress", 4)),
                "orderProductList", Collections.singletonList(Screens.row(backend.server, "lines", "product", 9, "storeId", 3, "primaryName", "Galaxy M31",
                        "productPrice", 15000.0, "productQuantity", 2)),
                "orderFormPrice", Screens.row(backend.server, "prices", "grossPrice", 30000.0, "totalPriceOfPrice", 30000.0));
        // Group g1 has two active options, one of them online, while the credit option belongs to
        // g2, which the user is not in.
        Screens.row(backend.server, "paymentOptions", "groupId", "g1", "paymentType", "COD", "primary", "Cash on delivery", "active", true);
        Screens.row(backend.server, "paymentOptions", "groupId", "g1", "paymentType", "RAZORPAY", "primary", "Pay online", "onlinePaymentRequired", true, "active", true);
        Screens.row(backend.server, "paymentOptions", "groupId", "g2", "paymentType", "CREDIT", "primary", "Credit", "active", true);
        Context context = RuntimeEnvironment.getApplication();
        FeedScreens.signIn(context, "user-7", "token-7");
        Gson gson = new Gson();
        // The user belongs to g1 only, which limits the listed options to two.
        AppPreferences.saveUser(context, gson.fromJson("{\"id\":\"user-7\",\"groups\":[{\"userGroupId\":\"g1\"}]}", Users.class));
        // The locally saved form carries id 41, the same id the placed order is later stored
        // under.
        AppPreferences.saveMallOrderForm(context, Collections.singletonList(
                gson.fromJson("{\"response\":[{\"id\":\"41\",\"userId\":\"user-7\"}]}", OrderFormSyncResponse.class)));
    }

    @Test
    public void anOfflineOptionPlacesTheOrderUnpaid() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallPaymentOptionsActivity.class)
                .putExtra("intent_user_mail", "kiran@example.com").putExtra("intent_contact_number", "9800000000")
                .putExtra("intent_order_price", "30000");
        MallPaymentOptionsActivity payment = Robolectric.buildActivity(MallPaymentOptionsActivity.class, intent).setup().get();
        RecyclerView options = payment.findViewById(R.id.payment_options_rv);
        // Two rows show, the g1 options; g2's credit option is left out.
        FeedScreens.waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        View placeOrder = payment.findViewById(R.id.placeOrderLt);
        // Placing the order stays disabled until an option is picked.
        assertFalse(placeOrder.isClickable());

        PaymentItemBindingBase cash = FeedScreens.row(options, 0);
        assertEquals("Cash on delivery", cash.primaryText.getText().toString());
        // Row 0 is the cash option, an offline one, and picking it makes the place-order view
        // clickable.
        cash.optionLayout.performClick();
        assertTrue(placeOrder.isClickable());
        placeOrder.performClick();
        FeedScreens.waitFor(() -> backend.server.store.get("mallOrders", "41") != null);
        Map<String, Object> order = backend.server.store.get("mallOrders", "41");
        assertEquals("COD", order.get("paymentType"));
        // An offline payment is recorded as COD with paymentVerified false, because the order is
        // placed without any payment step.
        assertEquals(false, order.get("paymentVerified"));
        // The local form being cleared is awaited first; by then the server's form 41 must be gone
        // as well.
        FeedScreens.waitFor(() -> AppPreferences.getMallOrderForm(payment) == null);
        assertNull(backend.server.store.get("mallOrderForms", "41"));

        Intent details = new Intent(payment, MallUserOrderActivity.class).putExtra("orderFormId", "41");
        MallUserOrderActivity screen = Robolectric.buildActivity(MallUserOrderActivity.class, details).setup().get();
        RecyclerView sellers = screen.findViewById(R.id.sellersRv);
        FeedScreens.waitFor(() -> sellers.getAdapter() != null);
        // RecyclerView creates its child views only during layout, so the list is measured and
        // laid out at a fixed 1080 × 1920 before getChildAt is used.
        sellers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sellers.layout(0, 0, 1080, 1920);
        assertEquals("Sharma Mobiles", ((TextView) sellers.getChildAt(0).findViewById(R.id.store_name_text)).getText().toString());
        // The new-status label of a freshly placed order is drawn in dark grey, which marks it as
        // New.
        assertEquals(Color.DKGRAY, ((TextView) sellers.getChildAt(0).findViewById(R.id.new_status_text)).getCurrentTextColor());

        MallUserOrdersActivity mine = Robolectric.buildActivity(MallUserOrdersActivity.class).setup().get();
        RecyclerView orders = mine.findViewById(R.id.user_orders_rv);
        FeedScreens.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        orders.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        orders.layout(0, 0, 1080, 1920);
        assertEquals("Sharma Mobiles", ((TextView) orders.getChildAt(0).findViewById(R.id.sellerNameTv)).getText().toString());
        // The order list shows the form's total, 30000.0, after the rupee symbol and a space.
        assertEquals(mine.getString(R.string.rupee_symbol) + " 30000.0", ((TextView) orders.getChildAt(0).findViewById(R.id.priceTv)).getText().toString());
    }

    @Test
    public void aUserInNoGroupIsToldThereAreNoOptions() {
        Context context = RuntimeEnvironment.getApplication();
        // Overwrites the user saved in setUp with one whose group list is empty.
        AppPreferences.saveUser(context, new Gson().fromJson("{\"id\":\"user-7\",\"groups\":[]}", Users.class));
        MallPaymentOptionsActivity payment = Robolectric.buildActivity(MallPaymentOptionsActivity.class,
                new Intent(context, MallPaymentOptionsActivity.class).putExtra("intent_order_price", "30000")).setup().get();
        // With no group there are no options to load, so the screen finishes itself and shows the
        // generic error toast.
        FeedScreens.waitFor(payment::isFinishing);
        assertEquals(payment.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }
}
