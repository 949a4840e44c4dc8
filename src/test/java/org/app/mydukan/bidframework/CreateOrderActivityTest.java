/*
 * Exercises the colour popup of the order form without any server. One test raises the quantity,
 * adds colours past it and sees the count capped, and the popup closes on done. The other opens
 * the popup with an empty quantity field and sees done still close it.
 */
package org.app.mydukan.bidframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order form's colour popup: colour quantities cannot add up to more than the quantity ordered,
 * and the popup closes once they match it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateOrderActivityTest {

    @Test
    public void colourQuantitiesStopAtTheOrderedQuantity() {
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        // Two taps set the ordered quantity to 2, the cap for the colour counts below.
        activity.findViewById(R.id.addQuantity_CreateButton).performClick();
        activity.findViewById(R.id.addQuantity_CreateButton).performClick();

        activity.findViewById(R.id.choosecolor_imagebutton).performClick();
        // Idling lets the popup show before the shown dialogs are searched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = null;
        // Other dialogs may be showing, so the popup is picked as the last shown dialog that
        // contains the colour list.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.colorlist_recyclerview) != null) popup = shown;
        }
        RecyclerView colours = popup.findViewById(R.id.colorlist_recyclerview);
        // Without this measure and layout the list has no children to tap.
        colours.measure(0, 0);
        colours.layout(0, 0, 600, 600);
        // Three taps on a quantity of 2: the first two raise the colour to 2, and the third is
        // refused, so the text stays "2".
        for (int i = 0; i < 3; i++) {
            colours.getChildAt(0).findViewById(R.id.addColor_Button).performClick();
        }
        TextView quantity = colours.getChildAt(0).findViewById(R.id.colorquantity_textview);
        assertEquals("2", quantity.getText().toString());

        // The colour total equals the ordered quantity, so done dismisses the popup.
        popup.findViewById(R.id.done_button).performClick();
        assertFalse(popup.isShowing());
    }

    @Test
    public void aColourPopupOpenedWithAnEmptyQuantityCloses() {
        CreateOrderActivity activity = Robolectric.buildActivity(CreateOrderActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.qty_edittext)).setText("");
        activity.findViewById(R.id.choosecolor_imagebutton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.done_button).performClick();
        assertFalse(popup.isShowing());
    }
}
