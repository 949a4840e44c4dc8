/*
 * Holds a poll option row's edit text, container layout and icon as public final fields, which the
 * subclass constructor sets once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PollBindingBase extends ViewDataBinding {
  // views
    /**
    * The {@link androidx.appcompat.widget.AppCompatEditText} this binding corresponds to.
    */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editText;
    /**
    * The {@link androidx.constraintlayout.widget.ConstraintLayout} this binding corresponds to.
    */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
    * The {@link androidx.appcompat.widget.AppCompatImageView} this binding corresponds to.
    */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pollIcon;

  /**
   * In PollOptionBinding, container receives slot 0, the layout root, so no separate root field is
   * kept there.
   */
  protected PollBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
      androidx.appcompat.widget.AppCompatEditText editText,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatImageView pollIcon) {
    // localFieldCount goes straight to ViewDataBinding, and PollOptionBinding passes 0.
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.container = container;
    this.pollIcon = pollIcon;
  }
}
