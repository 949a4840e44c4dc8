/*
 * Finds the post list screen's views by id and passes them, together with the root from slot 0, to
 * PriceListBinding. The root is therefore reached through the public rootLayout field, and no
 * private copy is kept. The constructor clears the root's tag, registers the binding with
 * setRootTag and calls invalidateAll. As nothing is bound, executeBindings only resets the dirty
 * flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for the list of posts.
 */
public class PriceListBindingImpl extends PriceListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 6 follow the table from back_button to post_list_rv, in the same order as the
     * superclass parameters after rootLayout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.create_new_rl, 2);
        sViewsWithIds.put(R.id.create_new_post_label, 3);
        sViewsWithIds.put(R.id.create_new_post_button, 4);
        sViewsWithIds.put(R.id.price_list_rl, 5);
        sViewsWithIds.put(R.id.post_list_rv, 6);
    }

    private long mDirtyFlags = -1L;

    public PriceListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PriceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in as rootLayout, so the root is cast to LinearLayout in this argument list
        // and again in the setTag line below.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[3]
                , (Button) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RecyclerView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
