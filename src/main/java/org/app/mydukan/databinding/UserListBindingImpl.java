/*
 * Builds the user list binding from an inflated view. mapBindings fills 28 slots (the root plus 27
 * views found by id, with no includes), and the constructor casts each slot into the matching
 * AbstractUserListBinding field. invalidateAll then schedules a pass. The root is exposed as
 * rootLayout instead of a private field. With no variables or observable fields, executeBindings
 * only clears mDirtyFlags and sets no view content.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserListBindingImpl extends AbstractUserListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes: the toolbar views in slots 1 to 4 sit directly in this layout, so
        // there is no child binding to invalidate or execute.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.toolbar, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.layoutNewToolBarAppBar, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.toolbar_back, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.toolbar_title, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.search_card, 5);
        sViewsWithIds.put(org.app.mydukan.R.id.search_user_layout, 6);
        sViewsWithIds.put(org.app.mydukan.R.id.create_image, 7);
        sViewsWithIds.put(org.app.mydukan.R.id.nested_scroll, 8);
        sViewsWithIds.put(org.app.mydukan.R.id.user_layout, 9);
        sViewsWithIds.put(org.app.mydukan.R.id.user_pic_layout, 10);
        sViewsWithIds.put(org.app.mydukan.R.id.user_pic, 11);
        sViewsWithIds.put(org.app.mydukan.R.id.user_name, 12);
        sViewsWithIds.put(org.app.mydukan.R.id.user_follow_layout, 13);
        sViewsWithIds.put(org.app.mydukan.R.id.btn_dialog, 14);
        sViewsWithIds.put(org.app.mydukan.R.id.orders, 15);
        sViewsWithIds.put(org.app.mydukan.R.id.follow_profile, 16);
        sViewsWithIds.put(org.app.mydukan.R.id.followers_layout, 17);
        sViewsWithIds.put(org.app.mydukan.R.id.count_followers, 18);
        sViewsWithIds.put(org.app.mydukan.R.id.following_layout, 19);
        sViewsWithIds.put(org.app.mydukan.R.id.count_following, 20);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_HashTag, 21);
        sViewsWithIds.put(org.app.mydukan.R.id.tv_HashTagCount, 22);
        sViewsWithIds.put(org.app.mydukan.R.id.pending_invitation, 23);
        sViewsWithIds.put(org.app.mydukan.R.id.list_layout, 24);
        sViewsWithIds.put(org.app.mydukan.R.id.page_progress, 25);
        sViewsWithIds.put(org.app.mydukan.R.id.sync_btn, 26);
        sViewsWithIds.put(org.app.mydukan.R.id.logout, 27);
    }

    public UserListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 28 is the root in slot 0 plus the 27 ids above; the count must cover the highest slot,
        // which is 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private UserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, btnDialog
        // comes from slot 14 (btn_dialog), rootLayout from slot 0 and logout from slot 27. A wrong
        // index of the same view type still compiles, so check the id and the parameter together
        // when editing.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // rootLayout is the same object as slot 0, so its tag is cleared through the base field.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and only this method sets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Never reports a change, since the base class tracks no local fields (the count is 0).
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. No view updates follow, so a pass only resets
        // pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets all bits, and the constructor's invalidateAll replaces them with 0x1,
     * so a new binding reports pending work until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
