/*
 * Wraps a product-list view tree, handing its name text view and recycler view to the base class
 * and keeping the RelativeLayout root here. The public constructor maps the tree into a three-slot
 * array, and the private one casts those slots into place. A dirty-flag long, read and written
 * under the instance lock, tracks whether a rebind is pending. With no variables or observed
 * fields, a rebind only clears that flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

/**
 * Binding with two id-bearing views and a RelativeLayout root; it binds no variables.
 */
public class ProductListBinding2 extends ProductListBindingBase {
  /**
   * No included layouts, so mapBindings is given null for them.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; for example, rvProductList goes to slot
   * 2.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txtProductName, 1);
    sViewsWithIds.put(R.id.rvProductList, 2);
  }

  // views
  private final RelativeLayout rootLayout;

  /**
   * Starts as -1, with every bit set, until the constructor's invalidateAll sets it to 1; 0 means
   * nothing is pending.
   */
  private long dirtyFlags = -1L;

  public ProductListBinding2(DataBindingComponent bindingComponent, View root) {
    // The size 3 covers the root slot 0 plus slots 1 and 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ProductListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are given in reverse order from sViewsWithIds to match the parameter order of the
    // base constructor.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    // Slot 0 is the root layout.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's plain tag once mapping has used it; setRootTag then links the root view to
    // this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules one pass after construction.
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
      // The initial -1 also reports as pending.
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
      // Read and clear happen under the lock so no invalidation is lost.
      final long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  /**
   * Accepts any variable id and ignores the value, because no view here reads a variable.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist (the count passed up is 0), so a change never marks this binding
    // dirty.
    switch (localFieldId) {
      default:        return false;
    }
  }
}
