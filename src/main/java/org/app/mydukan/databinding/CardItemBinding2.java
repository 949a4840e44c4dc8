/*
 * Exposes the icon, title and enclosing card of a card item layout as typed final fields, for
 * callers and for CardItemBindingImpl.
 */
package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView iconIv;

  public final AppCompatTextView titleTv;

  public final CardView cardView;

  /**
   * The three views are stored once and never reassigned; _localFieldCount passes to
   * ViewDataBinding, which sizes its observable-listener slots from it.
   */
  protected CardItemBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconIv, AppCompatTextView titleTv, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.titleTv = titleTv;
    this.cardView = cardView;
  }
}
