/*
 * Binds a user-follow row: a picture, name, mobile, subtitle and city texts, a follow icon, and
 * checked and unchecked markers are looked up by id and passed to UserFollowBindingBase.
 * invalidateAll sets a lock-guarded dirty flag and schedules executeBindings, which clears it.
 * Since no variable or observable field is bound, a rebind leaves the views as they are.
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

public class UserFollowBinding extends UserFollowBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 8, plus slot 0 for the root, give the size 9 below. For example,
        // R.id.follow_user_iv lands in slot 6 and becomes followUserIcon.
        viewsWithIds.put(R.id.user_pic_follow, 1);
        viewsWithIds.put(R.id.user_name_follow, 2);
        viewsWithIds.put(R.id.user_mobile_follow, 3);
        viewsWithIds.put(R.id.user_subtitle, 4);
        viewsWithIds.put(R.id.user_city, 5);
        viewsWithIds.put(R.id.follow_user_iv, 6);
        viewsWithIds.put(R.id.checked, 7);
        viewsWithIds.put(R.id.uncheck, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public UserFollowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private UserFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class: checked (slot 7), follow icon (6), uncheck (8), city
        // (5), mobile (3), name (2), picture (1), subtitle (4). The four TextViews could be
        // swapped without a compile error, so keep this order in step with the base class.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the rebind it schedules sees all fields set.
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
            // True from construction, because -1 is nonzero, until the first executeBindings.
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
            // Reset inside the lock, so a concurrent invalidateAll cannot be overwritten.
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
