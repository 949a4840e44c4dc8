/*
 * Holds direct references to the eleven views of a cart row, from the product image and price text
 * to the quantity controls. A subclass finds these views in an inflated layout and hands them to
 * the constructor, which stores each one once in a public final field so callers can read and set
 * them without lookups by id.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CartItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnQtyAdd;

  @NonNull
  public final ImageView btnQtyMinus;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final LinearLayout lnPriceDetails;

  @NonNull
  public final LinearLayout lnProductDetailsHolder;

  @NonNull
  public final RelativeLayout rlUpdateQty;

  @NonNull
  public final TextView rupeeSymbol;

  @NonNull
  public final TextView txtBrandName;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtQuantity;

  @NonNull
  public final TextView txtTotalPrice;

  protected CartItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView btnQtyAdd, ImageView btnQtyMinus, ImageView imgProduct, LinearLayout lnPriceDetails,
      LinearLayout lnProductDetailsHolder, RelativeLayout rlUpdateQty, TextView rupeeSymbol,
      TextView txtBrandName, TextView txtModel, TextView txtQuantity, TextView txtTotalPrice) {
    // The base binding is set up first with the root view and the count of observed fields, before
    // any view field is assigned; each field is final, so this constructor is the only place it is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQtyAdd = btnQtyAdd;
    this.btnQtyMinus = btnQtyMinus;
    this.imgProduct = imgProduct;
    this.lnPriceDetails = lnPriceDetails;
    this.lnProductDetailsHolder = lnProductDetailsHolder;
    this.rlUpdateQty = rlUpdateQty;
    this.rupeeSymbol = rupeeSymbol;
    this.txtBrandName = txtBrandName;
    this.txtModel = txtModel;
    this.txtQuantity = txtQuantity;
    this.txtTotalPrice = txtTotalPrice;
  }
}
