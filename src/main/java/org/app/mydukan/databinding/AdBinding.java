/*
 * Binds an ad layout: a ConstraintLayout root holding one AdView, which is exposed through the
 * base class field. The public constructor asks ViewDataBinding.mapBindings for a two-slot view
 * array, the private one casts the slots, and invalidateAll schedules the first rebind. No
 * variables or observable fields are bound, so a rebind only clears the dirty flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdView;

import org.app.mydukan.R;

public class AdBinding extends AdBindingBase {

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  /**
   * Starts with every bit set, so the binding counts as pending before anything runs;
   * invalidateAll narrows it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1;

  public AdBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private AdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AdView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // No variables are bound; only the dirty flags are cleared.
  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.post_ad_view, 1);
  }
}
