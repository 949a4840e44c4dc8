/*
 * Binds a header layout whose root is a ConstraintLayout to HeaderBinding: seven view ids are
 * mapped to slots 1 to 7, mapBindings fills an eight-slot array, and the constructor casts the
 * slots into the parent's argument order. Nothing is data-bound, so the only state is a
 * lock-guarded dirty-flag word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reports.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class HeaderBindingImpl extends HeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.openNavIv, 1);
        sViewsWithIds.put(R.id.cartIv, 2);
        sViewsWithIds.put(R.id.notificationIv, 3);
        sViewsWithIds.put(R.id.searchIv, 4);
        sViewsWithIds.put(R.id.whatsAppHelpCl, 5);
        sViewsWithIds.put(R.id.whatsAppHelpIv, 6);
        sViewsWithIds.put(R.id.whatsAppHelpTv, 7);
    }
    private final ConstraintLayout root;

    public HeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots hold the root in slot 0 and the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order differs from slot order: cartIv from slot 2 goes first and openNavIv from
        // slot 1 goes third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root is kept in its own field because HeaderBinding has none for it; its plain tag
        // is cleared before setRootTag attaches this binding to it.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
        // Reports success for every id without storing anything, since there are no variable
        // fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags under the lock; with nothing bound, no view is updated and
        // hasPendingBindings then returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
