/*
 * Keeps final references to a category name text view and a list view of products, assigned once
 * by the constructor after the base binding is set up with the root and observed-field count.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ChildCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView childNameText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView productsList;

  protected ChildCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView childNameText, androidx.recyclerview.widget.RecyclerView productsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childNameText = childNameText;
    this.productsList = productsList;
  }
}
