/*
 * Builds the concrete binding for the 39-view layout declared by UserProfileBinding. mapBindings
 * walks the inflated tree once into a 39-slot array: slot 0 is the root, found by its tag, and
 * slots 1 to 38 are filled by view id through sViewsWithIds. The private constructor casts each
 * slot to the type of the matching parent parameter, clears the root's tag and invalidates. With
 * no variables, includes or observed fields, the lock-guarded dirtyFlags is the only state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.app.mydukan.R;
import org.app.mydukan.customView.RevealBackgroundView;

public class UserProfileBindingImpl2 extends UserProfileBinding {
  /**
   * Null since no other layout is included.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot numbers follow the ids listed here. For example, R.id.tv_UserName maps to 14, and
    // bindings[14] is cast to TextView and passed as userNameText. A slot of 39 or more would fall
    // outside the array.
    sViewsWithIds.put(R.id.ly_ParentView, 1);
    sViewsWithIds.put(R.id.vRevealBackground, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.no_data_img, 4);
    sViewsWithIds.put(R.id.tv_nodata, 5);
    sViewsWithIds.put(R.id.create_new_post1, 6);
    sViewsWithIds.put(R.id.appBarLayout, 7);
    sViewsWithIds.put(R.id.collapsing_toolbar, 8);
    sViewsWithIds.put(R.id.vUserProfileRoot, 9);
    sViewsWithIds.put(R.id.ly_changePhoto, 10);
    sViewsWithIds.put(R.id.ivUserProfilePhoto, 11);
    sViewsWithIds.put(R.id.tv_changePhoto, 12);
    sViewsWithIds.put(R.id.vUserDetails, 13);
    sViewsWithIds.put(R.id.tv_UserName, 14);
    sViewsWithIds.put(R.id.tv_Role, 15);
    sViewsWithIds.put(R.id.tv_Industry, 16);
    sViewsWithIds.put(R.id.tv_Location, 17);
    sViewsWithIds.put(R.id.tvViewProfile, 18);
    sViewsWithIds.put(R.id.vUserStats, 19);
    sViewsWithIds.put(R.id.ly_followers, 20);
    sViewsWithIds.put(R.id.followers_count_tv, 21);
    sViewsWithIds.put(R.id.ly_following, 22);
    sViewsWithIds.put(R.id.following_count_tv, 23);
    sViewsWithIds.put(R.id.ly_HashTag, 24);
    sViewsWithIds.put(R.id.tv_HashTagCount, 25);
    sViewsWithIds.put(R.id.toolbar, 26);
    sViewsWithIds.put(R.id.back, 27);
    sViewsWithIds.put(R.id.ivLogo, 28);
    sViewsWithIds.put(R.id.layout_completeProfile, 29);
    sViewsWithIds.put(R.id.view_completeProfile, 30);
    sViewsWithIds.put(R.id.companyProfile, 31);
    sViewsWithIds.put(R.id.tv_completeProfile, 32);
    sViewsWithIds.put(R.id.status_bar_ll, 33);
    sViewsWithIds.put(R.id.status_bar, 34);
    sViewsWithIds.put(R.id.tabs, 35);
    sViewsWithIds.put(R.id.tabs1, 36);
    sViewsWithIds.put(R.id.rvUserProfile, 37);
    sViewsWithIds.put(R.id.rvSuggestesUsers, 38);
  }

  /**
   * -1 marks everything pending until the constructor's invalidateAll narrows it to bit 0.
   */
  private long dirtyFlags = -1;

  public UserProfileBindingImpl2(DataBindingComponent bindingComponent, View root) {
    // 39 is the array length, one more than the largest slot, 38.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private UserProfileBindingImpl2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable-field slots. Arguments follow UserProfileBinding's parameter order: slot 1,
    // from R.id.ly_ParentView, is the seventeenth argument and becomes nestedScrollView, while
    // slot 0 is the twelfth and becomes parentView.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[7]
        , (ImageView) bindings[27]
        , (CollapsingToolbarLayout) bindings[8]
        , (TextView) bindings[31]
        , (CoordinatorLayout) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[21]
        , (TextView) bindings[23]
        , (TextView) bindings[28]
        , (CircleImageView) bindings[11]
        , (LinearLayout) bindings[29]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[20]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[24]
        , (NestedScrollView) bindings[1]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[38]
        , (RecyclerView) bindings[37]
        , (View) bindings[34]
        , (LinearLayout) bindings[33]
        , (TabLayout) bindings[35]
        , (TabLayout) bindings[36]
        , (Toolbar) bindings[26]
        , (TextView) bindings[12]
        , (TextView) bindings[32]
        , (TextView) bindings[25]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        , (TextView) bindings[15]
        , (TextView) bindings[14]
        , (Button) bindings[18]
        , (RevealBackgroundView) bindings[2]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[19]
        , (RelativeLayout) bindings[30]
        );
    // parentView holds slot 0, the root. Its lookup tag is cleared, and setRootTag records this
    // binding on root so DataBindingUtil can find it from the view.
    this.parentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it now.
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
  protected void executeBindings() {
    // No bound variables; only the dirty flags are consumed.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Reading and zeroing in one locked step leaves hasPendingBindings false until the next
        // invalidateAll.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so each id is reported as accepted without storing anything.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Every slot id reports no change, so no rebind is requested.
      default:
        return false;
    }
  }
}
