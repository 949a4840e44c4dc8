/*
 * Wires an order status layout to OrderDetailBinding by finding its root ScrollView and 34
 * id-tagged views. Each view is cast to the widget type the parent constructor takes and passed
 * in. Construction maps the views, tags the root and calls invalidateAll. Since this binding holds
 * no variables or observed fields, each later pass only clears mDirtyFlags.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class OrderStatusBinding extends OrderDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 34 cover, in order, the picture, name, amount and date rows, the order table
        // and cart list, decline and confirm, the status rows, and the call and message rows; slot
        // 0 stays free for the root.
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.name_layout, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.amount_layout, 4);
        sViewsWithIds.put(R.id.post_total_amount, 5);
        sViewsWithIds.put(R.id.date_layout, 6);
        sViewsWithIds.put(R.id.layoutDate, 7);
        sViewsWithIds.put(R.id.post_date, 8);
        sViewsWithIds.put(R.id.post_time, 9);
        sViewsWithIds.put(R.id.modify, 10);
        sViewsWithIds.put(R.id.order_post_table, 11);
        sViewsWithIds.put(R.id.order_cart_rv, 12);
        sViewsWithIds.put(R.id.decline_order, 13);
        sViewsWithIds.put(R.id.confirm_order, 14);
        sViewsWithIds.put(R.id.status_text_layout, 15);
        sViewsWithIds.put(R.id.update_status_layout, 16);
        // Each status row takes three consecutive slots for its layout, image and text: packed 17
        // to 19, shipped 20 to 22, canceled 23 to 25 and received 26 to 28.
        sViewsWithIds.put(R.id.packed_layout, 17);
        sViewsWithIds.put(R.id.status_packed_img, 18);
        sViewsWithIds.put(R.id.status_packed_txt, 19);
        sViewsWithIds.put(R.id.shipped_layout, 20);
        sViewsWithIds.put(R.id.status_shipped_img, 21);
        sViewsWithIds.put(R.id.status_shipped_txt, 22);
        sViewsWithIds.put(R.id.canceled_layout, 23);
        sViewsWithIds.put(R.id.status_canceled_img, 24);
        sViewsWithIds.put(R.id.status_cancelled_txt, 25);
        sViewsWithIds.put(R.id.received_layout, 26);
        sViewsWithIds.put(R.id.status_received_img, 27);
        sViewsWithIds.put(R.id.status_received_txt, 28);
        sViewsWithIds.put(R.id.status_layout, 29);
        sViewsWithIds.put(R.id.status_update_post_layout, 30);
        sViewsWithIds.put(R.id.status_update_img, 31);
        sViewsWithIds.put(R.id.status_update_text, 32);
        sViewsWithIds.put(R.id.call_post_layout, 33);
        sViewsWithIds.put(R.id.whatsapp_msg_post, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The 35 given to mapBindings is the root in slot 0 plus slots 1 to 34, so whatsapp_msg_post
     * in slot 34 is the last entry.
     */
    public OrderStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private OrderStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 4 (amount_layout) goes first as a
        // RelativeLayout, slot 1 (user_pic) is second to last as an ImageView and slot 34 is last.
        // A cast that disagrees with the view's real class throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[23]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TableLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[34]
        );
        // The root ScrollView in slot 0 has no parent parameter, so this class keeps it itself.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and requests the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Only bit 0x1 exists in this binding, so any invalidation sets exactly that bit before
     * scheduling a pass; the lock pairs with the one in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reading under the lock sees a flag set by invalidateAll on another thread; false comes back
     * only after executeBindings has cleared it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and value while keeping no reference to the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no field change ever triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and zeroes the flags atomically with respect to invalidateAll, so a pending request is
     * either handled by this pass or recorded for the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // nothing is bound in this layout; the pending flags are only cleared
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
