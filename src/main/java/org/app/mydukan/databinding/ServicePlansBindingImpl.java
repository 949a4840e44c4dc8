/*
 * Looks up the seven id-tagged views of the plans layout, casts each one by its slot and hands
 * them to ServicePlansBinding. A single dirty-flag word guarded by the instance lock reports
 * pending work: invalidateAll sets it, hasPendingBindings tests it, and executeBindings clears it
 * and binds nothing else.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for a marketplace service's plans.
 */
public class ServicePlansBindingImpl extends ServicePlansBinding {

    /**
     * Null, so mapBindings creates no included bindings for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_image, 1);
        sViewsWithIds.put(R.id.service_name, 2);
        sViewsWithIds.put(R.id.service_description, 3);
        sViewsWithIds.put(R.id.service_points_recycler_view, 4);
        sViewsWithIds.put(R.id.plans_layout, 5);
        sViewsWithIds.put(R.id.plans_recycler_view, 6);
        sViewsWithIds.put(R.id.empty_plans_layout, 7);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1L with every bit set, which hasPendingBindings treats as pending; invalidateAll
     * in the constructor then lowers it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public ServicePlansBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 is the root LinearLayout, and indexes 1 to 7 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServicePlansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered with the base class, so no
        // observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
