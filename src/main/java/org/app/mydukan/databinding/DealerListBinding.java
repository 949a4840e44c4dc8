/*
 * Binds a dealer list layout with a RelativeLayout root, three views of its own and an included
 * toolbar layout that has its own binding. The parent keeps that child binding in step:
 * invalidateAll, hasPendingBindings and executeBindings each forward to the toolbar binding. A
 * rebind of the list therefore also runs the toolbar's pending bindings. No variables or
 * observable fields feed the layout.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class DealerListBinding extends DealerListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 5 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // the toolbar layout is included at binding index 1 inside the root view
        sIncludes.setIncludes(0, new String[]{"layout_new_toolbar"}, new int[]{1}, new int[]{R.layout.layout_new_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the list's own views; the include takes slot 1 and the root takes slot
        // 0.
        sViewsWithIds.put(R.id.choosedealer, 2);
        sViewsWithIds.put(R.id.search_bar, 3);
        sViewsWithIds.put(R.id.dealerRecycle, 4);
    }

    private final RelativeLayout rootLayout;
    private final AbstractToolbarBinding toolbarLayout;
    private long mDirtyFlags = -1;

    public DealerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DealerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
        );
        this.toolbarLayout = (org.app.mydukan.databinding.AbstractToolbarBinding) bindings[1];
        // Registers this binding as the toolbar binding's container, so the child's rebind
        // requests go through the parent.
        setContainedBinding(this.toolbarLayout);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well means a full refresh of the list also refreshes the
        // toolbar's bindings.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar is enough on its own to report pending work, even when this binding's
        // own flag is zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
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
