/*
 * Builds a comment item's binding from its inflated root. mapBindings fills 13 slots: slot 0 is
 * the RelativeLayout root and slots 1–12 are the views listed in sViewsWithIds. The private
 * constructor casts twelve of the slots into the CommentBinding fields and keeps the root in its
 * own field. After setup, the only changing state is the dirtyFlags word. invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class CommentBindingImpl extends CommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // For example, R.id.menu is put at slot 8 and reaches menuImage as an ImageView, and
        // R.id.follow_user_iv at slot 12 becomes followUserImage.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_pic, 1);
        sViewsWithIds.put(R.id.comment_msg_view, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_comment, 4);
        sViewsWithIds.put(R.id.user_comment_like, 5);
        sViewsWithIds.put(R.id.user_comment_dot, 6);
        sViewsWithIds.put(R.id.user_comment_time, 7);
        sViewsWithIds.put(R.id.menu, 8);
        sViewsWithIds.put(R.id.menu_layout, 9);
        sViewsWithIds.put(R.id.edit_comment, 10);
        sViewsWithIds.put(R.id.delete_comment, 11);
        sViewsWithIds.put(R.id.follow_user_iv, 12);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public CommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus 12 ids. The size has to grow with every new entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // commentMsgView comes from slot 2. Slot 0, the root, is not one of the superclass
        // arguments.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        // This second RelativeLayout is the root, a different view from commentMsgView. Its tag is
        // cleared once mapping is done.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Leaves the binding dirty with a pass requested, so hasPendingBindings is true right
        // after construction.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing here makes hasPendingBindings return false. None of the twelve views is
            // written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
