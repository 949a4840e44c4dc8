/*
 * Binds a selectable row whose root view is passed up as the public rootLayout field rather than
 * kept privately. mapBindings fills a 9-slot array, slot 0 with the root and slots 1 to 8 with the
 * ids of the static table, and the constructor casts each to its widget type. The dirty flag
 * starts at -1, is set to 1 during construction and is cleared when the scheduled rebind runs.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class SelectableItemBindingImpl extends SelectableItemBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.name_layout, 1);
    viewsWithIds.put(R.id.itemName, 2);
    viewsWithIds.put(R.id.itemCount, 3);
    viewsWithIds.put(R.id.itemUrl, 4);
    viewsWithIds.put(R.id.checkbox_layout, 5);
    viewsWithIds.put(R.id.search_selected, 6);
    viewsWithIds.put(R.id.unselected, 7);
    // R.id.selected takes slot 8 and is cast to RelativeLayout as selectedLayout, while
    // R.id.unselected at slot 7 is an ImageView.
    viewsWithIds.put(R.id.selected, 8);
  }

  private long dirtyFlags = -1;

  public SelectableItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, includes, viewsWithIds));
  }

  private SelectableItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[7]
        );
    // rootLayout is slot 0, the same view as _root, so clearing its tag and then attaching the
    // binding act on one view.
    this.rootLayout.setTag(null);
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
