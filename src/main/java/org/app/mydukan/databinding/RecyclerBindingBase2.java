/*
 * Holds a single RecyclerView as a public final field, which the subclass constructor sets once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase2 extends ViewDataBinding {
  // views
    /**
    * The {@link androidx.recyclerview.widget.RecyclerView} this binding corresponds to.
    */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPollOptions;

  /**
   * In RecyclerViewBinding, this field receives slot 0, the layout root, so it refers to the whole
   * inflated view.
   */
  protected RecyclerBindingBase2(DataBindingComponent bindingComponent, View root,
      int localFieldCount, androidx.recyclerview.widget.RecyclerView rvPollOptions) {
    super(bindingComponent, root, localFieldCount);
    this.rvPollOptions = rvPollOptions;
  }
}
