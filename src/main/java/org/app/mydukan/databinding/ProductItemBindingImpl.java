/*
 * Binds a product record card by finding its views through the id table. mapBindings fills an
 * 11-slot array, with the CardView root in slot 0 and the ten ids in slots 1 to 10, and the
 * private constructor casts them in the parent's parameter order. A dirty flag, set on
 * construction and cleared by each rebind, is the binding's only state beyond the view fields.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class ProductItemBindingImpl extends ProductItemBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.productNameTv, 1);
    viewsWithIds.put(R.id.productImeiTv, 2);
    viewsWithIds.put(R.id.productDateTv, 3);
    viewsWithIds.put(R.id.productAuditNoteTv, 4);
    viewsWithIds.put(R.id.rejectApprovalCl, 5);
    viewsWithIds.put(R.id.acceptApprovalCl, 6);
    viewsWithIds.put(R.id.productHelpTv, 7);
    viewsWithIds.put(R.id.showDetailsTv, 8);
    viewsWithIds.put(R.id.hideDetailsIv, 9);
    // The last id takes slot 10, so the array needs 11 slots with the root; a new id would need
    // slot 11 and a larger count in mapBindings.
    viewsWithIds.put(R.id.hideDetailsView, 10);
  }

  // views
  @NonNull
  private final CardView rootView;

  private long dirtyFlags = -1;

  public ProductItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 11, includes, viewsWithIds));
  }

  private ProductItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Slot 6, R.id.acceptApprovalCl, is passed first because the parent lists acceptApprovalLayout
    // first; slot 10 is cast only to View to match hideDetailsView.
    super(_bindingComponent, _root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (android.view.View) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.rootView = (CardView) bindings[0];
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
    // Any non-zero flag, including -1 before the constructor's invalidateAll, counts as pending.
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
