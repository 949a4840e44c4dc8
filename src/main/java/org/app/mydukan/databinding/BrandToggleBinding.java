/*
 * Binds the brand toggle layout by mapping view ids and an included toolbar to twelve array slots
 * and passing the views on to the base class. The toolbar binding is kept privately in slot 1 and
 * registered as contained, so its own rebind requests go through this binding. With no observed
 * fields, the dirty mask only holds bit 0x1 from invalidateAll. executeBindings clears that bit
 * and rebinds the toolbar, and hasPendingBindings reports pending while either this mask or the
 * toolbar has work.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class BrandToggleBinding extends BrandToggleBaseBinding {

    /**
     * There are twelve slots: 0 is the root, 1 is the toolbar include, and 2 to 11 are the ids
     * listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_new_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtChooseBrandTitle, 2);
        sViewsWithIds.put(R.id.searchHolder, 3);
        sViewsWithIds.put(R.id.search_bar, 4);
        sViewsWithIds.put(R.id.lnToggleHolder, 5);
        sViewsWithIds.put(R.id.txtMobile, 6);
        sViewsWithIds.put(R.id.btnToggle, 7);
        sViewsWithIds.put(R.id.txtAccessories, 8);
        sViewsWithIds.put(R.id.rvTitle, 9);
        sViewsWithIds.put(R.id.brandRecycle, 10);
        sViewsWithIds.put(R.id.txtNoProducts, 11);
    }
    // views
    private final RelativeLayout mboundView0;
    private final AbstractToolbarBinding mboundView1;

    public BrandToggleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BrandToggleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has no slot to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (ToggleButton) bindings[7]
            , (LinearLayoutCompat) bindings[5]
            , (RecyclerView) bindings[9]
            , (SearchView) bindings[4]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[11]
            );
        this.mboundView1 = (AbstractToolbarBinding) bindings[1];
        // Forwards the toolbar's rebind requests to this binding, so one pass here covers both.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind, so the toolbar gets bound without an
        // explicit executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well keeps hasPendingBindings true until the toolbar has also
        // been rebound.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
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
        executeBindingsOn(mboundView1);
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
