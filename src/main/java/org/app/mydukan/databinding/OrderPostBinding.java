/*
 * Binds an order post card. mapBindings fills a 17-slot array, with the root CardView in slot 0
 * and sixteen id-tagged views in slots 1 to 16 as listed in sViewsWithIds. The private constructor
 * casts each of those sixteen slots into AbstractOrderPostBinding's parameters and keeps the root
 * card in its own field. It then marks itself dirty and schedules a rebind. There are no variables
 * or observed fields, so the rebind only resets the dirty flag, and the views keep whatever values
 * the holder of the binding sets.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class OrderPostBinding extends AbstractOrderPostBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constructor's casts follow this table, not the parent's parameter order. Adding a
        // view needs a new slot here, a larger array size in the mapBindings call and a matching
        // cast in the argument list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_Orders, 1);
        sViewsWithIds.put(R.id.user_pic, 2);
        sViewsWithIds.put(R.id.name_layout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.amount_layout, 5);
        sViewsWithIds.put(R.id.post_total_amount, 6);
        sViewsWithIds.put(R.id.date_layout, 7);
        sViewsWithIds.put(R.id.layoutDate, 8);
        sViewsWithIds.put(R.id.post_date, 9);
        sViewsWithIds.put(R.id.post_time, 10);
        sViewsWithIds.put(R.id.modify, 11);
        sViewsWithIds.put(R.id.status_order_layout, 12);
        sViewsWithIds.put(R.id.status_image, 13);
        sViewsWithIds.put(R.id.status_name, 14);
        sViewsWithIds.put(R.id.model_list, 15);
        sViewsWithIds.put(R.id.order_post_table, 16);
    }

    /**
     * The parent class declares no root field, so the card is kept here.
     */
    private final CardView rootCard;
    public OrderPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 17 is one more than the largest slot, 16, since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OrderPostBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Example: the first view argument, amountLayout, is slot 5 from R.id.amount_layout, and
        // the last, userImage, is slot 2 from R.id.user_pic. Every slot from 1 to 16 is used
        // exactly once, and a mismatched cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TableLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootCard = (CardView) bindings[0];
        // The tag that let mapBindings find the root is cleared, then the root is tagged with this
        // binding.
        this.rootCard.setTag(null);
        setRootTag(root);
        // Must follow the field assignments because it schedules executeBindings, which may run
        // once the view is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all-ones but is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
