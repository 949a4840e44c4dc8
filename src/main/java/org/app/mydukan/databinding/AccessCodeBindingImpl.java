/*
 * Connects a card layout's views to CardItemBinding by mapping eight view ids to fixed slots, then
 * passing those views to the parent constructor in that constructor's argument order. No variables
 * or observable fields are bound, so the only state is a dirty-flag word guarded by this object's
 * lock: invalidateAll raises it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class AccessCodeBindingImpl extends CardItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.generateaccesscode_textview, 1);
        sViewsWithIds.put(R.id.requestingaccess_textview, 2);
        sViewsWithIds.put(R.id.taptoaccesscode_textview, 3);
        sViewsWithIds.put(R.id.accesscode_cardview, 4);
        sViewsWithIds.put(R.id.accesscode_textview, 5);
        sViewsWithIds.put(R.id.cancel_button, 6);
        sViewsWithIds.put(R.id.accept_button, 7);
        sViewsWithIds.put(R.id.removeMyAccessTv, 8);
    }
    private final LinearLayout root;

    public AccessCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 9 covers the root plus the eight mapped ids; the view tree is walked once here
        // and the resulting array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match CardItemBinding's constructor, not slot order: the accept
        // button, mapped to slot 7, is passed first, and the text view in slot 1 is passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so it replaces the all-ones starting value with a single
        // bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
