/*
 * Builds the store card binding from an inflated layout whose root is a CardView. mapBindings
 * fills a 6-slot array from the five-entry id table plus the root, the constructor casts slots 1
 * to 5 into the parent's fields, and a dirty flag then marks a rebind as pending; running it only
 * clears the flag.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class StoreItemBindingImpl extends StoreItemBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ln_shop_details, 1);
    viewsWithIds.put(R.id.iv_store_image, 2);
    viewsWithIds.put(R.id.txt_store_name, 3);
    viewsWithIds.put(R.id.tv_city_name, 4);
    viewsWithIds.put(R.id.btn_visit, 5);
  }

  // views
  @NonNull
  private final CardView rootView;

  private long dirtyFlags = -1;

  public StoreItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, includes, viewsWithIds));
  }

  private StoreItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    // Slot 5, R.id.btn_visit, goes first as btnVisit and slot 3, R.id.txt_store_name, last as
    // txtStoreName, matching the parent's parameter order rather than the table.
    super(_bindingComponent, _root, 0
        , (android.widget.Button) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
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
    // Nothing is stored, as the class has no variable fields; every id still reports true.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so changes never request a rebind.
    return false;
  }

}
