/*
 * Connects the IMEI input layout to its binding by id. mapBindings fills a 6-slot array, slot 0
 * for the root LinearLayout and slots 1 to 5 from the id table, then the private constructor casts
 * the slots and passes them upward in the parent's parameter order, which differs from slot order.
 * The binding keeps only a dirty flag, set on construction and cleared when the rebind runs.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ImeiInputBindingImpl extends ImeiInputBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.imei_text, 1);
    viewsWithIds.put(R.id.removeImeis, 2);
    viewsWithIds.put(R.id.imei_linear_layout, 3);
    viewsWithIds.put(R.id.enter_imei, 4);
    viewsWithIds.put(R.id.scanner_img, 5);
  }

  // views
  @NonNull
  private final LinearLayout rootView;

  private long dirtyFlags = -1;

  public ImeiInputBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, includes, viewsWithIds));
  }

  private ImeiInputBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    // Argument order follows the parent constructor, not the slots: slot 4, R.id.enter_imei, comes
    // first as enterImei, and slot 1, R.id.imei_text, third as imeiText. A view of another type
    // under one of these ids would throw ClassCastException here.
    super(_bindingComponent, _root, 0
        , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    this.rootView = (LinearLayout) bindings[0];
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
