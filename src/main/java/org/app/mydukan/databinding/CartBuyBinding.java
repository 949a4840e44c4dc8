/*
 * Builds the view binding for the cart-and-buy layout. The static map ties each view id to a slot,
 * the public constructor has ViewDataBinding.mapBindings fill a 14-slot array from the inflated
 * tree, and the private constructor casts those slots into the base class fields. The layout has
 * no variables or observed fields, so the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears, with no view updates in between.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class CartBuyBinding extends CartBuyBaseBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slot numbers start at 1 because the root view takes slot 0. For example, back_arrow maps to
     * 2, so objects[2] becomes backArrow.
     */
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    private final RelativeLayout rootView;
    private long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.toolbar, 1);
        VIEW_ID_MAP.put(R.id.back_arrow, 2);
        VIEW_ID_MAP.put(R.id.txt_toolbar_title, 3);
        VIEW_ID_MAP.put(R.id.recycler_view, 4);
        VIEW_ID_MAP.put(R.id.cl_btn_buy, 5);
        VIEW_ID_MAP.put(R.id.imageView2, 6);
        VIEW_ID_MAP.put(R.id.tv_model_qty, 7);
        VIEW_ID_MAP.put(R.id.tv_no_of_pieces, 8);
        VIEW_ID_MAP.put(R.id.tv_price_value, 9);
        VIEW_ID_MAP.put(R.id.textView6, 10);
        VIEW_ID_MAP.put(R.id.textView7, 11);
        VIEW_ID_MAP.put(R.id.imageView3, 12);
        VIEW_ID_MAP.put(R.id.textView8, 13);
    }

    public CartBuyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, INCLUDES, VIEW_ID_MAP));
    }

    private CartBuyBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ImageView) objects[2], (ConstraintLayout) objects[5], (ImageView) objects[6], (ImageView) objects[12], (RecyclerView) objects[4], (TextView) objects[10], (TextView) objects[11], (TextView) objects[13], (RelativeLayout) objects[1], (TextView) objects[7], (TextView) objects[8], (TextView) objects[9], (TextView) objects[3]);
        // Starts with all bits set, then invalidateAll replaces it with 1, so hasPendingBindings
        // reports true until the first executeBindings.
        this.dirtyFlags = -1;
        this.rootView = (RelativeLayout) objects[0];
        // Clears the tag used to locate the root during mapping. setRootTag then tags the view
        // with this binding so the binding can be found from the view.
        this.rootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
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
