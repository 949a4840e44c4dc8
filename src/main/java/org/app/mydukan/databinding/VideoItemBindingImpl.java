/*
 * Looks up the video block's container and thumbnail in an inflated layout and hands them to the
 * base class. No variables are bound, so the dirty flag only records that a rebind was requested,
 * and executeBindings clears it without touching any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * Binding for the video of a post: its container and the YouTube thumbnail.
 */
public class VideoItemBindingImpl extends VideoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the container slot 1 and the thumbnail slot 2; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 1);
        sViewsWithIds.put(R.id.youtube_thumbnail, 2);
    }

    private final LinearLayout mboundView0;
    /**
     * Set to -1 so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots in all, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1], (ImageView) bindings[2]);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write; clearing the flag is what makes hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
