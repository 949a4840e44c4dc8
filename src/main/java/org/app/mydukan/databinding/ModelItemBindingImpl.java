/*
 * Binds the model row layout. A static table gives each view id an array slot, the public
 * constructor has the library walk the view tree into an array of that size, and the private
 * constructor hands the slots to ModelItemBinding3. State is one dirty-flag word guarded by this
 * object's lock: invalidateAll sets it and schedules a rebind, hasPendingBindings reads it, and
 * executeBindings clears it. No variables or observed fields exist, so a rebind writes nothing to
 * the views.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

/**
 * dirtyFlags starts at -1, every bit set, and the constructor's invalidateAll then narrows it to
 * 0x1, the only bit this class uses.
 */
public class ModelItemBindingImpl extends ModelItemBinding3 {

    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // views with id
    private static final SparseIntArray sViewsWithIds;
    // mutuable
    private long dirtyFlags = -1;

    public ModelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: slot 0 for the tagged root plus slots 1 to 11 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads; moving an id to
        // another slot without changing both puts the wrong view in a field.
        sViewsWithIds.put(R.id.model_name, 1);
        sViewsWithIds.put(R.id.checkbox_layout, 2);
        sViewsWithIds.put(R.id.unselected, 3);
        sViewsWithIds.put(R.id.selected, 4);
        sViewsWithIds.put(R.id.model_total_amount, 5);
        sViewsWithIds.put(R.id.model_price, 6);
        sViewsWithIds.put(R.id.min_qty_text, 7);
        sViewsWithIds.put(R.id.model_qty, 8);
        sViewsWithIds.put(R.id.edit_model_qty, 9);
        sViewsWithIds.put(R.id.model_desc, 10);
        sViewsWithIds.put(R.id.separator, 11);
    }

    private ModelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes rootLayout. A view whose type differs from its cast fails with
        // ClassCastException during construction.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[2],
                (EditText) bindings[9],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (RelativeLayout) bindings[4],
                (View) bindings[11],
                (ImageView) bindings[3]);
        // Clears the tag the layout put on its root for mapBindings to find, then attaches this
        // binding to root so it can be recovered from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the word rather than ORing, so after this call exactly one bit is
            // pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id and value without storing either, since this binding holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields the switch has no cases, so every change report returns
        // false and never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock invalidateAll uses, so a concurrent
        // invalidation is not lost between the read and the reset; afterwards hasPendingBindings
        // is false.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
