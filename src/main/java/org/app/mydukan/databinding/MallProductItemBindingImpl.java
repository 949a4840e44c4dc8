/*
 * Wires a mall product card to a binding whose base class takes seventeen views. mapBindings walks
 * the inflated tree into an 18-slot array, the CardView root in slot 0 and the seventeen ids of
 * the static table in slots 1 to 17; the private constructor casts each slot and hands them to the
 * parent in its parameter order. A single dirty flag under the object's lock tracks a pending
 * rebind, which only clears it.
 */
package org.app.mydukan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class MallProductItemBindingImpl extends ItemMallProductDetailsBinding {
  private static final IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the casts below: for example R.id.btn_buy is slot 12 and is
    // cast to Button, and R.id.shareProductIv is slot 11 cast to AppCompatImageView. Moving an id
    // to another slot without changing the cast would hand over the wrong view or throw
    // ClassCastException.
    viewsWithIds.put(R.id.item_mall_product, 1);
    viewsWithIds.put(R.id.rl_product_details_holder, 2);
    viewsWithIds.put(R.id.img_product, 3);
    viewsWithIds.put(R.id.opaque_bg, 4);
    viewsWithIds.put(R.id.rl_product_details, 5);
    viewsWithIds.put(R.id.rl_dicount, 6);
    viewsWithIds.put(R.id.txt_offer_amount, 7);
    viewsWithIds.put(R.id.lbl_percent, 8);
    viewsWithIds.put(R.id.txt_model_no, 9);
    viewsWithIds.put(R.id.txt_brand_name, 10);
    viewsWithIds.put(R.id.shareProductIv, 11);
    viewsWithIds.put(R.id.btn_buy, 12);
    viewsWithIds.put(R.id.ln_price_details, 13);
    viewsWithIds.put(R.id.tv_price_value, 14);
    viewsWithIds.put(R.id.lbl_qty, 15);
    viewsWithIds.put(R.id.tv_qty_value, 16);
    viewsWithIds.put(R.id.txt_gst_details, 17);
  }

  // views
  @NonNull
  private final CardView rootView;

  private long dirtyFlags = -1;

  public MallProductItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 18, includes, viewsWithIds));
  }

  private MallProductItemBindingImpl(DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Object[] bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        );
    // Slot 0 is the root CardView, kept in a private field separate from the seventeen views
    // passed upward.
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
    return true;
  }

  /**
   * With no observed fields, 0 in the super call, a field change never triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
