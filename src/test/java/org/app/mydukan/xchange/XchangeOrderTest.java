/*
 * Drives the exchange buy flow under Robolectric against the rule's backend routes. The setup
 * seeds a signed-in user with an address and exchange ids, and two exchange products. Each test
 * then walks BuySellActivity from the model search (or direct adds) through the cart and the
 * address sheet to the confirmation screen. It reads the placed order back from the store's
 * "xchangeOrders" table. The stored order's JSON numbers come back as doubles, so ids, prices and
 * quantities are compared as 32.0, 13500.0 or 2.0. cartWith and orderCart hold the steps the
 * colour tests share.
 */
package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.backend.Screens;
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

/** An exchange buy order: a model searched, its price set and then edited in the cart, the address verified and the order confirmed. */
@RunWith(RobolectricTestRunner.class)
public class XchangeOrderTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes(), new GrowbizRoutes()); // as the start serves them

    @Before
    public void startServer() throws Exception {
        // The token is what the routes match to find the caller, and the name becomes the buyer's
        // "userName" that the first test checks.
        Screens.row(backend.server, "users", "id", "user-7", "name", "Kiran", "token", "token-7");
        // Only this row is trending, so it is what a trending-only search returns; the text
        // searches below never match it.
        Screens.row(backend.server, "xchangeProducts", "primaryName", "Galaxy M31", "trending", true);
        Screens.row(backend.server, "xchangeProducts", "primaryName", "Redmi Note 9");
        Context context = RuntimeEnvironment.getApplication();
        FeedScreens.signIn(context, "user-7", "token-7");
        // The saved address is what the verify-address sheet shows; the first test expects its
        // city, Pune.
        AppPreferences.saveUser(context, new Gson().fromJson(
                "{\"id\":\"user-7\",\"address\":{\"addresslineOne\":\"MG Road\",\"city\":\"Pune\",\"pincode\":\"411001\"}}", Users.class));
        // These exchange ids travel with the order and are stored as its "xchanges", checked later
        // as "X1".
        AppPreferences.saveXchangeIds(context, "X1");
    }

    @Test
    public void aSearchedModelIsOrderedAtTheVerifiedAddress() throws Exception {
        // The "buy" extra opens the activity on its buy side; the stored order's type is later
        // expected to be "buy".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class).putExtra("fragmentType", "buy");
        BuySellActivity activity = Robolectric.buildActivity(BuySellActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.search_bar)).setText("note");
        RecyclerView models = activity.findViewById(R.id.recyclerview_for_models);
        // The search is a case-insensitive substring match, so "note" finds "Redmi Note 9" but not
        // "Galaxy M31", giving exactly one row.
        FeedScreens.waitFor(() -> models.getAdapter().getItemCount() == 1);
        // A RecyclerView creates no child views until it is measured and laid out, and
        // getChildAt(0) needs a child.
        models.measure(0, 0);
        models.layout(0, 0, 1080, 1920);
        assertEquals("Redmi Note 9", ((TextView) models.getChildAt(0).findViewById(R.id.search_model_item)).getText().toString());
        models.getChildAt(0).performClick();
        // Running the main looper's pending tasks lets the click's screen change take effect
        // before its views are looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // Pressing done before any price is entered must refuse with a toast rather than add to
        // the cart.
        activity.findViewById(R.id.done_buy_sell_edit_fragment).performClick();
        assertEquals("please enter expected amount", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.expectedPrice)).setText("14000");
        // Two clicks here are what the stored quantity of 2 rests on.
        activity.findViewById(R.id.plusImageView).performClick();
        activity.findViewById(R.id.plusImageView).performClick();
        activity.findViewById(R.id.done_buy_sell_edit_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one cart line is expected: one model, with its quantity raised rather than
        // duplicated.
        assertEquals(1, activity.getBuyCart().size());

        RecyclerView cart = activity.findViewById(R.id.cartRecyclerview);
        cart.measure(0, 0);
        cart.layout(0, 0, 1080, 1920);
        // The edit icon opens the update sheet, found below by its tag; its new price must replace
        // the 14000 entered above.
        cart.getChildAt(0).findViewById(R.id.editIcon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment edit = (androidx.fragment.app.DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("buySellUpdateCartDetailsBottomSheetFragment");
        ((EditText) edit.getView().findViewById(R.id.expectedPrice)).setText("13500");
        edit.getView().findViewById(R.id.updateCartDetails).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.cartBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The cart button opens the address sheet rather than ordering at once; ordering happens
        // from its review button.
        org.app.mydukan.xchange.fragment.address.VerifyAddressFragment sheet = (org.app.mydukan.xchange.fragment.address.VerifyAddressFragment)
                activity.getSupportFragmentManager().findFragmentByTag("buySellVerifyAddressBottomSheet");
        assertEquals("Pune", ((TextView) sheet.getView().findViewById(R.id.city_address_fragment)).getText().toString());
        sheet.getView().findViewById(R.id.reviewCartBtn_address_fragment).performClick();
        // The confirmation view appears only after the create-order reply returns, so the test
        // polls for it.
        FeedScreens.waitFor(() -> activity.findViewById(R.id.order_id_confirmation_fragment) != null);

        // This test places a single order, so it is the table's first row.
        Map<String, Object> order = backend.server.store.<Map<String, Object>>all("xchangeOrders").get(0);
        // The screen shows the id the backend returned; the stored id is an int, so it is compared
        // as a string.
        assertEquals(String.valueOf(order.get("orderId")), ((TextView) activity.findViewById(R.id.order_id_confirmation_fragment)).getText().toString());
        assertEquals("buy", order.get("orderType"));
        assertEquals("X1", order.get("xchanges"));
        Map<String, Object> item = ((List<Map<String, Object>>) order.get("items")).get(0);
        assertEquals("Redmi Note 9", item.get("productName"));
        // 13500, not 14000, proves the edit in the cart reached the order.
        assertEquals(13500.0, item.get("expectedPrice"));
        assertEquals(2.0, item.get("quantity"));
        // The backend fills the buyer's details from the caller's "users" row, not from the
        // request.
        assertEquals("Kiran", ((Map<?, ?>) item.get("buyerDetails")).get("userName"));
        // Ordering empties the buy cart.
        assertEquals(0, activity.getBuyCart().size());
    }

    @Test
    public void aModelInShorthandWhiteIsOrdered() throws Exception {
        // A LinkedHashMap keeps the keys in the order they are put, matching a colour row as the
        // product search returns it.
        Map<String, Object> white = new LinkedHashMap<>();
        white.put("colorName", "White");
        white.put("colorCode", "#fff");
        white.put("colorHexCode", "#FFFFFF");
        // The cart line's colour label is read from "colorName".
        BuySellActivity activity = cartWith(white);
        assertEquals("White", ((TextView) FeedScreens.item(activity.findViewById(R.id.cartRecyclerview), 0).findViewById(R.id.productColor)).getText().toString());

        orderCart(activity);
        RecyclerView lines = activity.findViewById(R.id.orderCOnfirmRecyclerView);
        assertEquals("White", ((TextView) FeedScreens.item(lines, 0).findViewById(R.id.productColor)).getText().toString());
    }

    @Test
    public void aModelInShorthandRedShowsARedSwatchInTheCartAndTheOrder() throws Exception {
        // Only the three-digit code is given here, with no full hex code, so the swatch must be
        // derived from the short form alone.
        Map<String, Object> red = new LinkedHashMap<>();
        red.put("colorName", "Red");
        red.put("colorCode", "#f00");
        BuySellActivity activity = cartWith(red);
        androidx.cardview.widget.CardView swatch = FeedScreens.item(activity.findViewById(R.id.cartRecyclerview), 0).findViewById(R.id.color_item_buy_sell_cart);
        // CardView keeps its background as a ColorStateList; its default colour is the one it
        // shows.
        assertEquals(android.graphics.Color.RED, swatch.getCardBackgroundColor().getDefaultColor());

        orderCart(activity);
        RecyclerView lines = activity.findViewById(R.id.orderCOnfirmRecyclerView);
        android.graphics.drawable.Drawable line = FeedScreens.item(lines, 0).findViewById(R.id.colorCode).getBackground();
        // The confirmation line paints the colour as a ColorDrawable background.
        assertEquals(android.graphics.Color.RED, ((android.graphics.drawable.ColorDrawable) line).getColor());
    }

    @Test
    public void eachOrderedModelIsSentWithItsOwnProductId() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class).putExtra("fragmentType", "buy");
        BuySellActivity activity = Robolectric.buildActivity(BuySellActivity.class, intent).setup().get();
        // Adding products straight to the cart skips the search, so the ids can be chosen; 32 goes
        // in before 31.
        activity.addBuyProduct(new Gson().fromJson("{\"productId\":32,\"primaryName\":\"Redmi Note 9\",\"totalCount\":1,\"userSellPrice\":14000}", org.app.mydukan.xchange.model.Product.class));
        activity.addBuyProduct(new Gson().fromJson("{\"productId\":31,\"primaryName\":\"Galaxy M31\",\"totalCount\":1,\"userSellPrice\":15000}", org.app.mydukan.xchange.model.Product.class));
        // Checkout is a second way into the cart, before orderCart opens the address sheet from
        // it.
        activity.findViewById(R.id.checkoutBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        orderCart(activity);

        List<Map<String, Object>> items = (List<Map<String, Object>>) backend.server.store.<Map<String, Object>>all("xchangeOrders").get(0).get("items");
        // The backend keeps the items in the order sent, so index 0 must carry 32 and index 1 must
        // carry 31, each line keeping its own product id.
        assertEquals(32.0, items.get(0).get("productId"));
        assertEquals(31.0, items.get(1).get("productId"));
    }

    /** Opens the buy screen and puts the one model, in the given colour, into the cart at 17000. */
    private BuySellActivity cartWith(Map<String, Object> colour) {
        // The product row carries its single colour in a "colors" list, the shape the cart reads
        // colours from.
        Screens.row(backend.server, "xchangeProducts", "primaryName", "Redmi Note 9 Pro", "colors", Collections.singletonList(colour));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class).putExtra("fragmentType", "buy");
        BuySellActivity activity = Robolectric.buildActivity(BuySellActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.search_bar)).setText("pro");
        RecyclerView models = activity.findViewById(R.id.recyclerview_for_models);
        FeedScreens.waitFor(() -> models.getAdapter().getItemCount() == 1);
        FeedScreens.item(models, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.expectedPrice)).setText("17000");
        activity.findViewById(R.id.plusImageView).performClick();
        activity.findViewById(R.id.done_buy_sell_edit_fragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Orders the cart from its address sheet and waits for the confirmation. */
    private static void orderCart(BuySellActivity activity) {
        // The sheet is fetched by its tag after idling, since it is attached only once the looper
        // runs.
        activity.findViewById(R.id.cartBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("buySellVerifyAddressBottomSheet"))
                .getView().findViewById(R.id.reviewCartBtn_address_fragment).performClick();
        FeedScreens.waitFor(() -> activity.findViewById(R.id.order_id_confirmation_fragment) != null);
    }
}
