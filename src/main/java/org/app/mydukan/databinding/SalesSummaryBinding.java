/*
 * Maps a sales card view tree into seven slots. Slot 0 is the LinearLayout root kept here, and
 * slots 1 to 6 hold two constraint layouts and four text views passed to the base class. A dirty
 * flag under the instance lock tracks whether a rebind is pending. With no variables or observed
 * fields, a rebind only clears the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * Binding for the home sales card: today's and the month's sales.
 */
public class SalesSummaryBinding extends SalesSummaryBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor; add_sales_cl, for example,
        // is slot 6 and is cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sales_details_cl, 1);
        sViewsWithIds.put(R.id.today_sales_tv, 2);
        sViewsWithIds.put(R.id.month_sales_count_tv, 3);
        sViewsWithIds.put(R.id.month_sales_value_tv, 4);
        sViewsWithIds.put(R.id.sales_view_more_tv, 5);
        sViewsWithIds.put(R.id.add_sales_cl, 6);
    }

    private final LinearLayout mboundView0;
    /**
     * -1 until invalidateAll sets it to 1; 0 after executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public SalesSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SalesSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 go to the base in its parameter order; a wrong type in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root to this binding after its plain tag was cleared on the line above.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value; no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Writes no view; the pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
