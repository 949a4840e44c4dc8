/*
 * Maps a brand-with-models layout: mapBindings fills five slots from the root, the private
 * constructor sends slots 1 to 4 to BrandModelsBindingBase and keeps slot 0, the root
 * LinearLayout, in a private field. invalidateAll, hasPendingBindings and executeBindings share
 * one dirty flag guarded by the binding's own lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BrandModelsBinding extends BrandModelsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array; the base class has no field for the root, so it is held here.
     */
    private final LinearLayout rootLayout;
    /**
     * All bits set until the constructor's invalidateAll writes 1; either value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = -1L;


    public BrandModelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BrandModelsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set before requestRebind so the scheduled pass finds work pending; the call
                // itself runs outside the lock.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag and sets no view, since setVariable stores nothing and onFieldChange
        // never reports a change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.brand_name, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.drop_down_arrow, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.model_type, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.models_rv, 4);
    }


}
