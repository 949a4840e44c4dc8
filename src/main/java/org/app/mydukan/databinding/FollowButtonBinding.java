/*
 * Binds a follow-button row: the layout's root RelativeLayout plus five views found by id are cast
 * and passed to FollowButtonBindingBase. A lock-guarded dirty flag records a pending rebind;
 * invalidateAll sets it and executeBindings clears it. No variable or observable field drives any
 * view, so a rebind changes nothing on screen.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class FollowButtonBinding extends FollowButtonBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 5, plus slot 0 for the root, give the array size of 6 used below. For
        // example, R.id.checked lands in slot 4 and becomes the RelativeLayout checkedLayout.
        viewsWithIds.put(R.id.user_pic_follow, 1);
        viewsWithIds.put(R.id.user_name_follow, 2);
        viewsWithIds.put(R.id.follow_btn, 3);
        viewsWithIds.put(R.id.checked, 4);
        viewsWithIds.put(R.id.uncheck, 5);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public FollowButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private FollowButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FollowButtonBindingBase's parameter order, not slot order: slot 4
        // first, then 3, 5, 2 and 1.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind it schedules sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as the read-and-clear in executeBindings, so neither step
        // overwrites the other.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting value -1 also counts as pending, so the binding is pending from
            // construction until its first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
