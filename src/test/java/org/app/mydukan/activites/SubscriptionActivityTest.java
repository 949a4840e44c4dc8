/*
 * Checks the subscription screen against the catalogue and account routes. Plans load and the
 * first becomes the selected plan; paying creates an order on the backend with the plan's amount
 * and the saved user's email, and then the card checkout is started. The test cancels the checkout
 * and reports a payment success the gateway never confirmed, then asserts it is refused: an error
 * toast, no subscription row and the subscribed flag still false.
 */
package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes(), new AccountRoutes());

    @Before
    public void start() throws Exception {
        // Backend user whose token matches the one stored in preferences on the next line.
        row(backend.server, "users", "id", "u1", "userId", "u1", "token", "token-1");
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
        // The saved profile supplies the contact details the order is created with; its email is
        // asserted on the order.
        AppPreferences.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"id\":\"u1\",\"name\":\"Ravi\",\"email\":\"ravi@example.com\",\"contactNumber\":\"9000000001\"}", Users.class));
    }

    @Test
    public void plansAreListedAndAnUnpaidPaymentLeavesTheUserUnsubscribed() throws Exception {
        // Monthly is seeded first and carries the two description lines; Yearly has none.
        row(backend.server, "plans", "subscriptionId", "m1", "subscriptionName", "Monthly", "subscriptionPrice", 99, "subscriptionTime", 30,
                "subscriptionDetails", Arrays.asList(Collections.singletonMap("desc", "All price lists"), Collections.singletonMap("desc", "No ads")));
        row(backend.server, "plans", "subscriptionId", "y1", "subscriptionName", "Yearly", "subscriptionPrice", 999, "subscriptionTime", 365);
        SubscriptionActivity activity = Robolectric.buildActivity(SubscriptionActivity.class).setup().get();
        LinearLayout details = activity.findViewById(R.id.layout_Description);
        // The description layout fills only after the plans load, so a child there means the first
        // plan is shown.
        await(() -> details.getChildCount() > 0);
        assertEquals(2, activity.subscriptionPlans.size());
        // The first plan becomes selectedPlan without any tap.
        assertEquals("Monthly", activity.selectedPlan.getSubscriptionName());
        assertEquals("All price lists", ((TextView) details.getChildAt(0)).getText().toString());

        activity.findViewById(R.id.pay_now).performClick();
        await(() -> !backend.server.store.all("orders").isEmpty());
        List<Map<String, String>> orders = backend.server.store.all("orders");
        // The price 99 arrives as the string "99.0", so the amount passes through a floating-point
        // value before it is written.
        assertEquals("99.0", orders.get(0).get("TXN_AMOUNT"));
        assertEquals("ravi@example.com", orders.get(0).get("EMAIL"));
        // The activity keeps the id of the order the backend stored.
        assertEquals(orders.get(0).get("ORDER_ID"), activity.orderId);

        // The card payment opens the checkout; it cannot complete here, and the user leaves it.
        Intent[] checkout = new Intent[1];
        await(() -> (checkout[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("com.razorpay.CheckoutActivity", checkout[0].getComponent().getClassName());
        shadowOf(activity).receiveResult(checkout[0], Activity.RESULT_CANCELED, null);
        // Nor does a success the client reports for an order the gateway never marked paid count.
        activity.onPaymentSuccess("pay_unverified");
        // The toast follows an asynchronous update, so it is awaited before being asserted.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error while updating the subscription"));
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error while updating the subscription"));
        assertTrue(backend.server.store.all("subscriptions").isEmpty());
        // The subscribed flag defaults to false and must still read false.
        assertFalse(AppPreferences.getBoolean(activity, "ISSUBSCRIBED", false));
    }
}
