/*
 * Binds a price-list layout with a FrameLayout root to PriceListBinding4. mapBindings finds seven
 * id-tagged views, and the private constructor casts them and passes them to the parent.
 * invalidateAll then requests a pass that only resets mDirtyFlags.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PriceListFragmentBinding extends PriceListBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 hold the views and slot 0 the root, so mapBindings is given 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.view_nodata, 2);
        sViewsWithIds.put(R.id.download_pricelist, 3);
        sViewsWithIds.put(R.id.price_list_layout, 4);
        sViewsWithIds.put(R.id.table_header, 5);
        sViewsWithIds.put(R.id.scrollpriceList, 6);
        sViewsWithIds.put(R.id.pricelist_table, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PriceListFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PriceListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order versus slot: downloadPriceList from 3, priceListLayout 4, priceListTable 7
        // (pricelist_table), scrollPriceList 6 (scrollpriceList), tableHeader 5, textView 1 and
        // viewNoData 2.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TableLayout) bindings[7]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TableLayout) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
        );
        // Slot 0 is the root FrameLayout, kept in this class because the parent takes no such
        // parameter.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and asks for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, then false until the next
     * invalidateAll.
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
     * Returns true for any id and value and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
