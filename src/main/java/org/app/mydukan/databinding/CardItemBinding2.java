package org.app.mydukan.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a single home card with an icon and a text label; cardView is the root.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {
  public final AppCompatImageView cardIcon;

  public final AppCompatTextView cardText;

  public final CardView cardView;

  /**
   * The fields are views only; subclasses pass 0 observed fields.
   */
  protected CardItemBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cardIcon, AppCompatTextView cardText, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardIcon = cardIcon;
    this.cardText = cardText;
    this.cardView = cardView;
  }
}
