/*
 * Holds final references to the ten views of a product record card: texts for its name, IMEI, date
 * and notes, two approval layouts and show and hide details controls. The constructor sets up the
 * base binding from the root view and observed-field count, then stores each reference once.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acceptApprovalLayout;

  @NonNull
  public final AppCompatImageView hideDetailsImage;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View hideDetailsView;

  @NonNull
  public final AppCompatTextView auditNoteText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final AppCompatTextView helpText;

  @NonNull
  public final AppCompatTextView imeiText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final ConstraintLayout rejectApprovalLayout;

  @NonNull
  public final AppCompatTextView showDetailsText;

  protected ProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acceptApprovalLayout, AppCompatImageView hideDetailsImage, View hideDetailsView,
      AppCompatTextView auditNoteText, AppCompatTextView dateText,
      AppCompatTextView helpText, AppCompatTextView imeiText,
      AppCompatTextView nameText, ConstraintLayout rejectApprovalLayout,
      AppCompatTextView showDetailsText) {
    // Base setup must come first in a constructor; the final fields then each get their one
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptApprovalLayout = acceptApprovalLayout;
    this.hideDetailsImage = hideDetailsImage;
    this.hideDetailsView = hideDetailsView;
    this.auditNoteText = auditNoteText;
    this.dateText = dateText;
    this.helpText = helpText;
    this.imeiText = imeiText;
    this.nameText = nameText;
    this.rejectApprovalLayout = rejectApprovalLayout;
    this.showDetailsText = showDetailsText;
  }
}
