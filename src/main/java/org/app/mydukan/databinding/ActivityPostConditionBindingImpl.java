/*
 * Finds the sixteen id-carrying views of the post condition layout and hands them, cast to their
 * types, to ActivityPostConditionBinding, while keeping the root LinearLayout itself. It has no
 * variables or observed fields, so its only state is mDirtyFlags. The constructor sets that flag
 * through invalidateAll, a rebind clears it in executeBindings, and hasPendingBindings reports
 * whether the clear has happened yet.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding for the new price list screen.
 */
public class ActivityPostConditionBindingImpl extends ActivityPostConditionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot that mapBindings fills with that view. Slot 0 is kept for
        // the root, so header_layout starts at 1 and action_text ends at 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.icon_image, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.subtitle_text, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.content_section, 6);
        sViewsWithIds.put(R.id.input_field, 7);
        sViewsWithIds.put(R.id.error_text, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.category_recycler, 11);
        sViewsWithIds.put(R.id.accessory_recycler, 12);
        sViewsWithIds.put(R.id.models_rv, 13);
        sViewsWithIds.put(R.id.condition_recycler, 14);
        sViewsWithIds.put(R.id.action_container, 15);
        sViewsWithIds.put(R.id.action_text, 16);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityPostConditionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, the root plus sixteen mapped ids; the count must be one more than the
        // highest index used in the static map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityPostConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. bindings[1] through bindings[16] follow the parent constructor's
        // parameter order, so bindings[7] must be the EditText and bindings[9] and bindings[10]
        // plain Views.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[6]
                , (EditText) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (View) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[14]
                , (LinearLayout) bindings[15]
                , (TextView) bindings[16]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then records this binding on the root.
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
        // Returns true for any variable id without storing anything, so a caller's setVariable
        // never reports a missing variable.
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
