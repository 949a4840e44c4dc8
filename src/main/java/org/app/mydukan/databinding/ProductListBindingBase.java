/*
 * Holds the product list screen's RecyclerView and its product-name label, each set once from
 * constructor arguments.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductListBindingBase extends ViewDataBinding {
  public final RecyclerView rvProductList;

  public final AppCompatTextView txtProductName;

  /**
   * The list comes before the label in position.
   */
  protected ProductListBindingBase(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvProductList, AppCompatTextView txtProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvProductList = rvProductList;
    this.txtProductName = txtProductName;
  }
}
