/*
 * Fills in the cart row binding by locating its views in an inflated layout. The public
 * constructor has the data binding library walk the view tree into a 12-slot array, using the
 * static id-to-slot table, and the private constructor casts each slot to its view type and passes
 * it up in a fixed order. A dirty flag, guarded by the object's lock, records that a rebind is
 * pending; the rebind only clears it, and the class holds no variables or observed fields.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class CartItemBindingImpl extends CartItemBinding {
  private static final IncludedLayouts includes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, so the
   * eleven ids take slots 1 to 11.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.ln_product_details_holder, 1);
    viewsWithIds.put(R.id.img_product, 2);
    viewsWithIds.put(R.id.txt_brand_name, 3);
    viewsWithIds.put(R.id.txt_model, 4);
    viewsWithIds.put(R.id.rupee_symbol, 5);
    viewsWithIds.put(R.id.txt_total_price, 6);
    viewsWithIds.put(R.id.ln_price_details, 7);
    viewsWithIds.put(R.id.rl_update_qty, 8);
    viewsWithIds.put(R.id.btn_qty_minus, 9);
    viewsWithIds.put(R.id.btn_qty_add, 10);
    viewsWithIds.put(R.id.txt_quantity, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts as -1, every bit set, until invalidateAll in the constructor narrows it to 1.
   */
  private long dirtyFlags = -1;

  public CartItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    // Twelve is the slot count: the root plus the eleven ids in the table. For example
    // R.id.btn_qty_add lands in slot 10, which the next constructor casts to ImageView and passes
    // as btnQtyAdd.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, includes, viewsWithIds));
  }

  private CartItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[6]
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
