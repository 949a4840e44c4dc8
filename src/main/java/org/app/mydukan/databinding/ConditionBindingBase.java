/*
 * Holds the condition text view as a public final field, which the subclass constructor sets once
 * from the mapped view tree.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ConditionBindingBase extends ViewDataBinding {
  // views
    /**
    * The {@link android.widget.TextView} this binding corresponds to.
    */
  @NonNull
  public final android.widget.TextView conditionText;

  /**
   * localFieldCount goes straight to ViewDataBinding, and the shown subclass passes 0.
   */
  protected ConditionBindingBase(DataBindingComponent bindingComponent, View root,
      int localFieldCount, android.widget.TextView conditionText) {
    super(bindingComponent, root, localFieldCount);
    this.conditionText = conditionText;
  }
}
