/*
 * Declares a form binding with final fields for a container, two EditText inputs and four labels,
 * each set once from constructor arguments a subclass supplies.
 */
package org.app.mydukan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FormBindingBase extends ViewDataBinding {
  public final LinearLayout container;

  public final EditText firstInput;

  public final TextView firstLabel;

  public final EditText secondInput;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  /**
   * Arguments are matched by position, and the order is not alphabetical: fourthLabel comes after
   * thirdLabel, last. A subclass must follow this list exactly.
   */
  protected FormBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText firstInput, TextView firstLabel, EditText secondInput,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.secondInput = secondInput;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }
}
