/*
 * Holds final references to a store card's visit button, store image, shop details layout, city
 * text and store name text. The constructor passes the root view and observed-field count to the
 * base binding first, then stores each view once, so callers can read them without lookups by id.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StoreItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnVisit;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final LinearLayout lnShopDetails;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView txtStoreName;

  protected StoreItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnVisit, ImageView ivStoreImage, LinearLayout lnShopDetails, TextView tvCityName,
      TextView txtStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVisit = btnVisit;
    this.ivStoreImage = ivStoreImage;
    this.lnShopDetails = lnShopDetails;
    this.tvCityName = tvCityName;
    this.txtStoreName = txtStoreName;
  }
}
