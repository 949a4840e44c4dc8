/*
 * Shows the sell-out bottom sheet over a bare host activity for a product with two IMEIs, one of
 * them blank. The test ticks the first row and presses done without choosing a date. It checks
 * that the quantity reads 1, that a date-missing toast appears and that the host never received a
 * success callback.
 */
package org.app.mydukan.growbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.SellOutBottomSheet;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SellOutSheetTest {

    /**
     * A minimal host that implements the sheet's listener so the test can watch the callbacks.
     * sold becomes true only in onSelloutSucceeded.
     */
    public static class Host extends AppCompatActivity implements SellOutBottomSheet.SellOutListener {
        boolean sold;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate. AppCompat views need an AppCompat theme to
            // be in place when the activity is created.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }

        public void onSelloutSucceeded(Products products) {
            sold = true;
        }

        public void onSelloutFailed() {
        }
    }

    @Test
    public void checkedImeisAreCountedAndNoSaleGoesOutWithoutADate() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Imei first = new Imei();
        first.setImei("356938035643809");
        Products product = new Products();
        product.setPrimaryName("A1");
        // The second Imei has no number set, so the sheet gets two rows and only the first has an
        // IMEI.
        product.setImeis(new ArrayList<>(Arrays.asList(first, new Imei())));
        Bundle args = new Bundle();
        // The sheet reads its product from the "products" argument, and setArguments must be
        // called before show.
        args.putParcelable("products", product);
        SellOutBottomSheet sheet = new SellOutBottomSheet();
        sheet.setArguments(args);
        sheet.show(host.getSupportFragmentManager(), "sellout");
        // Running the main looper commits the show transaction, so getDialog() and its views exist
        // on the next lines.
        shadowOf(Looper.getMainLooper()).idle();

        View content = sheet.getDialog().findViewById(R.id.selloutRecycle);
        // This returns null unless row 0 has been laid out, which the idle above is there to
        // ensure.
        RecyclerView.ViewHolder row = ((RecyclerView) content).findViewHolderForAdapterPosition(0);
        row.itemView.findViewById(R.id.cbMoveToSellOut).performClick();
        sheet.getDialog().findViewById(R.id.done).performClick();

        // One ticked box out of two rows gives a quantity of "1".
        assertEquals("1", ((TextView) sheet.getDialog().findViewById(R.id.qtyTextView)).getText().toString());
        assertEquals("Please select sellout date", ShadowToast.getTextOfLatestToast());
        // With no date chosen, done must not complete the sale, so onSelloutSucceeded never ran.
        assertFalse(host.sold);
    }
}
