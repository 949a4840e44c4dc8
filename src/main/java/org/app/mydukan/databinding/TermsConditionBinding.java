/*
 * Connects the terms and conditions screen, whose root is a LinearLayout, to
 * TermsConditionBindingBase. mapBindings fills 7 slots, the root in slot 0 and six ids in slots 1
 * to 6, and the constructor casts them into the base. No variables or observed fields exist.
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear dirtyFlags under
 * a lock on this.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class TermsConditionBinding extends TermsConditionBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Uses slots 1 to 6; the 7 given to mapBindings must stay one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tc_icon, 1);
        sViewsWithIds.put(R.id.tc_title, 2);
        sViewsWithIds.put(R.id.spinner_language, 3);
        sViewsWithIds.put(R.id.disclaimer_text, 4);
        sViewsWithIds.put(R.id.decline, 5);
        sViewsWithIds.put(R.id.accept, 6);
    }

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;


    public TermsConditionBinding(DataBindingComponent bindingComponent,
            View root) {
        // 7 is the root slot plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private TermsConditionBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Base order runs against slot order: accept (slot 6) first, then decline (5),
        // disclaimer_text (4), spinner_language (3, which must be a Spinner), tc_icon (1) and
        // tc_title (2).
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[4]
                , (Spinner) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // The cast must match the layout's root element, a LinearLayout here.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1 leaves a single pending bit whatever was set before.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing marks the binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and reset together under the lock so a concurrent invalidate is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
