/*
 * Binds a dealer list item: a RelativeLayout root, a round profile image, a name text, a nested
 * RecyclerView and an arrow image. mapBindings fills a five-slot array. Unlike the other bindings
 * here, the root from slot 0 goes to the base class and is kept in its public rootLayout field.
 * invalidateAll then schedules a rebind that only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import org.app.mydukan.R;

public class DealerItemBinding extends DealerItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.dealerpropic, 1);
        sViewsWithIds.put(R.id.dealername, 2);
        sViewsWithIds.put(R.id.dealerRecycle, 3);
        sViewsWithIds.put(R.id.arrow, 4);
    }

    public DealerItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus ids 1 to 4; the constructor reads up to bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DealerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, arrow first and root last, so slot 4
        // becomes arrow and slot 0 becomes rootLayout.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2], (CircleImageView) bindings[1], (RelativeLayout) bindings[0]);
        // rootLayout is the base field, already assigned by super, so it can be used here.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // No variables are bound; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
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
