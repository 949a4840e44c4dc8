/*
 * Binds a ConstraintLayout root holding an icon image and a done button, casting the views found
 * by id to their AppCompat types and handing them to IconDoneBindingBase. Pending-rebind state is
 * one lock-guarded flag, set by invalidateAll and cleared by executeBindings. No variable feeds
 * the views, so a rebind only clears the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class IconDoneBinding extends IconDoneBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Two ids plus the root slot give the size 3 passed to mapBindings.
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.doneBtn, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public IconDoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private IconDoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button from slot 2 comes first and the icon from slot 1 second, matching
        // IconDoneBindingBase's parameters.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[2]
                , (AppCompatImageView) bindings[1]
        );
        // If the layout's root is not a ConstraintLayout, this cast throws when the binding is
        // built.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every assignment, so the scheduled rebind finds a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from the starting -1 or from invalidateAll; only executeBindings resets it
            // to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing inside the lock keeps an invalidateAll from another thread from
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
