/*
 * Builds the concrete binding for the 24-view layout declared by SearchUsersBinding. mapBindings
 * walks the inflated tree once into a 24-slot array; slot 0 is the root and slots 1 to 23 come
 * from sViewsWithIds. The private constructor casts each slot to the type the parent's matching
 * parameter expects. With no variables, includes or observed fields, the only state is dirtyFlags:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and executeBindings
 * clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class SearchUsersBindingImpl extends SearchUsersBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id names the slot its view is stored in. For example, R.id.btn_dialog goes to slot 10,
    // and bindings[10] is cast to Button and passed as dialogButton. An index changed here needs
    // the matching cast below moved too.
    sViewsWithIds.put(R.id.search_card, 1);
    sViewsWithIds.put(R.id.search_user_layout, 2);
    sViewsWithIds.put(R.id.create_image, 3);
    sViewsWithIds.put(R.id.nested_scroll, 4);
    sViewsWithIds.put(R.id.user_layout, 5);
    sViewsWithIds.put(R.id.user_pic_layout, 6);
    sViewsWithIds.put(R.id.user_pic, 7);
    sViewsWithIds.put(R.id.user_name, 8);
    sViewsWithIds.put(R.id.user_follow_layout, 9);
    sViewsWithIds.put(R.id.btn_dialog, 10);
    sViewsWithIds.put(R.id.orders, 11);
    sViewsWithIds.put(R.id.follow_profile, 12);
    sViewsWithIds.put(R.id.followers_layout, 13);
    sViewsWithIds.put(R.id.count_followers, 14);
    sViewsWithIds.put(R.id.following_layout, 15);
    sViewsWithIds.put(R.id.count_following, 16);
    sViewsWithIds.put(R.id.ly_HashTag, 17);
    sViewsWithIds.put(R.id.tv_HashTagCount, 18);
    sViewsWithIds.put(R.id.pending_invitation, 19);
    sViewsWithIds.put(R.id.list_layout, 20);
    sViewsWithIds.put(R.id.page_progress, 21);
    sViewsWithIds.put(R.id.sync_btn, 22);
    sViewsWithIds.put(R.id.logout, 23);
  }

  /**
   * Starts at -1 (all bits set) so the binding counts as pending until the constructor's
   * invalidateAll narrows it to bit 0.
   */
  private long dirtyFlags = -1;

  public SearchUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 24 is the array length, one more than the largest slot, 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  private SearchUsersBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable-field slots, so no listener slots exist for onFieldChange to serve.
    super(bindingComponent, root, 0
        , (Button) bindings[10]
        , (TextView) bindings[14]
        , (TextView) bindings[16]
        , (LinearLayout) bindings[3]
        , (TextView) bindings[12]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[15]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[20]
        , (TextView) bindings[23]
        , (LinearLayout) bindings[17]
        , (NestedScrollView) bindings[4]
        , (TextView) bindings[11]
        , (ProgressBar) bindings[21]
        , (RecyclerView) bindings[19]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[22]
        , (TextView) bindings[18]
        , (LinearLayout) bindings[9]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[8]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[6]
        );
    // rootLayout is bindings[0]; its mapping tag is cleared, and setRootTag stores this binding on
    // the root view.
    this.rootLayout.setTag(null);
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
  protected void executeBindings() {
    // No bound variables; only the dirty flags are consumed.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        // Zeroing under the lock makes hasPendingBindings report false after this pass until
        // invalidateAll sets the flag again.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // No field slots exist, so every call reports no change and no rebind is requested.
      default:
        return false;
    }
  }
}
