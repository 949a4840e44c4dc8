/*
 * Binds a layout whose only mapped view is its root ConstraintLayout. With no id table,
 * mapBindings fills a single slot, and the base class stores that layout under rootLayout and its
 * three progress-named aliases. A lock-guarded dirty-flag long tracks a pending rebind, and
 * nothing is ever bound into the view.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleConstraintBinding extends SingleConstraintBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null means no child ids are looked up, so only slot 0, the root, is filled.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  public SingleConstraintBinding(DataBindingComponent bindingComponent, View root) {
    // A count of 1 covers just the root slot, because there is no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SingleConstraintBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        );
    // rootLayout is already set by the base constructor from bindings[0], so this call clears the
    // tag on the root itself before root is tagged with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing is bound here; only the pending flags are cleared
    synchronized (this) {
      // The copy is made under the lock, and the reset right after it means the next
      // hasPendingBindings call returns false until invalidateAll runs again.
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable as accepted without keeping it.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:        return false;
    }
  }
}
