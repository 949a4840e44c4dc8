package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a model list item with name, quantity, price, description, image, toggle and
 * specs views.
 */
public abstract class ModelItemBindingBase2 extends ViewDataBinding {
  // views
    /**
    * The {@link android.view.View} this binding corresponds to.
    */
  @NonNull
  public final android.view.View rootView;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView toggleImage;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView descText;
    /**
    * The {@link android.widget.RelativeLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.RelativeLayout detailLayout;
    /**
    * The {@link android.widget.ImageView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.ImageView modelImage;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout modelLayout;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView nameText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView priceText;
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView qtyText;
    /**
    * The {@link android.widget.LinearLayout} this binding corresponds to.
    */
  @NonNull
  public final android.widget.LinearLayout specsLayout;

  protected ModelItemBindingBase2(DataBindingComponent bindingComponent, View root,
      int localFieldCount, android.view.View rootView,
      android.widget.ImageView toggleImage, android.widget.TextView descText,
      android.widget.RelativeLayout detailLayout, android.widget.ImageView modelImage,
      android.widget.LinearLayout modelLayout, android.widget.TextView nameText,
      android.widget.TextView priceText, android.widget.TextView qtyText,
      android.widget.LinearLayout specsLayout) {
    // Ten view references are stored in parameter order; the subclass must pass slots in that
    // order.
    super(bindingComponent, root, localFieldCount);
    this.rootView = rootView;
    this.toggleImage = toggleImage;
    this.descText = descText;
    this.detailLayout = detailLayout;
    this.modelImage = modelImage;
    this.modelLayout = modelLayout;
    this.nameText = nameText;
    this.priceText = priceText;
    this.qtyText = qtyText;
    this.specsLayout = specsLayout;
  }
}
