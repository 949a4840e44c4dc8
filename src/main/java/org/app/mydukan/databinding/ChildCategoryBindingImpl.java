/*
 * Builds the child category binding from an inflated layout whose root is a LinearLayoutCompat.
 * The library scans the tree into a 3-slot array by the id table, the constructor casts slot 1 to
 * the text view and slot 2 to the RecyclerView, and then marks the binding dirty; the pending
 * rebind only resets that mark.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ChildCategoryBindingImpl extends ChildCategoryBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.childNameTv, 1);
    viewsWithIds.put(R.id.productsRv, 2);
  }

  // views
  @NonNull
  private final LinearLayoutCompat rootView;

  private long dirtyFlags = -1;

  public ChildCategoryBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, includes, viewsWithIds));
  }

  private ChildCategoryBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootView = (LinearLayoutCompat) bindings[0];
    // The root's tag is cleared and the binding is attached to the root instead, so it can be
    // found from that view later.
    this.rootView.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void executeBindings() {
    // Reads and zeroes the flags in one locked step, so hasPendingBindings turns false once a
    // rebind has run.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
