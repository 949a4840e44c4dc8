/*
 * Binds a profile-details row: nine views found by id are cast and handed to the ListItemBinding
 * constructor in that class's parameter order. They are a picture, a name, mobile, subtitle and
 * city texts, follow and check icons, and a details container. As in the other bindings here, one
 * lock-guarded flag marks a pending rebind, set by invalidateAll and cleared by executeBindings,
 * and no variable drives the views.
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

public class ProfileDetailsBinding extends ListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Nine ids in slots 1 to 9, plus the root at 0, give the size 10 used below. Several ids
        // here, such as R.id.checked and R.id.uncheck, also appear in the follow-button and
        // user-follow bindings; each layout's lookup finds only its own views.
        viewsWithIds.put(R.id.profile_details_view, 1);
        viewsWithIds.put(R.id.user_pic_follow, 2);
        viewsWithIds.put(R.id.user_name_follow, 3);
        viewsWithIds.put(R.id.user_mobile_follow, 4);
        viewsWithIds.put(R.id.user_subtitle, 5);
        viewsWithIds.put(R.id.user_city, 6);
        viewsWithIds.put(R.id.follow_btn, 7);
        viewsWithIds.put(R.id.checked, 8);
        viewsWithIds.put(R.id.uncheck, 9);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    // state
    private long dirtyFlags = -1;

    public ProfileDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private ProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is checked, follow button, details container, uncheck, then city, mobile,
        // name, picture and subtitle, which is slots 8, 7, 1, 9, 6, 4, 3, 2 and 5. Swapping two
        // views of the same type would compile and store them under the wrong fields.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[8]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[1]
                , (ImageView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; setRootTag then records this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so hasPendingBindings is true from here until the first
        // rebind.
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
            // Either -1 from the field's starting value or 0x1 from invalidateAll reads as
            // pending.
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
            // The copy and the reset happen under one lock, so a concurrent invalidation is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and discards any variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
