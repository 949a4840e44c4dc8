/*
 * Concrete binding for PopupImageBinding, whose root is a RelativeLayout. It maps four id-bearing
 * views plus the root, passes them to the parent and schedules a first rebind. No variables are
 * bound, so executeBindings only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class PopupImageBindingImpl extends PopupImageBinding  {

    private static final ViewDataBinding.IncludedLayouts  sIncludes = null;
    /**
     * The four ids fill slots 1 to 4, and slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_popup, 1);
        sViewsWithIds.put(R.id.model_image, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.model_specs, 4);
    }
    // views
    private final RelativeLayout rlRoot;
    private long mDirtyFlags = -1L;

    public PopupImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the four mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopupImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (image_view) is passed as the plain View field viewImage, and slot 2
        // (model_image) becomes ivModelImage. The close image and specs layout keep slots 1 and 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            );
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        // Attaches this binding to the root after clearing the root's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or after invalidateAll, until executeBindings zeroes it.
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
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and reset happen under one lock so that a concurrent invalidation is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
