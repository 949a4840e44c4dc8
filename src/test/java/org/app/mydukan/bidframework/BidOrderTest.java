/*
 * Drives the request-for-quotation screens under Robolectric against the in-process server that
 * BackendRule holds, with CommerceRoutes answering the calls. Setup stores one user and one
 * product, signs that user in and saves it as the app's current user. Most tests then go through
 * CreateOrderActivity in a fixed order: pickValidTill, then queue for each item, then placeBid,
 * which moves to ConfirmBidWindow. They finish by reading the rows the server stored under
 * "artifacts". The last test builds the review screen straight from an OrderRequestDto, so only
 * its distance check is exercised.
 */
package org.app.mydukan.bidframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.content.Context;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.bidframework.activitiesandfragments.ConfirmBidWindow;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.bidframework.adapters.ProductSearchAdapter;
import org.app.mydukan.bidframework.models.ColorPopup;
import org.app.mydukan.models.bids.dto.ArtifactDto;
import org.app.mydukan.models.bids.dto.request.OrderRequestDto;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A request for quotation: a product picked from the search, its quantity and colours, reviewed and placed. */
@RunWith(RobolectricTestRunner.class)
public class BidOrderTest {
    /**
     * backend.server is used both to seed rows before a screen starts and to read what the screens
     * wrote afterwards.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        // The token stored here is the one passed to signIn below, so calls made for this user
        // match a known user row.
        Screens.row(backend.server, "users", "id", "user-7", "token", "token-7");
        // The nested brand name is what the assertions later expect in front of the primary name
        // in each stored productName.
        Screens.row(backend.server, "products", "productId", 9, "primaryName", "Galaxy M31", "productBrand", Collections.singletonMap("brandName", "Samsung"));
        Context context = RuntimeEnvironment.getApplication();
        FeedScreens.signIn(context, "user-7", "token-7");
        // Saving a Users object as well as signing in gives the form an id to put into each
        // artifact, which the first test checks as userId.
        Users user = new Users();
        user.setUserId("user-7");
        AppPreferences.saveUser(context, user);
    }

    @Test
    public void anOrderIsReviewedAndPlaced() throws Exception {
        CreateOrderActivity form = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        // With nothing queued yet, a click on place bid only shows a toast, and no review screen
        // is started.
        form.findViewById(R.id.placebid_button).performClick();
        assertEquals("Please Add Data", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // The date is picked before any item is queued, because queue refuses an item when no date
        // is set, as the third test shows.
        pickValidTill(form);
        queue(form, "gal", "Galaxy M31", 2);

        ConfirmBidWindow confirm = placeBid(form);

        // Numbers come back from the store as doubles, so the expected values below are written as
        // 2.0, 15000.0 and 9.0; an Integer never equals a Double.
        List<Map<String, Object>> artifacts = backend.server.store.all("artifacts");
        assertEquals(1, artifacts.size());
        // trim() keeps the check independent of any spaces around the joined brand and product
        // name.
        assertEquals("Samsung Galaxy M31", artifacts.get(0).get("productName").toString().trim());
        assertEquals("user-7", artifacts.get(0).get("userId"));
        assertEquals(2.0, artifacts.get(0).get("quantity"));
        // 15000 is the price that queue types into price_edittext.
        assertEquals(15000.0, artifacts.get(0).get("expectedPrice"));
        // Only the prefix is compared, because a time part follows the date picked in
        // pickValidTill.
        assertTrue(artifacts.get(0).get("validTill").toString().startsWith("2026-12-20"));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(confirm).getResultCode());
        Screens.await(() -> false);
    }

    @Test
    public void eachItemIsOrderedWithItsOwnProduct() throws Exception {
        // The second product is stored before the form is built, so the "red" search can find it.
        Screens.row(backend.server, "products", "productId", 12, "primaryName", "Redmi Note 9", "productBrand", Collections.singletonMap("brandName", "Xiaomi"));
        CreateOrderActivity form = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        pickValidTill(form);
        queue(form, "gal", "Galaxy M31", 1);
        queue(form, "red", "Redmi Note 9", 1);
        placeBid(form);

        List<Map<String, Object>> artifacts = backend.server.store.all("artifacts");
        // One artifact is stored per queued item, in queue order, and each keeps its own
        // productId: 9 for the first item and 12 for the second.
        assertEquals(2, artifacts.size());
        assertEquals("Samsung Galaxy M31", artifacts.get(0).get("productName").toString().trim());
        assertEquals(9.0, artifacts.get(0).get("productId"));
        assertEquals("Xiaomi Redmi Note 9", artifacts.get(1).get("productName").toString().trim());
        assertEquals(12.0, artifacts.get(1).get("productId"));
    }

    @Test
    public void anItemWithoutItsValidTillDateIsNotQueued() {
        CreateOrderActivity form = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        // Because pickValidTill is skipped, the final addfield click in queue is refused, and the
        // latest toast is the date message.
        queue(form, "gal", "Galaxy M31", 1);
        assertEquals("please select the date the order is valid till", ShadowToast.getTextOfLatestToast());
    }

    /** Places the queued bid and orders it, 25 km around, on the review screen. */
    private static ConfirmBidWindow placeBid(CreateOrderActivity form) throws Exception {
        // The click starts the review screen. Its intent is taken from the shadow and passed to
        // buildActivity, so the review screen gets the same extras.
        form.findViewById(R.id.placebid_button).performClick();
        ConfirmBidWindow confirm = Robolectric.buildActivity(ConfirmBidWindow.class, shadowOf(form).getNextStartedActivity()).setup().get();
        ((EditText) confirm.findViewById(R.id.user_dist_textview)).setText("25");
        confirm.findViewById(R.id.placeOrder).performClick();
        // The order is sent only after the review screen is set to finish, so the caller can read
        // the stored artifacts once this wait returns.
        FeedScreens.waitFor(confirm::isFinishing);
        return confirm;
    }

    /** Picks 20 December 2026 as the date the order is valid till. */
    private static void pickValidTill(CreateOrderActivity form) {
        form.findViewById(R.id.calander_imagebutton).performClick();
        // Idling the main looper lets the date dialog show before getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 11 selects the twelfth month.
        date.updateDate(2026, 11, 20);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second idle delivers the date-set callback to the form before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the product the search text finds and queues the given quantity of it in the "Any" colour. */
    private static void queue(CreateOrderActivity form, String search, String found, int quantity) {
        AutoCompleteTextView model = form.findViewById(R.id.model_autocomplete);
        // Setting the text starts the product search. The wait below then holds until the adapter
        // has exactly one match with the expected name, so a stale or partial list is never
        // picked.
        model.setText(search);
        FeedScreens.waitFor(() -> model.getAdapter().getCount() == 1
                && found.equals(((ProductSearchAdapter) model.getAdapter()).getProductItem(0).getPrimaryName()));
        // The listener is called directly with a null parent and null view, which works only while
        // it reads nothing but the position.
        model.getOnItemClickListener().onItemClick(null, null, 0, 0);
        ((EditText) form.findViewById(R.id.price_edittext)).setText("15000");
        // Each click adds one unit, so a quantity of 2 means two clicks.
        for (int i = 0; i < quantity; i++) form.findViewById(R.id.addQuantity_CreateButton).performClick();
        form.findViewById(R.id.choosecolor_imagebutton).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        RecyclerView colours = popup.findViewById(R.id.colorlist_recyclerview);
        // The popup's RecyclerView is measured and laid out by hand so that it creates its rows;
        // without this, getChildAt(0) returns null.
        colours.measure(0, 0);
        colours.layout(0, 0, 600, 600);
        // Adding the first colour once per unit makes the colour total equal the item's quantity.
        for (int i = 0; i < quantity; i++) colours.getChildAt(0).findViewById(R.id.addColor_Button).performClick();
        popup.findViewById(R.id.done_button).performClick();
        // This click is the step that checks for a valid-till date and, when one is set, queues
        // the item.
        form.findViewById(R.id.addfield_imagebutton).performClick();
    }

    @Test
    public void aClearedDistanceIsAskedForAndPlacesNoOrder() throws Exception {
        // The request is built by hand with one item whose single colour entry covers its whole
        // quantity of 2.
        ArrayList<ArtifactDto> items = new ArrayList<>(Collections.singletonList(new ArtifactDto(BigInteger.valueOf(9), "user-7", "Samsung Galaxy M31",
                15000, 10000, 2, 0, true, false, false, "2026-12-14 09:00:00.000", "2026-12-20 10:00:00.000", 0f, 0f, 10f,
                new ArrayList<>(Collections.singletonList(new ColorPopup(0, "Any", 2))))));
        // The review screen reads the request from the "orderReq" extra. putExtra compiles here
        // only because OrderRequestDto is Serializable or Parcelable.
        Intent review = new Intent(RuntimeEnvironment.getApplication(), ConfirmBidWindow.class).putExtra("orderReq",
                new OrderRequestDto("user-7", true, items, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.TEN, "2026-12-14 09:00:00.000", "2026-12-20 10:00:00.000"));
        ConfirmBidWindow confirm = Robolectric.buildActivity(ConfirmBidWindow.class, review).setup().get();
        ((EditText) confirm.findViewById(R.id.user_dist_textview)).setText("");
        confirm.findViewById(R.id.placeOrder).performClick();
        assertEquals("Please enter a valid distance", ShadowToast.getTextOfLatestToast());
        // The screen stays open and nothing is stored, so a refused distance sends no order.
        assertFalse(confirm.isFinishing());
        assertTrue(backend.server.store.all("artifacts").isEmpty());
    }
}
