/*
 * Builds the brand/series binding from an inflated view. mapBindings fills six slots: the root,
 * the included toolbar binding, the search bar, the spinner, the series list and the model list.
 * The constructor hands the views to the base class and keeps the toolbar binding itself. There
 * are no observable fields, so executeBindings only clears mDirtyFlags and runs the toolbar's
 * bindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BrandSeriesBindingImpl extends AbstractBrandSeriesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{org.app.mydukan.R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.search_bar, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.brand_spinner, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.rvSeries, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.model_recycle, 5);
    }
    private final RelativeLayout mRootView;
    private final AbstractToolbarBinding toolbar;

    public BrandSeriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BrandSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means onFieldChange never has a field to report. Slots go in
        // the base constructor's order 3, 5, 4, 2; slots 4 and 5 are both RecyclerView, so
        // swapping them would still compile.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.toolbar = (AbstractToolbarBinding) bindings[1];
        // Links the toolbar binding as a child so its rebind requests route through this binding.
        // The toolbar must be set before invalidateAll below uses it.
        setContainedBinding(this.toolbar);
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and invalidating the toolbar as well makes the next pass
                // refresh both.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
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
        executeBindingsOn(toolbar);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
