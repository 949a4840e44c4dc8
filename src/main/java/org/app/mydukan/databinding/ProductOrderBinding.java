/*
 * Binds a product order layout onto the FindPeopleBinding parent type. A static table assigns
 * sixteen view ids the slots 1 to 16, and mapBindings fills a 17-slot array from the root. The
 * private constructor casts each slot to the type the parent constructor takes. It then clears the
 * tag of the parent's searchBarLayout view, attaches itself to the root and marks everything
 * dirty. With no variables or observable fields, a rebind only resets the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ProductOrderBinding extends FindPeopleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which mapBindings fills from root; the sixteen ids take
        // slots 1 to 16 in the order listed.
        sViewsWithIds.put(R.id.rl_heading, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.buy, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.rvColor, 5);
        sViewsWithIds.put(R.id.quantity_expectedprice_layout, 6);
        sViewsWithIds.put(R.id.expected_price, 7);
        sViewsWithIds.put(R.id.minusImageView, 8);
        sViewsWithIds.put(R.id.txtQty, 9);
        sViewsWithIds.put(R.id.plusImageView, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.add_model, 12);
        sViewsWithIds.put(R.id.trending, 13);
        sViewsWithIds.put(R.id.rvModel, 14);
        sViewsWithIds.put(R.id.cv_view_cart, 15);
        sViewsWithIds.put(R.id.view_cart, 16);
    }

    private long mDirtyFlags = -1;

    public ProductOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is one more than the highest slot, 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ProductOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match FindPeopleBinding's constructor parameters one for one. For
        // example, the root's RelativeLayout from slot 0 goes in as the sixth argument, and slot 4
        // is cast to AutoCompleteTextView.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.AutoCompleteTextView) bindings[4]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[16]
        );
        // Relies on the super call having already set the parent's searchBarLayout field.
        this.searchBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under the lock keeps this step atomic against a concurrent
            // invalidateAll.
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
