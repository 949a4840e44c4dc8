/*
 * Opens the exchange screen in buy mode, adds two products to the activity's buy cart, moves to
 * the cart fragment with checkout, and deletes the first line through the cart's confirm dialog.
 * The activity owns the cart list. The assertions check that one delete removes exactly one
 * product, the first one, and leaves the second object itself in the cart.
 */
package org.app.mydukan.xchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.app.mydukan.R;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.Product;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The exchange buy flow: the search screen opens in the host, checkout shows the host's cart, and a
 * line deleted in the cart leaves the host's cart once.
 */
@RunWith(RobolectricTestRunner.class)
public class BuySellActivityTest {

    @Test
    public void cartDeletesReachTheHostCartOnce() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class).putExtra("fragmentType", "buy");
        BuySellActivity activity = Robolectric.buildActivity(BuySellActivity.class, intent).setup().get();
        // The "buy" fragmentType extra is what makes the toolbar read Buy.
        assertEquals("Buy", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        Product first = new Product();
        Product second = new Product();
        // Two separate Product objects, so assertSame can tell by identity which one remained.
        activity.addBuyProduct(first);
        activity.addBuyProduct(second);

        activity.findViewById(R.id.checkoutBtn).performClick();
        // Idling runs the transaction that checkout started, so the cart fragment is found in its
        // container.
        shadowOf(Looper.getMainLooper()).idle();
        BuySellCartFragment cart = (BuySellCartFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.add_buy_sell_fragment_container);
        assertEquals("Cart", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());

        // The delete goes through a confirm dialog; the cart is read only after that dialog's
        // button is clicked and the looper idled.
        cart.onDelete(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.alert_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Size 1 shows the delete was applied once; a doubled delete would leave the cart empty.
        assertEquals(1, activity.getBuyCart().size());
        assertSame(second, activity.getBuyCart().get(0));
    }
}
