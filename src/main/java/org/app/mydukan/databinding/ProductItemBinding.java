package org.app.mydukan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of a product row; each field is set once in the constructor and never
 * reassigned, so callers may cache them for the life of the binding.
 */
public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout acceptApprovalCl;

  @NonNull
  public final AppCompatImageView hideDetailsIv;

  @NonNull
  public final View hideDetailsView;

  @NonNull
  public final AppCompatTextView productAuditNoteTv;

  @NonNull
  public final AppCompatTextView productDateTv;

  @NonNull
  public final AppCompatTextView productHelpTv;

  @NonNull
  public final AppCompatTextView productImeiTv;

  @NonNull
  public final AppCompatTextView productNameTv;

  @NonNull
  public final ConstraintLayout rejectApprovalCl;

  @NonNull
  public final AppCompatTextView showDetailsTv;

  /**
   * The view arguments come in field order, not layout order; the subclass must pass each view
   * cast to the matching type or the cast fails at construction.
   */
  protected ProductItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout acceptApprovalCl, AppCompatImageView hideDetailsIv, View hideDetailsView,
      AppCompatTextView productAuditNoteTv, AppCompatTextView productDateTv,
      AppCompatTextView productHelpTv, AppCompatTextView productImeiTv,
      AppCompatTextView productNameTv, ConstraintLayout rejectApprovalCl,
      AppCompatTextView showDetailsTv) {
    // The base class is set up before any view field is stored, because it receives the root and
    // local field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptApprovalCl = acceptApprovalCl;
    this.hideDetailsIv = hideDetailsIv;
    this.hideDetailsView = hideDetailsView;
    this.productAuditNoteTv = productAuditNoteTv;
    this.productDateTv = productDateTv;
    this.productHelpTv = productHelpTv;
    this.productImeiTv = productImeiTv;
    this.productNameTv = productNameTv;
    this.rejectApprovalCl = rejectApprovalCl;
    this.showDetailsTv = showDetailsTv;
  }
}
