package org.app.mydukan.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout whose only bound view is its ConstraintLayout root.
 */
public abstract class SingleConstraintBindingBase extends ViewDataBinding {
  public final ConstraintLayout rootLayout;
  /** The root again, under the names the screens show and hide the progress view by. */
  public final ConstraintLayout progressContainer, progressBar, cpiProgress;

  protected SingleConstraintBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.progressContainer = this.progressBar = this.cpiProgress = rootLayout;
  }
}
