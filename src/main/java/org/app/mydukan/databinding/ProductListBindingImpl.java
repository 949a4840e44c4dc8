/*
 * Builds a ProductListBinding from an inflated tree. mapBindings fills 15 slots: slot 0 is the
 * root RelativeLayout, slot 1 is the included activity_filters binding, and slots 2 to 14 are the
 * views in VIEW_ID_MAP. The included binding is observed as local field 0. A change in it sets
 * dirty bit 0x1, while invalidateAll sets bit 0x2 and invalidates the child as well.
 * executeBindings clears the bits under the lock and then runs the child's pending work.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class ProductListBindingImpl extends ProductListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_ID_MAP;
    static {
        // The activity_filters include sits under slot 0 and its binding goes to slot 1; 15 is the
        // slot count used again by the public constructor.
        INCLUDES= new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(0, new String[] { "activity_filters" }, new int[] { 1 }, new int[] {
                R.layout.activity_filters});
        VIEW_ID_MAP = new SparseIntArray();
        // Slots 0 and 1 are taken, so ids start at 2; R.id.view_nodata, for instance, maps to slot
        // 13 and becomes viewNoData.
        VIEW_ID_MAP.put(R.id.product_layout, 2);
        VIEW_ID_MAP.put(R.id.topBar, 3);
        VIEW_ID_MAP.put(R.id.back, 4);
        VIEW_ID_MAP.put(R.id.brand_name, 5);
        VIEW_ID_MAP.put(R.id.search, 6);
        VIEW_ID_MAP.put(R.id.seriesList, 7);
        VIEW_ID_MAP.put(R.id.sort_filter_view, 8);
        VIEW_ID_MAP.put(R.id.sort_layout, 9);
        VIEW_ID_MAP.put(R.id.filter_layout, 10);
        VIEW_ID_MAP.put(R.id.greyLine, 11);
        VIEW_ID_MAP.put(R.id.productList, 12);
        VIEW_ID_MAP.put(R.id.view_nodata, 13);
        VIEW_ID_MAP.put(R.id.searchContainer, 14);
    }

    /**
     * Root of the tree, kept here because ProductListBinding declares no field for it.
     */
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ProductListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots: the root, the include and thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_ID_MAP));
    }

    private ProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 so that activityFilters can be observed as field 0; the superclass
        // constructor also registers it as a contained binding.
        super(bindingComponent, root, 1,
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (LinearLayout) bindings[10],
                (View) bindings[11],
                (ActivityCategoryBinding) bindings[1] ,
                (RelativeLayout) bindings[2],
                (RecyclerView) bindings[12],
                (ImageView) bindings[6],
                (RelativeLayout) bindings[14],
                (RecyclerView) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (LinearLayout) bindings[3],
                (ImageView) bindings[13]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root, then setRootTag stores this binding on
        // the root view before the first invalidation.
        this.rootLayout.setTag( null );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is invalidate-all, kept apart from bit 0x1, which flags child changes.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, because its views are bound only when executeBindings
        // forwards to it.
        activityFilters.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout makes this binding report pending too.
        if (activityFilters.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityFilters((ActivityCategoryBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityFilters(ActivityCategoryBinding ActivityFilters, int fieldId) {
        // Field id 0 means every property of the included layout changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Or-ing keeps an earlier invalidate-all: 0x2 combined with 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing share one lock so a flag raised afterwards waits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included filter binding's pending work within this pass.
        executeBindingsOn(activityFilters);
    }
}
