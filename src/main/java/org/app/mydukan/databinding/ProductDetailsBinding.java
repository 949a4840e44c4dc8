/*
 * Binds a product detail card layout. Nineteen ids map to slots 1 to 19 of a twenty-slot array,
 * which the constructor casts and passes to the superclass in that class's parameter order, while
 * the root CardView from slot 0 is kept privately. The views include a product image, brand and
 * model text, discount, price, GST and quantity fields, and add, minus, edit and remove icons. No
 * variables are bound, so the dirty flag only marks whether the pass requested by invalidateAll
 * has run.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ProductDetailsBinding extends ItemMallSelectQuantityBinding {

    /**
     * Nothing is included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each value is a slot. Slot 0 is the root, so the highest slot, 19, needs the array of 20
        // passed below.
        sViewsWithIds.put(R.id.rl_product_details_holder, 1);
        sViewsWithIds.put(R.id.img_product, 2);
        sViewsWithIds.put(R.id.rl_product_details, 3);
        sViewsWithIds.put(R.id.txt_brand_name, 4);
        sViewsWithIds.put(R.id.txt_model_no, 5);
        sViewsWithIds.put(R.id.rl_discount, 6);
        sViewsWithIds.put(R.id.txt_offer_amount, 7);
        sViewsWithIds.put(R.id.lbl_percent, 8);
        sViewsWithIds.put(R.id.removeProductIv, 9);
        sViewsWithIds.put(R.id.ln_price_details, 10);
        sViewsWithIds.put(R.id.tv_product_price, 11);
        sViewsWithIds.put(R.id.txt_gst_details, 12);
        sViewsWithIds.put(R.id.lbl_qty, 13);
        sViewsWithIds.put(R.id.txt_qty, 14);
        sViewsWithIds.put(R.id.rl_update_qty, 15);
        sViewsWithIds.put(R.id.btn_qty_minus, 16);
        sViewsWithIds.put(R.id.btn_qty_add, 17);
        sViewsWithIds.put(R.id.txt_quantity, 18);
        sViewsWithIds.put(R.id.editQuantityIv, 19);
    }

    /**
     * Maps the views of the inflated layout and binds them.
     *
     * @param bindingComponent the binding component, may be null
     * @param root             the root view of the layout
     */
    public ProductDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the superclass signature. For example, btn_qty_add
        // at slot 17 and btn_qty_minus at slot 16 come first, and editQuantityIv at slot 19 is
        // third. A new view must therefore be added both here and in the superclass parameters, at
        // the same position.
        super(bindingComponent, root, 0
                , (ImageView) bindings[17]
                , (ImageView) bindings[16]
                , (AppCompatImageView) bindings[19]
                , (ImageView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[10]
                , (AppCompatImageView) bindings[9]
                , (RelativeLayout) bindings[6]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
        );
        this.mCardView = (CardView) bindings[0];
        // Clears the data binding layout tag on the card root before setRootTag associates the
        // root with this binding.
        this.mCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Any non-zero value means a pass is pending; invalidateAll sets it to 1 at the end of
     * construction.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Nullable
    private final CardView mCardView;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock so that hasPendingBindings becomes false;
        // nothing is written to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
