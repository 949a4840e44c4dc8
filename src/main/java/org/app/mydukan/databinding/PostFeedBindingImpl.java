/*
 * Builds a PostFeedBinding2 from an inflated post feed view: mapBindings collects three slots,
 * holding the LinearLayout root by its binding tag and the postFeed and page_progress views by id.
 * With no variables or observables, the rebind cycle only sets bit 0x1 in invalidateAll and clears
 * it in executeBindings.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class PostFeedBindingImpl extends PostFeedBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final LinearLayout postFeedLayout;
    // status
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postFeed, 1);
        sViewsWithIds.put(R.id.page_progress, 2);
    }

    public PostFeedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PostFeedBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the ProgressBar is slot 2 and the RecyclerView
        // slot 1, as set in the id table.
        super(bindingComponent, root, 0, (ProgressBar) bindings[2], (RecyclerView) bindings[1]
        );
        // The root has no base field; it is held here, and its binding tag is cleared after
        // mapping.
        this.postFeedLayout = (LinearLayout) bindings[0];
        this.postFeedLayout.setTag(null);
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
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits under the lock makes hasPendingBindings return false once a
        // pass has run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
