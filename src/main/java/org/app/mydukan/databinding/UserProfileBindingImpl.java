/*
 * Builds the user profile binding from an inflated view. mapBindings fills 38 slots (the root in
 * slot 0 plus 37 views found by id, with no includes), and the private constructor casts each slot
 * into the matching AbstractUserProfileBinding field. invalidateAll then schedules a pass. The
 * root RelativeLayout is kept in the private mRootView. With no variables or observable fields,
 * executeBindings only clears mDirtyFlags and sets no view content.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserProfileBindingImpl extends AbstractUserProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts: the toolbar (slot 19) and the back view (slot 20) are
        // plain views in this layout, so there is no child binding to execute.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(org.app.mydukan.R.id.vRevealBackground, 1);
        sViewsWithIds.put(org.app.mydukan.R.id.content, 2);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_ParentView, 3);
        sViewsWithIds.put(org.app.mydukan.R.id.appBarLayout, 4);
        sViewsWithIds.put(org.app.mydukan.R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(org.app.mydukan.R.id.vUserProfileRoot, 6);
        sViewsWithIds.put(org.app.mydukan.R.id.ivUserProfilePhoto, 7);
        sViewsWithIds.put(org.app.mydukan.R.id.vUserDetails, 8);
        sViewsWithIds.put(org.app.mydukan.R.id.netwok_user_name, 9);
        sViewsWithIds.put(org.app.mydukan.R.id.main_title, 10);
        sViewsWithIds.put(org.app.mydukan.R.id.sub_title, 11);
        sViewsWithIds.put(org.app.mydukan.R.id.location, 12);
        sViewsWithIds.put(org.app.mydukan.R.id.btnFollow, 13);
        sViewsWithIds.put(org.app.mydukan.R.id.vUserStats, 14);
        sViewsWithIds.put(org.app.mydukan.R.id.followers_Layout, 15);
        sViewsWithIds.put(org.app.mydukan.R.id.followers_count_tv, 16);
        sViewsWithIds.put(org.app.mydukan.R.id.following_Layout, 17);
        sViewsWithIds.put(org.app.mydukan.R.id.following_count_tv, 18);
        sViewsWithIds.put(org.app.mydukan.R.id.toolbar, 19);
        sViewsWithIds.put(org.app.mydukan.R.id.back, 20);
        sViewsWithIds.put(org.app.mydukan.R.id.ivLogo, 21);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_Details, 22);
        // Several ids differ from the field names they fill. actions_hastTag becomes actionsLayout
        // and ly_hastTag becomes lyHashTag. followers_count_tv and following_count_tv become
        // followersCount and followingCount.
        sViewsWithIds.put(org.app.mydukan.R.id.actions_hastTag, 23);
        sViewsWithIds.put(org.app.mydukan.R.id.btn_HashTagInvite, 24);
        sViewsWithIds.put(org.app.mydukan.R.id.btn_HashTagFollow, 25);
        sViewsWithIds.put(org.app.mydukan.R.id.ly_hastTag, 26);
        sViewsWithIds.put(org.app.mydukan.R.id.tv_NameHashTag, 27);
        sViewsWithIds.put(org.app.mydukan.R.id.tv_followCount, 28);
        sViewsWithIds.put(org.app.mydukan.R.id.btn_CreatPriceList, 29);
        sViewsWithIds.put(org.app.mydukan.R.id.btn_CreateImage, 30);
        sViewsWithIds.put(org.app.mydukan.R.id.rvUserProfile, 31);
        sViewsWithIds.put(org.app.mydukan.R.id.no_data_img, 32);
        sViewsWithIds.put(org.app.mydukan.R.id.tv_NoDataText, 33);
        sViewsWithIds.put(org.app.mydukan.R.id.tvNoData, 34);
        sViewsWithIds.put(org.app.mydukan.R.id.tv_CreateNewPost, 35);
        sViewsWithIds.put(org.app.mydukan.R.id.tv_NoDataConnect, 36);
        sViewsWithIds.put(org.app.mydukan.R.id.btnConnect, 37);
    }
    private final RelativeLayout mRootView;

    public UserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 38 covers slot 0 and the highest id slot, 37 (btnConnect), so adding a view means adding
        // a new slot and raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private UserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the first
        // argument is slot 23 (actions_hastTag), btnConnect is slot 37 and vUserStats is slot 14.
        // Seven arguments are Button and many are TextView, so pairing a parameter with another
        // slot of the same type compiles and silently misbinds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (org.app.mydukan.customView.RevealBackgroundView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Slot 0 is the root, which is not one of the base fields, so this class keeps it itself.
        this.mRootView = (RelativeLayout) bindings[0];
        // The root's own tag is cleared first, then setRootTag attaches this binding to the root
        // so it can be found from the view.
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and any nonzero value makes hasPendingBindings return
                // true.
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
        // Always returns false, because the constructor passed a local field count of 0, so no
        // observed field exists.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. Nothing is bound afterwards, so a pass only
        // resets pending state.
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
